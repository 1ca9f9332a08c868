/*
 * Draws bar highlights as an invisible rectangle plus a dashed vertical line through the bar's x
 * position that spans the full chart height. The constructor builds the dashed paint once.
 * drawHighlighted works out the bar's value range the way the base renderer does, then converts
 * the entry's x value to pixels and passes it to drawHighlightLines.
 */
package com.xn.WestBullStock.view.barchart;

import app.image.loader.NumberUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseApplication;

public class MyBarChartRenderer extends BarChartRenderer
{

    /**
     * Dashed line paint, 1 dp wide and coloured from the line_view resource, created once in the
     * constructor and reused on every frame.
     */
    private Paint mHighlightLinePaint;


    public MyBarChartRenderer(Context context, BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler)
    {
        super(chart, animator, viewPortHandler);
        mHighlightLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightLinePaint.setColor(context.getColor(R.color.line_view));
        mHighlightLinePaint.setStrokeWidth(NumberUtils.dpToPx(BaseApplication.getInstance(), 1F));
        // Dash and gap are each 7 px, and the pattern is shifted by a phase of 4.
        mHighlightLinePaint.setPathEffect(new DashPathEffect(new float[]{7, 7}, 4));
    }

    // 在高亮位置画一条竖直虚线
    public void drawHighlightLines(Canvas mBitmapCanvas, float x) {
        // The line runs from canvas top to the full chart height, not only the content area, so it
        // crosses the axis margins too.
        mBitmapCanvas.drawLine(x,0,x,mViewPortHandler.getChartHeight(), mHighlightLinePaint);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        BarData barData = mChart.getBarData();

        for (Highlight high : indices) {

            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());

            // Data sets that are missing or have highlighting turned off are skipped.
            if (set == null || !set.isHighlightEnabled())
                continue;

            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());

            // Entries outside the current x bounds are skipped, so no line is drawn for them.
            if (!isInBoundsX(e, set))
                continue;

            Transformer trans = mChart.getTransformer(set.getAxisDependency());

            // The rectangle paint is fully transparent, so only the dashed line shows. The
            // rectangle is still computed below so setHighlightDrawPos gets a position.
            mHighlightPaint.setColor(Color.TRANSPARENT);
            mHighlightPaint.setAlpha(0);

            // Stack handling applies only when the highlight names a stack index and the entry
            // really is stacked. Otherwise the bar spans from zero to its value.
            final boolean isStack = (high.getStackIndex() >= 0  && e.isStacked()) ? true : false;

            final float y1;
            final float y2;

            if (isStack) {

                if(mChart.isHighlightFullBarEnabled()) {

                    // With full-bar highlighting the range covers all positive parts above zero
                    // and all negative parts below it.
                    y1 = e.getPositiveSum();
                    y2 = -e.getNegativeSum();

                } else {

                    Range range = e.getRanges()[high.getStackIndex()];

                    y1 = range.from;
                    y2 = range.to;
                }

            } else {
                y1 = e.getY();
                y2 = 0.f;
            }

            prepareBarHighlight(e.getX(), y1, y2, barData.getBarWidth() / 2f, trans);

            // Stores the rectangle's position in the Highlight so a marker can be placed relative
            // to it.
            setHighlightDrawPos(high, mBarRect);

            c.drawRect(mBarRect, mHighlightPaint);

            final Transformer mPhaseY = mChart.getTransformer(set.getAxisDependency());
            final float x = e.getX();
            final float y = e.getY();
            // Y is scaled by the animation phase so the point follows the bar while it animates;
            // only the resulting x pixel is used for the line.
            MPPointD vals = mPhaseY.getPixelForValues(x, y * this.mAnimator.getPhaseY());
            drawHighlightLines(c, (float) vals.x);
        }
    }
}
