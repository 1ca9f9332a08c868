/*
 * Shows the price and change of each stock over a chosen range, either ten minutes or 5, 10, 20 or
 * 60 days. mDayType names that range, and it decides which group of fields convert displays,
 * getPrePrice reads and updateItem writes. setType changes the range and rebinds every row, and
 * addData(data, type) sets whether the change is shown as a percent. setType has to be called
 * first, because switching on a null mDayType throws a NullPointerException.
 */
package com.xn.WestBullStock.adapter;

import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.stock.optional.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.QuJianListBean;

import java.util.List;

/**
 * 区间期行情 相对价
 */
public class QuJianAdapter extends BaseQuickAdapter<QuJianListBean.DataBean.RecordsBean, BaseViewHolder> {


    private Context mContext;
    //1:百分比
    private String mType;
    //区间类型 min10/day5/day10/day20/day60
    private String mDayType;

    public QuJianAdapter(Context context, int layoutResId, @Nullable List<QuJianListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        mContext = context;
    }


    public void addData(List<QuJianListBean.DataBean.RecordsBean> data, String type) {
        this.mType = type;
        addData(data);
    }


    /**
     * Returns the stored price field for the current range at that adapter position; for a range
     * name not listed it returns "0".
     */
    public String getPrePrice(int position) {
        switch (mDayType) {
            case "day5":
                return getItem(position).getDay5Price();
            case "day10":
                return getItem(position).getDay10Price();
            case "day20":
                return getItem(position).getDay20Price();
            case "day60":
                return getItem(position).getDay60Price();
            case "min10":
                return getItem(position).getMin10Price();
        }
        return "0";
    }

    /**
     * Rebinds every row at once, so all of them switch to the new range's fields together.
     */
    public void setType(String type) {
        mDayType = type;
        notifyDataSetChanged();
    }

