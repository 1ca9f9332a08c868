/*
 * Feeds a plain list of sponsor names to an AdapterView, one text row per string, inflating
 * item_sponsor and caching its TextView in a ViewHolder kept as the row's tag. setDataList copies
 * the caller's list into the adapter's own list, so later changes to the caller's list do not
 * reach the rows until it is called again.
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

public class SponsorAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty and is only refilled by setDataList, so getCount returns 0 until data arrives.
     */
    private List<String> mDataList = new ArrayList<>();

    public SponsorAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        if (view == null){
            viewHolder = new ViewHolder();

            view = LayoutInflater.from(mContext).inflate(R.layout.item_sponsor, null);

            viewHolder.txtSponsorName = view.findViewById(R.id.txt_sponsor_name);

            view.setTag(viewHolder);
        }
        viewHolder = (ViewHolder) view.getTag();

        viewHolder.txtSponsorName.setText(mDataList.get(i));

        return view;
    }

    public class ViewHolder {
        public TextView txtSponsorName;
    }

    /**
     * A null argument keeps the current names but still triggers a redraw.
     */
    public void setDataList(List<String> sponsorList) {
        if (sponsorList != null){
            mDataList.clear();

            mDataList.addAll(sponsorList);
        }

        notifyDataSetChanged();
    }
}
