/*
 * Binds TradingPwdModifyActivity's eight fields to views found by id under the source view. Back,
 * forgot-password and confirm get debouncing listeners that forward to the activity's onClick. The
 * three password fields and the title views are bound by type alone. unbind nulls every field,
 * detaches the listeners, and throws if called twice.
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

public class TradingPwdModifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind.
   */
  private TradingPwdModifyActivity target;

  /**
   * The three private View fields keep the clickable views so that unbind can remove their
   * listeners.
   */
  private View view2131296424;

  private View view2131296494;

  private View view2131296601;

  @UiThread
  public TradingPwdModifyActivity_ViewBinding(TradingPwdModifyActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingPwdModifyActivity_ViewBinding(final TradingPwdModifyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, naming the field and method from the description
    // string.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    // The password fields get no listener; the activity reads their text when confirm is tapped.
    target.editOriginalPwd = Utils.findRequiredViewAsType(source, R.id.edit_original_pwd, "field 'editOriginalPwd'", EditText.class);
    target.editNewPwd = Utils.findRequiredViewAsType(source, R.id.edit_new_pwd, "field 'editNewPwd'", EditText.class);
    target.editSurePwd = Utils.findRequiredViewAsType(source, R.id.edit_sure_pwd, "field 'editSurePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd, "field 'btnForgetPwd' and method 'onClick'");
    target.btnForgetPwd = Utils.castView(view, R.id.btn_forget_pwd, "field 'btnForgetPwd'", TextView.class);
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button's click runs the activity's validation chain and then the request.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    view2131296601 = view;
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
    TradingPwdModifyActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so the views can be released along with the layout.
    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.editOriginalPwd = null;
    target.editNewPwd = null;
    target.editSurePwd = null;
    target.btnForgetPwd = null;
    target.btnSure = null;

    // Each listener is detached, then the stored view is dropped.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
  }
}