    /**
     * Writes the price, rate and change of the current range only; with an unknown range nothing
     * is written, and the new values appear once that row is rebound.
     */
    public void updateItem(int position, String todayPrice, String rate, String rateY) {
        switch (mDayType) {
            case "day5":
                getItem(position).setDay5Price(todayPrice);
                getItem(position).setDay5PriceChangeRate(rate);
                getItem(position).setDay5PriceChange(rateY);
                break;
            case "day10":
                getItem(position).setDay10Price(todayPrice);
                getItem(position).setDay10PriceChangeRate(rate);
                getItem(position).setDay10PriceChange(rateY);
                break;
            case "day20":
                getItem(position).setDay20Price(todayPrice);
                getItem(position).setDay20PriceChangeRate(rate);
                getItem(position).setDay20PriceChange(rateY);
                break;
            case "day60":
                getItem(position).setDay60Price(todayPrice);
                getItem(position).setDay60PriceChangeRate(rate);
                getItem(position).setDay60PriceChange(rateY);
                break;
            case "min10":
                getItem(position).setMin10Price(todayPrice);
                getItem(position).setMin10PriceChangeRate(rate);
                getItem(position).setMin10PriceChange(rateY);
                break;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, QuJianListBean.DataBean.RecordsBean item) {
        int isUpOrDown = 0;
        TextView tv_rate = helper.itemView.findViewById(R.id.txt_per);
        TextView tv_price = helper.itemView.findViewById(R.id.txt_now_data);
        ImageView img_bg = helper.itemView.findViewById(R.id.img_bg_2);
        // Every range price is overwritten with today's price on each bind, so the price shown,
        // and the one getPrePrice returns later, is always today's price; a price written by
        // updateItem is replaced here at the next bind.
        item.setMin10Price(item.getTodayPrice());
        item.setDay5Price(item.getTodayPrice());
        item.setDay10Price(item.getTodayPrice());
        item.setDay20Price(item.getTodayPrice());
        item.setDay60Price(item.getTodayPrice());
        tv_price.setTextColor(mContext.getColor(R.color.chart_no_data_text));
        // Rows alternate colours: positions 1, 3, 5 and so on get bg_b, and positions 0, 2, 4 get
        // bg_c.
        if ((helper.getBindingAdapterPosition()+1) % 2 == 0) {
            helper.itemView.setBackgroundColor(mContext.getColor(R.color.bg_b));
        }else {
            helper.itemView.setBackgroundColor(mContext.getColor(R.color.bg_c));
        }

        // An unknown range leaves the code, name and price texts as they were and the sign at 0; a
        // null or non-numeric rate in the matching case makes Double.parseDouble throw.
        switch (mDayType) {
            case "day5":
                helper.setText(R.id.txt_hk_code, item.getCode())
                        .setText(R.id.txt_now_data, item.getDay5Price())
                        .setText(R.id.txt_hk_name, item.getName());
                //5日现价百分比
                isUpOrDown = NumberUtils.compareDouble(Double.parseDouble(item.getDay5PriceChangeRate()), 0);
                // "1" in mType shows the rate with two decimals and "%", and any other value shows
                // the absolute change with three decimals; only a positive sign adds "+".
                if (TextUtils.equals("1", mType)) {
                    tv_rate.setText((isUpOrDown == 1 ? "+" : "")
                            + NumberUtils.formatTwoDecimals(item.getDay5PriceChangeRate()) + "%");
                } else {
                    tv_rate.setText((isUpOrDown == 1 ? "+" : "")
                            + NumberUtils.formatThreeDecimals(item.getDay5PriceChange()));
                }
                break;
            case "day10":
                helper.setText(R.id.txt_hk_code, item.getCode())
                        .setText(R.id.txt_now_data, item.getDay10Price())
                        .setText(R.id.txt_hk_name, item.getName());
                //10日现价百分比
                isUpOrDown = NumberUtils.compareDouble(Double.parseDouble(item.getDay10PriceChangeRate()), 0);
                if (TextUtils.equals("1", mType)) {
                    tv_rate.setText((isUpOrDown == 1 ? "+" : "")
                            + NumberUtils.formatTwoDecimals(item.getDay10PriceChangeRate()) + "%");
                } else {
                    tv_rate.setText((isUpOrDown == 1 ? "+" : "")
                            + NumberUtils.formatThreeDecimals(item.getDay10PriceChange()));
                }
                break;
            case "day20":
                helper.setText(R.id.txt_hk_code, item.getCode())
                        .setText(R.id.txt_now_data, item.getDay20Price())
                        .setText(R.id.txt_hk_name, item.getName());
                //20日现价百分比
                isUpOrDown = NumberUtils.compareDouble(Double.parseDouble(item.getDay20PriceChangeRate()), 0);
                if (TextUtils.equals("1", mType)) {
                    tv_rate.setText((isUpOrDown == 1 ? "+" : "")
                            + NumberUtils.formatTwoDecimals(item.getDay20PriceChangeRate()) + "%");
                } else {
                    tv_rate.setText((isUpOrDown == 1 ? "+" : "")
                            + NumberUtils.formatThreeDecimals(item.getDay20PriceChange()));
                }
                break;
            case "day60":
                helper.setText(R.id.txt_hk_code, item.getCode())
                        .setText(R.id.txt_now_data, item.getDay60Price())
                        .setText(R.id.txt_hk_name, item.getName());
                //60日现价百分比
                isUpOrDown = NumberUtils.compareDouble(Double.parseDouble(item.getDay60PriceChangeRate()), 0);
                if (TextUtils.equals("1", mType)) {
                    tv_rate.setText((isUpOrDown == 1 ? "+" : "")
                            + NumberUtils.formatTwoDecimals(item.getDay60PriceChangeRate()) + "%");
                } else {
                    tv_rate.setText((isUpOrDown == 1 ? "+" : "")
                            + NumberUtils.formatThreeDecimals(item.getDay60PriceChange()));
                }
                break;
            case "min10":
                //分时10分钟
                helper.setText(R.id.txt_hk_code, item.getCode())
                        .setText(R.id.txt_now_data, item.getMin10Price())
                        .setText(R.id.txt_hk_name, item.getName());
                // The ten-minute case follows the same rules as the day ranges, using the min10
                // fields.
                isUpOrDown = NumberUtils.compareDouble(Double.parseDouble(item.getMin10PriceChangeRate()), 0);
                if (TextUtils.equals("1", mType)) {
                    tv_rate.setText((isUpOrDown == 1 ? "+" : "")
                            + NumberUtils.formatTwoDecimals(item.getMin10PriceChangeRate()) + "%");
                } else {
                    tv_rate.setText((isUpOrDown == 1 ? "+" : "")
                            + NumberUtils.formatThreeDecimals(item.getMin10PriceChange()));
                }
                break;
        }

        // For stock type code 2 the fixed text replaces the change, and the colour is reset to the
        // neutral one.
        if (StockViewUtil.getStockTypeCode(item.getStatus()) == 2) { //此状态下以文字替代涨跌幅
            tv_rate.setText(mContext.getString(R.string.str_tv_rate_text));
            isUpOrDown = 0;
        }


        tv_rate.setTextColor(AppUtils.getStatusBarColor(isUpOrDown));
        // bgState is left unchanged here, so the same status icon appears again on every rebind.
        StockViewUtil.showTradeStatusIcon(item.getBgState(), img_bg);
    }
}
