/*
 * Binds the fragment's list and refresh-layout fields to their views by id, and nulls them again
 * on unbind. unbind works once per binding; a second call throws IllegalStateException.
 */
package com.xn.WestBullStock.activity.industry.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class ShareHolderMajorFragment_ViewBinding implements Unbinder {
  private ShareHolderMajorFragment target;

  @UiThread
  public ShareHolderMajorFragment_ViewBinding(ShareHolderMajorFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, so the layout must contain both views.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareHolderMajorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call fails fast.
    this.target = null;

    target.rvList = null;
    target.mRefreshLayout = null;
  }
}
