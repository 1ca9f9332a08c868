/*
 * Binds rows of the order history. Each row shows the side label, a status text with its own
 * colour, the order-type label, the creation time, the stock name and the stock code. It has no
 * click callback and no masking, and unlike the today-trading list it shows the code without a
 * suffix and colours the status by code.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.OrderRecordListBean;

import java.util.List;

public class TradingRecordAdapter extends BaseQuickAdapter<OrderRecordListBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;

    public TradingRecordAdapter(Context context, int layoutResId, @Nullable List<OrderRecordListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderRecordListBean.DataBean.RecordsBean item) {

        // Any side other than "1" or "2" sets no text, so a recycled row keeps its previous label.
        if (TextUtils.equals(item.getOrderBs(), "1")) {
            helper.setText(R.id.tv_buy_or_sell, mContext.getString(R.string.txt_buy));
        } else if (TextUtils.equals(item.getOrderBs(), "2")) {
            helper.setText(R.id.tv_buy_or_sell, mContext.getString(R.string.txt_sell));
        }

        // The status view is fetched directly because its colour changes with each case, which
        // helper.setText alone cannot do.
        TextView mTxtStatus = helper.itemView.findViewById(R.id.tv_item_change_status);

        // Codes "50" through "600" use color_green7d00, and "650" through "1000" use color_999999.
        // An unknown code shows empty text and keeps its previous colour. A null status throws
        // NullPointerException, because the switch is on a String.
        String mStringStatus = "";
        switch (item.getOrderStatus()) {
            case "50":
                mStringStatus = mContext.getString(R.string.txt_rejected_orders);
                mTxtStatus.setTextColor(mContext.getColor(R.color.color_green7d00));
                break;
            case "100":
                mStringStatus = mContext.getString(R.string.txt_order_has_been_modified);
                mTxtStatus.setTextColor(mContext.getColor(R.color.color_green7d00));
                break;
            case "200":
                mStringStatus = mContext.getString(R.string.txt_amendment_rejected);
                mTxtStatus.setTextColor(mContext.getColor(R.color.color_green7d00));
                break;
            case "300":
                mStringStatus = mContext.getString(R.string.txt_status_entrust_success);
                mTxtStatus.setTextColor(mContext.getColor(R.color.color_green7d00));
                break;
            case "400":
                mStringStatus = mContext.getString(R.string.txt_order_placed);
                mTxtStatus.setTextColor(mContext.getColor(R.color.color_green7d00));
                break;
            case "500":
                mStringStatus = mContext.getString(R.string.txt_order_failed);
                mTxtStatus.setTextColor(mContext.getColor(R.color.color_green7d00));
                break;
            case "600":
                mStringStatus = mContext.getString(R.string.txt_status_partial_revocation);
                mTxtStatus.setTextColor(mContext.getColor(R.color.color_green7d00));
                break;
            case "650":
                mStringStatus = mContext.getString(R.string.txt_order_has_expired);
                mTxtStatus.setTextColor(mContext.getColor(R.color.color_999999));
                break;
            case "700":
                mStringStatus = mContext.getString(R.string.txt_status_partial_withdrawn);
                mTxtStatus.setTextColor(mContext.getColor(R.color.color_999999));
                break;
            case "800":
                mStringStatus = mContext.getString(R.string.txt_order_finished);
                mTxtStatus.setTextColor(mContext.getColor(R.color.color_999999));
                break;
            case "900":
                mStringStatus = mContext.getString(R.string.txt_total_recall);
                mTxtStatus.setTextColor(mContext.getColor(R.color.color_999999));
                break;
            case "1000":
                mStringStatus = mContext.getString(R.string.txt_status_full_withdrawn);
                mTxtStatus.setTextColor(mContext.getColor(R.color.color_999999));
                break;
            default:
                break;
        }

        // The text is set once after the switch, so the default case still clears the view to "".
        mTxtStatus.setText(mStringStatus);

        // Any order type other than "ELO" or "LO" leaves tv_grouping_name as it was.
        if (TextUtils.equals("ELO", item.getOrderType())) {
            helper.setText(R.id.tv_grouping_name, "限价单(增强)");
        } else if (TextUtils.equals("LO", item.getOrderType())) {
            helper.setText(R.id.tv_grouping_name, "限价单");
        }

        // Time, name and code are shown as given, and the code gets no ".hk" suffix.
        helper.setText(R.id.tv_item_change_time, item.getCreateTime());
        helper.setText(R.id.tv_stock_name, item.getName());
        helper.setText(R.id.tv_stock_code, item.getStockCode());

    }
}
