/*
 * Connects StockChooseListActivity's annotated view fields and click handler to the layout. The
 * constructor finds each required view under the source view, assigns it to the activity field,
 * and routes taps on the back, title-right and create buttons to target.onClick through debouncing
 * listeners. The three clickable views are kept in fields so that unbind can detach their
 * listeners and clear every reference.
 */
package com.xn.WestBullStock.activity.dordeTec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class StockChooseListActivity_ViewBinding implements Unbinder {
  private StockChooseListActivity target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View view7f0900a8;

  private View view7f090907;

  private View view7f0900d3;

  @UiThread
  public StockChooseListActivity_ViewBinding(StockChooseListActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockChooseListActivity_ViewBinding(final StockChooseListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so they are looked up and cast in a single step.
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.choose_list, "field 'chooseList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLayNoData = Utils.findRequiredViewAsType(source, R.id.mLayNoData, "field 'mLayNoData'", LinearLayout.class);
    target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'txtTitleMiddle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_title_right, "field 'txtTitleRight' and method 'onClick'");
    target.txtTitleRight = Utils.castView(view, R.id.txt_title_right, "field 'txtTitleRight'", TextView.class);
    view7f090907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_choose, "field 'btnCreateChoose' and method 'onClick'");
    target.btnCreateChoose = Utils.castView(view, R.id.btn_create_choose, "field 'btnCreateChoose'", TextView.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockChooseListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.chooseList = null;
    target.mRefreshLayout = null;
    target.mLayNoData = null;
    target.txtTitleMiddle = null;
    target.txtTitleRight = null;
    target.btnCreateChoose = null;

    // Detaching the listeners stops later taps from reaching an activity whose fields are now
    // null.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f090907.setOnClickListener(null);
    view7f090907 = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
  }
}
