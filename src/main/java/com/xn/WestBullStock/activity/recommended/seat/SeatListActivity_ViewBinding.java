/*
 * Binds SeatListActivity's views by id through ButterKnife and releases them again. The
 * constructor assigns ten fields and attaches a debounced click listener to four of them: back,
 * refresh, hold-rate header and price-change header. Each listener forwards to the activity's
 * onClick, which switches on the view id. Those four views are also kept here so unbind can detach
 * their listeners after nulling the activity's fields, and unbind may run only once.
 */
package com.xn.WestBullStock.activity.recommended.seat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class SeatListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here means the bindings were already released.
   */
  private SeatListActivity target;

  /**
   * Held so the listener can still be removed after target.btnBack has been nulled. The other
   * three bound* fields are held for the same reason.
   */
  private View boundBtnBack;

  private View boundBtnRefresh;

  private View boundTvHoldRate;

  private View boundTvPriceChange;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  @UiThread
  public SeatListActivity_ViewBinding(SeatListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatListActivity_ViewBinding(final SeatListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    boundBtnBack = view;
    // Debounced, so a rapid double tap on back or a sort header reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnRefresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
    boundBtnRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvHoldRate, "field 'tvHoldRate' and method 'onClick'");
    target.tvHoldRate = Utils.castView(view, R.id.tvHoldRate, "field 'tvHoldRate'", TextView.class);
    boundTvHoldRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgRate = Utils.findRequiredViewAsType(source, R.id.imgRate, "field 'imgRate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvPriceChange, "field 'tvPriceChange' and method 'onClick'");
    target.tvPriceChange = Utils.castView(view, R.id.tvPriceChange, "field 'tvPriceChange'", TextView.class);
    boundTvPriceChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgRate and imgPrice take no listener. Only their headers respond, and onClick changes these
    // icons.
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.imgPrice, "field 'imgPrice'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatListActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.titleName = null;
    target.tvHoldRate = null;
    target.imgRate = null;
    target.tvPriceChange = null;
    target.imgPrice = null;
    target.rvList = null;
    target.mRefreshLayout = null;

    // Detached through the stored views, since the activity's fields are already null at this
    // point.
    boundBtnBack.setOnClickListener(null);
    boundBtnBack = null;
    boundBtnRefresh.setOnClickListener(null);
    boundBtnRefresh = null;
    boundTvHoldRate.setOnClickListener(null);
    boundTvHoldRate = null;
    boundTvPriceChange.setOnClickListener(null);
    boundTvPriceChange = null;
  }
}
