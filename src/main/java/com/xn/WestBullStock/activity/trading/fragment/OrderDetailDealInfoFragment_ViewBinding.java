/*
 * Connects the deal-info fragment's list and its two containers (one for data, one for the empty
 * state) to views found by id under the given root, and releases them again later. Each binding
 * can be unbound only once.
 */
package com.xn.WestBullStock.activity.trading.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class OrderDetailDealInfoFragment_ViewBinding implements Unbinder {
    private OrderDetailDealInfoFragment target;

    @UiThread
    public OrderDetailDealInfoFragment_ViewBinding(OrderDetailDealInfoFragment target,
                                                   View source) {
        this.target = target;

        // Each lookup is required and type-checked. A missing id or a view of another class makes
        // the call fail here, instead of leaving the field null.
        target.orderDealList = Utils.findRequiredViewAsType(source,
                R.id.order_deals_list, "field 'orderDealList'", RecyclerView.class);
        target.layHaveData = Utils.findRequiredViewAsType(source,
                R.id.lay_have_data, "field 'layHaveData'", LinearLayout.class);
        target.layNoData = Utils.findRequiredViewAsType(source,
                R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailDealInfoFragment target = this.target;
        // Clearing target before the fields makes a second unbind call throw rather than silently
        // null the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderDealList = null;
        target.layHaveData = null;
        target.layNoData = null;
    }
}
