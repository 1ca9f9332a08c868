/*
 * Binds StockDividendDetailActivity's fields to views found under a root and routes back-button
 * taps to its no-argument onClick; unbind clears the fields and that one listener.
 */
package com.xn.WestBullStock.activity.industry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.MyListView;

public class StockDividendDetailActivity_ViewBinding implements Unbinder {
  private StockDividendDetailActivity target;

  private View btnBackClickView;

  @UiThread
  public StockDividendDetailActivity_ViewBinding(StockDividendDetailActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockDividendDetailActivity_ViewBinding(final StockDividendDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing btnBack id makes findRequiredView throw with this description, and castView throws
    // in the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is not passed on because the activity's handler takes no arguments.
        target.onClick();
      }
    });
    // These fields get no listener, so only btnBack has to be remembered for unbind.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.hslHeader = Utils.findRequiredViewAsType(source, R.id.hslHeader, "field 'hslHeader'", CusHorizontalScrollView.class);
    target.nameList = Utils.findRequiredViewAsType(source, R.id.nameList, "field 'nameList'", MyListView.class);
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.chooseList, "field 'chooseList'", MyListView.class);
    target.hslContent = Utils.findRequiredViewAsType(source, R.id.hslContent, "field 'hslContent'", CusHorizontalScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDividendDetailActivity target = this.target;
    // A repeated unbind throws rather than nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.hslHeader = null;
    target.nameList = null;
    target.chooseList = null;
    target.hslContent = null;
    target.mRefreshLayout = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
  }
}
