/*
 * Binds the views of StockEquityChangeDetailActivity into its fields and sends back-button taps to
 * its no-argument onClick. The one-argument constructor searches from the window's decor view, and
 * the two-argument one searches from the view it is given. Each view is looked up by id and cast
 * to its field type, and the lookup throws if the view is missing. unbind clears the fields and
 * the listener, and may be called only once per binding.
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

public class StockEquityChangeDetailActivity_ViewBinding implements Unbinder {
  private StockEquityChangeDetailActivity target;

  /**
   * Keeps the back-button view so unbind can detach its click listener after the target's fields
   * are nulled.
   */
  private View view7f0900a8;

  @UiThread
  public StockEquityChangeDetailActivity_ViewBinding(StockEquityChangeDetailActivity target) {
    // Searches from the decor view, so the activity's content view must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockEquityChangeDetailActivity_ViewBinding(final StockEquityChangeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    // DebouncingOnClickListener holds back rapid repeat clicks, so a quick double tap on back
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.hslHeader = Utils.findRequiredViewAsType(source, R.id.hsl_header, "field 'hslHeader'", CusHorizontalScrollView.class);
    target.nameList = Utils.findRequiredViewAsType(source, R.id.name_list, "field 'nameList'", MyListView.class);
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.choose_list, "field 'chooseList'", MyListView.class);
    target.hslContent = Utils.findRequiredViewAsType(source, R.id.hsl_content, "field 'hslContent'", CusHorizontalScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockEquityChangeDetailActivity target = this.target;
    // The target is nulled right after this check, so a second unbind fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.hslHeader = null;
    target.nameList = null;
    target.chooseList = null;
    target.hslContent = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the anonymous class, which holds a reference to the target.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
