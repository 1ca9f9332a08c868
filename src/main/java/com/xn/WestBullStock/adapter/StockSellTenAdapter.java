/*
 * Shows the sell side of a ten-level order book, using the same row layout and formatting as the
 * buy side except for the level badge background. The row count comes from mSellSize through
 * getDefItemCount. setSellData sets it from the list size, and setSellSize changes it alone. A
 * private copy of the last non-null list is kept in sBeanList.
 */
package com.xn.WestBullStock.adapter;

import app.image.loader.StockViewUtil;
import app.stock.optional.AppUtils;
import app.image.loader.NumberUtils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.GearDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 十档卖盘
 */
public class StockSellTenAdapter extends BaseQuickAdapter<GearDetailBean.DataBean.PBean.SBean, BaseViewHolder> {

    private Context mContext;
    private int mSellSize;

    /**
     * Copy of the list last given to setSellData; a null argument leaves its old contents in
     * place.
     */
    private List<GearDetailBean.DataBean.PBean.SBean> sBeanList = new ArrayList<>();

    public StockSellTenAdapter(Context context, int layoutResId, @Nullable List<GearDetailBean.DataBean.PBean.SBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public int getDefItemCount() {
        return mSellSize;
    }

    /**
     * As on the buy side, a null or empty list sets the size to 0.
     */
    public void setSellData(List<GearDetailBean.DataBean.PBean.SBean> row) {
        mSellSize = 0;
        if (row!= null) {
            sBeanList.clear();
            sBeanList.addAll(row);
            // The count is taken from the copy, so an empty list gives 0, just as null does.
            mSellSize = sBeanList.size();
        }
        setList(row);
    }

    /**
     * Like setBuySize, this changes only the row count and redraws, for example 5 of a ten-level
     * list; the count must stay within the bound list's size.
     */
    public void setSellSize(int sellSize) {
        mSellSize = sellSize;
        notifyDataSetChanged();
    }


    @Override
    public void convert(BaseViewHolder helper, GearDetailBean.DataBean.PBean.SBean item) {
        TextView txtID = helper.getView(R.id.txt_id);
        TextView txtBuyPriceName = helper.getView(R.id.txt_buy_price_name);
        TextView txtHandsBuyName = helper.getView(R.id.txt_hands_buy_name);
        TextView txtRatioBuyNum = helper.getView(R.id.txt_ratio_buy_num);
        ImageView imgBuyE = helper.getView(R.id.img_buy_e);

        int position = helper.getBindingAdapterPosition();
        int bgState = item.getBgState();
        //左侧标值
        txtID.setText(String.valueOf(position+1));
        // The sell badge uses img_s_bg where the buy side uses img_b_bg.
        txtID.setBackgroundResource(R.drawable.img_s_bg);

        txtBuyPriceName.setText(StockViewUtil.dashIfZero(item.getP(), item.getP()));
        txtBuyPriceName.setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareString(item.getP(),"0")));
        String hand = String.valueOf(item.getQ());
        // Quantities over 1000 are shown in thousands with a K suffix, so 1500 becomes 1.5K.
        if (item.getQ() > 1000) {
            double a = NumberUtils.divideDouble(item.getQ(), 1000, 2);
            hand = a + "K";
        }
        txtHandsBuyName.setText(StockViewUtil.dashIfZero(""+item.getQ(),hand));
        txtRatioBuyNum.setText("(" + StockViewUtil.dashIfZero(""+item.getN(), ""+item.getN()) + ")");

        StockViewUtil.showTradeStatusIcon(bgState, imgBuyE);
    }
}
