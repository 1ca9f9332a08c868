/*
 * Binds ColorSettingActivity's annotated fields to views under a root view and routes taps on the
 * back, red and green rows to the activity's onClick. The three clickable views are also kept
 * here, so unbind can detach their listeners. unbind nulls every bound field and may run only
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

public class ColorSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. null means the bindings are cleared.
   */
  private ColorSettingActivity target;

  private View viewBack;

  private View viewRedUp;

  private View viewGreenUp;

  @UiThread
  public ColorSettingActivity_ViewBinding(ColorSettingActivity target) {
    // Uses the window's decor view as the search root for all ids below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColorSettingActivity_ViewBinding(final ColorSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.btn_back is absent from the layout, naming both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBack = view;
    // Clicks are debounced, then passed to the single onClick, which tells rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    // The two check-mark images are found and cast only; they take no clicks.
    target.imgRedUp = Utils.findRequiredViewAsType(source, R.id.img_red_up, "field 'imgRedUp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_red_up, "field 'btnRedUp' and method 'onClick'");
    target.btnRedUp = Utils.castView(view, R.id.btn_red_up, "field 'btnRedUp'", LinearLayout.class);
    viewRedUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgGreenUp = Utils.findRequiredViewAsType(source, R.id.img_green_up, "field 'imgGreenUp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_green_up, "field 'btnGreenUp' and method 'onClick'");
    target.btnGreenUp = Utils.castView(view, R.id.btn_green_up, "field 'btnGreenUp'", LinearLayout.class);
    viewGreenUp = view;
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
    ColorSettingActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.imgRedUp = null;
    target.btnRedUp = null;
    target.imgGreenUp = null;
    target.btnGreenUp = null;

    // Detaching the listeners releases their reference to target, so the views no longer hold the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRedUp.setOnClickListener(null);
    viewRedUp = null;
    viewGreenUp.setOnClickListener(null);
    viewGreenUp = null;
  }
}
