/*
 * Wires ThirdLoginInfoActivity's views to its fields, starting from a root view. Each view is
 * looked up by id, cast to the field's type and stored in the activity. Clicks on the back button
 * and the three login rows go to the activity's onClick. The binder keeps its own references to
 * those four clickable views so unbind can detach their listeners. unbind clears the activity's
 * fields and the listeners, and a second call throws.
 */
package com.xn.WestBullStock.activity.login;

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

public class ThirdLoginInfoActivity_ViewBinding implements Unbinder {
  private ThirdLoginInfoActivity target;

  private View viewBtnBack;

  private View viewBtnLoginWeixin;

  private View viewBtnLoginQq;

  private View viewBtnLoginSino;

  @UiThread
  public ThirdLoginInfoActivity_ViewBinding(ThirdLoginInfoActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdLoginInfoActivity_ViewBinding(final ThirdLoginInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent, so
    // a layout that loses the view fails at bind time rather than with a later null dereference.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // Kept separately because unbind nulls target.btnBack before it removes this view's listener.
    viewBtnBack = view;
    // All four click listeners call the same target.onClick, which has to tell the views apart by
    // v's id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are only assigned to the activity, with no reference kept
    // here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.txtWeixinInfo = Utils.findRequiredViewAsType(source, R.id.txt_weixin_info, "field 'txtWeixinInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_weixin, "field 'btnLoginWeixin' and method 'onClick'");
    target.btnLoginWeixin = Utils.castView(view, R.id.btn_login_weixin, "field 'btnLoginWeixin'", LinearLayout.class);
    viewBtnLoginWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtQqInfo = Utils.findRequiredViewAsType(source, R.id.txt_qq_info, "field 'txtQqInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_qq, "field 'btnLoginQq' and method 'onClick'");
    target.btnLoginQq = Utils.castView(view, R.id.btn_login_qq, "field 'btnLoginQq'", LinearLayout.class);
    viewBtnLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtSinoInfo = Utils.findRequiredViewAsType(source, R.id.txt_sino_info, "field 'txtSinoInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_sino, "field 'btnLoginSino' and method 'onClick'");
    target.btnLoginSino = Utils.castView(view, R.id.btn_login_sino, "field 'btnLoginSino'", LinearLayout.class);
    viewBtnLoginSino = view;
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
    ThirdLoginInfoActivity target = this.target;
    // Guards against a second unbind; the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.txtWeixinInfo = null;
    target.btnLoginWeixin = null;
    target.txtQqInfo = null;
    target.btnLoginQq = null;
    target.txtSinoInfo = null;
    target.btnLoginSino = null;

    // Each anonymous listener captures target, so removing them stops these views from keeping the
    // activity reachable.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnLoginWeixin.setOnClickListener(null);
    viewBtnLoginWeixin = null;
    viewBtnLoginQq.setOnClickListener(null);
    viewBtnLoginQq = null;
    viewBtnLoginSino.setOnClickListener(null);
    viewBtnLoginSino = null;
  }
}
