/*
 * Binds AccountSettingActivity's annotated fields to views found under a root view and sends the
 * activity's click handler every tap on the seven clickable views. Each clickable view is also
 * kept in a private field, so unbind can remove its listener after the activity fields are nulled.
 * The one-argument constructor uses the activity window's decor view as the root. unbind works
 * once; a second call throws.
 */
package com.xn.WestBullStock.activity.personal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  private AccountSettingActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so their listeners can still
   * be removed during unbind.
   */
  private View viewBack;

  private View viewPhone;

  private View viewModifyPwd;

  private View viewLoginThird;

  private View viewCancellation;

  private View viewToken;

  private View viewLanguage;

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // Searches from the decor view, so any id in the activity's window content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id. The message names the field
    // and method, so a missing id fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener filters rapid repeat clicks. All clickable views forward to the
    // same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one call, with no kept reference.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.txtBindPhone = Utils.findRequiredViewAsType(source, R.id.txt_bind_phone, "field 'txtBindPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onClick'");
    target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", LinearLayout.class);
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify_pwd, "field 'btnModifyPwd' and method 'onClick'");
    target.btnModifyPwd = Utils.castView(view, R.id.btn_modify_pwd, "field 'btnModifyPwd'", TextView.class);
    viewModifyPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_third, "field 'btnLoginThird' and method 'onClick'");
    target.btnLoginThird = Utils.castView(view, R.id.btn_login_third, "field 'btnLoginThird'", LinearLayout.class);
    viewLoginThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkLogin = Utils.findRequiredViewAsType(source, R.id.check_login, "field 'checkLogin'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_language, "field 'btnLanguage' and method 'onClick'");
    target.btnLanguage = Utils.castView(view, R.id.btn_language, "field 'btnLanguage'", TextView.class);
    viewLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancellation, "field 'btnCancellation' and method 'onClick'");
    target.btnCancellation = Utils.castView(view, R.id.btn_cancellation, "field 'btnCancellation'", TextView.class);
    viewCancellation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_token, "field 'btnToken' and method 'onClick'");
    target.btnToken = Utils.castView(view, R.id.btn_token, "field 'btnToken'", TextView.class);
    viewToken = view;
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
    AccountSettingActivity target = this.target;
    // The first unbind nulls target, so a repeated call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that touches these fields gets a NullPointerException.
    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.txtBindPhone = null;
    target.btnPhone = null;
    target.btnModifyPwd = null;
    target.btnLoginThird = null;
    target.checkLogin = null;
    target.btnLanguage = null;
    target.btnCancellation = null;
    target.btnToken = null;

    // Removing each listener drops the anonymous class's reference to target, which would
    // otherwise keep the activity reachable from its views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewModifyPwd.setOnClickListener(null);
    viewModifyPwd = null;
    viewLoginThird.setOnClickListener(null);
    viewLoginThird = null;
    viewLanguage.setOnClickListener(null);
    viewLanguage = null;
    viewCancellation.setOnClickListener(null);
    viewCancellation = null;
    viewToken.setOnClickListener(null);
    viewToken = null;
  }
}
