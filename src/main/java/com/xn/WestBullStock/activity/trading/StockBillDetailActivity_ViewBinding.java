/*
 * Binds the fourteen views StockBillDetailActivity declares and gives only btn_back a click
 * listener. That listener calls the activity's no-argument onClick() and ignores the clicked view.
 * The constructor assigns each field from a required lookup under the source view. unbind() nulls
 * the fields, removes the one listener through the reference kept here, and can run only once.
 */
package com.xn.WestBullStock.activity.trading;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class StockBillDetailActivity_ViewBinding implements Unbinder {
  private StockBillDetailActivity target;

  /**
   * The only clickable view, kept so unbind() can clear its listener after the activity's field is
   * nulled.
   */
  private View btnBackView;

  @UiThread
  public StockBillDetailActivity_ViewBinding(StockBillDetailActivity target) {
    // Decor view as root, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockBillDetailActivity_ViewBinding(final StockBillDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view throws IllegalStateException here, naming the field, so layout
    // edits fail at bind time.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Debounced: a second click before the next main-thread message is dropped, so a double tap
    // calls finish() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    // btnClose and btnRefresh get fields but no listener; this binding attaches nothing to them.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txtOrderNum'", TextView.class);
    target.layOrderNum = Utils.findRequiredViewAsType(source, R.id.lay_order_num, "field 'layOrderNum'", LinearLayout.class);
    target.txtAddSub = Utils.findRequiredViewAsType(source, R.id.txt_add_sub, "field 'txtAddSub'", TextView.class);
    target.txtAddType = Utils.findRequiredViewAsType(source, R.id.txt_add_type, "field 'txtAddType'", TextView.class);
    target.txtStockName = Utils.findRequiredViewAsType(source, R.id.txt_stock_name, "field 'txtStockName'", TextView.class);
    target.txtStockCode = Utils.findRequiredViewAsType(source, R.id.txt_stock_code, "field 'txtStockCode'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.layStock = Utils.findRequiredViewAsType(source, R.id.lay_stock, "field 'layStock'", LinearLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockBillDetailActivity target = this.target;
    // A second unbind() throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnClose = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.txtOrderNum = null;
    target.layOrderNum = null;
    target.txtAddSub = null;
    target.txtAddType = null;
    target.txtStockName = null;
    target.txtStockCode = null;
    target.txtMoney = null;
    target.layStock = null;
    target.txtTime = null;
    target.txtDesc = null;

    // Removes the listener through the kept view, since target.btnBack is already null.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
