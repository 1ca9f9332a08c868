/*
 * Connects HoldShareDetailActivity to its layout. The constructor looks up each required view by
 * id, stores it in the matching activity field, and routes clicks on the back button and the stock
 * row to the activity's onClick. The two clickable views are also kept here so unbind can detach
 * their listeners after clearing the activity's fields.
 */
package com.xn.WestBullStock.activity.recommended.seat;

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
import com.xn.WestBullStock.view.recommended.HoldShareDetailView;

public class HoldShareDetailActivity_ViewBinding implements Unbinder {
  private HoldShareDetailActivity target;

  private View view7f0900a8;

  private View view7f0904b1;

  @UiThread
  public HoldShareDetailActivity_ViewBinding(HoldShareDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoldShareDetailActivity_ViewBinding(final HoldShareDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field and method that need that view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // does not finish the screen or open the stock details twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvStockNameCode = Utils.findRequiredViewAsType(source, R.id.tv_stock_name_code, "field 'tvStockNameCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_stock, "field 'llStock' and method 'onClick'");
    target.llStock = Utils.castView(view, R.id.ll_stock, "field 'llStock'", LinearLayout.class);
    view7f0904b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.hdView = Utils.findRequiredViewAsType(source, R.id.hdView, "field 'hdView'", HoldShareDetailView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldShareDetailActivity target = this.target;
    // target is set to null straight after this check, so a second unbind call fails here instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.tvStockNameCode = null;
    target.llStock = null;
    target.rvList = null;
    target.mRefreshLayout = null;
    target.hdView = null;

    // Removing the listeners stops these views from holding the anonymous classes that capture the
    // activity.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0904b1.setOnClickListener(null);
    view7f0904b1 = null;
  }
}
