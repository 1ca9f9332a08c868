// Stand-in for MPAndroidChart's CombinedChart (library not served here): bar and line data in one
// chart; highlights carry which of the two they belong to.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

import java.util.List;

public class CombinedChart extends BarLineChartBase<CombinedData> implements LineDataProvider, BarDataProvider {

    private boolean mDrawValueAboveBar = true;
    protected boolean mHighlightFullBarEnabled = false;
    private boolean mDrawBarShadow = false;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public void setData(CombinedData data) {
        mData = data;
        mIndicesToHighlight = null;
        if (mRenderer instanceof CombinedChartRenderer) {
            ((CombinedChartRenderer) mRenderer).createRenderers();
        }
        if (data == null) {
            invalidate();
            return;
        }
        setupDefaultFormatter(data.getYMin(), data.getYMax());
        notifyDataSetChanged();
    }

    @Override
    protected void calcMinMax() {
        if (mData == null) return;
        BarData bars = mData.getBarData();
        if (bars != null) {
            float half = bars.getBarWidth() / 2f;
            mXAxis.setSpaceMin(Math.max(0.5f, half));
            mXAxis.setSpaceMax(Math.max(0.5f, half));
        }
        super.calcMinMax();
        if (bars != null) {
            for (IBarDataSet set : bars.getDataSets()) {
                includeZero(getAxis(set.getAxisDependency()), bars);
            }
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        if (mViewPortHandler.getContentRect().isEmpty()) prepareForDraw();
        Highlight best = null;
        List<BarLineScatterCandleBubbleData> all = mData.getAllData();
        for (int i = 0; i < all.size(); i++) {
            Highlight h = nearestHighlight(all.get(i), i, x, y);
            if (h == null) continue;
            if (best == null || Math.abs(h.getXPx() - x) < Math.abs(best.getXPx() - x)
                    || (Math.abs(h.getXPx() - x) == Math.abs(best.getXPx() - x) && Math.abs(h.getYPx() - y) < Math.abs(best.getYPx() - y))) {
                best = h;
            }
        }
        return best;
    }

    @Override
    public LineData getLineData() { return mData == null ? null : mData.getLineData(); }

    @Override
    public BarData getBarData() { return mData == null ? null : mData.getBarData(); }

    @Override
    public YAxis getAxis(YAxis.AxisDependency axis) { return super.getAxis(axis); }

    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }

    @Override
    public boolean isDrawValueAboveBarEnabled() { return mDrawValueAboveBar; }

    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }

    @Override
    public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }


    @Override
    public boolean isHighlightFullBarEnabled() { return mHighlightFullBarEnabled; }


}
