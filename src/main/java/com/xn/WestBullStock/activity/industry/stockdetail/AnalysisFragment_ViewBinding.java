/*
 * Binds and unbinds the fragment's annotated view fields in the ButterKnife style. The constructor
 * looks up each id in the inflated view and assigns the result to the matching AnalysisFragment
 * field, and unbind sets every one of those fields back to null. The ids and types here must match
 * the @BindView fields and the layout.
 */
package com.xn.WestBullStock.activity.industry.stockdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.stockdetail.HKPositionChangeView;

public class AnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; once it is null, the binding counts as cleared.
   */
  private AnalysisFragment target;

  @UiThread
  public AnalysisFragment_ViewBinding(AnalysisFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // another type, naming the field in its message; binding stops at the first failure.
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.rvRatioList = Utils.findRequiredViewAsType(source, R.id.rv_ratio_list, "field 'rvRatioList'", RecyclerView.class);
    target.tvSellSituation = Utils.findRequiredViewAsType(source, R.id.tv_sell_situation, "field 'tvSellSituation'", TextView.class);
    target.tvSellEmptyTime = Utils.findRequiredViewAsType(source, R.id.tv_sell_empty_time, "field 'tvSellEmptyTime'", TextView.class);
    target.llSellTxtTip = Utils.findRequiredViewAsType(source, R.id.ll_sell_txt_tip, "field 'llSellTxtTip'", LinearLayout.class);
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.combined_chart, "field 'combinedChart'", CombinedChart.class);
    target.tvTotalTips = Utils.findRequiredViewAsType(source, R.id.tv_total_tips, "field 'tvTotalTips'", TextView.class);
    target.tvTotalPositionValue = Utils.findRequiredViewAsType(source, R.id.tv_total_position_value, "field 'tvTotalPositionValue'", TextView.class);
    target.tvShortPositionAvgTips = Utils.findRequiredViewAsType(source, R.id.tv_short_position_avg_tips, "field 'tvShortPositionAvgTips'", TextView.class);
    target.tvShortAvgValue = Utils.findRequiredViewAsType(source, R.id.tv_short_avg_value, "field 'tvShortAvgValue'", TextView.class);
    target.guideline4 = Utils.findRequiredViewAsType(source, R.id.guideline4, "field 'guideline4'", Guideline.class);
    target.tvShortRatioTips = Utils.findRequiredViewAsType(source, R.id.tv_short_ratio_tips, "field 'tvShortRatioTips'", TextView.class);
    target.tvShortRatioValue = Utils.findRequiredViewAsType(source, R.id.tv_short_ratio_value, "field 'tvShortRatioValue'", TextView.class);
    target.tvShortProfitLossTips = Utils.findRequiredViewAsType(source, R.id.tv_short_profit_loss_tips, "field 'tvShortProfitLossTips'", TextView.class);
    target.tvShortProfitLossValue = Utils.findRequiredViewAsType(source, R.id.tv_short_profit_loss_value, "field 'tvShortProfitLossValue'", TextView.class);
    target.hkChangeView = Utils.findRequiredViewAsType(source, R.id.hk_change_view, "field 'hkChangeView'", HKPositionChangeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisFragment target = this.target;
    // A second unbind fails at once with IllegalStateException instead of running on a target that
    // was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // fragment once unbind has run.
    this.target = null;

    // Nulling the fields releases the views; any code that reaches these fields after unbind, such
    // as a late network callback, sees null.
    target.tvUpdateTime = null;
    target.rvRatioList = null;
    target.tvSellSituation = null;
    target.tvSellEmptyTime = null;
    target.llSellTxtTip = null;
    target.combinedChart = null;
    target.tvTotalTips = null;
    target.tvTotalPositionValue = null;
    target.tvShortPositionAvgTips = null;
    target.tvShortAvgValue = null;
    target.guideline4 = null;
    target.tvShortRatioTips = null;
    target.tvShortRatioValue = null;
    target.tvShortProfitLossTips = null;
    target.tvShortProfitLossValue = null;
    target.hkChangeView = null;
  }
}
