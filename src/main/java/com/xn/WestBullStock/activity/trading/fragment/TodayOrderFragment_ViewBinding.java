/*
 * Binds the today-order fragment's order list and its data/no-data containers to the views with
 * matching ids under the given root, and nulls them again on unbind.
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

public class TodayOrderFragment_ViewBinding implements Unbinder {
    private TodayOrderFragment target;

    @UiThread
    public TodayOrderFragment_ViewBinding(TodayOrderFragment target, View source) {
        this.target = target;

        // Each field is filled by a required, type-checked lookup, which fails at once for a
        // missing id or a view of the wrong class.
        target.todayOrderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'todayOrderList'", RecyclerView.class);
        target.layHaveData = Utils.findRequiredViewAsType(source, R.id.lay_have_data, "field 'layHaveData'", LinearLayout.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodayOrderFragment target = this.target;
        // Unbinding twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.todayOrderList = null;
        target.layHaveData = null;
        target.layNoData = null;
    }
}
