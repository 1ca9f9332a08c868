/*
 * Connects the record list activity to its layout: each annotated field is filled with the view of
 * the matching id, and the back button's clicks are routed to the activity's onClick. unbind
 * reverses this, clearing the fields and the back button's listener so the binding no longer
 * reaches the activity's views.
 */
package com.xn.WestBullStock.activity.trading.ExChangeMoney;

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

public class ExChangeMoneyRecordListActivity_ViewBinding implements Unbinder {
    private ExChangeMoneyRecordListActivity target;

    /**
     * Kept so unbind can remove the click listener set on the back button.
     */
    private View view2131296424;

    @UiThread
    public ExChangeMoneyRecordListActivity_ViewBinding(ExChangeMoneyRecordListActivity target) {
        // Uses the window's decor view as the root to search, so ids are looked up across the
        // activity's whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExChangeMoneyRecordListActivity_ViewBinding(final ExChangeMoneyRecordListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the text names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
        view2131296424 = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
        // second tap on back does not call onClick again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
        target.recordList = Utils.findRequiredViewAsType(source, R.id.recordList, "field 'recordList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageView.class);
        target.layHaveData = Utils.findRequiredViewAsType(source, R.id.layHaveData, "field 'layHaveData'", LinearLayout.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.layNoData, "field 'layNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExChangeMoneyRecordListActivity target = this.target;
        // A second unbind fails here instead of touching the fields already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.btnRefresh = null;
        target.recordList = null;
        target.mRefreshLayout = null;
        target.btnClose = null;
        target.layHaveData = null;
        target.layNoData = null;

        view2131296424.setOnClickListener(null);
        view2131296424 = null;
    }
}
