/*
 * Binds MoneyBillDetailActivity's view fields to the views with matching ids under a root view,
 * and routes back-button clicks to the activity's onClick. unbind undoes all of it. Each lookup is
 * required, so a layout without one of these ids fails at bind time with an error naming the
 * field.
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

public class MoneyBillDetailActivity_ViewBinding implements Unbinder {
  private MoneyBillDetailActivity target;

  private View btnBackView;

  @UiThread
  public MoneyBillDetailActivity_ViewBinding(MoneyBillDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyBillDetailActivity_ViewBinding(final MoneyBillDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // The back view is kept in its own field so unbind can still detach its listener after the
    // target's fields are cleared.
    btnBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txtOrderNum'", TextView.class);
    target.txtChangeBs = Utils.findRequiredViewAsType(source, R.id.txt_change_bs, "field 'txtChangeBs'", TextView.class);
    target.txtAddType = Utils.findRequiredViewAsType(source, R.id.txt_add_type, "field 'txtAddType'", TextView.class);
    target.txtMoneyType = Utils.findRequiredViewAsType(source, R.id.txt_money_type, "field 'txtMoneyType'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
    target.layOrderNum = Utils.findRequiredViewAsType(source, R.id.lay_order_num, "field 'layOrderNum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyBillDetailActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.txtOrderNum = null;
    target.txtChangeBs = null;
    target.txtAddType = null;
    target.txtMoneyType = null;
    target.txtMoney = null;
    target.txtTime = null;
    target.txtDesc = null;
    target.layOrderNum = null;

    // Removing the listener stops a late click from reaching the released activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
