/*
 * Binds the record-list activity's six view fields by id and routes clicks on the back button to
 * the activity's no-argument onClick through a debouncing listener. unbind() works once: it drops
 * the target, nulls the six fields, then removes the back button's listener; a second call throws
 * IllegalStateException.
 */
package com.xn.WestBullStock.activity.trading.withdrawalMoney;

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

public class WithdrawalRecordListActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordListActivity target;

  /**
   * Kept so unbind() can remove the back button's listener after the activity's field is nulled.
   */
  private View btnBackView;

  @UiThread
  public WithdrawalRecordListActivity_ViewBinding(WithdrawalRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalRecordListActivity_ViewBinding(final WithdrawalRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, since the back button is the only view routed to it.
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recordList = Utils.findRequiredViewAsType(source, R.id.recordList, "field 'recordList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Bound even though the activity itself never reads it; a missing id still makes the lookup
    // throw.
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.recordList = null;
    target.mRefreshLayout = null;
    target.btnRefresh = null;
    target.layNoData = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
