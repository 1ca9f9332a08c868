/*
 * Binds each order row: its description, the amount set into a string template chosen by currency
 * type, the start and end dates joined by a dash, and the creation time as received.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.RealMarketOrderBean;

import java.util.List;

/**
 * 实时行情订单适配器
 */
public class RealTimeMarketAdapter extends BaseQuickAdapter<RealMarketOrderBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;

    public RealTimeMarketAdapter(Context context, int layoutResId, @Nullable List<RealMarketOrderBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        mContext = context;
    }



    @Override
    public void convert(BaseViewHolder helper, RealMarketOrderBean.DataBean.RecordsBean item) {
        String money = mContext.getString(R.string.str_money);
        // Currency type 2 uses the str_money_2 template, and every other value uses str_money; the
        // template must take getMoney() as its only format argument.
        if (item.getCurrencyType()==2){
            money = mContext.getString(R.string.str_money_2);
        }
        // Start and end times are turned into date strings by DateUtil.getYyyyMMdd and shown as
        // "start—end" in id_7f0907a5.
        String start = DateUtil.getYyyyMMdd(item.getStartTime());
        String end = DateUtil.getYyyyMMdd(item.getEndTime());
        helper.setText(R.id.txt_desc, item.getDesc())
                .setText(R.id.txt_money, String.format(money,item.getMoney()))
                .setText(R.id.id_7f0907a5, start + "—" + end)
                .setText(R.id.id_create_time, item.getCreateTime());
    }
}
