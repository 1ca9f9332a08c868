/*
 * Binds the withdrawal screen's view fields to views in its layout by id and sends clicks from
 * eight of them to the activity's single onClick(View) handler through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the search root, and the two-argument
 * constructor does every lookup. Each clickable view is also kept in a field here, so unbind() can
 * detach its listener after the activity's own fields are cleared. unbind() works only once: it
 * drops the target, nulls all sixteen bound fields, then removes the listeners, and a second call
 * throws IllegalStateException.
 */
package com.xn.WestBullStock.activity.trading.withdrawalMoney;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written; set to null by unbind(), which then uses the null as its
   * already-unbound marker.
   */
  private WithdrawalActivity target;

  /**
   * Clickable views are held here as well as on the activity, because unbind() nulls the
   * activity's fields before it removes the listeners.
   */
  private View btnBackView;

  private View txtTitleRightView;

  private View txtMoneyTypeView;

  private View txtWithdrawalTypeView;

  private View txtBankNameView;

  private View btnSureView;

  private View btnAllWithdrawalView;

  private View btnPhoneView;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // The decor view covers the whole window, so any id in the activity's content can be found;
    // the layout must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the id is missing from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // A debouncing listener drops further clicks until the current one has been dispatched, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same target.onClick with itself as the argument, so the
        // handler has to tell the views apart by the view it receives.
        target.onClick(p0);
      }
    });
    // Views that need no listener are looked up and cast in one call, and no extra reference to
    // them is kept here.
    target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'txtTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_title_right, "field 'txtTitleRight' and method 'onClick'");
    target.txtTitleRight = Utils.castView(view, R.id.txt_title_right, "field 'txtTitleRight'", TextView.class);
    txtTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtMoneyTitle = Utils.findRequiredViewAsType(source, R.id.txt_money_title, "field 'txtMoneyTitle'", TextView.class);
    target.txtUseMoney = Utils.findRequiredViewAsType(source, R.id.txt_use_money, "field 'txtUseMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_money_type, "field 'txtMoneyType' and method 'onClick'");
    target.txtMoneyType = Utils.castView(view, R.id.txt_money_type, "field 'txtMoneyType'", TextView.class);
    txtMoneyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_withdrawal_type, "field 'txtWithdrawalType' and method 'onClick'");
    target.txtWithdrawalType = Utils.castView(view, R.id.txt_withdrawal_type, "field 'txtWithdrawalType'", TextView.class);
    txtWithdrawalTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_bank_name, "field 'txtBankName' and method 'onClick'");
    target.txtBankName = Utils.castView(view, R.id.txt_bank_name, "field 'txtBankName'", TextView.class);
    txtBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editOutMoney = Utils.findRequiredViewAsType(source, R.id.edit_out_money, "field 'editOutMoney'", EditText.class);
    target.txtMoneyType2 = Utils.findRequiredViewAsType(source, R.id.txt_money_type2, "field 'txtMoneyType2'", TextView.class);
    target.txtMoneyType3 = Utils.findRequiredViewAsType(source, R.id.txt_money_type3, "field 'txtMoneyType3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layWithdrawalType = Utils.findRequiredViewAsType(source, R.id.lay_withdrawal_type, "field 'layWithdrawalType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_all_withdrawal, "field 'btnAllWithdrawal' and method 'onClick'");
    target.btnAllWithdrawal = Utils.castView(view, R.id.btn_all_withdrawal, "field 'btnAllWithdrawal'", TextView.class);
    btnAllWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitleLeft = Utils.findRequiredViewAsType(source, R.id.txt_title_left, "field 'txtTitleLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onClick'");
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", TextView.class);
    btnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // Guards against a second unbind(): after the first call the target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so even a call that fails partway leaves the binding
    // marked as unbound.
    this.target = null;

    target.btnBack = null;
    target.txtTitleMiddle = null;
    target.txtTitleRight = null;
    target.txtMoneyTitle = null;
    target.txtUseMoney = null;
    target.txtMoneyType = null;
    target.txtWithdrawalType = null;
    target.txtBankName = null;
    target.editOutMoney = null;
    target.txtMoneyType2 = null;
    target.txtMoneyType3 = null;
    target.btnSure = null;
    target.layWithdrawalType = null;
    target.btnAllWithdrawal = null;
    target.txtTitleLeft = null;
    target.btnPhone = null;

    // Removing each listener stops the view from keeping the anonymous listener, and through it
    // the activity, reachable after unbinding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    txtTitleRightView.setOnClickListener(null);
    txtTitleRightView = null;
    txtMoneyTypeView.setOnClickListener(null);
    txtMoneyTypeView = null;
    txtWithdrawalTypeView.setOnClickListener(null);
    txtWithdrawalTypeView = null;
    txtBankNameView.setOnClickListener(null);
    txtBankNameView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnAllWithdrawalView.setOnClickListener(null);
    btnAllWithdrawalView = null;
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
  }
}
