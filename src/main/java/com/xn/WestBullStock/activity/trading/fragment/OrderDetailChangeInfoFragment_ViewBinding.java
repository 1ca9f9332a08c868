/*
 * Binds the change-record list and the have-data and no-data containers of an
 * OrderDetailChangeInfoFragment by id from the source view. unbind() nulls those three fields and
 * the target reference.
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

/**
 * 更改信息
 */
public class OrderDetailChangeInfoFragment_ViewBinding implements Unbinder {
    private OrderDetailChangeInfoFragment target;

    @UiThread
    public OrderDetailChangeInfoFragment_ViewBinding(OrderDetailChangeInfoFragment target, View source) {
        this.target = target;

        // A missing or wrongly typed id makes this lookup throw and name the field, so all three
        // views must exist in the source view.
        target.orderChangeList = Utils.findRequiredViewAsType(source, R.id.order_change_list, "field 'orderChangeList'", RecyclerView.class);
        target.layHaveData = Utils.findRequiredViewAsType(source, R.id.lay_have_data, "field 'layHaveData'", LinearLayout.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailChangeInfoFragment target = this.target;
        if (target == null) {
            // Unbinding twice is reported as an error rather than ignored.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.orderChangeList = null;
        target.layHaveData = null;
        target.layNoData = null;
    }
}
