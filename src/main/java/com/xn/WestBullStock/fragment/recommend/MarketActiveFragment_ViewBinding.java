/*
 * Connects a MarketActiveFragment to its layout: the constructor looks up the list, the arrow
 * image and the sort button in the source view, stores them in the fragment's fields and sends
 * sort button clicks to its onClick. unbind undoes all of this.
 */
package com.xn.WestBullStock.fragment.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class MarketActiveFragment_ViewBinding implements Unbinder {
    private MarketActiveFragment target;

    /**
     * Kept separately so unbind can detach the click listener after the fragment's fields are
     * cleared.
     */
    private View btnZhangdieView;

    @UiThread
    public MarketActiveFragment_ViewBinding(final MarketActiveFragment target, View source) {
        this.target = target;

        target.activeStockList = Utils.findRequiredViewAsType(source, R.id.active_stock_list, "field 'activeStockList'", RecyclerView.class);
        target.imgZhangdie = Utils.findRequiredViewAsType(source, R.id.img_zhangdie, "field 'imgZhangdie'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.btn_zhangdie, "field 'btnZhangdie' and method 'onClick'");
        target.btnZhangdie = Utils.castView(view, R.id.btn_zhangdie, "field 'btnZhangdie'", RelativeLayout.class);
        btnZhangdieView = view;
        // The debouncing listener drops rapid repeated taps before they reach target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketActiveFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activeStockList = null;
        target.imgZhangdie = null;
        target.btnZhangdie = null;

        btnZhangdieView.setOnClickListener(null);
        btnZhangdieView = null;
    }
}
