/*
 * Binds HotRankingListActivity's view fields to the views found under a source view, and routes
 * clicks on the back, price and change-sort buttons to its onClick. It keeps those three clickable
 * views so unbind can remove their listeners. unbind also nulls every bound field, and calling it
 * a second time throws.
 */
package com.xn.WestBullStock.activity.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class HotRankingListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and a null target marks the bindings as cleared.
     */
    private HotRankingListActivity target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View btnBackView;
    private View btnPriceView;
    private View btnZhangdieView;

    @UiThread
    public HotRankingListActivity_ViewBinding(HotRankingListActivity target) {
        // Uses the window's decor view as the root that every id is searched under.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotRankingListActivity_ViewBinding(final HotRankingListActivity target, View source) {
        this.target = target;

        View view;
        // Finding and casting are done in separate steps here because the same view also gets a
        // click listener.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before calling
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredViewAsType finds and casts in one step and throws if the id is missing or
        // the view has the wrong type.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
        target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_price, "field 'btnPrice' and method 'onClick'");
        target.btnPrice = Utils.castView(view, R.id.btn_price, "field 'btnPrice'", RelativeLayout.class);
        btnPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.imgZhangdie = Utils.findRequiredViewAsType(source, R.id.img_zhangdie, "field 'imgZhangdie'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_zhangdie, "field 'btnZhangdie' and method 'onClick'");
        target.btnZhangdie = Utils.castView(view, R.id.btn_zhangdie, "field 'btnZhangdie'", RelativeLayout.class);
        btnZhangdieView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.hangyeList = Utils.findRequiredViewAsType(source, R.id.hangye_list, "field 'hangyeList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.txtSortName = Utils.findRequiredViewAsType(source, R.id.txt_sortName, "field 'txtSortName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotRankingListActivity target = this.target;
        // A second unbind finds the target already null and throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.btnRefresh = null;
        target.radio1 = null;
        target.radio2 = null;
        target.radio3 = null;
        target.radioGroup = null;
        target.imgPrice = null;
        target.btnPrice = null;
        target.imgZhangdie = null;
        target.btnZhangdie = null;
        target.hangyeList = null;
        target.mRefreshLayout = null;
        target.txtSortName = null;

        // Detaches the click listeners so the views no longer call back into the activity.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnPriceView.setOnClickListener(null);
        btnPriceView = null;
        btnZhangdieView.setOnClickListener(null);
        btnZhangdieView = null;
    }
}
