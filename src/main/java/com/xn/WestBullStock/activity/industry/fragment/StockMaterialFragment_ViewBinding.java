/*
 * Binds the fragment's list, refresh layout, company container and six section views to their
 * views by id, and nulls all those fields again on unbind. A binding can only be unbound once; a
 * second call throws IllegalStateException because the target has already been cleared.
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
import com.xn.WestBullStock.view.stockmaterial.BuyBackView;
import com.xn.WestBullStock.view.stockmaterial.CompanyLeaderView;
import com.xn.WestBullStock.view.stockmaterial.DividendDistributionView;
import com.xn.WestBullStock.view.stockmaterial.EquityChangeView;
import com.xn.WestBullStock.view.stockmaterial.ShareHolderInfoView;
import com.xn.WestBullStock.view.stockmaterial.SplitMergeView;

public class StockMaterialFragment_ViewBinding implements Unbinder {
  private StockMaterialFragment target;

  @UiThread
  public StockMaterialFragment_ViewBinding(StockMaterialFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or its view is not of
    // the given class, so the fragment's layout must hold every one of these views with matching
    // types.
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rvInfo, "field 'rvInfo'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.llCompany, "field 'llCompany'", LinearLayout.class);
    // The section views are bound by their own custom classes, so each id must be declared with
    // that exact view type in the layout.
    target.shView = Utils.findRequiredViewAsType(source, R.id.shView, "field 'shView'", ShareHolderInfoView.class);
    target.cvView = Utils.findRequiredViewAsType(source, R.id.cvView, "field 'cvView'", CompanyLeaderView.class);
    target.ecView = Utils.findRequiredViewAsType(source, R.id.ecView, "field 'ecView'", EquityChangeView.class);
    target.bbView = Utils.findRequiredViewAsType(source, R.id.bbView, "field 'bbView'", BuyBackView.class);
    target.ddView = Utils.findRequiredViewAsType(source, R.id.ddView, "field 'ddView'", DividendDistributionView.class);
    target.smView = Utils.findRequiredViewAsType(source, R.id.smView, "field 'smView'", SplitMergeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail at the null check instead of running
    // twice.
    this.target = null;

    // Nulling every field drops the fragment's references to the view tree once it is unbound.
    target.rvInfo = null;
    target.mRefreshLayout = null;
    target.llCompany = null;
    target.shView = null;
    target.cvView = null;
    target.ecView = null;
    target.bbView = null;
    target.ddView = null;
    target.smView = null;
  }
}
