/*
 * Puts the tab bar, back button, title and pager of StockFinancialIndexActivity into its fields by
 * id, searching the decor view or a given root. Back-button taps go to onClick(View) with the
 * tapped view. unbind nulls the fields and removes the listener, and a second call throws.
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

import com.flyco.tablayout.CommonTabLayout;
import com.xn.WestBullStock.R;

public class StockFinancialIndexActivity_ViewBinding implements Unbinder {
  private StockFinancialIndexActivity target;

  /**
   * Holds the back button so unbind can detach its listener after the target's fields are cleared.
   */
  private View view7f0900a8;

  @UiThread
  public StockFinancialIndexActivity_ViewBinding(StockFinancialIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockFinancialIndexActivity_ViewBinding(final StockFinancialIndexActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a CommonTabLayout.
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on because this activity's handler takes a View parameter.
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.customViewpager = Utils.findRequiredViewAsType(source, R.id.customViewpager, "field 'customViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockFinancialIndexActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTab = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.customViewpager = null;

    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
