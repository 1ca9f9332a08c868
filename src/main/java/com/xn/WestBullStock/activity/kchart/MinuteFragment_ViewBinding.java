/*
 * Looks up MinuteFragment's chart view and mark view in the inflated layout and assigns them to
 * its fields, then clears them on unbind. findRequiredViewAsType fails with the quoted field name
 * when a view is missing or has another type.
 */
package com.xn.WestBullStock.activity.kchart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.zaldavex.kchartlib.chart.MinuteChartView;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.klinemarkview.MinuteMarkView;

public class MinuteFragment_ViewBinding implements Unbinder {
    private MinuteFragment target;

    @UiThread
    public MinuteFragment_ViewBinding(MinuteFragment target, View source) {
        this.target = target;

        target.mMinuteChartView = Utils.findRequiredViewAsType(source, R.id.minuteChart_view, "field 'mMinuteChartView'", MinuteChartView.class);
        target.mmView = Utils.findRequiredViewAsType(source, R.id.mmView, "field 'mmView'", MinuteMarkView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MinuteFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMinuteChartView = null;
        target.mmView = null;
    }
}
