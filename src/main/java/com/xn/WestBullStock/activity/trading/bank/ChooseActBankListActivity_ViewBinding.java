/*
 * Connects ChooseActBankListActivity's annotated fields to the views in its layout and routes
 * clicks on the back button to its no-argument onClick. The constructor looks up each view by id
 * under a root view and stores it in the activity's public fields. unbind reverses this and may
 * run only once.
 */
package com.xn.WestBullStock.activity.trading.bank;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class ChooseActBankListActivity_ViewBinding implements Unbinder {
    private ChooseActBankListActivity target;

    private View btnBackView;

    @UiThread
    public ChooseActBankListActivity_ViewBinding(ChooseActBankListActivity target) {
        // With no root given, the search starts at the activity window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseActBankListActivity_ViewBinding(final ChooseActBankListActivity target, View source) {
        this.target = target;

        View view;
        // The description text becomes part of the exception thrown when the layout has no view
        // with this id.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
        // The view is kept so that unbind can detach its listener. btnRefresh is bound below but
        // gets no listener.
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
        target.listBank = Utils.findRequiredViewAsType(source, R.id.listBank, "field 'listBank'", ExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseActBankListActivity target = this.target;
        // The first unbind sets target to null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.btnRefresh = null;
        target.listBank = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
