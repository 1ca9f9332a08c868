/*
 * Binds the ask levels of the order book in the same way as the bid list. Each row shows a price
 * coloured against mClose, the abbreviated volume, the count and a status icon. Its labels count
 * down instead of up. setClose stores the reference price and rebinds every row.
 */
package com.xn.WestBullStock.adapter;

import app.stock.optional.AppUtils;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.GearDetailBean;

import java.util.List;

public class TradingStockSellAdapter extends BaseQuickAdapter<GearDetailBean.DataBean.PBean.SBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Stays 0.0 until setClose is called, and it is turned into a String for the comparison on
     * each bind.
     */
    private double mClose;

    /**
     * All rows are rebound because each row's price colour depends on mClose.
     */
    public void setClose(double mClose) {
        this.mClose = mClose;
        notifyDataSetChanged();
    }

    public TradingStockSellAdapter(Context context, int layoutResId, @Nullable List<GearDetailBean.DataBean.PBean.SBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, GearDetailBean.DataBean.PBean.SBean item) {

        // Numbering runs in reverse from the list size. With 5 items, position 0 shows "卖5" and
        // position 4 shows "卖1", so the first row carries the highest number.
        helper.setText(R.id.tvtypename, "卖" + (getData().size() - helper.getBindingAdapterPosition()));
        helper.setText(R.id.tv_price, item.getP());
        String mStringVolume = String.valueOf(item.getQ());

        // Volumes strictly above 1000 are divided by 1000 to 2 places and given "K", and 1000
        // itself is shown unchanged.
        if (item.getQ() > 1000) {
            mStringVolume = NumberUtils.divideDouble(item.getQ(), 1000.0, 2) + "K";
        }

        TextView mTvGearSellPrice = helper.itemView.findViewById(R.id.tv_price);

        // The result of NumberUtils.compareString alone chooses the colour through
        // AppUtils.getStatusBarColor.
        mTvGearSellPrice.setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareString(item.getP(), mClose + "")));

        helper.setText(R.id.view_turnover, mStringVolume);

        helper.setText(R.id.view_number_of_pens, String.valueOf(item.getN()));

        ImageView mIvTradeRemind = helper.itemView.findViewById(R.id.im_trade_remind);

        StockViewUtil.showTradeStatusIcon(item.getBgState(), mIvTradeRemind);

    }
}
