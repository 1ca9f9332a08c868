/*
 * Adapter for one side of an order-book depth list: mType "0" shows buy levels, and any other
 * value shows sell levels. Each row gets a 1-based level number, a price colored from comparing it
 * with "0", a quantity shortened to thousands above 1000, the count in parentheses, and a status
 * icon handled by StockViewUtil. setBuySize and setSellSize limit how many loaded levels are
 * shown, for example five of ten.
 */
package com.xn.WestBullStock.adapter;

import app.stock.optional.AppUtils;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.GearDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 买10卖10
 */
public class BuyTenAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Fixed at construction; every method reads this value to choose one of the two lists, so an
     * instance only ever shows one side.
     */
    private String mType;
    /**
     * Requested row limits. setBuyData and setSellData reset them to the full list length, so a
     * smaller limit must be set after the data is loaded.
     */
    private int mSellSize, mBuySize;
    private List<GearDetailBean.DataBean.PBean.BBean> bBeanList = new ArrayList<>();
    private List<GearDetailBean.DataBean.PBean.SBean> sBeanList = new ArrayList<>();

    public BuyTenAdapter(Context context, String type) {
        this.mContext = context;
        this.mType = type;
    }

    public void setBuyData(List<GearDetailBean.DataBean.PBean.BBean> bBeanList) {
        // Null or empty buy data keeps the previous levels and limit. Sell data below accepts an
        // empty list, which clears the sell side and sets its limit to 0.
        if (bBeanList != null && bBeanList.size() != 0) {
            this.bBeanList.clear();
            this.bBeanList.addAll(bBeanList);
            mBuySize = this.bBeanList.size();
        }
        notifyDataSetChanged();
    }

    public void setBuySize(int buySize) {
        mBuySize = buySize;
        notifyDataSetChanged();
    }

    public void setSellSize(int sellSize) {
        mSellSize = sellSize;
        notifyDataSetChanged();
    }

    public void setSellData(List<GearDetailBean.DataBean.PBean.SBean> sBeanList) {
        if (sBeanList != null) {
            this.sBeanList.clear();
            this.sBeanList.addAll(sBeanList);
            mSellSize = this.sBeanList.size();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count follows mType: mBuySize for "0", mSellSize otherwise, capped at the loaded list size.
        int length = TextUtils.equals("0", mType) ? Math.min(mBuySize, bBeanList.size())
                : Math.min(mSellSize, sBeanList.size());
        return length;
    }

    @Override
    public Object getItem(int position) {
        if (TextUtils.equals("0", mType))
            return bBeanList.get(position);
        else
            return sBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_stockdetail_gear, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Levels are numbered from 1, so position 0 is labeled "1".
        viewHolder.txtTag.setText(position + 1 + "");
        if (TextUtils.equals("0", mType)) {
            viewHolder.txtTag.setBackgroundResource(R.drawable.icon_buy);
            viewHolder.txtCode.setText(bBeanList.get(position).getP());
            int color = NumberUtils.compareString(bBeanList.get(position).getP(), "0");
            viewHolder.txtCode.setTextColor(AppUtils.getStatusBarColor(color));
            String s = bBeanList.get(position).getQ() + "";
            // Quantities above 1000 are divided by 1000 to two places and suffixed with K. A
            // quantity of exactly 1000 or less is shown as the raw number.
            if (bBeanList.get(position).getQ() > 1000) {
                s = NumberUtils.divideDouble(bBeanList.get(position).getQ(), 1000, 2) + "K";
            }
            viewHolder.txtNum.setText(s);
            viewHolder.txtNo.setText("(" + bBeanList.get(position).getN() + ")");
            // Runs on every bind, because bgImg is recycled across rows and must reflect the
            // current row's background state.
            StockViewUtil.animateStatusIcon(bBeanList.get(position).getBgState(), viewHolder.bgImg);
        } else {
            // Mirrors the buy branch, using the sell list and the sell tag drawable.
            viewHolder.txtTag.setBackgroundResource(R.drawable.icon_sell);
            viewHolder.txtCode.setText(sBeanList.get(position).getP());
            int color = NumberUtils.compareString(sBeanList.get(position).getP(), "0");
            viewHolder.txtCode.setTextColor(AppUtils.getStatusBarColor(color));
            String s = sBeanList.get(position).getQ() + "";
            if (sBeanList.get(position).getQ() > 1000) {
                s = NumberUtils.divideDouble(sBeanList.get(position).getQ(), 1000, 2) + "K";
            }
            viewHolder.txtNum.setText(s);
            viewHolder.txtNo.setText("(" + sBeanList.get(position).getN() + ")");
            StockViewUtil.animateStatusIcon(sBeanList.get(position).getBgState(), viewHolder.bgImg);
        }
        return convertView;
    }

    public class ViewHolder {
        private TextView txtTag, txtCode, txtNum, txtNo;
        private ImageView bgImg;

        public ViewHolder(View convertView) {
            txtTag = convertView.findViewById(R.id.txt_tag);
            txtCode = convertView.findViewById(R.id.txt_code);
            txtNum = convertView.findViewById(R.id.txt_num);
            txtNo = convertView.findViewById(R.id.txt_no);
            bgImg = convertView.findViewById(R.id.bg_img);
        }
    }
}
