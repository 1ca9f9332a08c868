/*
 * Binds the fragment's list, refresh layout and its two data and empty layouts to their views by
 * id, and nulls those fields again on unbind. Each binding can be unbound once; a second call
 * throws IllegalStateException.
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

public class StockInformationFragment_ViewBinding implements Unbinder {
  private StockInformationFragment target;

  @UiThread
  public StockInformationFragment_ViewBinding(StockInformationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has the wrong type, so the
    // layout must contain all four views.
    target.informationList = Utils.findRequiredViewAsType(source, R.id.informationList, "field 'informationList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layHaveData = Utils.findRequiredViewAsType(source, R.id.layHaveData, "field 'layHaveData'", LinearLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind throws instead of running
    // twice.
    this.target = null;

    target.informationList = null;
    target.mRefreshLayout = null;
    target.layHaveData = null;
    target.layNoData = null;
  }
}
