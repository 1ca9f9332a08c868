/*
 * Wires three of HomeActivity's views, the pager, the tab layout and the animated image, from a
 * root view. Construction fails if any id is missing or has the wrong type. Since none gets a
 * click listener, unbind only nulls the fields, and a second unbind throws.
 */
package com.xn.WestBullStock.activity.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xn.WestBullStock.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.layTab = Utils.findRequiredViewAsType(source, R.id.lay_tab, "field 'layTab'", TabLayout.class);
    target.imgAnim = Utils.findRequiredViewAsType(source, R.id.img_anim, "field 'imgAnim'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // target is nulled on the first call, so this guard rejects any later unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.layTab = null;
    target.imgAnim = null;
  }
}
