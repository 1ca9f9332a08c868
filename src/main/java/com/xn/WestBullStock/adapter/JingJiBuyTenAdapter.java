/*
 * Binds broker-seat rows from MaiMaiBean and limits how many rows show. getDefItemCount returns
 * mBuySize instead of the data size: setBuyData sets the count to the list length, and setBuySize
 * can trim it afterwards. A row with an empty tag is a broker row, showing the small code and the
 * broker name looked up in InfoDatabase. Any other row is a summary row, showing the tag number,
 * big code, big number and big no in the top frame. Calling setBuyData after setBuySize restores
 * the full count.
 */
package com.xn.WestBullStock.adapter;

import app.data.InfoDatabase;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.stock.optional.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.MaiMaiBean;

import java.util.List;

/**
 * 经纪席位
 */
public class JingJiBuyTenAdapter extends BaseQuickAdapter<MaiMaiBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Row count reported to the base adapter; it is 0 for a null or empty list.
     */
    private int mBuySize;

    public JingJiBuyTenAdapter(Context context, int layoutResId, @Nullable List<MaiMaiBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    public int getDefItemCount() {
        return mBuySize;
    }


    /**
     * 设置成交明细数据
     *
     * @param buyDateList 成交明细数据
     */
    public void setBuyData(List<MaiMaiBean> buyDateList) {
        if (buyDateList != null && buyDateList.size() != 0) {
            mBuySize = buyDateList.size();
        } else {
            mBuySize = 0;
        }
        setList(buyDateList);
    }

    /**
     * 设置显示条目
     *
     * @param showNum 显示条目
     */
    public void setBuySize(int showNum) {
        // Call after setBuyData, because setBuyData resets the count to the list length.
        mBuySize = showNum;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, MaiMaiBean item) {
        TextView textTips = helper.getView(R.id.txt_tips);
        TextView textTips1 = helper.getView(R.id.txt_tips1);
        TextView textTips2 = helper.getView(R.id.txt_tips2);
        TextView textTips3 = helper.getView(R.id.txt_tips3);
        TextView textTips4 = helper.getView(R.id.txt_tips4);
        TextView textTips5 = helper.getView(R.id.txt_tips5);
        LinearLayout bottomLay = helper.getView(R.id.l_bottom);
        FrameLayout frameLayout = helper.getView(R.id.f_top);
        ImageView bg = helper.getView(R.id.lay_icon);

        // The default label is the one-based position; summary rows replace it with their tag
        // number.
        textTips.setText(String.valueOf(helper.getBindingAdapterPosition() + 1));
        if (TextUtils.isEmpty(item.getTag())) {
            bottomLay.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
            textTips4.setText(item.getSmallCode());
            String name = InfoDatabase.getInstance().getBrokerName(item.getSmallCode());
            textTips5.setText(name);
        } else {
            bottomLay.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);

            textTips.setText(item.getTagNum());
            textTips.setBackgroundResource(R.drawable.shape_r4_8383f4);

            String BigCode = item.getBigCode();
            // Values above 1000 show in thousands with "K": 2500 is divided by 1000 to 2 places. A
            // value of exactly 1000 stays raw.
            if (NumberUtils.toDouble(item.getBigCode()) > 1000) {
                BigCode = NumberUtils.divideDouble(NumberUtils.toDouble(item.getBigCode()), 1000, 2) + "K";
            }

            // dashIfZero gets the raw value first and the text to show second.
            textTips2.setText(StockViewUtil.dashIfZero(item.getBigCode(), BigCode));
            textTips1.setText(StockViewUtil.dashIfZero(item.getBigNum(), item.getBigNum()));
            textTips3.setText("(" + StockViewUtil.dashIfZero(item.getBigNo(), item.getBigNo()) + ")");

            // Comparing BigNum with "0" gives the sign that picks its text color.
            int status = NumberUtils.compareString(item.getBigNum(), "0");
            textTips1.setTextColor(AppUtils.getStatusBarColor(status));
            StockViewUtil.showTradeStatusIcon(item.getBgState(), bg);
        }
    }
}
