/*
 * Links the stock-bill fragment's list, refresh layout and data/no-data containers to the views
 * with matching ids under the given root, and clears them again on unbind.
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

public class StockBillFragment_ViewBinding implements Unbinder {
    private StockBillFragment target;

    @UiThread
    public StockBillFragment_ViewBinding(StockBillFragment target, View source) {
        this.target = target;

        // These lookups are required. A missing id or a view of the wrong class fails here, so
        // none of these fields is null while the fragment is bound.
        target.stockBillList = Utils.findRequiredViewAsType(source, R.id.stock_bill_list, "field 'stockBillList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.layHaveData = Utils.findRequiredViewAsType(source, R.id.lay_have_data, "field 'layHaveData'", LinearLayout.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockBillFragment target = this.target;
        // A binding can unbind only once; a repeat call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stockBillList = null;
        target.mRefreshLayout = null;
        target.layHaveData = null;
        target.layNoData = null;
    }
}
