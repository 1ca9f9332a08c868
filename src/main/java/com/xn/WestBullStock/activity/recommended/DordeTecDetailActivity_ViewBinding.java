/*
 * Fills each view field of DordeTecDetailActivity by id, and each lookup fails with the given
 * field description when the id is missing or the view has another type. Only the back button gets
 * a listener, so it alone is kept in a field for unbind to detach. unbind clears the target
 * reference before the fields, which makes a second call throw.
 */
package com.xn.WestBullStock.activity.recommended;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

/**
 * Binds DordeTecDetailActivity's views by id and wires the back button to target.onClick().
 * unbind() reverses both.
 */
public class DordeTecDetailActivity_ViewBinding implements Unbinder {
    private DordeTecDetailActivity target;
    private View btnBackView;

    @UiThread
    public DordeTecDetailActivity_ViewBinding(DordeTecDetailActivity target) {
        // The whole window is the search root, so the ids must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DordeTecDetailActivity_ViewBinding(final DordeTecDetailActivity target, View source) {
        this.target = target;

        View view;
        // Looked up untyped first because the same View both fills btnBack and receives the click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        // Kept so unbind can remove the listener even after target.btnBack is nulled.
        btnBackView = view;
        // The debouncing listener drops further clicks posted in the same frame, so a double tap
        // calls onClick, and thus finish, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
        target.txtMarketTitle = Utils.findRequiredViewAsType(source, R.id.txt_market_title, "field 'txtMarketTitle'", TextView.class);
        target.txtChooseTag1 = Utils.findRequiredViewAsType(source, R.id.txt_choose_tag_1, "field 'txtChooseTag1'", TextView.class);
        target.txtChooseTag2 = Utils.findRequiredViewAsType(source, R.id.txt_choose_tag_2, "field 'txtChooseTag2'", TextView.class);
        target.txtChooseTag3 = Utils.findRequiredViewAsType(source, R.id.txt_choose_tag_3, "field 'txtChooseTag3'", TextView.class);
        target.imgMarketLogo = Utils.findRequiredViewAsType(source, R.id.img_market_logo, "field 'imgMarketLogo'", ImageView.class);
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.stockList = Utils.findRequiredViewAsType(source, R.id.stock_list, "field 'stockList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DordeTecDetailActivity target = this.target;
        // target is cleared before the fields, so calling unbind twice throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.btnRefresh = null;
        target.txtMarketTitle = null;
        target.txtChooseTag1 = null;
        target.txtChooseTag2 = null;
        target.txtChooseTag3 = null;
        target.imgMarketLogo = null;
        target.txtContent = null;
        target.txtTime = null;
        target.stockList = null;
        target.mRefreshLayout = null;

        // Removing the listener drops its reference to the activity through target.onClick.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
