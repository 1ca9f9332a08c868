/*
 * Binds the first reset-step screen's views and forwards clicks on back and confirm to its
 * onClick. The two clickable views are kept so unbind can detach their listeners. unbind also
 * nulls each bound field and throws if run twice.
 */
package com.xn.WestBullStock.activity.personal;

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

public class ResetTradingPwdActivity1_ViewBinding implements Unbinder {
  private ResetTradingPwdActivity1 target;

  private View view7f0900a8;

  private View view7f090159;

  @UiThread
  public ResetTradingPwdActivity1_ViewBinding(ResetTradingPwdActivity1 target) {
    // Looks up views from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetTradingPwdActivity1_ViewBinding(final ResetTradingPwdActivity1 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, naming the quoted field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    // Clicks are debounced: repeat clicks before the main thread re-enables clicking are dropped,
    // and the rest go to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
    // onClick reads this ID card field when confirm is tapped.
    target.editIdCard = Utils.findRequiredViewAsType(source, R.id.edit_idCard, "field 'editIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    view7f090159 = view;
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
    ResetTradingPwdActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any further unbind fails the check above.
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.editIdCard = null;
    target.btnSure = null;

    // Detaching the listeners drops their references to the activity.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
  }
}
