/*
 * Connects MemoGbhdDetailActivity's fields to the views in its layout, routes clicks on the back
 * and stock-info views to the activity's onClick, and reverses this in unbind. Each required view
 * is found in the source view, cast to its field's type and assigned. The two clickable views are
 * also kept so their listeners can be detached. unbind nulls every field and both listeners, and
 * it throws if called a second time.
 */
package com.xn.WestBullStock.activity.recommended.memo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.CusHorizontalScrollView;

public class MemoGbhdDetailActivity_ViewBinding implements Unbinder {
    private MemoGbhdDetailActivity target;

    /**
     * These are kept only so unbind can remove their click listeners.
     */
    private View btnBackView;
    private View btnStockInfoView;

    @UiThread
    public MemoGbhdDetailActivity_ViewBinding(MemoGbhdDetailActivity target) {
        // Without an explicit source view, lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemoGbhdDetailActivity_ViewBinding(final MemoGbhdDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if this id is absent from the layout, and its message names the
        // field and method that need it.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // The debouncing listener ignores a click that follows the previous one too closely;
        // otherwise it passes the view to the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_stock_info, "field 'btnStockInfo' and method 'onClick'");
        target.btnStockInfo = Utils.castView(view, R.id.btn_stock_info, "field 'btnStockInfo'", TextView.class);
        btnStockInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llItemList = Utils.findRequiredViewAsType(source, R.id.ll_item_list, "field 'llItemList'", LinearLayout.class);
        target.hslHeader = Utils.findRequiredViewAsType(source, R.id.hsl_header, "field 'hslHeader'", CusHorizontalScrollView.class);
        // nameList holds the date column and chooseList holds the value grid; both must exist in
        // the layout.
        target.nameList = Utils.findRequiredViewAsType(source, R.id.name_list, "field 'nameList'", ListView.class);
        target.chooseList = Utils.findRequiredViewAsType(source, R.id.choose_list, "field 'chooseList'", ListView.class);
        target.hslContent = Utils.findRequiredViewAsType(source, R.id.hsl_content, "field 'hslContent'", CusHorizontalScrollView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemoGbhdDetailActivity target = this.target;
        // Once the first unbind has cleared target, any later call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are, so a repeated call is stopped by the check
        // above.
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.btnRefresh = null;
        target.btnStockInfo = null;
        target.llItemList = null;
        target.hslHeader = null;
        target.nameList = null;
        target.chooseList = null;
        target.hslContent = null;
        target.mRefreshLayout = null;

        // Detaching the listeners keeps later clicks from reaching the released activity.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnStockInfoView.setOnClickListener(null);
        btnStockInfoView = null;
    }
}
