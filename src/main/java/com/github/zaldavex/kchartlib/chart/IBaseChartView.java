/*
 * Callbacks a chart view gives to its drawing parts: mapping values to y in the main or child
 * area, drawing lines there, formatting values, and looking up items.
 */
package com.github.zaldavex.kchartlib.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.zaldavex.kchartlib.chart.base.AChartDraw;

public interface IBaseChartView {

    float getMainY(float value);

    Paint getChildTitlePaint();

    int getChildBottom(AChartDraw childDraw);

    /**
     * The childDraw argument selects which child area the value is mapped into.
     */
    float getChildY(float value, AChartDraw childDraw);

    void drawMainLine(Canvas canvas, Paint paint, float startX, float startY, float stopX, float stopY);

    void drawChildLine(Canvas canvas, Paint paint, float startX, float startY, float stopX, float stopY, AChartDraw childDraw);

    String formatValue(float value);


    Object getItem(int position);

}
