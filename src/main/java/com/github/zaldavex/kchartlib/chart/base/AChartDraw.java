/*
 * Abstract base for chart indicator drawers. The constructor converts two dp spacings to pixels
 * once per instance, and both hook methods are empty, so subclasses override only the ones they
 * need.
 */
package com.github.zaldavex.kchartlib.chart.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.github.zaldavex.kchartlib.chart.IBaseChartView;
import com.github.zaldavex.kchartlib.utils.ViewUtil;

/**
 * K线图的指标画法
 */
public abstract class AChartDraw<T> implements IChartDraw<T> {

    /**
     * Pixel gap placed after a title when subclasses lay out label text.
     */
    public float titleSpace;

    /**
     * Pixel gap placed between consecutive value labels.
     */
    public float columnSpace;

    public AChartDraw(Context context) {
        titleSpace = ViewUtil.Dp2Px(context, 10);
        columnSpace = ViewUtil.Dp2Px(context, 5);
    }

    public void drawMaxMinValue(@NonNull Canvas canvas, @NonNull IBaseChartView view, Rect kLineRect, int startIndex, int endIndex, float maxValue, float minValue) {
    }

    /**
     * 设置当前选中 tab
     * @param index 当前选中的 tab
     */
    public void setCurClickTab(int index) {
    }
}
