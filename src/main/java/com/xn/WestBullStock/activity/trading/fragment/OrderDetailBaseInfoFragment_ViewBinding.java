/*
 * Connects the nineteen views of an OrderDetailBaseInfoFragment to its public fields and releases
 * them, in Butter Knife's Unbinder form. The constructor has to run on the fragment's inflated
 * view before initView and initData touch these fields. unbind() is where all of them are released
 * again.
 */
package com.xn.WestBullStock.activity.trading.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

/**
 * 基础信息
 */
public class OrderDetailBaseInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value marks this binding as already
     * released.
     */
    private OrderDetailBaseInfoFragment target;

    @UiThread
    public OrderDetailBaseInfoFragment_ViewBinding(OrderDetailBaseInfoFragment target, View source) {
        this.target = target;

        // Every lookup throws if its id is missing from the source view or has another type, and
        // puts the field name in the message, so the source must hold fifteen TextViews, three
        // LinearLayouts and one RecyclerView with these ids.
        target.txtOrderType = Utils.findRequiredViewAsType(source, R.id.txt_order_type, "field 'txtOrderType'", TextView.class);
        target.txtStockCode = Utils.findRequiredViewAsType(source, R.id.txt_stock_code, "field 'txtStockCode'", TextView.class);
        target.txtStockName = Utils.findRequiredViewAsType(source, R.id.txt_stock_name, "field 'txtStockName'", TextView.class);
        target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txtOrderNum'", TextView.class);
        target.txtOrderPrice = Utils.findRequiredViewAsType(source, R.id.txt_order_price, "field 'txtOrderPrice'", TextView.class);
        target.txtOrderSuccessNum = Utils.findRequiredViewAsType(source, R.id.txt_order_success_num, "field 'txtOrderSuccessNum'", TextView.class);
        target.txtOrderDirection = Utils.findRequiredViewAsType(source, R.id.txt_order_direction, "field 'txtOrderDirection'", TextView.class);
        target.txtOrderTime = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'txtOrderTime'", TextView.class);
        target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.txt_order_no, "field 'txtOrderNo'", TextView.class);
        target.txtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_order_status, "field 'txtOrderStatus'", TextView.class);
        target.txtMoneyTotal = Utils.findRequiredViewAsType(source, R.id.txt_money_total, "field 'txtMoneyTotal'", TextView.class);
        target.txtOrderMoneyTotal = Utils.findRequiredViewAsType(source, R.id.txt_order_money_total, "field 'txtOrderMoneyTotal'", TextView.class);
        target.txtFinancingMoney = Utils.findRequiredViewAsType(source, R.id.txt_financing_money, "field 'txtFinancingMoney'", TextView.class);
        target.txtFinancingCharge = Utils.findRequiredViewAsType(source, R.id.txt_financing_charge, "field 'txtFinancingCharge'", TextView.class);
        // This row, layIsMargin and layIsMoney are the containers the fragment shows or hides, so
        // they must be bound before initView runs.
        target.layFinancingCharge = Utils.findRequiredViewAsType(source, R.id.lay_financing_charge, "field 'layFinancingCharge'", LinearLayout.class);
        target.txtFinancingTime = Utils.findRequiredViewAsType(source, R.id.txt_financing_time, "field 'txtFinancingTime'", TextView.class);
        target.layIsMargin = Utils.findRequiredViewAsType(source, R.id.lay_is_margin, "field 'layIsMargin'", LinearLayout.class);
        target.layIsMoney = Utils.findRequiredViewAsType(source, R.id.lay_is_money, "field 'layIsMoney'", LinearLayout.class);
        target.feeList = Utils.findRequiredViewAsType(source, R.id.fee_list, "field 'feeList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailBaseInfoFragment target = this.target;
        // Calling unbind() a second time throws instead of nulling an already released fragment.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Each field set in the constructor is nulled below, so the fragment stops holding these
        // views; a field added to the constructor needs a matching line here.
        this.target = null;
        target.txtOrderType = null;
        target.txtStockCode = null;
        target.txtStockName = null;
        target.txtOrderNum = null;
        target.txtOrderPrice = null;
        target.txtOrderSuccessNum = null;
        target.txtOrderDirection = null;
        target.txtOrderTime = null;
        target.txtOrderNo = null;
        target.txtOrderStatus = null;
        target.txtMoneyTotal = null;
        target.txtOrderMoneyTotal = null;
        target.txtFinancingMoney = null;
        target.txtFinancingCharge = null;
        target.layFinancingCharge = null;
        target.txtFinancingTime = null;
        target.layIsMargin = null;
        target.layIsMoney = null;
        target.feeList = null;
    }
}
