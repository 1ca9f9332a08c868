/*
 * Connects SettingActivity's annotated fields to the views of its layout and routes clicks to the
 * activity's onClick. The constructor looks up each view by id inside the source view, casts it to
 * the field's type, and fails if the view is missing. For each clickable view it also keeps the
 * view in a private field and installs a listener that forwards the click. unbind undoes all of
 * this in reverse: it clears the activity's fields, detaches every listener, and may run only
 * once.
 */
package com.xn.WestBullStock.activity.personal;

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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Each of the eight private View fields keeps one clickable view so that unbind can detach its
   * listener later without looking it up again.
   */
  private View view2131296424;

  private View view2131296412;

  private View view2131296605;

  private View view2131296527;

  private View view2131296515;

  private View view2131296566;

  private View view2131296459;

  private View view2131296525;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source; the description string is
    // only used in that error's message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296424 = view;
    // The debouncing listener filters out rapid repeated clicks before calling doClick, so one tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txtTitle and btnRefresh get no listener because neither id is in the activity's @OnClick
    // list.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_act_set, "field 'btnActSet' and method 'onClick'");
    target.btnActSet = Utils.castView(view, R.id.btn_act_set, "field 'btnActSet'", TextView.class);
    view2131296412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trade_set, "field 'btnTradeSet' and method 'onClick'");
    target.btnTradeSet = Utils.castView(view, R.id.btn_trade_set, "field 'btnTradeSet'", TextView.class);
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_market_set, "field 'btnMarketSet' and method 'onClick'");
    target.btnMarketSet = Utils.castView(view, R.id.btn_market_set, "field 'btnMarketSet'", TextView.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_language_set, "field 'btnLanguageSet' and method 'onClick'");
    target.btnLanguageSet = Utils.castView(view, R.id.btn_language_set, "field 'btnLanguageSet'", TextView.class);
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_privacy, "field 'btnPrivacy' and method 'onClick'");
    target.btnPrivacy = Utils.castView(view, R.id.btn_privacy, "field 'btnPrivacy'", TextView.class);
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", LinearLayout.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two views are display-only, so they are bound by type lookup alone, with no
    // listener.
    target.txtCache = Utils.findRequiredViewAsType(source, R.id.txt_cache, "field 'txtCache'", TextView.class);
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txtVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds these views; using them afterwards
    // in the activity would throw NullPointerException.
    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.btnActSet = null;
    target.btnTradeSet = null;
    target.btnMarketSet = null;
    target.btnLanguageSet = null;
    target.btnPrivacy = null;
    target.btnClear = null;
    target.btnLogout = null;
    target.txtCache = null;
    target.txtVersion = null;

    // Detaching each listener drops the view's reference back to the activity through the
    // anonymous listener.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
  }
}
