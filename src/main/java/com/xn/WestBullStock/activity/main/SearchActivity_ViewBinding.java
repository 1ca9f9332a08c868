/*
 * ButterKnife binding for SearchActivity: the constructor looks up each bound id under the source
 * view (the window decor view by default), casts it and assigns it to the activity's public field,
 * and gives btnCancel and deleteAll a debouncing click listener that calls onClick. unbind clears
 * the fields and detaches those listeners; it works once, and a second call throws
 * IllegalStateException.
 */
package com.xn.WestBullStock.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Kept so unbind can detach the click listeners from the btnCancel and deleteAll views.
     */
    private View view2131296439;
    private View view2131298000;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
        view2131296439 = view;
        // DebouncingOnClickListener drops rapid repeat taps before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.resultList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'resultList'", RecyclerView.class);
        target.historyList = Utils.findRequiredViewAsType(source, R.id.historyList, "field 'historyList'", RecyclerView.class);
        target.editMsg = Utils.findRequiredViewAsType(source, R.id.editMsg, "field 'editMsg'", EditText.class);
        view = Utils.findRequiredView(source, R.id.deleteAll, "field 'deleteAll' and method 'onClick'");
        target.deleteAll = Utils.castView(view, R.id.deleteAll, "field 'deleteAll'", TextView.class);
        view2131298000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.svHistory = Utils.findRequiredViewAsType(source, R.id.svHistory, "field 'svHistory'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCancel = null;
        target.resultList = null;
        target.historyList = null;
        target.editMsg = null;
        target.deleteAll = null;
        target.svHistory = null;

        view2131296439.setOnClickListener(null);
        view2131296439 = null;
        view2131298000.setOnClickListener(null);
        view2131298000 = null;
    }
}
