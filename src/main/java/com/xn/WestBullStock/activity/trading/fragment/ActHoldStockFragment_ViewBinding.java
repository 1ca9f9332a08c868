/*
 * Binds the fragment's twelve annotated view fields from an inflated layout and clears them again
 * on unbind. The constructor fills each field by id and type. unbind nulls them and its own target
 * so a second call fails.
 */
package com.xn.WestBullStock.activity.trading.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.MyListView;

public class ActHoldStockFragment_ViewBinding implements Unbinder {
    private ActHoldStockFragment target;

    @UiThread
    public ActHoldStockFragment_ViewBinding(ActHoldStockFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has the wrong type. The
        // string names the field in that error.
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.txtMoneyNum = Utils.findRequiredViewAsType(source, R.id.txt_money_num, "field 'txtMoneyNum'", TextView.class);
        target.txtNowPrice = Utils.findRequiredViewAsType(source, R.id.txt_now_price, "field 'txtNowPrice'", TextView.class);
        target.txtChicangProfit = Utils.findRequiredViewAsType(source, R.id.txt_chicang_profit, "field 'txtChicangProfit'", TextView.class);
        target.txtTodayProfit = Utils.findRequiredViewAsType(source, R.id.txt_today_profit, "field 'txtTodayProfit'", TextView.class);
        target.llItemList = Utils.findRequiredViewAsType(source, R.id.ll_item_list, "field 'llItemList'", LinearLayout.class);
        target.hslHeader = Utils.findRequiredViewAsType(source, R.id.hsl_header, "field 'hslHeader'", CusHorizontalScrollView.class);
        target.nameList = Utils.findRequiredViewAsType(source, R.id.name_list, "field 'nameList'", MyListView.class);
        target.chooseList = Utils.findRequiredViewAsType(source, R.id.choose_list, "field 'chooseList'", MyListView.class);
        target.hslContent = Utils.findRequiredViewAsType(source, R.id.hsl_content, "field 'hslContent'", CusHorizontalScrollView.class);
        target.layHaveData = Utils.findRequiredViewAsType(source, R.id.lay_have_data, "field 'layHaveData'", LinearLayout.class);
        target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActHoldStockFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the reference before clearing fields, so the binding no longer holds the fragment.
        this.target = null;

        target.tvProductName = null;
        target.txtMoneyNum = null;
        target.txtNowPrice = null;
        target.txtChicangProfit = null;
        target.txtTodayProfit = null;
        target.llItemList = null;
        target.hslHeader = null;
        target.nameList = null;
        target.chooseList = null;
        target.hslContent = null;
        target.layHaveData = null;
        target.layNoData = null;
    }
}
