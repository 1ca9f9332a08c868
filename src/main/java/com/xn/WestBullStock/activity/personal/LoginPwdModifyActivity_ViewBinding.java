/*
 * Binds LoginPwdModifyActivity's annotated fields to views in the inflated layout. The back,
 * forgot-password and confirm views get a DebouncingOnClickListener that forwards to the
 * activity's onClick. Those three views are also kept here so unbind can detach their listeners
 * after it clears the activity's fields. unbind works once; a second call throws.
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

public class LoginPwdModifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind so that a repeat call is detected.
   */
  private LoginPwdModifyActivity target;

  /**
   * This field and the next two hold the btn_back, btn_forget_pwd and btn_sure views, in that
   * order, for listener removal in unbind.
   */
  private View view7f0900a8;

  private View view7f0900ee;

  private View view7f090159;

  @UiThread
  public LoginPwdModifyActivity_ViewBinding(LoginPwdModifyActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPwdModifyActivity_ViewBinding(final LoginPwdModifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, refresh icon and three password fields are bound without listeners; each lookup
    // throws if its id is missing or has the wrong type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.editOriginalPwd = Utils.findRequiredViewAsType(source, R.id.edit_original_pwd, "field 'editOriginalPwd'", EditText.class);
    target.editNewPwd = Utils.findRequiredViewAsType(source, R.id.edit_new_pwd, "field 'editNewPwd'", EditText.class);
    target.editSurePwd = Utils.findRequiredViewAsType(source, R.id.edit_sure_pwd, "field 'editSurePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd, "field 'btnForgetPwd' and method 'onClick'");
    target.btnForgetPwd = Utils.castView(view, R.id.btn_forget_pwd, "field 'btnForgetPwd'", TextView.class);
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    view7f090159 = view;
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
    LoginPwdModifyActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.editOriginalPwd = null;
    target.editNewPwd = null;
    target.editSurePwd = null;
    target.btnForgetPwd = null;
    target.btnSure = null;

    // Listeners are detached through the kept views, because the activity's fields were nulled
    // above.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
    view7f090159.setOnClickListener(null);
    view7f090159 = null;
  }
}
