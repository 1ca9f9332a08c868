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

/**
 * Binds AllFragment's views to its fields and sends four views' clicks to its single onClick,
 * which must tell them apart by view id. Every lookup is required, so a layout missing any of
 * these ids fails here at construction.
 */
public class AllFragment_ViewBinding implements Unbinder {
  private AllFragment target;

  /**
   * Held only so unbind can detach the click listener; the fragment's own field is cleared
   * separately.
   */
  private View viewBtnPrice;

  private View viewBtnZhangdie;

  private View viewBtnAddOptional;

  private View viewSwitchChart;

  @UiThread
  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;
    target.imgPrice = Utils.findRequiredViewAsType(source, 2131297073, "field 'imgPrice'", ImageView.class);
    target.iv_ver_line = Utils.findRequiredViewAsType(source, 2131297234, "field 'iv_ver_line'", ImageView.class);
    target.iv_broke_line = Utils.findRequiredViewAsType(source, 2131297193, "field 'iv_broke_line'", ImageView.class);
    // One lookup serves both the field and the listener; the description names both so a missing
    // view reports which binding needed it.
    View view = Utils.findRequiredView(source, 2131296560, "field 'btnPrice' and method 'onClick'");
    target.btnPrice = Utils.castView(view, 2131296560, "field 'btnPrice'", LinearLayout.class);
    this.viewBtnPrice = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    target.imgZhangdie = Utils.findRequiredViewAsType(source, 2131297097, "field 'imgZhangdie'", ImageView.class);
    view = Utils.findRequiredView(source, 2131296621, "field 'btnZhangdie' and method 'onClick'");
    target.btnZhangdie = Utils.castView(view, 2131296621, "field 'btnZhangdie'", LinearLayout.class);
    this.viewBtnZhangdie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    target.stockList = Utils.findRequiredViewAsType(source, 2131297829, "field 'stockList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131297711, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, 2131296415, "field 'btnAddOptional' and method 'onClick'");
    target.btnAddOptional = Utils.castView(view, 2131296415, "field 'btnAddOptional'", LinearLayout.class);
    this.viewBtnAddOptional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    // Stored as a plain View with no cast, so any view type with this id is accepted.
    view = Utils.findRequiredView(source, 2131298683, "field 'v_switch_chart' and method 'onClick'");
    target.v_switch_chart = view;
    this.viewSwitchChart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    target.txtSortName = Utils.findRequiredViewAsType(source, 2131298534, "field 'txtSortName'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call reach the exception below instead of
    // touching already-nulled fields.
    AllFragment allFragment = this.target;
    if (allFragment != null) {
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
      // Removing the listeners drops the anonymous handlers that capture the fragment, so these
      // views no longer keep it reachable.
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
