/*
 * Backs a plain ListView of broker seats for one side, chosen by the type string: "0" shows the
 * buy list and any other value the sell list. Both lists and both visible counts are kept here.
 * setBuyData and setSellData fill them, and setBuySize and setSellSize trim the counts. getCount
 * reports the count for the chosen side only. getView reuses rows through a ViewHolder and renders
 * each entry either as a broker row or as a summary row. A broker row shows the name looked up in
 * InfoDatabase. A summary row shows a side-specific tag drawable, the big code scaled to thousands
 * and a sign-colored big number.
 */
package com.xn.WestBullStock.adapter;

import app.data.InfoDatabase;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.stock.optional.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.MaiMaiBean;

import java.util.ArrayList;
import java.util.List;

/**
* @ClassName: JingJiSellAdapter
* @Description: 经纪席位
*/
public class JingJiSellAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Buy-side entries, replaced only by a non-empty setBuyData.
     */
    private List<MaiMaiBean> bBeanList = new ArrayList<>();
    /**
     * Sell-side entries, replaced only by a non-empty setSellData.
     */
    private List<MaiMaiBean> sBeanList = new ArrayList<>();
    /**
     * Visible sell rows. It stays 0 until setSellData gets a non-empty list, and setSellSize never
     * raises it above the list size.
     */
    private int mSellSize;
    private int mBuySize;
    /**
     * Set at construction; "0" means the buy side, and any other value, null included, means the
     * sell side.
     */
    private String mType;

    public JingJiSellAdapter(Context context, String type) {
        mContext = context;
        mType = type;
    }

    /**
     * 获取列表item数量
     */
    @Override
    public int getCount() {
        if (TextUtils.equals("0", mType)) {
            // The stored counts, not the list sizes, limit the rows, so getView and getItem only
            // see positions below the chosen count.
            return mBuySize;
        } else {
            return mSellSize;
        }
    }

    @Override
    public Object getItem(int i) {
        if (TextUtils.equals("0", mType)) {
            return bBeanList.get(i);
        } else {
            return sBeanList.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflates only when no view is recycled; a recycled row already holds its ViewHolder in
        // the tag.
        if (null == view) {
            view = View.inflate(mContext, R.layout.lv_classify_indu_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // One-based rank label; summary rows overwrite it with their tag number.
        viewHolder.txtTag.setText(String.valueOf(position + 1));

        if (TextUtils.equals("0", mType)) {
            // A null or empty tag marks a broker row showing the small code and its name from
            // InfoDatabase. Any other tag makes a summary row in the top frame.
            if (TextUtils.isEmpty(bBeanList.get(position).getTag())) {
                viewHolder.layBottom.setVisibility(View.VISIBLE);
                viewHolder.layTop.setVisibility(View.GONE);
                viewHolder.txtSmallCode.setText(bBeanList.get(position).getSmallCode());
                String name = InfoDatabase.getInstance().getBrokerName(bBeanList.get(position).getSmallCode());
                viewHolder.txtSmallName.setText(name);
            } else {
                viewHolder.layBottom.setVisibility(View.GONE);
                viewHolder.layTop.setVisibility(View.VISIBLE);

                viewHolder.txtTag.setText(bBeanList.get(position).getTagNum());
                viewHolder.txtTag.setBackgroundResource(R.drawable.shape_r4_8383f4);

                String mNum = bBeanList.get(position).getBigCode();
                // A big code above 1000 shows in thousands with "K" at 2 places: 1500 is divided
                // by 1000. Values of 1000 and below stay as given.
                if (NumberUtils.toDouble(bBeanList.get(position).getBigCode()) > 1000) {
                    mNum = NumberUtils.divideDouble(NumberUtils.toDouble(bBeanList.get(position).getBigCode()), 1000, 2) + "K";
                }

                viewHolder.txtNum.setText(mNum);
                viewHolder.txtCode.setText(bBeanList.get(position).getBigNum());
                viewHolder.txtNo.setText("(" + bBeanList.get(position).getBigNo() + ")");

                // Comparing the big number with "0" gives the sign, and AppUtils.getStatusBarColor
                // turns it into the text color.
                int status = NumberUtils.compareString(bBeanList.get(position).getBigNum(), "0");
                viewHolder.txtCode.setTextColor(AppUtils.getStatusBarColor(status));
                StockViewUtil.animateStatusIcon(bBeanList.get(position).getBgState(), viewHolder.bgImg);
            }
        } else {
            if (TextUtils.isEmpty(sBeanList.get(position).getTag())) {
                viewHolder.layBottom.setVisibility(View.VISIBLE);
                viewHolder.layTop.setVisibility(View.GONE);
                viewHolder.txtSmallCode.setText(sBeanList.get(position).getSmallCode());
                String name = InfoDatabase.getInstance().getBrokerName(sBeanList.get(position).getSmallCode());
                viewHolder.txtSmallName.setText(name);
            } else {
                viewHolder.layBottom.setVisibility(View.GONE);
                viewHolder.layTop.setVisibility(View.VISIBLE);

                viewHolder.txtTag.setText(sBeanList.get(position).getTagNum());
                // The sell side uses its own tag drawable; the rest mirrors the buy branch.
                viewHolder.txtTag.setBackgroundResource(R.drawable.shape_r4_ff5755);

                String mNum = sBeanList.get(position).getBigCode();
                if (NumberUtils.toDouble(sBeanList.get(position).getBigCode()) > 1000) {
                    mNum = NumberUtils.divideDouble(NumberUtils.toDouble(sBeanList.get(position).getBigCode()), 1000, 2) + "K";
                }

                viewHolder.txtNum.setText(mNum);
                viewHolder.txtCode.setText(sBeanList.get(position).getBigNum());
                viewHolder.txtNo.setText("(" + sBeanList.get(position).getBigNo() + ")");

                int status = NumberUtils.compareString(sBeanList.get(position).getBigNum(), "0");
                viewHolder.txtCode.setTextColor(AppUtils.getStatusBarColor(status));
                StockViewUtil.animateStatusIcon(sBeanList.get(position).getBgState(), viewHolder.bgImg);
            }

        }

        return view;
    }

    public class ViewHolder {
        private TextView txtTag;
        private FrameLayout layTop;
        private TextView txtNum;
        private TextView txtCode;
        private TextView txtNo;
        private LinearLayout layBottom;
        private TextView txtSmallCode;
        private TextView txtSmallName;
        private ImageView bgImg;


        /**
         * txtCode is bound to txt_tips1 and shows the big number; txtNum is bound to txt_tips2 and
         * shows the big code. These are the same cells JingJiBuyTenAdapter uses.
         */
        public ViewHolder(View infoRoot) {
            txtTag = infoRoot.findViewById(R.id.txt_tips);
            txtCode = infoRoot.findViewById(R.id.txt_tips1);
            txtNum = infoRoot.findViewById(R.id.txt_tips2);
            txtNo = infoRoot.findViewById(R.id.txt_tips3);
            txtSmallCode = infoRoot.findViewById(R.id.txt_tips4);
            txtSmallName = infoRoot.findViewById(R.id.txt_tips5);
            layTop = infoRoot.findViewById(R.id.f_top);
            layBottom = infoRoot.findViewById(R.id.l_bottom);
            bgImg = infoRoot.findViewById(R.id.lay_icon);
        }
    }

    /**
     * 设置成交明细卖出数据列表
     *
     * @param sellDateList 成交明细卖出数据列表
     */
    public void setSellData(List<MaiMaiBean> sellDateList) {
        // A null or empty list keeps the old entries and count but still triggers a redraw.
        if (sellDateList != null && sellDateList.size() != 0) {
            sBeanList.clear();
            sBeanList.addAll(sellDateList);
            mSellSize = sBeanList.size();
        }
        notifyDataSetChanged();
    }

    /**
     * 设置显示条目
     *
     * @param showNum 显示条目
     */
    public void setSellSize(int showNum) {
        // Requests above the stored list size are ignored. With 10 entries, setSellSize(5) shows 5
        // rows and setSellSize(20) keeps the previous count. A later setSellData restores the full
        // size.
        if (sBeanList.size() < showNum) {
            return;
        }
        mSellSize = showNum;
        notifyDataSetChanged();
    }

    /**
     * 设置成交明细买入数据列表
     *
     * @param buyDateList 成交明细买入数据列表
     */
    public void setBuyData(List<MaiMaiBean> buyDateList) {
        if (buyDateList != null && buyDateList.size() != 0) {
            bBeanList.clear();
            bBeanList.addAll(buyDateList);
            mBuySize = bBeanList.size();
        }
        notifyDataSetChanged();
    }

    /**
     * 设置显示条目
     *
     * @param showNum 显示条目
     */
    public void setBuySize(int showNum) {
        // Same rule for the buy side: with 10 entries, 20 is ignored and 3 shows three rows.
        if (bBeanList.size() < showNum) {
            return;
        }
        mBuySize = showNum;
        notifyDataSetChanged();
    }


}
