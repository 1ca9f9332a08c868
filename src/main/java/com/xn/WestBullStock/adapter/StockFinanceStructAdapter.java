/*
 * Renders a breakdown of income by segment as rows, each with a coloured bar and a percentage
 * label. Income is divided by 100000000 and formatted with a string resource. Each bar's weight is
 * sized against the first row's ratio, so the first item is the reference for the whole list.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.loader.NumberUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.StockFinanceStructBean;

import java.util.List;

public class StockFinanceStructAdapter extends BaseQuickAdapter<StockFinanceStructBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;
    private String format;

    public StockFinanceStructAdapter(Context context, int layoutResId, List<StockFinanceStructBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        mContext = context;
        format = context.getResources().getString(R.string.formatNumber);
    }

    @Override
    public void convert(BaseViewHolder holder, StockFinanceStructBean.DataBean.ListBean item) {
        holder.setText(R.id.tv_title,item.getItemsName());
        holder.setText(R.id.tv_income, String.format(format,NumberUtils.divideString(item.getSubsectionIncomeTPeriod(),"100000000",2)));
        View view = holder.itemView.findViewById(R.id.v_line);
        TextView tv_rate = (TextView) holder.itemView.findViewById(R.id.tv_rate);
        LinearLayout.LayoutParams paramsR = (LinearLayout.LayoutParams) view.getLayoutParams();
        LinearLayout.LayoutParams paramsT = (LinearLayout.LayoutParams)tv_rate.getLayoutParams();
        // Minimum weight for the rate text; the first row uses exactly this value, which gives its
        // bar the remaining 0.65.
        float v = 0.35f;
        if (holder.getBindingAdapterPosition() == 0) {
            paramsR.weight = (float) 0.65;
            paramsT.weight = v;
        }else {
            // bar width relative to the first row's ratio
            String ratio = NumberUtils.multiplyToString(getItem(0).getRatio(), "10000",5);
            String s = NumberUtils.multiplyToString(item.getRatio(), "10000",5);
            // Both ratios are scaled by 10000 before dividing. For example, a first ratio of 0.4
            // and this ratio of 0.2 give 2000 / 4000 = 0.5, which makes a bar weight of 0.325 and
            // a text weight of 0.675.
            String divide = NumberUtils.divideString(s, ratio,4);
            paramsR.weight = Float.parseFloat(divide)*0.65f;
            paramsT.weight = (float) (1.0 - paramsR.weight);
            // A ratio larger than the first row's would push the text weight below 0.35, so it is
            // clamped back up to that value.
            if (paramsT.weight < v) {
                paramsT.weight = v;
            }
        }
        view.setLayoutParams(paramsR);
        tv_rate.setLayoutParams(paramsT);
        tv_rate.setText(item.getPercent() + "%");
        // Color.parseColor throws IllegalArgumentException on an unrecognised string, so getColor
        // must give a value such as #RRGGBB.
        view.setBackgroundColor(Color.parseColor(item.getColor()));
    }
}
