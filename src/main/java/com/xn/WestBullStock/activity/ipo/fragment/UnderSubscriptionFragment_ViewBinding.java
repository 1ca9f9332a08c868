/*
 * Binds the subscription fragment's list and its has-data and no-data containers to views in the
 * inflated layout, and clears them on unbind. The constructor runs on the UI thread with the
 * fragment's root view. Unbind may run only once, because it drops the target and throws on a
 * second call.
 */
package com.xn.WestBullStock.activity.ipo.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class UnderSubscriptionFragment_ViewBinding implements Unbinder {
  private UnderSubscriptionFragment target;

  @UiThread
  public UnderSubscriptionFragment_ViewBinding(UnderSubscriptionFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // another type.
    target.subscriptionList = Utils.findRequiredViewAsType(source, R.id.subscriptionList, "field 'subscriptionList'", RecyclerView.class);
    target.layHaveData = Utils.findRequiredViewAsType(source, R.id.lay_have_data, "field 'layHaveData'", LinearLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderSubscriptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscriptionList = null;
    target.layHaveData = null;
    target.layNoData = null;
  }
}
