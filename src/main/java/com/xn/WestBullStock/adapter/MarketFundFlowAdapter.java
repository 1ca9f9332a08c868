/*
 * Binds fund flow rows with code, abbreviation, daily change and total net flow. The net flow is
 * scaled into a number and a unit string, which go into two separate views. The change rate and
 * the net flow are each coloured by comparing them with zero.
 */
package com.xn.WestBullStock.adapter;

import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.MarketFundFlowBean;

import java.math.BigDecimal;
import java.util.List;

public class MarketFundFlowAdapter extends BaseQuickAdapter<MarketFundFlowBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;
    public MarketFundFlowAdapter(Context context, int layoutResId, @Nullable List<MarketFundFlowBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MarketFundFlowBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_product_code, item.getSecuCode())
                .setText(R.id.tv_product_name, item.getSecuAbbr());
        TextView mTextChurnRate = helper.itemView.findViewById(R.id.tv_product_churn_rate);
        TextView productCurrentPrice =helper.itemView.findViewById(R.id.tv_product_current_price);
        TextView char_12 =helper.itemView.findViewById(R.id.char_12);

        String text ="0";
        String amount ="";
        String[] stringArray ={"0",""};
        // An empty total net leaves stringArray as {"0", ""}, so the row shows 0 with a blank
        // unit; a non-numeric value makes the BigDecimal constructor throw NumberFormatException.
        if(!TextUtils.isEmpty(item.getTotalNet())) {
            StringBuffer stringBuffer = new StringBuffer();

            // Absolute values are split at 10,000, 10,000,000 and 1,000,000,000,000. The first
            // tier is shown raw, the second is divided by 10,000, the third by 100,000,000 and the
            // last by 1,000,000,000,000.
            BigDecimal tenMillion = new BigDecimal("10000");
            BigDecimal oneHundredMillion = new BigDecimal("10000000");
            BigDecimal number = new BigDecimal(item.getTotalNet());
            BigDecimal BigDecimal03 = new BigDecimal("100000000");
            BigDecimal BigDecimal04 = new BigDecimal("1000000000000");


            // ROUND_DOWN truncates toward zero, so 9999.999 shows as 9999.99 and -9999.999 as
            // -9999.99, both without a unit.
            if(number.abs().compareTo(tenMillion) == -1) {
                //小于一万，不带单位
                amount= number.setScale(2, BigDecimal.ROUND_DOWN).toString();
                text="";
            }else if((number.abs().compareTo(tenMillion) ==0||number.abs().compareTo(tenMillion) ==1)
        && (number.abs().compareTo(oneHundredMillion) == -1)) {
                //大于等于一万，小于一千万
       amount= (number.divide(tenMillion, 2, BigDecimal.ROUND_DOWN).toString());
       text= BaseApplication.getInstance().getResources().getString(R.string.risefall_value_of_10k);
   }else if((number.abs().compareTo(oneHundredMillion) ==0||number.abs().compareTo(oneHundredMillion) ==1)
                    && (number.abs().compareTo(BigDecimal04) == -1)) {
                //大于等于一千万，小于一万亿
            amount= (number.divide(BigDecimal03, 2, BigDecimal.ROUND_DOWN).toString());
            text= BaseApplication.getInstance().getResources().getString(R.string.risefall_value_of_100m);

            }else{
                amount= (number.divide(BigDecimal04, 2, BigDecimal.ROUND_DOWN).toString());
                text= BaseApplication.getInstance().getResources().getString(R.string.risefall_value_of_trillion);
            }

            // Every branch sets a non-empty amount, so the number and unit are always copied into
            // stringArray.
            if (stringBuffer.append(amount).append(text).length() != 0) {
                stringArray[0] = amount;
                stringArray[1] = text;

            }

        }

        if(stringArray.length==2){
            productCurrentPrice.setText(stringArray[0]);
            char_12.setText(stringArray[1]);

        }


        String todayPriceChangeRate = item.getChange();
        int compare = NumberUtils.compareString(todayPriceChangeRate, "0");
          mTextChurnRate.setText((compare == 1 ? "+" : "") + NumberUtils.roundStringDefault(item.getChange(), 2) + "%");
            //处理显示颜色
          mTextChurnRate.setTextColor(AppUtils.getStatusBarColor(compare));
          // The net flow colour uses the raw total net string, not the scaled text.
          productCurrentPrice.setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareString(item.getTotalNet(), "0")));

    }

}
