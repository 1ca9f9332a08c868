/*
 * Connects ChooseBankActAreaListActivity's annotated fields to its views and sends clicks on the
 * back button and the right-hand button to its onClick. The clicked view is passed along, so the
 * handler can switch on its id. unbind clears every bound field and both listeners, and may run
 * only once.
 */
package com.xn.WestBullStock.activity.trading.bank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class ChooseBankActAreaListActivity_ViewBinding implements Unbinder {
    private ChooseBankActAreaListActivity target;

    private View btnBackView;
    private View btnRefreshView;

    @UiThread
    public ChooseBankActAreaListActivity_ViewBinding(ChooseBankActAreaListActivity target) {
        // The window's decor view serves as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseBankActAreaListActivity_ViewBinding(final ChooseBankActAreaListActivity target, View source) {
        this.target = target;

        View view;
        // If the layout lacks btnBack this throws, and the message includes the description text.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onClick once instead of opening the phone dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnRefresh, "field 'btnRefresh' and method 'onClick'");
        target.btnRefresh = Utils.castView(view, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
        // Both clickable views are kept in fields so that unbind can remove their listeners.
        btnRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.listActList = Utils.findRequiredViewAsType(source, R.id.listActList, "field 'listActList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseBankActAreaListActivity target = this.target;
        // target is set to null further down, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.btnRefresh = null;
        target.listActList = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnRefreshView.setOnClickListener(null);
        btnRefreshView = null;
    }
}
