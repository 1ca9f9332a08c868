/*
 * Binds KLineFragment's chart view and mark view fields from the given view. A required view that
 * is missing fails here, when binding, and unbind sets both fields back to null.
 */
package com.xn.WestBullStock.activity.kchart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.zaldavex.kchartlib.chart.KChartView;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.klinemarkview.KlineMarkView;

public class KLineFragment_ViewBinding implements Unbinder {
  private KLineFragment target;

  @UiThread
  public KLineFragment_ViewBinding(KLineFragment target, View source) {
    this.target = target;

    target.mKChartView = Utils.findRequiredViewAsType(source, R.id.kChartView, "field 'mKChartView'", KChartView.class);
    target.kmView = Utils.findRequiredViewAsType(source, R.id.kmView, "field 'kmView'", KlineMarkView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KLineFragment target = this.target;
    // A second call to unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKChartView = null;
    target.kmView = null;
  }
}
