/*
 * Fills the nested stock rows inside one board section. setData copies the items and looks up a
 * display name for each from InfoDatabase, keyed by code plus ".hk". Those names go into listName,
 * aligned by index with mBoarDetailListData. getView shows name, code, price rounded to 3 places,
 * and a change rate signed and colored from its comparison with "0". Items whose status maps to
 * type code 2 show a status string instead and take the color for 0.
 */
package com.xn.WestBullStock.adapter;

import app.data.InfoDatabase;
import app.stock.optional.AppUtils;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.HomeHKIndexDetailBean;

import java.util.ArrayList;
import java.util.List;

public class HKBoardDetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<HomeHKIndexDetailBean.DataBean.StockDataBean.ItemsBean> mBoarDetailListData;
    /**
     * Parallel to the data list: index i holds the name for item i, so setData rebuilds both
     * together.
     */
    private List<String> listName;

    public HKBoardDetailAdapter(Context context) {
        this.mContext = context;
        mBoarDetailListData = new ArrayList<>();
        listName = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mBoarDetailListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mBoarDetailListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_hk_board_detail_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtHKName.setText(listName.get(position));
        holder.txtHKCode.setText(mBoarDetailListData.get(position).getCode());
        holder.txtHKPrice.setText(NumberUtils.roundStringDefault(mBoarDetailListData.get(position).getEndPrice(),3));
        // Comparing the raw rate with "0"; a result of 1 adds the "+" prefix and also picks the
        // text color. For example, "1.5" gets a plus sign and "-0.8" does not.
        int upOrDownRpicePricePercent = NumberUtils.compareString(mBoarDetailListData.get(position).getTodayPriceChangeRate(), "0");
        // The shown number comes from zeroIfStaleTime with the closing trade time, while the sign
        // and color still come from the raw rate above.
        String boardPercent = StockViewUtil.zeroIfStaleTime(mBoarDetailListData.get(position).getClosingTradeTime(), mBoarDetailListData.get(position).getTodayPriceChangeRate());
        holder.txtHKPercent.setText((upOrDownRpicePricePercent == 1 ? "+" : "") + NumberUtils.roundStringDefault(boardPercent,2) + "%");
        // Type code 2 replaces the percent text and sets the comparison value to 0, so the color
        // below is the one for 0.
        if (StockViewUtil.getStockTypeCode(mBoarDetailListData.get(position).getStatus()) == 2) {
            holder.txtHKPercent.setText(mContext.getString(R.string.stock_status_issue_finsh));
            upOrDownRpicePricePercent = 0;
        }
        holder.txtHKPercent.setTextColor(AppUtils.getStatusBarColor(upOrDownRpicePricePercent));
        // The trade-status icon is chosen from bgState.
        StockViewUtil.showTradeStatusIcon(mBoarDetailListData.get(position).getBgState(), holder.bgImg);
        return convertView;
    }

    /**
     * 设置数据
     */
    public void setData(List<HomeHKIndexDetailBean.DataBean.StockDataBean.ItemsBean> list) {
        //按代码查询每支港股的名称
        if (list != null) {
            mBoarDetailListData.clear();
            mBoarDetailListData.addAll(list);
            listName.clear();
            // Holds the lookup keys; for example, code "00700" becomes "00700.hk".
            String[] hkstock = new String[mBoarDetailListData.size()];
            for (int i = 0; i < mBoarDetailListData.size(); i++) {
                hkstock[i] = mBoarDetailListData.get(i).getCode() + ".hk";
                listName.add(InfoDatabase.getInstance().getStockName(hkstock[i]));
            }
        }
        // Notifies even for a null list, which keeps the current rows.
        notifyDataSetChanged();
    }

    public class ViewHolder {
        private TextView txtHKCode;
        private TextView txtHKName;
        private TextView txtHKPrice;
        private TextView txtHKPercent;
        private ImageView bgImg;

        public ViewHolder(View view) {
            txtHKCode = view.findViewById(R.id.hk_board_detail_stock_code);
            txtHKName = view.findViewById(R.id.hk_board_detail_stock_name);
            txtHKPrice = view.findViewById(R.id.hk_board_detail_statr);
            txtHKPercent = view.findViewById(R.id.hk_board_detail_precent);
            bgImg = view.findViewById(R.id.iv_trade_stock_bg);
        }
    }
}
