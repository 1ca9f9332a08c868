/*
 * Shows the buy side of a ten-level order book, where each row has its level number, price,
 * quantity and order count, plus a trade-status icon. The number of rows comes from mBuySize
 * rather than from the list size. setBuyData sets both the list and the count, while setBuySize
 * can later change only the count. Prices are coloured through AppUtils.getStatusBarColor from
 * their comparison with zero.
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

import java.util.List;

/**
 * 十档买盘
 */
public class StockBuyTenAdapter extends BaseQuickAdapter<GearDetailBean.DataBean.PBean.BBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Row count reported by getDefItemCount; it must not exceed the bound list's size, because
     * rows are bound from the list by position.
     */
    private int mBuySize;

    public StockBuyTenAdapter(Context context, int layoutResId, @Nullable List<GearDetailBean.DataBean.PBean.BBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public int getDefItemCount() {
        return mBuySize;
    }

    /**
     * A null or empty list sets mBuySize to 0, and setList still receives the list as
     * passed.
     */
    public void setBuyData(List<GearDetailBean.DataBean.PBean.BBean> row) {
        mBuySize = 0;
        if (row != null) {
            if (row.size() != 0) {
                mBuySize = row.size();
            }
        }
        setList(row);
    }

    /**
     * Changes only the visible row count and redraws; for example, 5 shows just the first five
     * levels of a ten-item list.
     */
    public void setBuySize(int buySize) {
        mBuySize = buySize;
        notifyDataSetChanged();
    }


    @Override
    public void convert(BaseViewHolder helper, GearDetailBean.DataBean.PBean.BBean item) {
        TextView txtID = helper.getView(R.id.txt_id);
        TextView txtBuyPriceName = helper.getView(R.id.txt_buy_price_name);
        TextView txtHandsBuyName = helper.getView(R.id.txt_hands_buy_name);
        TextView txtRatioBuyNum = helper.getView(R.id.txt_ratio_buy_num);
        ImageView imgBuyE = helper.getView(R.id.img_buy_e);

        int position = helper.getBindingAdapterPosition();
        //获取交易状态   数据类型
        int bgState = item.getBgState();
        // Level numbers are 1-based: adapter position 0 shows "1".
        txtID.setText(String.valueOf(position+1));
        txtID.setBackgroundResource(R.drawable.img_b_bg);
        //左侧标值
        txtBuyPriceName.setText(StockViewUtil.dashIfZero(item.getP(),item.getP()));
        txtBuyPriceName.setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareString(item.getP(),"0")));

        String hand = String.valueOf(item.getQ());
        // Quantities above 1000 are shown in thousands at two decimals with a K suffix, so 2500
        // becomes 2.5K, while exactly 1000 stays "1000".
        if (item.getQ() > 1000) {
            double b = NumberUtils.divideDouble(item.getQ(), 1000, 2);
            hand = b + "K";
        }
        // The raw quantity decides whether a dash appears, while the possibly abbreviated text is
        // what gets shown.
        txtHandsBuyName.setText( StockViewUtil.dashIfZero(""+item.getQ(),hand) );

        txtRatioBuyNum.setText("(" + StockViewUtil.dashIfZero(""+item.getN(),""+item.getN()) + ")");

        StockViewUtil.showTradeStatusIcon(bgState, imgBuyE);
    }
}
