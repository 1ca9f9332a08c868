/*
 * Connects the detail activity to its layout. It looks up each required view under a root view and
 * assigns it to the matching activity field. It also wires the back button and the status row to
 * the activity's onClick. unbind reverses this: it clears every field and both click listeners,
 * and it may run only once.
 */
package com.xn.WestBullStock.activity.trading.depositMoney;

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

public class DepositOrWithdrawalRecordDetailActivity_ViewBinding implements Unbinder {
  private DepositOrWithdrawalRecordDetailActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View backView;
  private View statusView;

  @UiThread
  public DepositOrWithdrawalRecordDetailActivity_ViewBinding(DepositOrWithdrawalRecordDetailActivity target) {
    // With no root view given, the activity's window decor view is used, so every id must be found
    // inside the window's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositOrWithdrawalRecordDetailActivity_ViewBinding(final DepositOrWithdrawalRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method so that a lookup failure for this
    // id reports what needed it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener passes the click to target.onClick, where the switch on the view
    // id picks the action; the status row below is wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txtOrderNum'", TextView.class);
    target.txtPayBank = Utils.findRequiredViewAsType(source, R.id.txt_pay_bank, "field 'txtPayBank'", TextView.class);
    target.txtAddMoney = Utils.findRequiredViewAsType(source, R.id.txt_add_money, "field 'txtAddMoney'", TextView.class);
    target.txtAddAct = Utils.findRequiredViewAsType(source, R.id.txt_add_act, "field 'txtAddAct'", TextView.class);
    target.txtOrderTime = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'txtOrderTime'", TextView.class);
    target.txtMoneyType = Utils.findRequiredViewAsType(source, R.id.txt_money_type, "field 'txtMoneyType'", TextView.class);
    target.txtTransferType = Utils.findRequiredViewAsType(source, R.id.txt_transfer_type, "field 'txtTransferType'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtMontyTitle = Utils.findRequiredViewAsType(source, R.id.txt_monty_title, "field 'txtMontyTitle'", TextView.class);
    target.txtMontyAct = Utils.findRequiredViewAsType(source, R.id.txt_monty_act, "field 'txtMontyAct'", TextView.class);
    target.txtMoneyReceive = Utils.findRequiredViewAsType(source, R.id.txt_money_receive, "field 'txtMoneyReceive'", TextView.class);
    target.layReceive = Utils.findRequiredViewAsType(source, R.id.lay_receive, "field 'layReceive'", LinearLayout.class);
    target.txtMoneyShouxu = Utils.findRequiredViewAsType(source, R.id.txt_money_shouxu, "field 'txtMoneyShouxu'", TextView.class);
    target.layShouxu = Utils.findRequiredViewAsType(source, R.id.lay_shouxu, "field 'layShouxu'", LinearLayout.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.imgArrowRight = Utils.findRequiredViewAsType(source, R.id.img_arrow_right, "field 'imgArrowRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_status, "field 'btnStatus' and method 'onClick'");
    target.btnStatus = Utils.castView(view, R.id.btn_status, "field 'btnStatus'", LinearLayout.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes a second unbind fail with IllegalStateException instead of
    // nulling the fields twice.
    DepositOrWithdrawalRecordDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.txtOrderNum = null;
    target.txtPayBank = null;
    target.txtAddMoney = null;
    target.txtAddAct = null;
    target.txtOrderTime = null;
    target.txtMoneyType = null;
    target.txtTransferType = null;
    target.txtStatus = null;
    target.txtMontyTitle = null;
    target.txtMontyAct = null;
    target.txtMoneyReceive = null;
    target.layReceive = null;
    target.txtMoneyShouxu = null;
    target.layShouxu = null;
    target.btnClose = null;
    target.imgArrowRight = null;
    target.btnStatus = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so those views no
    // longer keep it reachable once unbinding is done.
    backView.setOnClickListener(null);
    backView = null;
    statusView.setOnClickListener(null);
    statusView = null;
  }
}
