/*
 * Shows each modification record from an order's detail. Change type "100" fills the before and
 * after price and share count, with each count in parentheses. Change type "200" puts "-" in all
 * four cells. The status code picks one of four result texts, and the change time is split onto
 * two lines at its space.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.OrderDetailInfoBean;

import java.util.List;

public class TradeOrderChangeAdapter extends BaseQuickAdapter<OrderDetailInfoBean.DataBean.ModifyRecordsBean, BaseViewHolder> {

    private Context mContext;

    public TradeOrderChangeAdapter(Context context, int layoutResId, @Nullable List<OrderDetailInfoBean.DataBean.ModifyRecordsBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailInfoBean.DataBean.ModifyRecordsBean item) {

        // With a before amount of 1000, the original-shares cell reads "(1000)". The prices are
        // shown as given.
        if (TextUtils.equals(item.getChangeType(), "100")) {
            helper.setText(R.id.tv_grouping_name, mContext.getString(R.string.txt_modify_order));
            helper.setText(R.id.tv_item_original_price, item.getBeforeEntrustPrice());
            helper.setText(R.id.tv_item_original_total_shares, "(" + item.getBeforeEntrustAmount() + ")");
            helper.setText(R.id.tv_item_changed_price, item.getAfterEntrustPrice());
            helper.setText(R.id.tv_item_changed_total_shares, "(" + item.getAfterEntrustAmount() + ")");
        } else if (TextUtils.equals(item.getChangeType(), "200")) {
            helper.setText(R.id.tv_grouping_name, mContext.getString(R.string.txt_n_cancel_orders));
            helper.setText(R.id.tv_item_original_price, "-");
            helper.setText(R.id.tv_item_original_total_shares,"-");
            helper.setText(R.id.tv_item_changed_price, "-");
            helper.setText(R.id.tv_item_changed_total_shares,"-");
        }

        // Only status codes "100" to "400" set tv_item_change_status; any other code leaves the
        // previous text in place.
        if (TextUtils.equals(item.getStatus(), "100")) {
            helper.setText(R.id.tv_item_change_status, mContext.getString(R.string.txt_modification_succeeded));
        } else if (TextUtils.equals(item.getStatus(), "200")) {
            helper.setText(R.id.tv_item_change_status, mContext.getString(R.string.txt_order_is_being_modified));
        } else if (TextUtils.equals(item.getStatus(), "300")) {
            helper.setText(R.id.tv_item_change_status, mContext.getString(R.string.txt_modification_failed));
        } else if (TextUtils.equals(item.getStatus(), "400")) {
            helper.setText(R.id.tv_item_change_status, mContext.getString(R.string.txt_revoked));
        }

        // The time must contain a space and split into exactly two parts, date and time, which go
        // on separate lines. A value with two spaces splits into three parts and leaves the field
        // unset.
        if (!TextUtils.isEmpty(item.getChangeTime()) && item.getChangeTime().contains(" ")) {
            String[] mStringsDate = item.getChangeTime().split(" ");
            if (mStringsDate.length == 2) {
                helper.setText(R.id.tv_item_change_time, mStringsDate[0] + "\n" + mStringsDate[1]);
            }
        }

    }
}
