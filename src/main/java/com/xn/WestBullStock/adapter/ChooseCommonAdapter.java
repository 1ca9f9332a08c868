/*
 * Adapter for a list of option strings in which each row is marked selected when its text contains
 * the value passed to setChooseValue. The caller sets that value after construction, and
 * setChooseValue refreshes the list so the highlight moves at once.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xn.WestBullStock.R;

import java.util.List;

/**
 * 公用选择
 */
public class ChooseCommonAdapter extends BaseAdapter {

    private List<String> mMoneyList;
    private Context context;
    /**
     * Holds nothing until setChooseValue is called; rows are meant to be bound only after that.
     */
    private String mValue;

    public ChooseCommonAdapter(List<String> moneyList, Context context) {
        this.mMoneyList = moneyList;
        this.context = context;
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commonchoose, null);
            viewHolder.textView = convertView.findViewById(R.id.txt_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(mMoneyList.get(position));
        // Matching is by substring, not equality: with value "10", rows "10" and "100" are both
        // highlighted.
        if (mMoneyList.get(position).contains(mValue)) {
            viewHolder.textView.setSelected(true);
        } else
            viewHolder.textView.setSelected(false);

        return convertView;
    }

    public void setChooseValue(String value) {
        this.mValue = value;
        notifyDataSetChanged();
    }


    public class ViewHolder {
        public TextView textView;
    }
}
