/*
 * Looks up each view field of MarketDordeTecListActivity by id, failing with the field's
 * description when an id is missing or of the wrong type, and nulls the fields again in unbind.
 */
package com.xn.WestBullStock.activity.recommended;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

/**
 * Binds the five views of MarketDordeTecListActivity. The back button's listener is set in
 * initView, so there is no click wiring here and nothing to clear in unbind.
 */
public class MarketDordeTecListActivity_ViewBinding implements Unbinder {
    private MarketDordeTecListActivity target;

    @UiThread
    public MarketDordeTecListActivity_ViewBinding(MarketDordeTecListActivity target) {
        // Lookups start at the activity's decor view, covering the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketDordeTecListActivity_ViewBinding(MarketDordeTecListActivity target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketDordeTecListActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws rather than running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.btnRefresh = null;
        target.rvList = null;
        target.mRefreshLayout = null;
    }
}
