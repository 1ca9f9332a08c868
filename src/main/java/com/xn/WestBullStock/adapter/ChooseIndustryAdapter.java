/*
 * Adapter for an industry list grouped by letter. Each row shows the industry name, and only the
 * first row of each group shows the group letter as a header. getPositionForSection maps a letter
 * to the first row of its group. Both behaviors rely on the data already being ordered so that
 * entries with the same letter are adjacent.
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
import com.xn.WestBullStock.bean.IndustryAllBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业
 */
public class ChooseIndustryAdapter extends BaseAdapter {
    private Context context;
    private List<IndustryAllBean> mDataList;

    public ChooseIndustryAdapter(Context context) {
        this.context = context;
        mDataList = new ArrayList<>();
    }

    public void setData(List<IndustryAllBean> dataBeanList) {
        // A null list keeps the current rows; an empty list clears them.
        if (dataBeanList != null) {
            mDataList.clear();
            mDataList.addAll(dataBeanList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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

    /**
     * A linear scan from the top returns the first row whose letter equals the given string, or -1
     * when none does. For example, letters A, A, B with "B" return 2.
     */
    public int getPositionForSection(String string) {
        for (int i = 0; i < getCount(); i++) {
            if (TextUtils.equals(string, mDataList.get(i).getLetter())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_industry, null);
            viewHolder.txtZimu = convertView.findViewById(R.id.txt_zimu);
            viewHolder.txtName = convertView.findViewById(R.id.txt_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String name = mDataList.get(position).getName();
        String zimu = mDataList.get(position).getLetter();
        // A header shows on row 0 and wherever the letter differs from the previous row: with A,
        // A, B, rows 0 and 2 show it and row 1 hides it.
        if (position == 0) {
            viewHolder.txtZimu.setVisibility(View.VISIBLE);
        } else {
            String lastzimu = mDataList.get(position - 1).getLetter();
            // Every row past the first needs a non-null letter, since equals is called on it.
            if (zimu.equals(lastzimu))
                viewHolder.txtZimu.setVisibility(View.GONE);
            else
                viewHolder.txtZimu.setVisibility(View.VISIBLE);
        }
        viewHolder.txtName.setText(name);
        viewHolder.txtZimu.setText(zimu);
        return convertView;
    }

    public class ViewHolder {
        public TextView txtZimu;
        public TextView txtName;
    }
}
