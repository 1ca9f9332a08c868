// Stand-in for MPAndroidChart's CombinedData (library not served here): line and bar data shown in
// one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {

    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public LineData getLineData() { return mLineData; }

    public BarData getBarData() { return mBarData; }

    /** The sub data objects present, in a fixed order: bar, then line. */
    public List<BarLineScatterCandleBubbleData> getAllData() {
        List<BarLineScatterCandleBubbleData> data = new ArrayList<>();
        if (mBarData != null) data.add(mBarData);
        if (mLineData != null) data.add(mLineData);
        return data;
    }

    public BarLineScatterCandleBubbleData getDataByIndex(int index) {
        List<BarLineScatterCandleBubbleData> all = getAllData();
        return index >= 0 && index < all.size() ? all.get(index) : null;
    }

    public int getDataIndex(ChartData data) {
        return getAllData().indexOf(data);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void notifyDataChanged() {
        if (mDataSets == null) mDataSets = new ArrayList<>();
        mDataSets.clear();
        for (BarLineScatterCandleBubbleData d : getAllData()) {
            d.notifyDataChanged();
            mDataSets.addAll(d.getDataSets());
        }
        calcMinMax();
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight == null) return null;
        BarLineScatterCandleBubbleData data = getDataByIndex(highlight.getDataIndex());
        if (data == null) return super.getEntryForHighlight(highlight);
        return data.getEntryForHighlight(highlight);
    }
}
