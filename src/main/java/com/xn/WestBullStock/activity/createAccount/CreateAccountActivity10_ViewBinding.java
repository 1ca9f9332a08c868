/*
 * Wires the views of CreateAccountActivity10's layout into its fields and sends clicks on six of
 * them to its onClick method, under ButterKnife's Unbinder contract. The constructor looks up each
 * required view under the given root and casts it into the activity's field. It keeps each
 * clickable view in a private field so that unbind can later remove its listener. linePathView and
 * layAll are bound only as fields. unbind may run once, after which the bound fields are null.
 */
package com.xn.WestBullStock.activity.createAccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.LinePathView;

public class CreateAccountActivity10_ViewBinding implements Unbinder {
  private CreateAccountActivity10 target;

  /**
   * These six View fields hold the clickable views so that unbind can remove their listeners, and
   * only unbind reads them.
   */
  private View btnBackView;

  private View btnCloseView;

  private View btnKefuView;

  private View btnPreView;

  private View btnRewriteView;

  private View btnNextView;

  @UiThread
  public CreateAccountActivity10_ViewBinding(CreateAccountActivity10 target) {
    // The window's decor view is the search root, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAccountActivity10_ViewBinding(final CreateAccountActivity10 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing under source, and
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onClick'");
    target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", ImageView.class);
    btnKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The signature view gets no click listener, so unbind has nothing to remove for it.
    target.linePathView = Utils.findRequiredViewAsType(source, R.id.linePathView, "field 'linePathView'", LinePathView.class);
    view = Utils.findRequiredView(source, R.id.btn_pre, "field 'btnPre' and method 'onClick'");
    target.btnPre = Utils.castView(view, R.id.btn_pre, "field 'btnPre'", TextView.class);
    btnPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rewrite, "field 'btnRewrite' and method 'onClick'");
    target.btnRewrite = Utils.castView(view, R.id.btn_rewrite, "field 'btnRewrite'", TextView.class);
    btnRewriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layAll = Utils.findRequiredViewAsType(source, R.id.layAll, "field 'layAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAccountActivity10 target = this.target;
    // A second unbind fails here instead of dereferencing the view fields that were already set to
    // null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips on any later call.
    this.target = null;

    target.btnBack = null;
    target.btnClose = null;
    target.btnKefu = null;
    target.linePathView = null;
    target.btnPre = null;
    target.btnRewrite = null;
    target.btnNext = null;
    target.layAll = null;

    // Removing each listener drops the view's reference to the anonymous class, which holds the
    // activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnKefuView.setOnClickListener(null);
    btnKefuView = null;
    btnPreView.setOnClickListener(null);
    btnPreView = null;
    btnRewriteView.setOnClickListener(null);
    btnRewriteView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
