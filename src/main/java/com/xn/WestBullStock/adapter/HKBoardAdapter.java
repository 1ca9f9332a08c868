/*
 * Shows board sections, each with a name, a "more" button and a nested MyListView of stocks.
 * getView builds a fresh HKBoardDetailAdapter per row and fills it with the section's items.
 * Clicks go out through ICallBack: the more button passes the section key and name, and a nested
 * row passes its stock code. setData replaces the sections and setNotifyInfo patches one stock in
 * place; both then call notifyDataSetChanged, which re-runs getView and rebuilds the nested
 * adapters.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.HomeHKIndexDetailBean;
import com.xn.WestBullStock.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类功能描述：港股板块选项适配器<br>
 */
public class HKBoardAdapter extends BaseAdapter {

    private Context mContext;
    private List<HomeHKIndexDetailBean.DataBean.StockDataBean> mBoardListData;
    private ICallBack mICallBack;
    /**
     * Holds only the adapter made for the most recently bound row, because each getView overwrites
     * it.
     */
    private HKBoardDetailAdapter mAdapter;

    public HKBoardAdapter(Context context, ICallBack iCallBack) {
        this.mContext = context;
        this.mBoardListData = new ArrayList<>();
        this.mICallBack = iCallBack;
    }

    @Override
    public int getCount() {
        return mBoardListData.size();
    }

    @Override
    public HomeHKIndexDetailBean.DataBean.StockDataBean getItem(int position) {
        return mBoardListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the inflated row and its ViewHolder from the view tag when one is passed in.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_hk_board_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtName.setText(mBoardListData.get(position).getName());

        // Listeners are replaced on every bind so a recycled row reports the position it now
        // shows.
        holder.btnItemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mICallBack.onMoreClick(mBoardListData.get(position).getKey(), mBoardListData.get(position).getName());
            }
        });

        // The nested adapter copies the items and looks up their names, so in-place price updates
        // reach the screen only through this rebuild.
        mAdapter = new HKBoardDetailAdapter(mContext);
        holder.myListView.setAdapter(mAdapter);
        mAdapter.setData(mBoardListData.get(position).getItems());
        holder.myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                mICallBack.itemClick(mBoardListData.get(position).getItems().get(i).getCode());
            }
        });
        return convertView;
    }

    /**
     * 设置数据
     */
    public void setData(List<HomeHKIndexDetailBean.DataBean.StockDataBean> list) {
        // A null list keeps the current sections but still triggers a redraw.
        if (list != null) {
            mBoardListData.clear();
            mBoardListData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 更新板块中股票的价格，涨跌幅度数据
     */
    public void setNotifyInfo(int position, int itemPosition, String realTimePrice, String todayPriceChangeRate) {
        if (null != mBoardListData) {
            mBoardListData.get(position).getItems().get(itemPosition).setRealTimePrice(realTimePrice);
            mBoardListData.get(position).getItems().get(itemPosition).setTodayPriceChangeRate(todayPriceChangeRate);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder {
        private MyListView myListView;
        private ImageView btnItemMore;
        private TextView txtName;

        public ViewHolder(View view) {
            myListView = view.findViewById(R.id.hk_board_list_item_detail_list);
            btnItemMore = view.findViewById(R.id.hk_board_list_more);
            txtName = view.findViewById(R.id.hk_board_list_item_name);
        }
    }

    /**
     * Implemented by the host to handle the "more" button and taps on individual stocks.
     */
    public interface ICallBack {
        void onMoreClick(String key, String name);

        void itemClick(String code);
    }
}
