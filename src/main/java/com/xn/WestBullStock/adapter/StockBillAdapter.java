/*
 * Binds stock holding-change records into a list. Each row shows how the holding changed, a signed
 * and coloured quantity, the stock name with its code suffixed .HK, and the record's creation
 * date. The method label, the sign and the colour are all picked from numeric codes on the record.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.loader.NumberUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.StockBillListBean;

import java.util.List;

public class StockBillAdapter extends BaseQuickAdapter<StockBillListBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context mContext;

    public StockBillAdapter(Context context, int layoutResId, @Nullable List<StockBillListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, StockBillListBean.DataBean.RecordsBean item) {
        TextView txtHoldingChange = helper.itemView.findViewById(R.id.txt_holding_change);
        TextView txtBuyChildren = helper.itemView.findViewById(R.id.txt_buy_children);
        TextView txtChangeCode = helper.itemView.findViewById(R.id.txt_change_code);
        TextView txtChange = helper.itemView.findViewById(R.id.txt_change);

        //变动方式  增持-100 、减持-200、配售-300 、其他-400
        if (item.getChangeType() == 100) {
            txtBuyChildren.setText(mContext.getString(R.string.IncreaseHoldings));
        } else if (item.getChangeType() == 200) {
            txtBuyChildren.setText(mContext.getString(R.string.Decrement));
        } else if (item.getChangeType() == 300) {
            txtBuyChildren.setText(mContext.getString(R.string.deploy));
        } else if (item.getChangeType() == 400) {
            txtBuyChildren.setText(mContext.getString(R.string.Other));
        }

        //变动类型  购入-100   卖出-200
        if (item.getChangeBs() == 100) {
            txtHoldingChange.setText("+" + NumberUtils.formatWithCommas(item.getQty()));
            txtHoldingChange.setTextColor(mContext.getColor(R.color.color_change_red));
        } else if (item.getChangeBs() == 200) {
            txtHoldingChange.setText("-" + NumberUtils.formatWithCommas(item.getQty()));
            txtHoldingChange.setTextColor(mContext.getColor(R.color.color_change_green));
        }
        // The name and code are separated by two spaces, and the code always gets the .HK suffix,
        // so a code of 00700 ends the text as "00700.HK".
        txtChange.setText(item.getStockName() + "  " + item.getStockCode() + ".HK");
        txtChangeCode.setText(DateUtil.getDateFormatTwo(item.getCreateTime()));
    }

}
