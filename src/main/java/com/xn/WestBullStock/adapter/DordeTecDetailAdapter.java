/*
 * Binds each record to a row showing the stock name, the code, the entry and end prices to three
 * decimals, and the percentage change from entry to end price. The change is prefixed with a plus
 * sign and colored by direction. Long names switch to a smaller text size.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.stock.optional.AppUtils;
import app.image.loader.NumberUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.DordeTecDetailBean;

import java.util.List;

public class DordeTecDetailAdapter extends BaseQuickAdapter<DordeTecDetailBean.DataBean.RecordsBean, BaseViewHolder> {


    private Context mContext;

    public DordeTecDetailAdapter(Context context, int layoutResId, @Nullable List<DordeTecDetailBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, DordeTecDetailBean.DataBean.RecordsBean item) {
        //名字
        TextView txtname = helper.itemView.findViewById(R.id.txt_stock_name);
        helper.setText(R.id.txt_stock_name, item.getStockName());
        //代码
        helper.setText(R.id.txt_time, item.getCode());
        helper.setText(R.id.txt_dollar, NumberUtils.formatThreeDecimals(item.getEnterPrice()));
        helper.setText(R.id.txt_hands, NumberUtils.formatThreeDecimals(item.getEndPrice()));
        //查询名字的长度
        if (item.getStockName().length() > 8) {
            // Names longer than eight characters use width20 and shorter ones use width22, set in
            // both branches because rows are recycled. getDimension returns pixels, hence
            // COMPLEX_UNIT_PX.
            txtname.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.width20));
        } else {
            txtname.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.width22));
        }

        TextView txtpercent = helper.itemView.findViewById(R.id.txt_percent);
        //涨跌幅
        String percentString = NumberUtils.divideString(NumberUtils.multiplyToString(NumberUtils.subtractString(item.getEndPrice(), item.getEnterPrice()), "100", 3), item.getEnterPrice(), 2);
        //是否大于0
        NumberUtils.compareString(percentString, "0");
        int color = NumberUtils.compareString(percentString, "0");
        // A compareString result of 1 adds a leading plus sign, and the same result picks the text
        // color through AppUtils.getStatusBarColor.
        txtpercent.setText((color == 1 ? "+" : "") + NumberUtils.formatTwoDecimals(percentString) + "%");
        txtpercent.setTextColor(AppUtils.getStatusBarColor(color));
    }
}
