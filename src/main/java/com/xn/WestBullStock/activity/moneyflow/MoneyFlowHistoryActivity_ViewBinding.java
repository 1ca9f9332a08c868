/*
 * Connects MoneyFlowHistoryActivity's annotated fields to views found by id, and sends clicks on
 * the back button and on the stock header to its onClick. Every lookup is required, so the
 * constructor must run after the activity's layout exists. unbind clears all fields and detaches
 * both listeners, and it may be called only once.
 */
package com.xn.WestBullStock.activity.moneyflow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.stockdetail.HistoryFundStatisticView;

public class MoneyFlowHistoryActivity_ViewBinding implements Unbinder {
    private MoneyFlowHistoryActivity target;

    /**
     * These views are kept only so that unbind can remove the click listeners set on them.
     */
    private View btnBackView;
    private View llStockTopView;

    @UiThread
    public MoneyFlowHistoryActivity_ViewBinding(MoneyFlowHistoryActivity target) {
        // With no explicit root, views are searched in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyFlowHistoryActivity_ViewBinding(final MoneyFlowHistoryActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the click method, so an error about a
        // missing view points to both.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before forwarding; the clicked
        // view itself is passed on, so the id switch in onClick can tell the two sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_stock_top, "field 'll_stock_top' and method 'onClick'");
        target.ll_stock_top = Utils.castView(view, R.id.ll_stock_top, "field 'll_stock_top'", LinearLayout.class);
        llStockTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_stock_name_code = Utils.findRequiredViewAsType(source, R.id.tv_stock_name_code, "field 'tv_stock_name_code'", TextView.class);
        target.view_history_fund = Utils.findRequiredViewAsType(source, R.id.view_history_fund, "field 'view_history_fund'", HistoryFundStatisticView.class);
        target.hslHeader = Utils.findRequiredViewAsType(source, R.id.hslHeader, "field 'hslHeader'", CusHorizontalScrollView.class);
        target.nameList = Utils.findRequiredViewAsType(source, R.id.nameList, "field 'nameList'", ListView.class);
        target.chooseList = Utils.findRequiredViewAsType(source, R.id.chooseList, "field 'chooseList'", ListView.class);
        target.hslContent = Utils.findRequiredViewAsType(source, R.id.hslContent, "field 'hslContent'", CusHorizontalScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MoneyFlowHistoryActivity target = this.target;
        // A second call fails at once because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.mRefreshLayout = null;
        target.ll_stock_top = null;
        target.tv_stock_name_code = null;
        target.view_history_fund = null;
        target.hslHeader = null;
        target.nameList = null;
        target.chooseList = null;
        target.hslContent = null;

        // Listeners are removed through the stored views, because the target's fields are already
        // null at this point.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        llStockTopView.setOnClickListener(null);
        llStockTopView = null;
    }
}
