/*
 * Binds the four view fields of StockResearchReportFragment from an inflated layout and clears
 * them again. The constructor looks up each id in source and assigns the view to the fragment,
 * failing if a required view is missing or has the wrong type; unbind nulls those fields
 * afterwards.
 */
package com.xn.WestBullStock.activity.industry.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class StockResearchReportFragment_ViewBinding implements Unbinder {
  private StockResearchReportFragment target;

  @UiThread
  public StockResearchReportFragment_ViewBinding(StockResearchReportFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layHaveData = Utils.findRequiredViewAsType(source, R.id.lay_haveData, "field 'layHaveData'", LinearLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_noData, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockResearchReportFragment target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mRefreshLayout = null;
    target.layHaveData = null;
    target.layNoData = null;
  }
}
