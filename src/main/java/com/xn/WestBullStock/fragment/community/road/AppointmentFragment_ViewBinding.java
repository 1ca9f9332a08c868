/*
 * Binds AppointmentFragment's two public view fields to views found by id in the given layout, and
 * sets them back to null on unbind. The constructor must run before the fragment touches roadList
 * or mRefreshLayout.
 */
package com.xn.WestBullStock.fragment.community.road;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class AppointmentFragment_ViewBinding implements Unbinder {
  private AppointmentFragment target;

  @UiThread
  public AppointmentFragment_ViewBinding(AppointmentFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or the view has another type, and the error message
    // names the field.
    target.roadList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'roadList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roadList = null;
    target.mRefreshLayout = null;
  }
}
