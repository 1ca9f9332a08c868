/*
 * Shows a list of strings in a ListView, one TextView per row. The adapter keeps the caller's list
 * reference rather than a copy, so edits the caller makes to that list appear after the list view
 * is refreshed.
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

public class DordeTecMoreAdapter extends BaseAdapter {

    private List<String> mList;
    private Context context;

    public DordeTecMoreAdapter(List<String> lists, Context context) {
        mList = lists;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates item_dordetec_more once per row and keeps its TextView in the tag, so recycled
        // rows skip the lookup.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_dordetec_more, null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_item_choose_more);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.textView.setText(mList.get(position));

        return convertView;
    }

    /**
     * Holds the row's TextView and is stored as the row view's tag.
     */
    public class ViewHolder {
        public TextView textView;

    }
}
