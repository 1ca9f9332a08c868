/*
 * Backs a ListView of investment memo entries, each showing the security abbreviation, the content
 * and a tag view whose visibility depends on the entry type. setData replaces the held list and
 * getView reuses rows through a ViewHolder kept in the view's tag. Each type string maps to a tag
 * code that only decides whether the tag view is shown.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.InvestmentMemoListBean;

import java.util.ArrayList;
import java.util.List;

public class MemoDetailAdapter extends BaseAdapter {

    private List<InvestmentMemoListBean.DataBean.ListBean> mDataList =new ArrayList<>();
    private Context mContext;

    public MemoDetailAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return  mDataList.size();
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
        ViewHolder vHolder = null;
        if (convertView == null) {
            vHolder = new ViewHolder();
            // Inflating with a null parent means the inflater does not apply the layout parameters
            // of the XML root; the holder is stored in the view tag so recycled rows skip
            // findViewById.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_memoo, null);
            vHolder.txtMemoName = convertView.findViewById(R.id.tv_name);
            vHolder.txtMemoType =  convertView.findViewById(R.id.tv_context);
            vHolder.txtMemoTag = convertView.findViewById(R.id.tv_tag);
            convertView.setTag(vHolder);
        } else {
            vHolder = (ViewHolder) convertView.getTag();
        }
        vHolder.txtMemoName.setText(mDataList.get(position).getSecuAbbr());
        vHolder.txtMemoType.setText(mDataList.get(position).getContent());
        String tag="-1";

            // Switching on a null type throws NullPointerException; a type not listed keeps tag
            // "-1" and so shows the tag view.
            switch (mDataList.get(position).getType()){
                case "data_fchb":
                    tag="3";
                break;
                case "data_fhpx":
                    tag="4";
                break;

                case "data_yjgb":
                    tag="";
                break;

                case "data_gbhd":
                    tag="2";
                break;

                case "data_gddh":
                    tag="1";
                break;
                case "data_tfp":

                    tag="5";
                break;
                default:
                break;

            }
        // 这两类不显示标签
        switch (tag) {
            case "":
                vHolder.txtMemoTag.setVisibility(View.GONE);
                break;
            case "1":
                vHolder.txtMemoTag.setVisibility(View.GONE);
                break;
            default:
                vHolder.txtMemoTag.setVisibility(View.VISIBLE);
                break;
        }

        return convertView;
    }

    public void setData(List<InvestmentMemoListBean.DataBean.ListBean> listBeans) {
        // An empty list keeps the previous data yet still notifies; a null list throws on size().
        if (listBeans.size() > 0) {
            mDataList.clear();
            mDataList.addAll(listBeans);
        }

        notifyDataSetChanged();
    }

    /**
     * Holds the three row views found once at inflation, reused on every later getView call for
     * that row.
     */
    public class ViewHolder{
        public TextView txtMemoName ;
        public TextView txtMemoType ;
        public TextView txtMemoTag  ;
    };
}
