/*
 * Connects a MarketFundFragment to its layout: the constructor finds the fund flow list in the
 * source view and stores it in the fragment's field, and unbind clears that field and drops the
 * fragment reference.
 */
package com.xn.WestBullStock.fragment.recommend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class MarketFundFragment_ViewBinding implements Unbinder {
    private MarketFundFragment target;

    @UiThread
    public MarketFundFragment_ViewBinding(MarketFundFragment target, View source) {
        this.target = target;

        target.fundFlowList = Utils.findRequiredViewAsType(source, R.id.fund_flow_list, "field 'fundFlowList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketFundFragment target = this.target;
        // Clearing target first makes any second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fundFlowList = null;
    }
}
