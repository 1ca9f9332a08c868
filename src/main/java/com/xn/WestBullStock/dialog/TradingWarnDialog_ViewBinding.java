/*
 * Binds a TradingWarnDialog's warning text and dismiss button from a root view, and sends dismiss
 * clicks to the dialog's onClick, which closes it. unbind clears both fields and the listener, and
 * it may run only once.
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

public class TradingWarnDialog_ViewBinding implements Unbinder {
  private TradingWarnDialog target;

  private View viewBtnDismiss;

  @UiThread
  public TradingWarnDialog_ViewBinding(TradingWarnDialog target) {
    // Searching the window's decor view needs the dialog's content view to be set first, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingWarnDialog_ViewBinding(final TradingWarnDialog target, View source) {
    this.target = target;

    View view;
    target.txtWarn = Utils.findRequiredViewAsType(source, R.id.txt_warn, "field 'txtWarn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "field 'btnDismiss' and method 'onClick'");
    target.btnDismiss = Utils.castView(view, R.id.btn_dismiss, "field 'btnDismiss'", TextView.class);
    viewBtnDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingWarnDialog target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtWarn = null;
    target.btnDismiss = null;

    viewBtnDismiss.setOnClickListener(null);
    viewBtnDismiss = null;
  }
}
