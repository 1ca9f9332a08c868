/*
 * Binds industry record rows with code, name, end price rounded with 3 as the scale and turnover
 * rate. A state icon chosen by StockViewUtil from the item's bgState is added to each row.
 */
package com.xn.WestBullStock.adapter;

import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.IndustryInfoBean;

import java.util.List;

public class MarketActiveAdapter  extends BaseQuickAdapter<IndustryInfoBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;
    public MarketActiveAdapter(Context context, int layoutResId, @Nullable List<IndustryInfoBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, IndustryInfoBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_product_code, item.getCode())
                .setText(R.id.tv_product_current_price,NumberUtils.roundStringDefault(item.getEndPrice(),3))
                .setText(R.id.tv_product_name, item.getName());
        TextView mTextViewRate = helper.itemView.findViewById(R.id.tv_product_churn_rate);

        // Only a turnover rate above zero gets a + prefix; zero or negative rates get no added
        // sign, and every rate ends with %.
        int compare = NumberUtils.compareString(item.getTurnoverRate(),"0");
        mTextViewRate.setText( (compare==1?"+":"")+NumberUtils.roundStringDefault(item.getTurnoverRate(),2)+"%" );
        // Status code 2 replaces the rate text, which was already written, with the
        // pause-of-transaction string.
        if(StockViewUtil.getStatusCode(item.getStatus())==2){
            //暂停交易
            mTextViewRate.setText(mContext.getString(R.string.pause_of_transaction));

        }

        // The colour is the red resource whatever the rate's sign or the status.
        mTextViewRate.setTextColor(mContext.getColor(R.color.red));
        //处理涨跌停标志显示
        ImageView mIvState =helper.itemView.findViewById(R.id.iv_state);
        StockViewUtil.showStateIcon(item.getBgState(),mIvState);

    }
}
