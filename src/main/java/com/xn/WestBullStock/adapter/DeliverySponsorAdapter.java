/*
 * Shows sponsor names in a ListView, one TextView per row, capped at six rows however many names
 * it holds.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xn.WestBullStock.R;

import java.util.ArrayList;
import java.util.List;

public class DeliverySponsorAdapter extends BaseAdapter {

     private Context mContext;
     private List<String> mDataList = new ArrayList<>();

    public DeliverySponsorAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // With 9 names, getCount returns 6, so only the first six are drawn.
        if(mDataList.size() > 6){
            return 6;
        }
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates item_lv once per row and keeps its TextView in the row's tag for reuse.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_lv, null);
            viewHolder.txtStockNum = (TextView) convertView.findViewById(R.id.item_lv_textview);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.txtStockNum.setText(mDataList.get(position));
        return convertView;
    }


    public void setData(List<String> list) {

        // A null or empty list keeps the names already held; the view is refreshed either way.
        if (list != null && list.size() > 0) {
            mDataList.clear();
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder {
        public TextView  txtStockNum;
    }
}
