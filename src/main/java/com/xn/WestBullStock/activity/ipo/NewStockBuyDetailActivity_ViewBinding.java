/*
 * Binds NewStockBuyDetailActivity's annotated fields to views found under a root view and routes
 * clicks on the back and modify buttons to the activity's onClick. Every lookup is a required one,
 * so binding fails if the layout lacks any of the ids. unbind clears every bound field and both
 * click listeners, and it may be called only once.
 */
package com.xn.WestBullStock.activity.ipo;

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

public class NewStockBuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the binding as cleared.
   */
  private NewStockBuyDetailActivity target;

  /**
   * Kept only so that unbind can detach the back button's listener.
   */
  private View btnBackView;

  private View modifyOrderView;

  @UiThread
  public NewStockBuyDetailActivity_ViewBinding(NewStockBuyDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewStockBuyDetailActivity_ViewBinding(final NewStockBuyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.txtHkName = Utils.findRequiredViewAsType(source, R.id.txt_hk_name, "field 'txtHkName'", TextView.class);
    target.txtHkCode = Utils.findRequiredViewAsType(source, R.id.txt_hk_code, "field 'txtHkCode'", TextView.class);
    target.txtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'txtOrderStatus'", TextView.class);
    target.txtLuckyNumber = Utils.findRequiredViewAsType(source, R.id.txt_lucky_number, "field 'txtLuckyNumber'", TextView.class);
    target.txtLuckyPrice = Utils.findRequiredViewAsType(source, R.id.txt_lucky_price, "field 'txtLuckyPrice'", TextView.class);
    target.txtLuckyMoney = Utils.findRequiredViewAsType(source, R.id.txt_lucky_money, "field 'txtLuckyMoney'", TextView.class);
    target.txtBuyStockNum = Utils.findRequiredViewAsType(source, R.id.txt_buy_stock_num, "field 'txtBuyStockNum'", TextView.class);
    target.txtBuyStockMoney = Utils.findRequiredViewAsType(source, R.id.txt_buy_stock_money, "field 'txtBuyStockMoney'", TextView.class);
    target.txtBuyStockPoundage = Utils.findRequiredViewAsType(source, R.id.txt_buy_stock_poundage, "field 'txtBuyStockPoundage'", TextView.class);
    target.txtBuyStockTime = Utils.findRequiredViewAsType(source, R.id.txt_buy_stock_time, "field 'txtBuyStockTime'", TextView.class);
    // The modify button is cast to TextView to match the field's declared type, so a different
    // view class under this id fails here.
    view = Utils.findRequiredView(source, R.id.btn_modify_order, "field 'btnModifyOrder' and method 'onClick'");
    target.btnModifyOrder = Utils.castView(view, R.id.btn_modify_order, "field 'btnModifyOrder'", TextView.class);
    modifyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layLuck = Utils.findRequiredViewAsType(source, R.id.lay_luck, "field 'layLuck'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewStockBuyDetailActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.txtHkName = null;
    target.txtHkCode = null;
    target.txtOrderStatus = null;
    target.txtLuckyNumber = null;
    target.txtLuckyPrice = null;
    target.txtLuckyMoney = null;
    target.txtBuyStockNum = null;
    target.txtBuyStockMoney = null;
    target.txtBuyStockPoundage = null;
    target.txtBuyStockTime = null;
    target.btnModifyOrder = null;
    target.layLuck = null;

    // The listeners are removed because the anonymous classes capture target, which would keep the
    // activity reachable from its views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    modifyOrderView.setOnClickListener(null);
    modifyOrderView = null;
  }
}
