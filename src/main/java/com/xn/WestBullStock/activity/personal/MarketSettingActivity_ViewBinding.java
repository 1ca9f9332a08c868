/*
 * Binds MarketSettingActivity's annotated fields to views in the inflated layout. Only btn_back
 * and btn_color_setting get a DebouncingOnClickListener forwarding to onClick, and those two views
 * are kept here so unbind can detach them. unbind clears every bound field and may run once; a
 * second call throws.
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

public class MarketSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind so that a repeat call is detected.
   */
  private MarketSettingActivity target;

  /**
   * This field and the next hold the btn_back and btn_color_setting views, in that order, for
   * listener removal in unbind.
   */
  private View view7f0900a8;

  private View view7f0900ce;

  @UiThread
  public MarketSettingActivity_ViewBinding(MarketSettingActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketSettingActivity_ViewBinding(final MarketSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.txtColor = Utils.findRequiredViewAsType(source, R.id.txt_color, "field 'txtColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_color_setting, "field 'btnColorSetting' and method 'onClick'");
    target.btnColorSetting = Utils.castView(view, R.id.btn_color_setting, "field 'btnColorSetting'", LinearLayout.class);
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets no click listener here; the activity attaches its own check-change
    // listener in initView.
    target.checkFlashing = Utils.findRequiredViewAsType(source, R.id.check_flashing, "field 'checkFlashing'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketSettingActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.txtColor = null;
    target.btnColorSetting = null;
    target.checkFlashing = null;

    // Listeners are detached through the kept views, because the activity's fields were nulled
    // above.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
  }
}
