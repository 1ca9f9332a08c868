/*
 * Connects a SubmitTradingOrderDialog to its layout for ButterKnife. The constructor finds each
 * required view in the source view, stores it in the dialog's public field, and routes the dismiss
 * and sure buttons to the dialog's onClick(View) through debounced listeners. The two button views
 * are also kept here so unbind() can clear their listeners. unbind() works once and nulls both the
 * dialog's fields and this binding's references.
 */
package com.xn.WestBullStock.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class SubmitTradingOrderDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks the binding as cleared.
   */
  private SubmitTradingOrderDialog target;

  private View btnDismissView;
  private View btnSureView;

  @UiThread
  public SubmitTradingOrderDialog_ViewBinding(SubmitTradingOrderDialog target) {
    // When no source view is given, lookups start at the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitTradingOrderDialog_ViewBinding(final SubmitTradingOrderDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // a TextView.
    target.txtStockName = Utils.findRequiredViewAsType(source, R.id.txt_stock_name, "field 'txtStockName'", TextView.class);
    target.txtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'txtOrderStatus'", TextView.class);
    target.txtStockCode = Utils.findRequiredViewAsType(source, R.id.txt_stock_code, "field 'txtStockCode'", TextView.class);
    target.txtOrderType = Utils.findRequiredViewAsType(source, R.id.txt_order_type, "field 'txtOrderType'", TextView.class);
    target.txtStockNum = Utils.findRequiredViewAsType(source, R.id.txt_stock_num, "field 'txtStockNum'", TextView.class);
    target.txtOrderMoney = Utils.findRequiredViewAsType(source, R.id.txt_order_money, "field 'txtOrderMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "field 'btnDismiss' and method 'onClick'");
    target.btnDismiss = Utils.castView(view, R.id.btn_dismiss, "field 'btnDismiss'", TextView.class);
    btnDismissView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, then forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtStockPrice = Utils.findRequiredViewAsType(source, R.id.txt_stock_price, "field 'txtStockPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitTradingOrderDialog target = this.target;
    // A second unbind() throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStockName = null;
    target.txtOrderStatus = null;
    target.txtStockCode = null;
    target.txtOrderType = null;
    target.txtStockNum = null;
    target.txtOrderMoney = null;
    target.btnDismiss = null;
    target.btnSure = null;
    target.txtStockPrice = null;

    // Removing the listeners means the buttons no longer reference the dialog.
    btnDismissView.setOnClickListener(null);
    btnDismissView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
