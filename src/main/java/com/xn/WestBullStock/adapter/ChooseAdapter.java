/*
 * Adapter for a plain list of option strings. With mType "0" rows only show their text; with any
 * other type the row whose text equals mValue is also marked selected. Both values are fixed in
 * the constructor, so changing the highlighted row requires a new adapter.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xn.WestBullStock.R;

import java.util.List;

/**
 * 选择
 */
public class ChooseAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference; changes to it appear after notifyDataSetChanged.
     */
    private List<String> mMoneyList;
    private Context context;
    private String mValue, mType;

    public ChooseAdapter(List<String> moneyList, Context context, String value, String type) {
        this.mMoneyList = moneyList;
        this.context = context;
        this.mValue = value;
        this.mType = type;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of failing.
        return mMoneyList == null ? 0 : mMoneyList.size();
    }

    @Override
    public Object getItem(int position) {
        return mMoneyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_close, null);
            viewHolder.textView = convertView.findViewById(R.id.txt_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (TextUtils.equals("0", mType))
            viewHolder.textView.setText(mMoneyList.get(position));
        else {
            viewHolder.textView.setText(mMoneyList.get(position));
            // TextUtils.equals accepts nulls on either side, so a null mValue matches only a null
            // entry. Setting the selected state in both branches keeps recycled rows from showing
            // a stale highlight.
            if (TextUtils.equals(mMoneyList.get(position), mValue))
                viewHolder.textView.setSelected(true);
            else
                viewHolder.textView.setSelected(false);

        }
        return convertView;
    }

    public class ViewHolder {
        public TextView textView;
    }
}
