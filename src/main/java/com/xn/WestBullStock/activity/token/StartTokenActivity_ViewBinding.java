/*
 * Binds the seven view fields of a StartTokenActivity from its layout through ButterKnife. Clicks
 * on btn_refresh, btn_net, btn_start and txt_copy are sent to the activity's onClick(View), which
 * switches on the view id. The four clickable views are also held here so that unbind() can remove
 * their listeners after nulling the activity's fields, and unbind() may run only once.
 */
package com.xn.WestBullStock.activity.token;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class StartTokenActivity_ViewBinding implements Unbinder {
  private StartTokenActivity target;

  /**
   * refreshView, netView, startView and copyView hold the views that were given listeners, apart
   * from the target fields that unbind() clears.
   */
  private View refreshView;

  private View netView;

  private View startView;

  private View copyView;

  @UiThread
  public StartTokenActivity_ViewBinding(StartTokenActivity target) {
    // Lookups start from the decor view, so setContentView must already have run or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartTokenActivity_ViewBinding(final StartTokenActivity target, View source) {
    this.target = target;

    View view;
    // btn_back and txt_title are only looked up and cast, with no listener, because the activity
    // does not list them in @OnClick.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    refreshView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_net, "field 'btnNet' and method 'onClick'");
    target.btnNet = Utils.castView(view, R.id.btn_net, "field 'btnNet'", TextView.class);
    netView = view;
    // initView also sets a long-click listener on btn_net. This click listener is separate from it
    // and leads to the browser through onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtAccount = Utils.findRequiredViewAsType(source, R.id.txt_account, "field 'txtAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_copy, "field 'txtCopy' and method 'onClick'");
    target.txtCopy = Utils.castView(view, R.id.txt_copy, "field 'txtCopy'", TextView.class);
    copyView = view;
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
    StartTokenActivity target = this.target;
    // A second unbind() throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.btnNet = null;
    target.btnStart = null;
    target.txtAccount = null;
    target.txtCopy = null;

    refreshView.setOnClickListener(null);
    refreshView = null;
    netView.setOnClickListener(null);
    netView = null;
    startView.setOnClickListener(null);
    startView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
