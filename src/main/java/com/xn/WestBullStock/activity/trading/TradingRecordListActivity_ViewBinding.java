/*
 * ButterKnife binding for the trade record list. It finds each annotated view by id and stores it
 * in the activity's public fields. It also attaches listeners to the back, order-type and date
 * buttons, which all call the activity's onClick with the clicked view, where a switch on the view
 * id picks the action. unbind clears the fields and removes those three listeners.
 */
package com.xn.WestBullStock.activity.trading;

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

public class TradingRecordListActivity_ViewBinding implements Unbinder {
  private TradingRecordListActivity target;

  /**
   * Each of these holds one of the three clickable views (back, order-type and date, in that
   * order) so unbind can detach its listener.
   */
  private View view7f0900a8;

  private View view7f0900c8;

  private View view7f0900c5;

  @UiThread
  public TradingRecordListActivity_ViewBinding(TradingRecordListActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingRecordListActivity_ViewBinding(final TradingRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time; the text names the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the shared onClick switch on its id.
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_choose_order, "field 'btnChooseOrder' and method 'onClick'");
    target.btnChooseOrder = Utils.castView(view, R.id.btn_choose_order, "field 'btnChooseOrder'", TextView.class);
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose_date, "field 'btnChooseDate' and method 'onClick'");
    target.btnChooseDate = Utils.castView(view, R.id.btn_choose_date, "field 'btnChooseDate'", TextView.class);
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layHaveData = Utils.findRequiredViewAsType(source, R.id.lay_have_data, "field 'layHaveData'", LinearLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingRecordListActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.btnChooseOrder = null;
    target.btnChooseDate = null;
    target.recordList = null;
    target.mRefreshLayout = null;
    target.layHaveData = null;
    target.layNoData = null;

    // Listeners are removed after the fields are nulled, because these references are held here
    // and not in the activity.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
  }
}
