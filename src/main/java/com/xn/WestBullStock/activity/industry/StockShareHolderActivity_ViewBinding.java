/*
 * Binds the back button, title, tab strip and pager of StockShareHolderActivity from a root view,
 * and routes back-button clicks to the activity's no-argument onClick. unbind nulls those fields
 * and removes the listener, and it may only be called once.
 */
package com.xn.WestBullStock.activity.industry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.xn.WestBullStock.R;

public class StockShareHolderActivity_ViewBinding implements Unbinder {
  private StockShareHolderActivity target;

  private View view7f0900a8;

  @UiThread
  public StockShareHolderActivity_ViewBinding(StockShareHolderActivity target) {
    // This uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockShareHolderActivity_ViewBinding(final StockShareHolderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // The back button is kept so that unbind can remove its listener after target.btnBack has been
    // nulled.
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click view is dropped because the activity's onClick takes no arguments.
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockShareHolderActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.tlTab = null;
    target.viewpager = null;

    // The anonymous listener holds the activity, so clearing it stops the view from keeping the
    // activity alive.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
