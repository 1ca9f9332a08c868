/*
 * Binds each deal record of an order's detail. Price, amount and time are shown exactly as given,
 * and the counterparty seat name is shown, or "--" when it is missing.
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

public class TradeOrderDealAdapter extends BaseQuickAdapter<OrderDetailInfoBean.DataBean.DealRecordsBean, BaseViewHolder> {

    private Context mContext;

    public TradeOrderDealAdapter(Context context, int layoutResId, @Nullable List<OrderDetailInfoBean.DataBean.DealRecordsBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailInfoBean.DataBean.DealRecordsBean item) {

        helper.setText(R.id.tv_transaction_share_price, item.getDealPrice());
        helper.setText(R.id.tv_num_transaction_shares, item.getDealAmount());
        helper.setText(R.id.tv_item_change_time,  item.getDealTime());

        // isEmpty treats both null and "" as missing. The counterparty cell therefore always gets
        // some text, which also overwrites any value left from a recycled row.
        if (TextUtils.isEmpty(item.getOppSeatName())){
            helper.setText(R.id.tv_counterparty,"--");
        }else {
            helper.setText(R.id.tv_counterparty,  item.getOppSeatName());
        }

    }
}
