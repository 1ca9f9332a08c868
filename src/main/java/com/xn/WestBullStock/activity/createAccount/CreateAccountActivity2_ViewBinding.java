/*
 * Binds the views of CreateAccountActivity2's layout into the activity's fields and sends clicks
 * on six of them to the activity's onClick. The constructor looks up each view under a root view
 * and casts it to its field type. It keeps the clickable views in its own fields so that unbind
 * can still reach them after clearing the activity's references. unbind works once; calling it
 * again throws.
 */
package com.xn.WestBullStock.activity.createAccount;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class CreateAccountActivity2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  private CreateAccountActivity2 target;

  /**
   * Holds the raw clickable view separately, because unbind nulls the activity's field before
   * removing this view's listener.
   */
  private View btnBackView;

  private View btnCreateDaluView;

  private View btnCreateKhView;

  private View btnCloseView;

  private View btnKefuView;

  private View btnPdfView;

  @UiThread
  public CreateAccountActivity2_ViewBinding(CreateAccountActivity2 target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set, or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAccountActivity2_ViewBinding(final CreateAccountActivity2 target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source, and uses the description string in the error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onClick, which must tell the views apart by v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_dalu, "field 'btnCreateDalu' and method 'onClick'");
    target.btnCreateDalu = Utils.castView(view, R.id.btn_create_dalu, "field 'btnCreateDalu'", TextView.class);
    btnCreateDaluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_kh, "field 'btnCreateKh' and method 'onClick'");
    target.btnCreateKh = Utils.castView(view, R.id.btn_create_kh, "field 'btnCreateKh'", TextView.class);
    btnCreateKhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onClick'");
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", ImageView.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views get no listener, so lookup and cast happen in one call and no raw view is
    // kept.
    target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txtTitleMiddle, "field 'txtTitleMiddle'", TextView.class);
    target.checkPdf = Utils.findRequiredViewAsType(source, R.id.check_pdf, "field 'checkPdf'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_pdf, "field 'btnPdf' and method 'onClick'");
    target.btnPdf = Utils.castView(view, R.id.btn_pdf, "field 'btnPdf'", TextView.class);
    btnPdfView = view;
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
    CreateAccountActivity2 target = this.target;
    // Guards against a second unbind, which would otherwise hit null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnCreateDalu = null;
    target.btnCreateKh = null;
    target.btnClose = null;
    target.btnKefu = null;
    target.txtTitleMiddle = null;
    target.checkPdf = null;
    target.btnPdf = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the view no
    // longer holds it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCreateDaluView.setOnClickListener(null);
    btnCreateDaluView = null;
    btnCreateKhView.setOnClickListener(null);
    btnCreateKhView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    btnPdfView.setOnClickListener(null);
    btnPdfView = null;
  }
}
