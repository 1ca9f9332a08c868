/*
 * Binds the record list screen's six views to fields of DepositMoneyRecordListActivity. Only
 * btn_back gets a click listener, and it calls the activity's no-argument onClick. unbind() clears
 * the fields and that listener once, and throws if it is called again.
 */
package com.xn.WestBullStock.activity.trading.depositMoney;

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

public class DepositMoneyRecordListActivity_ViewBinding implements Unbinder {
  private DepositMoneyRecordListActivity target;

  private View btnBackView;

  @UiThread
  public DepositMoneyRecordListActivity_ViewBinding(DepositMoneyRecordListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositMoneyRecordListActivity_ViewBinding(final DepositMoneyRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with the description in the message if btn_back is missing; the same applies to each
    // required lookup below.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The clicked view is dropped because the target's onClick takes no argument; the listener
    // still debounces repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
    // refreshLayout must be a SmartRefreshLayout in the layout, because the activity calls its
    // refresh and load-more methods directly.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositMoneyRecordListActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.recordList = null;
    target.mRefreshLayout = null;
    target.btnRefresh = null;
    target.layNoData = null;

    // The listener is detached through the stored view because target.btnBack was already nulled
    // above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
