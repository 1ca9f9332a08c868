/*
 * Connects OpenRealTImeMarketActivity's annotated fields to the views in its layout. Clicks on
 * five of those views go to the activity's single onClick(View), which switches on the view id.
 * The constructor looks up and casts each required view, and keeps each clickable view in its own
 * field so unbind can detach its listener later. unbind clears the target reference, nulls all
 * thirteen bound fields and removes the five listeners; it may run only once.
 */
package com.xn.WestBullStock.activity.hkmarket;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class OpenRealTImeMarketActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes any later unbind call fail.
     */
    private OpenRealTImeMarketActivity target;

    /**
     * These five fields hold the clickable views apart from the target's fields, which unbind
     * nulls before it removes the listeners.
     */
    private View viewBtnBack;
    private View viewTvOrder;
    private View viewTvStopUse;
    private View viewTvApplyBtn;
    private View viewTvFailReason;

    @UiThread
    public OpenRealTImeMarketActivity_ViewBinding(OpenRealTImeMarketActivity target) {
        // Uses the window's decor view as the root, so every id in the content layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenRealTImeMarketActivity_ViewBinding(final OpenRealTImeMarketActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the message names the field and method
        // from this description.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        // castView checks that the view is an ImageView and fails with the field description
        // otherwise.
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        viewBtnBack = view;
        // Each listener passes the clicked view so the activity's switch can tell the five sources
        // apart. The debouncing base class filters rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
        target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
        viewTvOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept in a local
        // field.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_stopUse, "field 'tvStopUse' and method 'onClick'");
        target.tvStopUse = Utils.castView(view, R.id.tv_stopUse, "field 'tvStopUse'", TextView.class);
        viewTvStopUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.use1 = Utils.findRequiredViewAsType(source, R.id.use_1, "field 'use1'", LinearLayout.class);
        target.tvExpiration = Utils.findRequiredViewAsType(source, R.id.tv_expiration, "field 'tvExpiration'", TextView.class);
        target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
        target.use2 = Utils.findRequiredViewAsType(source, R.id.use_2, "field 'use2'", LinearLayout.class);
        target.unuse1 = Utils.findRequiredViewAsType(source, R.id.unuse_1, "field 'unuse1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_applyBtn, "field 'tvApplyBtn' and method 'onClick'");
        target.tvApplyBtn = Utils.castView(view, R.id.tv_applyBtn, "field 'tvApplyBtn'", TextView.class);
        viewTvApplyBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fail_reason, "field 'tvFailReason' and method 'onClick'");
        target.tvFailReason = Utils.castView(view, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
        viewTvFailReason = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The refresh layout has to be bound because the activity sets its refresh listener in
        // initView.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.unuse2 = Utils.findRequiredViewAsType(source, R.id.unuse_2, "field 'unuse2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenRealTImeMarketActivity target = this.target;
        // A second unbind call fails here, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's references so it no longer holds these views.
        target.btnBack = null;
        target.tvOrder = null;
        target.ivLogo = null;
        target.tvStopUse = null;
        target.use1 = null;
        target.tvExpiration = null;
        target.tvSurplus = null;
        target.use2 = null;
        target.unuse1 = null;
        target.tvApplyBtn = null;
        target.tvFailReason = null;
        target.mRefreshLayout = null;
        target.unuse2 = null;

        // Listeners are removed through the saved views, because the target's fields were just
        // cleared.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewTvOrder.setOnClickListener(null);
        viewTvOrder = null;
        viewTvStopUse.setOnClickListener(null);
        viewTvStopUse = null;
        viewTvApplyBtn.setOnClickListener(null);
        viewTvApplyBtn = null;
        viewTvFailReason.setOnClickListener(null);
        viewTvFailReason = null;
    }
}
