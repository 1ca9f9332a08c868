/*
 * Looks up the fragment's list, its data layout and its empty-state layout by id in the given view
 * and stores them in the fragment's fields; unbind clears them and throws if it is called a second
 * time.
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

public class DeliveryCompanyFragment_ViewBinding implements Unbinder {
  private DeliveryCompanyFragment target;

  @UiThread
  public DeliveryCompanyFragment_ViewBinding(DeliveryCompanyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the expected
    // type.
    target.companyList = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'companyList'", RecyclerView.class);
    target.layHaveData = Utils.findRequiredViewAsType(source, R.id.lay_have_data, "field 'layHaveData'", LinearLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryCompanyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyList = null;
    target.layHaveData = null;
    target.layNoData = null;
  }
}
