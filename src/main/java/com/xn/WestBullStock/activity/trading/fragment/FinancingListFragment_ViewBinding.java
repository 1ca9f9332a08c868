/*
 * Fills the record list and refresh layout fields of a FinancingListFragment by looking up their
 * ids in the source view, and releases them in unbind(), following Butter Knife's Unbinder
 * contract. The target reference lives only between construction and unbind(), so the fragment
 * stops holding these views once it is unbound.
 */
package com.xn.WestBullStock.activity.trading.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

/**
 * 融资记录
 */
public class FinancingListFragment_ViewBinding implements Unbinder {
    private FinancingListFragment target;

    @UiThread
    public FinancingListFragment_ViewBinding(FinancingListFragment target, View source) {
        this.target = target;

        target.financingRecordList = Utils.findRequiredViewAsType(source, R.id.financing_record_list, "field 'financingRecordList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinancingListFragment target = this.target;
        // A second unbind() finds target already null and throws instead of silently clearing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.financingRecordList = null;
        target.mRefreshLayout = null;
    }
}
