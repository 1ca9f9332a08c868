/*
 * Looks up the information fragment's tag list, news list and refresh layout by resource id and
 * stores them in its fields; ButterKnife's Utils throws if any is missing or of the wrong type.
 * unbind nulls those fields.
 */
package com.xn.WestBullStock.activity.community.information;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class UnityInformationFragment_ViewBinding implements Unbinder {
  private UnityInformationFragment target;

  @UiThread
  public UnityInformationFragment_ViewBinding(UnityInformationFragment target, View source) {
    this.target = target;

    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.informationList = Utils.findRequiredViewAsType(source, R.id.information_list, "field 'informationList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnityInformationFragment target = this.target;
    // target doubles as the bound flag, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTag = null;
    target.informationList = null;
    target.mRefreshLayout = null;
  }
}
