/*
 * ButterKnife binding for the order detail screen. The constructor looks up each annotated view in
 * the layout by id, stores it in the activity's public field, and gives the back button a listener
 * that calls the activity's onClick. unbind reverses this.
 */
package com.xn.WestBullStock.activity.trading;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class StockTradingOrderActivity_ViewBinding implements Unbinder {
  private StockTradingOrderActivity target;

  /**
   * Keeps the back button so unbind can remove its click listener after the activity's field has
   * been cleared.
   */
  private View view7f0900a8;

  @UiThread
  public StockTradingOrderActivity_ViewBinding(StockTradingOrderActivity target) {
    // Binding an activity alone uses its window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockTradingOrderActivity_ViewBinding(final StockTradingOrderActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id; the text names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockTradingOrderActivity target = this.target;
    // A second unbind fails here, because target is set to null on the first call before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radioGroup = null;
    target.viewPager = null;
    target.radio4 = null;

    // Clears the listener so the view no longer holds the inner class that references the
    // activity.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
