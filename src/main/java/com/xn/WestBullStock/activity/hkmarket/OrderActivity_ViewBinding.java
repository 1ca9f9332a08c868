/*
 * Binds OrderActivity's five annotated fields to views in its layout and sends back-button clicks
 * to its no-argument onClick, which finishes the activity. Only the back button has a listener, so
 * only that view is kept in a field for unbind to detach. unbind clears the target first and
 * throws if called again.
 */
package com.xn.WestBullStock.activity.hkmarket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    private View viewBtnBack;

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target) {
        // When only the activity is given, the search starts from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        this.target = target;

        View view;
        // Throws, with this description in the message, if the layout has no btn_back.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // rvList and mRefreshLayout must be present because OrderActivity sets up both in
        // initView.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.rvList = null;
        target.mRefreshLayout = null;
        target.layNoData = null;

        // The listener is removed through the saved view, because target.btnBack was nulled above.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
