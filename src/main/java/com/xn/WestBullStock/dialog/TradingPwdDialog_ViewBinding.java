/*
 * Connects a TradingPwdDialog to its layout for ButterKnife. Required views are found in the
 * source view and written to the dialog's public fields, and both buttons forward to the dialog's
 * onClick(View) through debounced listeners. The button views are held here so unbind() can detach
 * their listeners. unbind() works once; it clears the dialog's fields and throws
 * IllegalStateException if called again.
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

public class TradingPwdDialog_ViewBinding implements Unbinder {
  private TradingPwdDialog target;

  private View btnDismissView;
  private View btnSureView;

  @UiThread
  public TradingPwdDialog_ViewBinding(TradingPwdDialog target) {
    // The dialog window's decor view is the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingPwdDialog_ViewBinding(final TradingPwdDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "field 'btnDismiss' and method 'onClick'");
    target.btnDismiss = Utils.castView(view, R.id.btn_dismiss, "field 'btnDismiss'", TextView.class);
    btnDismissView = view;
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
    // The password fields must be PasswordInputView instances, or the typed lookup throws
    // IllegalStateException.
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", PasswordInputView.class);
    target.editSurePwd = Utils.findRequiredViewAsType(source, R.id.edit_sure_pwd, "field 'editSurePwd'", PasswordInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingPwdDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDismiss = null;
    target.btnSure = null;
    target.editPwd = null;
    target.editSurePwd = null;

    // Clearing the listeners drops the buttons' references back to the dialog.
    btnDismissView.setOnClickListener(null);
    btnDismissView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
