/*
 * Binds industry record rows with code, name, end price rounded with 3 as the scale and today's
 * change rate, coloured by the sign of the change, plus a state icon from bgState. A suspended
 * status replaces the rate text and resets its colour.
 */
package com.xn.WestBullStock.adapter;

import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.stock.optional.AppUtils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.IndustryInfoBean;

import java.util.List;

public class MarketRateAdapter  extends BaseQuickAdapter<IndustryInfoBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;
    public MarketRateAdapter(Context context, int layoutResId, @Nullable List<IndustryInfoBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, IndustryInfoBean.DataBean.RecordsBean item) {

        TextView mTextChurnRate = helper.itemView.findViewById(R.id.tv_product_churn_rate);
        TextView productCurrentPrice =helper.itemView.findViewById(R.id.tv_product_current_price);
        helper.setText(R.id.tv_product_code, item.getCode())
                .setText(R.id.tv_product_current_price,NumberUtils.roundStringDefault(item.getEndPrice(),3))
                .setText(R.id.tv_product_name, item.getName());

        //处理涨跌停标志显示
        ImageView mIvState =helper.itemView.findViewById(R.id.iv_state);

        String todayPriceChangeRate = item.getTodayPriceChangeRate();
        // Double.parseDouble throws on a null or non-numeric rate, so each item needs a parseable
        // todayPriceChangeRate; the resulting sign sets both the price colour and the + prefix.
        int compare = NumberUtils.compareDouble( Double.parseDouble(todayPriceChangeRate),0D);

        productCurrentPrice. setTextColor(AppUtils.getStatusBarColor(compare));

        String today = "";
        int colorCompare = compare;

        // The shown percentage comes from StockViewUtil.getChangeRate using the closing trade
        // time, while the + prefix still follows the sign of the raw rate.
        today = NumberUtils.roundStringDefault(StockViewUtil.getChangeRate(item.getClosingTradeTime(),item.getTodayPriceChangeRate()),2);
        mTextChurnRate.setText((colorCompare == 1 ? "+" : "") + today + "%");

        // Status code 2 overwrites the text and sets colorCompare to 0, so the rate takes the
        // colour for zero while the price keeps its sign colour.
        if(StockViewUtil.getStatusCode(item.getStatus())==2){
            //暂停交易
            mTextChurnRate.setText(mContext.getString(R.string.pause_of_transaction));
            colorCompare=0;
        }
        //处理显示颜色
        mTextChurnRate.setTextColor(AppUtils.getStatusBarColor(colorCompare));

        StockViewUtil.showStateIcon(item.getBgState(),mIvState);

    }
}
