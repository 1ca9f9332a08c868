/*
 * Connects ExChangeMoneyActivity's view fields to its layout and routes six clickable views to its
 * onClick. The constructor looks up each id in the source view, by default the window's decor
 * view, and ButterKnife's findRequiredView and castView throw when a required view is absent or of
 * the wrong type. Each clickable view is kept in a field so its listener can be removed later.
 * unbind reverses the binding: it nulls every field on the activity and detaches the six
 * listeners, and it may run only once, because a second call finds target null and throws.
 */
package com.xn.WestBullStock.activity.trading.ExChangeMoney;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class ExChangeMoneyActivity_ViewBinding implements Unbinder {
  private ExChangeMoneyActivity target;

  private View viewBtnBack;

  private View viewTxtRight;

  private View viewTxtOutType;

  private View viewBtnApply;

  private View viewBtnChange;

  private View viewTxtPhone;

  @UiThread
  public ExChangeMoneyActivity_ViewBinding(ExChangeMoneyActivity target) {
    // Convenience form that binds against the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExChangeMoneyActivity_ViewBinding(final ExChangeMoneyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // Forwards the tap to the activity's shared onClick, which branches on the view id; the
    // debouncing listener ignores a second click that arrives before the first is handled, such as
    // a double tap on apply.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in one step and need no saved
    // reference.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onClick'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    viewTxtRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgOutType = Utils.findRequiredViewAsType(source, R.id.img_out_type, "field 'imgOutType'", ImageView.class);
    // txt_out_type is both a bound field and a click source, which is how the currency popup opens
    // through onClick.
    view = Utils.findRequiredView(source, R.id.txt_out_type, "field 'txtOutType' and method 'onClick'");
    target.txtOutType = Utils.castView(view, R.id.txt_out_type, "field 'txtOutType'", TextView.class);
    viewTxtOutType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editOutMoney = Utils.findRequiredViewAsType(source, R.id.edit_out_money, "field 'editOutMoney'", EditText.class);
    target.txtUseMoney = Utils.findRequiredViewAsType(source, R.id.txt_use_money, "field 'txtUseMoney'", TextView.class);
    target.imgInType = Utils.findRequiredViewAsType(source, R.id.img_in_type, "field 'imgInType'", ImageView.class);
    target.txtInType = Utils.findRequiredViewAsType(source, R.id.txt_in_type, "field 'txtInType'", TextView.class);
    target.txtInMoney = Utils.findRequiredViewAsType(source, R.id.txt_in_money, "field 'txtInMoney'", TextView.class);
    target.txtExchangeRate = Utils.findRequiredViewAsType(source, R.id.txt_exchange_rate, "field 'txtExchangeRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", TextView.class);
    viewBtnApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTitleLeft = Utils.findRequiredViewAsType(source, R.id.txt_titleLeft, "field 'txtTitleLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", TextView.class);
    viewBtnChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_phone, "field 'txtPhone' and method 'onClick'");
    target.txtPhone = Utils.castView(view, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    viewTxtPhone = view;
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
    ExChangeMoneyActivity target = this.target;
    // Guards against unbinding twice; target is nulled next, so a second call always reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.imgOutType = null;
    target.txtOutType = null;
    target.editOutMoney = null;
    target.txtUseMoney = null;
    target.imgInType = null;
    target.txtInType = null;
    target.txtInMoney = null;
    target.txtExchangeRate = null;
    target.btnApply = null;
    target.txtTitleLeft = null;
    target.btnChange = null;
    target.txtInfo = null;
    target.txtPhone = null;

    // The saved views are used only here, to detach listeners so the views no longer reach the
    // activity through them.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTxtRight.setOnClickListener(null);
    viewTxtRight = null;
    viewTxtOutType.setOnClickListener(null);
    viewTxtOutType = null;
    viewBtnApply.setOnClickListener(null);
    viewBtnApply = null;
    viewBtnChange.setOnClickListener(null);
    viewBtnChange = null;
    viewTxtPhone.setOnClickListener(null);
    viewTxtPhone = null;
  }
}
