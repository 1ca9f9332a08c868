/*
 * Connects StockCompanyLeaderActivity's annotated fields to views looked up by id inside a source
 * view, casting each to its declared type. It routes back-button clicks through a debouncing
 * listener to the activity's onClick. unbind reverses this: it nulls the activity's fields,
 * detaches the click listener, and may only be called once.
 */
package com.xn.WestBullStock.activity.industry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class StockCompanyLeaderActivity_ViewBinding implements Unbinder {
  private StockCompanyLeaderActivity target;

  /**
   * The back-button view is held here so unbind can still remove its listener after the activity's
   * field has been cleared.
   */
  private View btnBackView;

  @UiThread
  public StockCompanyLeaderActivity_ViewBinding(StockCompanyLeaderActivity target) {
    // This single-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockCompanyLeaderActivity_ViewBinding(final StockCompanyLeaderActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockCompanyLeaderActivity target = this.target;
    // A second unbind call throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.rvList = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
