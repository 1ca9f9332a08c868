/*
 * Looks up the seven-two-four fragment's list, refresh layout, data layout and empty layout by
 * resource id and stores them in its fields; ButterKnife's Utils throws if any is missing or of
 * the wrong type. unbind nulls those fields and can run only once.
 */
package com.xn.WestBullStock.activity.community.information;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class UnitySevenTwoFourFragment_ViewBinding implements Unbinder {
  private UnitySevenTwoFourFragment target;

  @UiThread
  public UnitySevenTwoFourFragment_ViewBinding(UnitySevenTwoFourFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layHaveData = Utils.findRequiredViewAsType(source, R.id.lay_have_data, "field 'layHaveData'", LinearLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitySevenTwoFourFragment target = this.target;
    // target doubles as the bound flag: it is nulled just below, so a second unbind fails here
    // instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mRefreshLayout = null;
    target.layHaveData = null;
    target.layNoData = null;
  }
}
