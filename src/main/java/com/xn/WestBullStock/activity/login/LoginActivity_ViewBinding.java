/*
 * Connects LoginActivity's view fields and click handling to a view tree, and later disconnects
 * them. The constructor looks up each view by resource id in the source tree and stores it in the
 * matching activity field. For ten clickable views it also keeps a private reference and attaches
 * a debounced listener that forwards to the activity's single onClick(View). unbind() nulls those
 * fields and removes the listeners, so it must run after construction and only once, because a
 * second call throws.
 */
package com.xn.WestBullStock.activity.login;

import android.view.View;
import android.widget.CheckBox;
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private LoginActivity target;

  /**
   * Each of these fields holds one clickable view only so that unbind can remove the listener set
   * on it.
   */
  private View view2131296461;

  private View view2131296445;

  private View view2131296446;

  private View view2131296495;

  private View view2131296519;

  private View view2131296523;

  private View view2131296521;

  private View view2131296421;

  private View view2131296520;

  private View view2131296460;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's current content, and the layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the given class. A layout edit that drops or retypes one of
    // these views therefore fails here instead of later with a null.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // For clickable views the lookup and the cast are split so the raw View can be kept for
    // listener removal. The message names the method as well, so a missing view reports both
    // bindings.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onClick'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    view2131296461 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the current one
    // has been handled, so a quick double tap calls onClick once. Since every button shares one
    // handler, the activity must tell them apart by p0.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_code_login, "field 'btnChangeCodeLogin' and method 'onClick'");
    target.btnChangeCodeLogin = Utils.castView(view, R.id.btn_change_code_login, "field 'btnChangeCodeLogin'", TextView.class);
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_password_login, "field 'btnChangePasswordLogin' and method 'onClick'");
    target.btnChangePasswordLogin = Utils.castView(view, R.id.btn_change_password_login, "field 'btnChangePasswordLogin'", TextView.class);
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgot_password, "field 'btnForgotPassword' and method 'onClick'");
    target.btnForgotPassword = Utils.castView(view, R.id.btn_forgot_password, "field 'btnForgotPassword'", TextView.class);
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_wechat, "field 'btnLoginWechat' and method 'onClick'");
    target.btnLoginWechat = Utils.castView(view, R.id.btn_login_wechat, "field 'btnLoginWechat'", ImageView.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_sino, "field 'btnLoginSino' and method 'onClick'");
    target.btnLoginSino = Utils.castView(view, R.id.btn_login_sino, "field 'btnLoginSino'", ImageView.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only as fields get no listener and no saved reference.
    target.layCode = Utils.findRequiredViewAsType(source, R.id.lay_code, "field 'layCode'", LinearLayout.class);
    target.loginBox = Utils.findRequiredViewAsType(source, R.id.login_box, "field 'loginBox'", CheckBox.class);
    target.boxPolitica = Utils.findRequiredViewAsType(source, R.id.box_politica, "field 'boxPolitica'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_area, "field 'btnArea' and method 'onClick'");
    target.btnArea = Utils.castView(view, R.id.btn_area, "field 'btnArea'", TextView.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editOnlyPhone = Utils.findRequiredViewAsType(source, R.id.edit_only_phone, "field 'editOnlyPhone'", EditText.class);
    target.layCodePhone = Utils.findRequiredViewAsType(source, R.id.lay_code_phone, "field 'layCodePhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login_qq, "field 'btnLoginQq' and method 'onClick'");
    target.btnLoginQq = Utils.castView(view, R.id.btn_login_qq, "field 'btnLoginQq'", ImageView.class);
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored as a bare View with no type check and no listener, so it has no entry in unbind's
    // listener cleanup.
    target.btnChangeUrl = Utils.findRequiredView(source, R.id.btn_change_url, "field 'btnChangeUrl'");
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reads and clears target before any other work, so a second call fails the null check and
   * throws instead of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity's views be released even while the activity object is
    // still referenced.
    target.editPhone = null;
    target.editPassword = null;
    target.editCode = null;
    target.btnCode = null;
    target.btnChangeCodeLogin = null;
    target.btnChangePasswordLogin = null;
    target.btnForgotPassword = null;
    target.btnLogin = null;
    target.btnLoginWechat = null;
    target.btnLoginSino = null;
    target.layCode = null;
    target.loginBox = null;
    target.boxPolitica = null;
    target.btnArea = null;
    target.editOnlyPhone = null;
    target.layCodePhone = null;
    target.btnLoginQq = null;
    target.btnChangeUrl = null;
    target.btnClose = null;

    // Removing each listener drops the anonymous class that captures target, and nulling the field
    // means this binding no longer holds the view.
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
  }
}
