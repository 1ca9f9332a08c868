/*
 * Binds the fragment's list, sort icon and sort button from the inflated layout, and routes
 * sort-button clicks to the fragment's onClick through a debouncing listener. unbind clears those
 * fields and the click listener, and throws if called a second time.
 */
package com.xn.WestBullStock.fragment.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class MarketStockRateFragment_ViewBinding implements Unbinder {
  private MarketStockRateFragment target;

  /**
   * Keeps the sort button so unbind can detach its click listener.
   */
  private View view2131296621;

  @UiThread
  public MarketStockRateFragment_ViewBinding(final MarketStockRateFragment target, View source) {
    this.target = target;

    View view;
    target.stockRateList = Utils.findRequiredViewAsType(source, R.id.stockRateList, "field 'stockRateList'", RecyclerView.class);
    target.imgZhangdie = Utils.findRequiredViewAsType(source, R.id.img_zhangdie, "field 'imgZhangdie'", ImageView.class);
    // The button view is fetched once and used both as the btnZhangdie field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.btn_zhangdie, "field 'btnZhangdie' and method 'onClick'");
    target.btnZhangdie = Utils.castView(view, R.id.btn_zhangdie, "field 'btnZhangdie'", RelativeLayout.class);
    view2131296621 = view;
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
    MarketStockRateFragment target = this.target;
    // Clearing target right after this check makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockRateList = null;
    target.imgZhangdie = null;
    target.btnZhangdie = null;

    view2131296621.setOnClickListener(null);
    view2131296621 = null;
  }
}
