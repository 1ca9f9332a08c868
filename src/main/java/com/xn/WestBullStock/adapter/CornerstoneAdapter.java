/*
 * Lists Xnhks0507sBean records from an IPO company-info response in a ListView, one inflated row
 * with four text fields per record. setDataList swaps in a new list and refreshes the view.
 * getView fills a reused row from the record at its position, formatting numbers through
 * NumberUtils and dates through DateUtil.
 */
package com.xn.WestBullStock.adapter;

import app.image.loader.NumberUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.IPOStockCompanyInfoBean;

import java.util.ArrayList;
import java.util.List;

public class CornerstoneAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty, so getCount returns 0 until setDataList is called.
     */
    private List<IPOStockCompanyInfoBean.DataBean.Xnhks0507sBean> mDataList = new ArrayList<>();

    public CornerstoneAdapter(Context context) {
        mContext = context;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The four TextViews are looked up once per inflated row and kept in its tag, so recycled
        // rows skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.activity_cornerstone_item, null);
            viewHolder.txtCornerstoneName = (TextView) convertView.findViewById(R.id.txt_cornerstone_name);
            viewHolder.txtCornerstoneNum = (TextView) convertView.findViewById(R.id.txt_cornerstone_num);
            viewHolder.txtCornerstoneRate = (TextView) convertView.findViewById(R.id.txt_cornerstone_rate);
            viewHolder.txtCornerstoneTime = (TextView) convertView.findViewById(R.id.txt_cornerstone_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.txtCornerstoneName.setText(mDataList.get(position).getF003v());
        // F006n goes through formatAmountShort, F007n gets two decimals plus a percent sign, and
        // F012d is turned into display text by DateUtil.strToDate.
        viewHolder.txtCornerstoneNum.setText(NumberUtils.formatAmountShort(mDataList.get(position).getF006n()));
        viewHolder.txtCornerstoneRate.setText(NumberUtils.formatTwoDecimals(mDataList.get(position).getF007n()) + "%");
        viewHolder.txtCornerstoneTime.setText(DateUtil.strToDate(mDataList.get(position).getF012d()));
        return convertView;
    }


    public void setDataList(List<IPOStockCompanyInfoBean.DataBean.Xnhks0507sBean> list) {

        // A null list keeps the current rows; an empty list clears them.
        if (list != null) {
            mDataList.clear();
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the row's four TextViews and is stored as the row view's tag.
     */
    public class ViewHolder {
        public TextView txtCornerstoneName, txtCornerstoneNum, txtCornerstoneRate, txtCornerstoneTime;
    }
}
