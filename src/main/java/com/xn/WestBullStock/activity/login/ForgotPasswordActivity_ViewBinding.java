/*
 * Connects ForgotPasswordActivity's sixteen view fields to the views with matching ids under a
 * source view, using Butter Knife. Clicks on six of them go to the activity's onClick: the back
 * button, the title-right text, the three submit buttons and the code button. The constructor does
 * every lookup at once, so a missing id fails there. unbind undoes the work and may run only once.
 */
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

import com.xn.WestBullStock.R;

/**
 * target and the six View fields are the only references kept here, and unbind clears all of them.
 */
public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;
  
  private View btnBackView;
  
  private View txtTitleRightView;
  
  private View btnSubmit1View;
  
  private View btnSubmit2View;
  
  private View btnSubmit3View;
  
  private View btnCodeView;
  
  /**
   * Uses the window's decor view as the root, so every id must be present in the layout the
   * activity has already set.
   */
  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;
    // Clickable views are found with findRequiredView and kept in a field so unbind can later
    // detach their listeners. The description string appears in the exception when an id is
    // missing.
    View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    this.btnBackView = view;
    // Every listener forwards to the single onClick, which tells the buttons apart by view id. The
    // debouncing base class lets only one of several rapid clicks through.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    target.txtTitleLeft = Utils.findRequiredViewAsType(source, R.id.txt_title_left, "field 'txtTitleLeft'", TextView.class);
    target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'txtTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_title_right, "field 'txtTitleRight' and method 'onClick'");
    target.txtTitleRight = Utils.castView(view, R.id.txt_title_right, "field 'txtTitleRight'", TextView.class);
    this.txtTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    // Views with no handler are fetched and cast in one call and are not kept here, since unbind
    // only needs to null the activity's field.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    target.layPhoneVerify = Utils.findRequiredViewAsType(source, R.id.lay_phone_verify, "field 'layPhoneVerify'", LinearLayout.class);
    target.layIdentityVerify = Utils.findRequiredViewAsType(source, R.id.lay_identity_verify, "field 'layIdentityVerify'", LinearLayout.class);
    target.laySetPassword = Utils.findRequiredViewAsType(source, R.id.lay_set_password, "field 'laySetPassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit1, "field 'btnSubmit1' and method 'onClick'");
    target.btnSubmit1 = Utils.castView(view, R.id.btn_submit1, "field 'btnSubmit1'", TextView.class);
    this.btnSubmit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_submit2, "field 'btnSubmit2' and method 'onClick'");
    target.btnSubmit2 = Utils.castView(view, R.id.btn_submit2, "field 'btnSubmit2'", TextView.class);
    this.btnSubmit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_submit3, "field 'btnSubmit3' and method 'onClick'");
    target.btnSubmit3 = Utils.castView(view, R.id.btn_submit3, "field 'btnSubmit3'", TextView.class);
    this.btnSubmit3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onClick'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    this.btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onClick(clickedView);
          }
        });
    // The password-step inputs are bound like the rest even though their layout starts hidden; the
    // lookup depends on the id being present, not on visibility.
    target.editIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'editIdCard'", EditText.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
    target.editNewPassword2 = Utils.findRequiredViewAsType(source, R.id.edit_new_password2, "field 'editNewPassword2'", EditText.class);
  }
  
  /**
   * Nulls target first, so a later call finds null and throws. The activity's sixteen fields are
   * cleared, then each of the six stored views loses its listener, so none of them still holds the
   * activity through the captured target.
   */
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
