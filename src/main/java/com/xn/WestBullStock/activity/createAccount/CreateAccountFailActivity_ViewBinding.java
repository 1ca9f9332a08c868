/*
 * Connects CreateAccountFailActivity to its layout: it finds each required view by id, assigns it
 * to the activity's field, and routes clicks on btnClose, btnModify, btnBankNum and btnUpdateImg
 * to the activity's onClick. unbind nulls those fields and detaches the four listeners.
 */
package com.xn.WestBullStock.activity.createAccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

/**
 * Keeps the four clickable views separately so their listeners can still be removed after the
 * activity's fields are nulled.
 */
public class CreateAccountFailActivity_ViewBinding implements Unbinder {
  private CreateAccountFailActivity target;

  private View btnCloseView;

  private View btnModifyView;

  private View btnBankNumView;

  private View btnUpdateImgView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  @UiThread
  public CreateAccountFailActivity_ViewBinding(CreateAccountFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this sequence and stop at the first missing id or wrong widget type, with an
   * exception naming the field.
   */
  @UiThread
  public CreateAccountFailActivity_ViewBinding(final CreateAccountFailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    // The debouncing wrapper lets only one of several rapid clicks through to onClick, which then
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtFailReason = Utils.findRequiredViewAsType(source, R.id.txtFailReason, "field 'txtFailReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnModify, "field 'btnModify' and method 'onClick'");
    target.btnModify = Utils.castView(view, R.id.btnModify, "field 'btnModify'", TextView.class);
    btnModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
    target.layErrorReason = Utils.findRequiredViewAsType(source, R.id.layErrorReason, "field 'layErrorReason'", LinearLayout.class);
    target.createScrollView = Utils.findRequiredViewAsType(source, R.id.createScrollView, "field 'createScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnBankNum, "field 'btnBankNum' and method 'onClick'");
    target.btnBankNum = Utils.castView(view, R.id.btnBankNum, "field 'btnBankNum'", TextView.class);
    btnBankNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpdateImg, "field 'btnUpdateImg' and method 'onClick'");
    target.btnUpdateImg = Utils.castView(view, R.id.btnUpdateImg, "field 'btnUpdateImg'", TextView.class);
    btnUpdateImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layCreateHk = Utils.findRequiredViewAsType(source, R.id.layCreateHk, "field 'layCreateHk'", LinearLayout.class);
  }

  /**
   * A second call throws because target is already null; subclasses overriding this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateAccountFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.txtFailReason = null;
    target.btnModify = null;
    target.imgStatus = null;
    target.layErrorReason = null;
    target.createScrollView = null;
    target.btnBankNum = null;
    target.btnUpdateImg = null;
    target.layCreateHk = null;

    // Saved view references are used here because the matching activity fields were set to null
    // just above.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;
    btnBankNumView.setOnClickListener(null);
    btnBankNumView = null;
    btnUpdateImgView.setOnClickListener(null);
    btnUpdateImgView = null;
  }
}
