package com.xn.WestBullStock.activity.login;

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

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;
  
  private View btnBackView;
  
  private View txtTitleRightView;
  
  private View btnSubmit1View;
  
  private View btnSubmit2View;
  
  private View btnSubmit3View;
  
  private View btnCodeView;
  
  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;
    View view = Utils.findRequiredView(source, 2131296424, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, 2131296424, "field 'btnBack'", ImageView.class);
    this.btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    target.txtTitleLeft = Utils.findRequiredViewAsType(source, 2131298565, "field 'txtTitleLeft'", TextView.class);
    target.txtTitleMiddle = Utils.findRequiredViewAsType(source, 2131298566, "field 'txtTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, 2131298567, "field 'txtTitleRight' and method 'onClick'");
    target.txtTitleRight = Utils.castView(view, 2131298567, "field 'txtTitleRight'", TextView.class);
    this.txtTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    target.editPhone = Utils.findRequiredViewAsType(source, 2131296863, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, 2131296826, "field 'editCode'", EditText.class);
    target.layPhoneVerify = Utils.findRequiredViewAsType(source, 2131297327, "field 'layPhoneVerify'", LinearLayout.class);
    target.layIdentityVerify = Utils.findRequiredViewAsType(source, 2131297304, "field 'layIdentityVerify'", LinearLayout.class);
    target.laySetPassword = Utils.findRequiredViewAsType(source, 2131297334, "field 'laySetPassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131296598, "field 'btnSubmit1' and method 'onClick'");
    target.btnSubmit1 = Utils.castView(view, 2131296598, "field 'btnSubmit1'", TextView.class);
    this.btnSubmit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    view = Utils.findRequiredView(source, 2131296599, "field 'btnSubmit2' and method 'onClick'");
    target.btnSubmit2 = Utils.castView(view, 2131296599, "field 'btnSubmit2'", TextView.class);
    this.btnSubmit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    view = Utils.findRequiredView(source, 2131296600, "field 'btnSubmit3' and method 'onClick'");
    target.btnSubmit3 = Utils.castView(view, 2131296600, "field 'btnSubmit3'", TextView.class);
    this.btnSubmit3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    view = Utils.findRequiredView(source, 2131296461, "field 'btnCode' and method 'onClick'");
    target.btnCode = Utils.castView(view, 2131296461, "field 'btnCode'", TextView.class);
    this.btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    target.editIdCard = Utils.findRequiredViewAsType(source, 2131296835, "field 'editIdCard'", EditText.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, 2131296848, "field 'editNewPassword'", EditText.class);
    target.editNewPassword2 = Utils.findRequiredViewAsType(source, 2131296849, "field 'editNewPassword2'", EditText.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity forgotPasswordActivity = this.target;
    if (forgotPasswordActivity != null) {
      this.target = null;
      forgotPasswordActivity.btnBack = null;
      forgotPasswordActivity.txtTitleLeft = null;
      forgotPasswordActivity.txtTitleMiddle = null;
      forgotPasswordActivity.txtTitleRight = null;
      forgotPasswordActivity.editPhone = null;
      forgotPasswordActivity.editCode = null;
      forgotPasswordActivity.layPhoneVerify = null;
      forgotPasswordActivity.layIdentityVerify = null;
      forgotPasswordActivity.laySetPassword = null;
      forgotPasswordActivity.btnSubmit1 = null;
      forgotPasswordActivity.btnSubmit2 = null;
      forgotPasswordActivity.btnSubmit3 = null;
      forgotPasswordActivity.btnCode = null;
      forgotPasswordActivity.editIdCard = null;
      forgotPasswordActivity.editNewPassword = null;
      forgotPasswordActivity.editNewPassword2 = null;
      this.btnBackView.setOnClickListener(null);
      this.btnBackView = null;
      this.txtTitleRightView.setOnClickListener(null);
      this.txtTitleRightView = null;
      this.btnSubmit1View.setOnClickListener(null);
      this.btnSubmit1View = null;
      this.btnSubmit2View.setOnClickListener(null);
      this.btnSubmit2View = null;
      this.btnSubmit3View.setOnClickListener(null);
      this.btnSubmit3View = null;
      this.btnCodeView.setOnClickListener(null);
      this.btnCodeView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
