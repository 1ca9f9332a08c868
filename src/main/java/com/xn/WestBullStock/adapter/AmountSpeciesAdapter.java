/*
 * Adapter that shows at most six amount tiers. Each row shows a unit quantity, an amount formatted
 * with NumberUtils.formatThousandsTwo, and a selected state taken from the bean's isSelect flag.
 * setData copies the entries into an internal list and refreshes. Selection lives on the beans, so
 * moving it means updating their isSelect flags and calling notifyDataSetChanged.
 */
package com.xn.WestBullStock.adapter;

import app.image.loader.NumberUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.AmountSpeciesListBean;

import java.util.ArrayList;
import java.util.List;

public class AmountSpeciesAdapter extends BaseAdapter {
    private Context mContext;
    private List<AmountSpeciesListBean.DataBean.GearInfoVOSBean> mGearInfoVOSBeanList = new ArrayList<>();

    public AmountSpeciesAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<AmountSpeciesListBean.DataBean.GearInfoVOSBean> gearInfoVOSBeanList) {
        // A null or empty list leaves the current tiers in place; only a non-empty list replaces
        // them, though the view still refreshes.
        if (gearInfoVOSBeanList!=null && gearInfoVOSBeanList.size()>0){
            mGearInfoVOSBeanList.clear();
            mGearInfoVOSBeanList.addAll(gearInfoVOSBeanList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Caps the visible rows at six: with eight tiers only indices 0 to 5 are ever bound.
        if (mGearInfoVOSBeanList.size() > 6) {
            return 6;
        } else {
            return mGearInfoVOSBeanList == null ? 0 : mGearInfoVOSBeanList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return mGearInfoVOSBeanList.get(position);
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
            // Views are looked up once when the row is inflated and kept in the tag, so recycled
            // rows skip findViewById.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_amountspecies, null);
            viewHolder.layChoose = convertView.findViewById(R.id.lay_choose);
            viewHolder.txtStockNum = convertView.findViewById(R.id.txt_stock_num);
            viewHolder.txtStockPrice = convertView.findViewById(R.id.txt_stock_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.txtStockNum.setText(mGearInfoVOSBeanList.get(position).getUnitQty());
        viewHolder.txtStockPrice.setText(NumberUtils.formatThousandsTwo(mGearInfoVOSBeanList.get(position).getAmount()));
        // Both branches set layChoose's selected state, because a recycled row may still carry the
        // previous row's state.
        if (mGearInfoVOSBeanList.get(position).isSelect()) {
            viewHolder.layChoose.setSelected(true);
        } else {
            viewHolder.layChoose.setSelected(false);
        }
        return convertView;
    }

    public class ViewHolder {
        public TextView txtStockNum;
        public TextView txtStockPrice;
        public RelativeLayout layChoose;
    }
}
