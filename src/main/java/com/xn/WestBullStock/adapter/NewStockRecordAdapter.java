/*
 * Renders new-share subscription records: stock name and code, total subscribed amount and share
 * quantity with fixed unit suffixes, and a status label. Long names get a smaller text size so
 * they fit, and the status label is chosen from the order status code, with three codes further
 * split by the winning status.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.loader.NumberUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.NewStockBuyRecordListBean;

import java.util.List;

public class NewStockRecordAdapter extends BaseQuickAdapter<NewStockBuyRecordListBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;

    public NewStockRecordAdapter(Context context, int layoutResId, @Nullable List<NewStockBuyRecordListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.mContext = context;

    }

    @Override
    public void convert(BaseViewHolder helper, NewStockBuyRecordListBean.DataBean.RecordsBean item) {

        // The length check below runs after setText, so it measures the current item's name, not a
        // previous one.
        TextView textView = (TextView) helper.findView(R.id.tv_stock_name);

        helper.setText(R.id.tv_stock_name, item.getStockName());
        helper.setText(R.id.tv_stock_code, item.getStockCode());
        helper.setText(R.id.tv_desired_lot, NumberUtils.formatAmount(item.getTotalSubscribeAmount()) + " 港元");
        helper.setText(R.id.tv_desired_lot_count, item.getTotalStockQty() + " 股");

        float mTextSize;
        // Names longer than 8 characters use dp_10, others dp_12; getDimension returns pixels,
        // hence COMPLEX_UNIT_PX. A 9-character name gets the smaller size, an 8-character one the
        // larger, and both branches set a size so reused rows reset.
        if (textView.getText().toString().length() > 8) {
            mTextSize = mContext.getResources().getDimension(R.dimen.dp_10);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);

        } else {
            mTextSize = mContext.getResources().getDimension(R.dimen.dp_12);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }




        TextView tv_subscription_status = helper.itemView.findViewById(R.id.tv_subscription_status);
        // A null order status throws NullPointerException in this switch; unlisted codes such as
        // 400 leave the label as previously bound.
        switch (item.getOrderStatus()) {
            case "100":

                tv_subscription_status.setText(mContext.getString(R.string.auditingl));
                tv_subscription_status.setTextColor(mContext.getColor(R.color.white));
                break;
            case "200":
                tv_subscription_status.setText(mContext.getString(R.string.ballotd));
                tv_subscription_status.setTextColor(mContext.getColor(R.color.red_f85c5c));

                break;
            case "300":
                tv_subscription_status.setText(mContext.getString(R.string.sggsl));
                tv_subscription_status.setTextColor(mContext.getColor(R.color.white));
                break;
            case "500":
                tv_subscription_status.setText(mContext.getString(R.string.shbty));
                tv_subscription_status.setTextColor(mContext.getColor(R.color.green_0cc159));

                break;
            case "600":
            case "700":
            case "800":
                // For order status 600, 700 or 800 the label depends on winning status: 100 and
                // 200 in white, 300 in red; any other value sets nothing.
                if (TextUtils.equals(item.getWinningStatus(),"200")){
                    tv_subscription_status.setText(mContext.getString(R.string.zqtz));
                    tv_subscription_status.setTextColor(mContext.getColor(R.color.white));
                }else if (TextUtils.equals(item.getWinningStatus(),"300")){
                    tv_subscription_status.setText(mContext.getString(R.string.ztjzf));
                    tv_subscription_status.setTextColor(mContext.getColor(R.color.red_f85c5c));
                }else if (TextUtils.equals(item.getWinningStatus(),"100")){
                    tv_subscription_status.setText(mContext.getString(R.string.dxssg));
                    tv_subscription_status.setTextColor(mContext.getColor(R.color.white));
                }
                break;
            case "900":
                tv_subscription_status.setText(mContext.getString(R.string.zqjkll));
                tv_subscription_status.setTextColor(mContext.getColor(R.color.green_0cc159));
                break;
        }

    }


}
