/*
 * ButterKnife Unbinder for ImageInfoActivity: the constructor looks up the back and refresh
 * buttons, the title and the ViewPager2 under the root view and assigns them to the activity's
 * fields, and unbind nulls them. When only the activity is given, the window's decor view is the
 * root.
 */
package com.xn.WestBullStock.activity.createAccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class ImageInfoActivity_ViewBinding implements Unbinder {
  private ImageInfoActivity target;

  @UiThread
  public ImageInfoActivity_ViewBinding(ImageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageInfoActivity_ViewBinding(ImageInfoActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
    // Each lookup throws if the id is absent or the view has another type, so binding fails at
    // once rather than leaving a null field.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.viewPager2 = null;
  }
}
