/*
 * Connects MemoFhpxDetailActivity's fields to the views in its layout, routes clicks on two of
 * them to the activity's onClick, and undoes all of this in unbind. The constructor finds each
 * required view in the source view, casts it to the field's type and assigns it. It keeps the back
 * and stock-info views so their listeners can be removed later. unbind clears every field and both
 * listeners, and it may be called only once.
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

public class MemoFhpxDetailActivity_ViewBinding implements Unbinder {
    private MemoFhpxDetailActivity target;

    /**
     * These are held only so unbind can detach their click listeners.
     */
    private View btnBackView;
    private View btnStockInfoView;

    @UiThread
    public MemoFhpxDetailActivity_ViewBinding(MemoFhpxDetailActivity target) {
        // When no source view is given, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemoFhpxDetailActivity_ViewBinding(final MemoFhpxDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and its message names the field and
        // method that need the view.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // The debouncing listener ignores a click that comes too soon after the previous one;
        // otherwise it forwards to the activity's onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
        // The stock-info view is bound the same way as the back button: it is cast to TextView,
        // kept for unbind and wired to the same onClick.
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
        target.yearList = Utils.findRequiredViewAsType(source, R.id.year_list, "field 'yearList'", ListView.class);
        target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", ListView.class);
        target.hslContent = Utils.findRequiredViewAsType(source, R.id.hsl_content, "field 'hslContent'", CusHorizontalScrollView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemoFhpxDetailActivity target = this.target;
        // A second call fails here, because the first call has already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so a repeated unbind is caught by the check
        // above.
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.btnRefresh = null;
        target.btnStockInfo = null;
        target.llItemList = null;
        target.hslHeader = null;
        target.yearList = null;
        target.contentList = null;
        target.hslContent = null;
        target.mRefreshLayout = null;

        // Removing the listeners keeps later clicks from calling into the released activity.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnStockInfoView.setOnClickListener(null);
        btnStockInfoView = null;
    }
}
