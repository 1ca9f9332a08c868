/*
 * Wires a TradingPwdInputDialog to its views. The constructor finds the dismiss button, the
 * confirm button and the PasswordInputView inside the given root view, stores them in the dialog's
 * fields, and sends clicks on both buttons to the dialog's single onClick. unbind undoes this
 * exactly once, clearing the fields and the listeners; a second call throws.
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
import com.xn.WestBullStock.view.PasswordInputView;

public class TradingPwdInputDialog_ViewBinding implements Unbinder {
  private TradingPwdInputDialog target;

  private View viewBtnDismiss;

  private View viewBtnSure;

  @UiThread
  public TradingPwdInputDialog_ViewBinding(TradingPwdInputDialog target) {
    // With no root given, the dialog window's decor view is searched, so the dialog's content must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingPwdInputDialog_ViewBinding(final TradingPwdInputDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "field 'btnDismiss' and method 'onClick'");
    target.btnDismiss = Utils.castView(view, R.id.btn_dismiss, "field 'btnDismiss'", TextView.class);
    // Kept so unbind can still detach the listener after the dialog's own field is cleared.
    viewBtnDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", PasswordInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingPwdInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes any later unbind call fail at the check above.
    this.target = null;

    target.btnDismiss = null;
    target.btnSure = null;
    target.editPwd = null;

    viewBtnDismiss.setOnClickListener(null);
    viewBtnDismiss = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
