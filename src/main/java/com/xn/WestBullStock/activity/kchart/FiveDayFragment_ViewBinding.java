/*
 * Attaches the five-day chart view and its mark view to the fragment's fields from the inflated
 * layout, and nulls both on unbind. Clearing mFiveDayChartView lets the fragment's null checks
 * skip chart work once the view is gone. A second unbind throws because the target is already
 * dropped.
 */
package com.xn.WestBullStock.activity.kchart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.zaldavex.kchartlib.chart.FiveDayChartView;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.klinemarkview.MinuteMarkView;

public class FiveDayFragment_ViewBinding implements Unbinder {
  private FiveDayFragment target;

  @UiThread
  public FiveDayFragment_ViewBinding(FiveDayFragment target, View source) {
    this.target = target;

    target.mFiveDayChartView = Utils.findRequiredViewAsType(source, R.id.mFiveDayChartView, "field 'mFiveDayChartView'", FiveDayChartView.class);
    target.mmView = Utils.findRequiredViewAsType(source, R.id.mm_view, "field 'mmView'", MinuteMarkView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiveDayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFiveDayChartView = null;
    target.mmView = null;
  }
}
