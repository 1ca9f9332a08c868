/*
 * Binds LookBackFragment's recycler view and refresh layout by id from the source view, and clears
 * both fields on unbind. The fragment must not use these fields before this constructor or after
 * unbind.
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

public class LookBackFragment_ViewBinding implements Unbinder {
  private LookBackFragment target;

  @UiThread
  public LookBackFragment_ViewBinding(LookBackFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.roadList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'roadList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookBackFragment target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roadList = null;
    target.mRefreshLayout = null;
  }
}
