/*
 * Connects an AllFragment to its layout. The constructor finds each required view by id in the
 * source view and stores it in the fragment's fields. Clicks on the four clickable views are
 * routed to the fragment's single onClick through debouncing listeners. unbind reverses this by
 * clearing the fragment's fields and removing those listeners, and it can succeed only once per
 * binding.
 */
package com.xn.WestBullStock.fragment.choose;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class AllFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks this binding as already
   * unbound.
   */
  private AllFragment target;

  /**
   * Each clickable view is also kept here, apart from the fragment field, so unbind can still
   * detach its listener after the fragment's references are nulled.
   */
  private View viewBtnPrice;

  private View viewBtnZhangdie;

  private View viewBtnAddOptional;

  private View viewSwitchChart;

  @UiThread
  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    target.iv_ver_line = Utils.findRequiredViewAsType(source, R.id.iv_ver_line, "field 'iv_ver_line'", ImageView.class);
    target.iv_broke_line = Utils.findRequiredViewAsType(source, R.id.iv_broke_line, "field 'iv_broke_line'", ImageView.class);
    // The untyped view is fetched first so one instance can be cast for the field and also given
    // the listener; a missing id throws with the quoted field description.
    View view = Utils.findRequiredView(source, R.id.btn_price, "field 'btnPrice' and method 'onClick'");
    target.btnPrice = Utils.castView(view, R.id.btn_price, "field 'btnPrice'", LinearLayout.class);
    this.viewBtnPrice = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one onClick call, and the
    // fragment tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    target.imgZhangdie = Utils.findRequiredViewAsType(source, R.id.img_zhangdie, "field 'imgZhangdie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_zhangdie, "field 'btnZhangdie' and method 'onClick'");
    target.btnZhangdie = Utils.castView(view, R.id.btn_zhangdie, "field 'btnZhangdie'", LinearLayout.class);
    this.viewBtnZhangdie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    target.stockList = Utils.findRequiredViewAsType(source, R.id.stock_list, "field 'stockList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_optional, "field 'btnAddOptional' and method 'onClick'");
    target.btnAddOptional = Utils.castView(view, R.id.btn_add_optional, "field 'btnAddOptional'", LinearLayout.class);
    this.viewBtnAddOptional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    // No cast is made here, so the field receives the view as whatever type the layout inflated.
    view = Utils.findRequiredView(source, R.id.v_switch_chart, "field 'v_switch_chart' and method 'onClick'");
    target.v_switch_chart = view;
    this.viewSwitchChart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    target.txtSortName = Utils.findRequiredViewAsType(source, R.id.txt_sort_name, "field 'txtSortName'", TextView.class);
  }
  
  /**
   * Must follow a completed constructor, because every saved click view is dereferenced without a
   * null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    AllFragment allFragment = this.target;
    if (allFragment != null) {
      // Clearing target first means a second call finds it null and reaches the
      // IllegalStateException instead of clearing again.
      this.target = null;
      allFragment.imgPrice = null;
      allFragment.iv_ver_line = null;
      allFragment.iv_broke_line = null;
      allFragment.btnPrice = null;
      allFragment.imgZhangdie = null;
      allFragment.btnZhangdie = null;
      allFragment.stockList = null;
      allFragment.mRefreshLayout = null;
      allFragment.btnAddOptional = null;
      allFragment.v_switch_chart = null;
      allFragment.txtSortName = null;
      // Each anonymous listener captures the fragment, so leaving it attached would keep the
      // fragment reachable from these views.
      this.viewBtnPrice.setOnClickListener(null);
      this.viewBtnPrice = null;
      this.viewBtnZhangdie.setOnClickListener(null);
      this.viewBtnZhangdie = null;
      this.viewBtnAddOptional.setOnClickListener(null);
      this.viewBtnAddOptional = null;
      this.viewSwitchChart.setOnClickListener(null);
      this.viewSwitchChart = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
