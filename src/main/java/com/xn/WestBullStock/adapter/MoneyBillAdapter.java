/*
 * Renders account fund-flow records: a type label picked from a numeric change type, a signed
 * amount colored by direction, a currency code and a formatted creation time. Each field is mapped
 * through a chain of fixed codes; a code not listed leaves that view unchanged, so a reused row
 * can keep the previous record's text.
 */
package com.xn.WestBullStock.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.loader.NumberUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.AllBillListBean;

import java.util.List;

public class MoneyBillAdapter extends BaseQuickAdapter<AllBillListBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;

    public MoneyBillAdapter(Context context, int layoutResId, @Nullable List<AllBillListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, AllBillListBean.DataBean.RecordsBean item) {


        // Initial plain text; it is overwritten below with a comma-formatted, signed amount when
        // the direction code is 100 or 200, so it only remains for other direction codes.
        helper.setText(R.id.tv_get_amount, "+ " + item.getChangeAmount());

        TextView tv_get_amount = helper.itemView.findViewById(R.id.tv_get_amount);
        TextView tv_type = helper.itemView.findViewById(R.id.tv_type);
        TextView tv_tile_time = helper.itemView.findViewById(R.id.tv_tile_time);
        TextView tv_HKD = helper.itemView.findViewById(R.id.tv_HKD);


        // Type codes 100, 200, 300, 350, 400, 500, 600, 700 and 800 each map to one localized
        // label; any other value sets nothing.
        if (item.getChangeType() == 100) {
            tv_type.setText(mContext.getString(R.string.zczj));
        } else if (item.getChangeType() == 200) {
            tv_type.setText(mContext.getString(R.string.zhsbq));
        } else if (item.getChangeType() == 300) {
            tv_type.setText(mContext.getString(R.string.dr));
        } else if (item.getChangeType() == 350) {
            tv_type.setText(mContext.getString(R.string.cr));
        } else if (item.getChangeType() == 400) {
            tv_type.setText(mContext.getString(R.string.sgkxje));
        } else if (item.getChangeType() == 500) {
            tv_type.setText(mContext.getString(R.string.zhxssg));
        } else if (item.getChangeType() == 600) {
            tv_type.setText(mContext.getString(R.string.ipmjjc));
        } else if (item.getChangeType() == 700) {
            tv_type.setText(mContext.getString(R.string.dhslq));
        } else if (item.getChangeType() == 800) {
            tv_type.setText(mContext.getString(R.string.bkpc));
        }

        // Direction 100 prefixes "+" and uses red, 200 prefixes "-" and the outgoing-amount color;
        // the amount text comes from NumberUtils.formatWithCommas.
        if (item.getChangeBs() == 100) {
            tv_get_amount.setText("+" + NumberUtils.formatWithCommas(item.getChangeAmount()));
            tv_get_amount.setTextColor(mContext.getColor(R.color.red_f85c5c));
        } else if (item.getChangeBs() == 200) {
            tv_get_amount.setText("-" + NumberUtils.formatWithCommas(item.getChangeAmount()));
            tv_get_amount.setTextColor(mContext.getColor(R.color.amount_out_text));
        }

        // Currency codes 100, 200 and 300 map to HKD, USD and CNH; other codes leave the field
        // unchanged.
        if (item.getCurrencyType() == 100) {
            tv_HKD.setText("HKD");
        } else if (item.getCurrencyType() == 200) {
            tv_HKD.setText("USD");
        } else if (item.getCurrencyType() == 300) {
            tv_HKD.setText("CNH");
        }

        tv_tile_time.setText(DateUtil.getDateFormatTwo(item.getCreateTime()));
    }
}
