/*
 * Binds the bid levels of the order book. Each row shows "买" followed by its 1-based position, and
 * a price coloured by comparing it with the reference price mClose. It also shows a volume
 * abbreviated above 1000, the count from getN, and a status icon drawn by StockViewUtil. setClose
 * stores the reference price and rebinds every row so the colours update.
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

public class TradingStockBuyAdapter extends BaseQuickAdapter<GearDetailBean.DataBean.PBean.BBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Stays 0.0 until setClose is called, so any colours shown before then are compared with 0.
     */
    private double mClose;

    /**
     * Every row's price colour depends on this value, so the whole list is rebound rather than a
     * single item.
     */
    public void setClose(double mClose) {
        this.mClose = mClose;
        notifyDataSetChanged();
    }

    public TradingStockBuyAdapter(Context context, int layoutResId, @Nullable List<GearDetailBean.DataBean.PBean.BBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, GearDetailBean.DataBean.PBean.BBean item) {

        // Numbering starts at the top: position 0 shows "买1", and position 4 shows "买5".
        helper.setText(R.id.tvtypename, "买" + (helper.getBindingAdapterPosition() + 1));

        helper.setText(R.id.tv_price, item.getP());

        TextView mTvGearBuyPrice = helper.itemView.findViewById(R.id.tv_price);

        String mStringVolume = String.valueOf(item.getQ());

        // Only volumes strictly above 1000 are abbreviated. 1000 stays "1000", while 2500 becomes
        // 2500 ÷ 1000 to 2 places from divideDouble, followed by "K".
        if (item.getQ() > 1000) {
            mStringVolume = NumberUtils.divideDouble(item.getQ(), 1000.0, 2) + "K";
        }

        // mClose is turned into a String by concatenation before the comparison. The comparison
        // result alone selects the colour through AppUtils.getStatusBarColor.
        mTvGearBuyPrice.setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareString(item.getP(), mClose + "")));

        helper.setText(R.id.view_turnover, mStringVolume);

        helper.setText(R.id.view_number_of_pens, String.valueOf(item.getN()));

        ImageView mIvTradeRemind = helper.itemView.findViewById(R.id.im_trade_remind);

        StockViewUtil.showTradeStatusIcon(item.getBgState(), mIvTradeRemind);
    }
}
