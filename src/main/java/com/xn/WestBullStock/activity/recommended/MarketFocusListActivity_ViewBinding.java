/*
 * Binds the five views of MarketFocusListActivity's layout into the activity's fields, and clears
 * those fields again on unbind. The views must already be inflated under source. unbind can run
 * only once, because it drops its target.
 */
package com.xn.WestBullStock.activity.recommended;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class MarketFocusListActivity_ViewBinding implements Unbinder {
  private MarketFocusListActivity target;

  @UiThread
  public MarketFocusListActivity_ViewBinding(MarketFocusListActivity target) {
    // With no source given, lookups search the window's decor view, so the activity's content view
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketFocusListActivity_ViewBinding(MarketFocusListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view is not of the given class;
    // the quoted text names the field in that error.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFocusListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.rvList = null;
    target.mRefreshLayout = null;
  }
}
