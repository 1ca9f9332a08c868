/*
 * Connects a ResetHsPwdActivity to its views through ButterKnife. The constructor looks up each
 * required view by id, stores it in the activity's fields and sends clicks on btn_back and
 * btn_sure to the activity's onClick(View). unbind() reverses this by nulling the fields and
 * detaching both listeners, and it may be called only once per binding.
 */
package com.xn.WestBullStock.activity.token;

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

public class ResetHsPwdActivity_ViewBinding implements Unbinder {
  private ResetHsPwdActivity target;

  /**
   * btnBackView and btnSureView keep the two clickable views so that unbind() can still reach them
   * to remove their listeners after the activity's fields are nulled.
   */
  private View btnBackView;

  private View btnSureView;

  @UiThread
  public ResetHsPwdActivity_ViewBinding(ResetHsPwdActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetHsPwdActivity_ViewBinding(final ResetHsPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the layout has no
    // btn_back, so a missing view fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.editOriginalPwd = Utils.findRequiredViewAsType(source, R.id.edit_original_pwd, "field 'editOriginalPwd'", EditText.class);
    target.editNewPwd = Utils.findRequiredViewAsType(source, R.id.edit_new_pwd, "field 'editNewPwd'", EditText.class);
    target.editSurePwd = Utils.findRequiredViewAsType(source, R.id.edit_sure_pwd, "field 'editSurePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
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
    ResetHsPwdActivity target = this.target;
    // Because target is nulled right after this check, a second unbind() stops here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.editOriginalPwd = null;
    target.editNewPwd = null;
    target.editSurePwd = null;
    target.btnSure = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
