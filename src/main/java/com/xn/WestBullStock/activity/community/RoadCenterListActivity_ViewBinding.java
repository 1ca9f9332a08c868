/*
 * Binds the activity's view fields to the views in its layout and routes clicks on the back and
 * refresh buttons to its onClick, through a listener that debounces repeated taps. The
 * one-argument constructor searches the activity's decor view and delegates to the two-argument
 * one, which fills every field the activity later reads in initView. unbind reverses the binding
 * by nulling the six fields and detaching both click listeners, and a second unbind call throws
 * IllegalStateException.
 */
package com.xn.WestBullStock.activity.community;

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

public class RoadCenterListActivity_ViewBinding implements Unbinder {
  private RoadCenterListActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's field has been nulled.
   */
  private View btnBackView;

  private View btnRefreshView;

  @UiThread
  public RoadCenterListActivity_ViewBinding(RoadCenterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoadCenterListActivity_ViewBinding(final RoadCenterListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a missing view fails at
    // bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.roadList = Utils.findRequiredViewAsType(source, R.id.road_list, "field 'roadList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    btnRefreshView = view;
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
    RoadCenterListActivity target = this.target;
    // target doubles as the bound flag; it is nulled just below, so any repeat call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.rvTag = null;
    target.roadList = null;
    target.mRefreshLayout = null;
    target.btnRefresh = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
  }
}
