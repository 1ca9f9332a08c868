/*
 * Binds the fee lines of an order detail, one row per fee, showing its Chinese name and its amount
 * formatted by NumberUtils.formatThousandsTwo.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import app.image.loader.NumberUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.OrderDetailInfoBean;

import java.util.List;

/**
 * 委托交易手续费适配器
 */
public class OrderFeeAdapter extends BaseQuickAdapter<OrderDetailInfoBean.DataBean.BaseInfoBean.FeeContentBean, BaseViewHolder> {

    private Context mContext;

    public OrderFeeAdapter(Context context, int layoutResId, @Nullable List<OrderDetailInfoBean.DataBean.BaseInfoBean.FeeContentBean> data) {
        super(layoutResId, data);
        mContext = context;
    }



    @Override
    public void convert(BaseViewHolder helper, OrderDetailInfoBean.DataBean.BaseInfoBean.FeeContentBean item) {
        // Only the two setText calls change the view; the calls after them read values and discard
        // the results.
        helper
                .setText(R.id.txt_fee_name_cn, item.getFeeNameCn())
                .setText(R.id.txt_fee_name_fee, NumberUtils.formatThousandsTwo(item.getFee()));
        item.getFeeNameCn();
        item.getFee();
        NumberUtils.formatThousandsTwo(item.getFee());
    }
}
