/*
 * Binds the four views of a MoneyBillFragment and releases them, in Butter Knife's Unbinder form.
 * The constructor resolves the bill list, the refresh layout and the have-data and no-data
 * containers by id from the source view. unbind() nulls the same four fields and its own target
 * reference together.
 */
package com.xn.WestBullStock.activity.trading.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

/**
 * 资金流水
 */
public class MoneyBillFragment_ViewBinding implements Unbinder {
    private MoneyBillFragment target;

    @UiThread
    public MoneyBillFragment_ViewBinding(MoneyBillFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the source view or has a different view
        // type, and names the field in its message, so the source layout must contain all four ids
        // with these types.
        target.moneyBillList = Utils.findRequiredViewAsType(source, R.id.all_money_bill_list, "field 'moneyBillList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.layHaveData = Utils.findRequiredViewAsType(source, R.id.lay_have_data, "field 'layHaveData'", LinearLayout.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyBillFragment target = this.target;
        // Unbinding twice is treated as an error rather than ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.moneyBillList = null;
        target.mRefreshLayout = null;
        target.layHaveData = null;
        target.layNoData = null;
    }
}
