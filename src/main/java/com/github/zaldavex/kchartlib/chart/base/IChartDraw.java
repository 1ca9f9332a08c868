/*
 * Contract that a chart view uses for each indicator. drawTranslated is called per data point with
 * the previous point, which may be null. getMaxValue and getMinValue report each point's vertical
 * extent so the range can be sized.
 */
package com.github.zaldavex.kchartlib.chart.base;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.zaldavex.kchartlib.chart.IBaseChartView;

public interface IChartDraw<T> {

    /**
     * 画线
     */
    void drawTranslated(@Nullable T lastPoint, @NonNull T curPoint, float lastX, float curX, @NonNull Canvas canvas, @NonNull IBaseChartView view, int position);

    /**
     * 画指标文字
     */
    void drawText(@NonNull Canvas canvas, @NonNull IBaseChartView view, int position, float x,
                  float y);

    /**
     * Chart value of the highest mark this point draws.
     */
    float getMaxValue(T point);

    float getMinValue(T point);

    /**
     * Y轴 显示值
     */
    IValueFormatter getValueFormatter();
}
