package com.github.zaldavex.kchartlib.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.zaldavex.kchartlib.chart.base.AChartDraw;

import java.util.List;

/**
 * 两种基类图(K线/分时)共用的布局与坐标: 主图和下方各副图的区域, 网格, 副图的纵向比例和最大值标签.
 */
final class ChartPanes {

    private ChartPanes() {
    }

    static float textHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /**
     * 主图占去除顶部 topPadding 和底部一行(band)后的剩余高度; 每个显示的副图高为可用高度的 22%
     * (合计不超过一半), 顶部留一行标题. 没有尺寸时副图区域都为空.
     */
    static void layout(RectF main, List<RectF> childRects, List<Boolean> shown, int width, int height, int topPadding, float band) {
        childRects.clear();
        if (width == 0 || height == 0) {
            for (int i = 0; i < shown.size(); i++) childRects.add(new RectF());
            return;
        }
        float avail = height - topPadding;
        int count = 0;
        for (Boolean s : shown) {
            if (s) count++;
        }
        float childHeight = count == 0 ? 0 : Math.min(avail * 0.22f, avail * 0.5f / count);
        float mainBottom = height - count * childHeight - band;
        main.set(0, topPadding + band, width, Math.max(topPadding + band, mainBottom));
        float top = mainBottom + band;
        for (Boolean s : shown) {
            if (s) {
                childRects.add(new RectF(0, top + band, width, top + childHeight));
                top += childHeight;
            } else {
                childRects.add(new RectF());
            }
        }
    }

    /**
     * 上下各留 pad 比例的空白; 没有范围时给出一个可画的范围
     */
    static float[] padRange(float max, float min, float pad) {
        if (max == -Float.MAX_VALUE || min == Float.MAX_VALUE || Float.isNaN(max) || Float.isNaN(min)) {
            return new float[]{1, 0};
        }
        float range = max - min;
        if (range == 0) {
            float delta = Math.abs(max) * 0.01f;
            if (delta == 0) delta = 1;
            return new float[]{max + delta, min - delta};
        }
        return new float[]{max + range * pad, min - range * pad};
    }

    /**
     * 副图 i 中 value 的纵坐标: 区域顶部为 max, 底部为 min
     */
    static float childY(List<RectF> childRects, float[] max, float[] min, int i, float value) {
        if (i < 0 || i >= childRects.size() || i >= max.length) return 0;
        RectF rect = childRects.get(i);
        return rect.top + (max[i] - value) * rect.height() / (max[i] - min[i]);
    }

    static void drawGrid(Canvas canvas, RectF main, List<RectF> childRects, int width, int height, int rows, int columns, Paint paint) {
        if (main.height() <= 0) return;
        float rowSpace = main.height() / rows;
        for (int i = 0; i <= rows; i++) {
            canvas.drawLine(0, main.top + rowSpace * i, width, main.top + rowSpace * i, paint);
        }
        for (RectF rect : childRects) {
            if (rect.isEmpty()) continue;
            canvas.drawLine(0, rect.top, width, rect.top, paint);
            canvas.drawLine(0, rect.bottom, width, rect.bottom, paint);
        }
        float columnSpace = (float) width / columns;
        for (int i = 1; i < columns; i++) {
            canvas.drawLine(columnSpace * i, main.top, columnSpace * i, height, paint);
        }
    }

    /**
     * 每个显示的副图右上角写出它的最大值
     */
    static void drawChildMaxLabels(Canvas canvas, List<AChartDraw> draws, List<Boolean> shown, List<RectF> childRects, float[] max, int width, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int c = 0; c < draws.size(); c++) {
            RectF rect = childRects.get(c);
            if (!shown.get(c) || rect.isEmpty()) continue;
            String text = draws.get(c).getValueFormatter().format(max[c]);
            canvas.drawText(text, width - paint.measureText(text), rect.top - fm.ascent, paint);
        }
    }

    /**
     * 每个显示的副图顶部一行写出它在 position 处的指标值
     */
    @SuppressWarnings("unchecked")
    static void drawChildTitles(Canvas canvas, IBaseChartView view, List<AChartDraw> draws, List<Boolean> shown, List<RectF> childRects, int position, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float band = textHeight(paint) * 1.4f;
        for (int c = 0; c < draws.size(); c++) {
            RectF rect = childRects.get(c);
            if (!shown.get(c) || rect.isEmpty()) continue;
            draws.get(c).drawText(canvas, view, position, 0, rect.top - band / 2 - (fm.ascent + fm.descent) / 2);
        }
    }
}
