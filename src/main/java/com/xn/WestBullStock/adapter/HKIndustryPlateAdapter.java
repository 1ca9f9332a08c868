/*
 * Lists industry sectors, each with its name, its overall change rate, and one stock with its
 * price change and rate. setData copies the beans and resolves two names per row from
 * InfoDatabase: the industry by code and the stock by stock code plus ".hk". Both go into lists
 * aligned by index with the beans. getView signs values with formatData, colors them with
 * setColorByValue, and then picks font sizes from text lengths so long values still fit the row.
 */
package com.xn.WestBullStock.adapter;

import app.data.InfoDatabase;
import app.image.loader.NumberUtils;
import app.util.StringUtils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.HomeHKIndexDetailBean;

import java.util.ArrayList;
import java.util.List;

public class HKIndustryPlateAdapter extends BaseAdapter {

    private Context mContext;
    private List<HomeHKIndexDetailBean.DataBean.MarketDataBean.IndustryBean> mIndusteyBean;
    /**
     * Index i holds the resolved name for bean i, and stockNameList below follows the same order;
     * setData clears and refills both together.
     */
    private List<String> industryNameList;
    private List<String> stockNameList;

    public HKIndustryPlateAdapter(Context context) {
        this.mContext = context;
        this.mIndusteyBean = new ArrayList<>();
        this.industryNameList = new ArrayList<>();
        this.stockNameList = new ArrayList<>();
    }

    /**
     * Adds "+" only when comparing the parsed value with 0.0 gives 1. For example, "2.5" becomes
     * "+2.5", while "0" and "-1" come back unchanged.
     */
    private String formatData(String d) {
        if (NumberUtils.compareDouble(NumberUtils.toDouble(d), 0.0) == 1) {
            return StringUtils.concat("+", d);
        }
        return d;
    }

    @Override
    public int getCount() {
        return mIndusteyBean.size();
    }

    @Override
    public HomeHKIndexDetailBean.DataBean.MarketDataBean.IndustryBean getItem(int position) {
        return mIndusteyBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_hk_industry_plate_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtIndustryName.setText(industryNameList.get(position));
        holder.txtUpOrDown.setText(formatData(mIndusteyBean.get(position).getPriceChangeRate()) + "%");
        holder.txtHKStockName.setText(stockNameList.get(position));
        // The price change is rounded to two places before signing, so formatData checks the
        // rounded string.
        holder.txtHKPrice.setText(formatData(NumberUtils.roundStringDefault(mIndusteyBean.get(position).getStockPriceChange(), 2)));
        holder.txtHKPercent.setText(formatData(mIndusteyBean.get(position).getStockPriceChangeRate()) + "%");

        NumberUtils.setColorByValue(holder.txtUpOrDown, mIndusteyBean.get(position).getPriceChangeRate());
        NumberUtils.setColorByValue(holder.txtHKPrice, mIndusteyBean.get(position).getStockPriceChange());
        // The percent text is colored from the stock price change value, the same input as the
        // price text.
        NumberUtils.setColorByValue(holder.txtHKPercent, mIndusteyBean.get(position).getStockPriceChange());

        // Names longer than 8 characters use font_size_12 and others use font_size_13; both
        // branches set a size because rows are recycled. A 9-character name gets 12.
        if (holder.txtHKStockName.getText().toString().length() > 8) {
            holder.txtHKStockName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.font_size_12));
        } else {
            holder.txtHKStockName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.font_size_13));
        }
        // The lengths include the "+" and "%" added above. If either text is long, both shrink to
        // font_size_12 together so they stay matched; for example, "+12.345" has 7 characters and
        // triggers it.
        if (holder.txtHKPrice.getText().toString().length() > 6 || holder.txtHKPercent.getText().toString().length() > 8) {
            holder.txtHKPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.font_size_12));
            holder.txtHKPercent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.font_size_12));
        } else {
            holder.txtHKPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.font_size_11));
            holder.txtHKPercent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.font_size_11));
        }

        return convertView;
    }

    /**
     * 设置数据
     */
    public void setData(List<HomeHKIndexDetailBean.DataBean.MarketDataBean.IndustryBean> list) {
        if (null != list) {
            mIndusteyBean.clear();
            mIndusteyBean.addAll(list);
            industryNameList.clear();
            stockNameList.clear();
            // Lookup keys built per row: the industry code as is, and the stock code with ".hk"
            // appended.
            String[] hkindustry = new String[mIndusteyBean.size()];
            String[] hkstock = new String[mIndusteyBean.size()];
            for (int i = 0; i < mIndusteyBean.size(); i++) {
                hkindustry[i] = mIndusteyBean.get(i).getCode();
                hkstock[i] = mIndusteyBean.get(i).getStockCode() + ".hk";
                industryNameList.add(InfoDatabase.getInstance().getIndustryName(hkindustry[i]));
                stockNameList.add(InfoDatabase.getInstance().getStockName(hkstock[i]));
            }
        }
        // Notifies even for a null list, which keeps the current rows.
        notifyDataSetChanged();
    }

    public class ViewHolder {
        private TextView txtHKStockName;
        private TextView txtIndustryName;
        private TextView txtHKPrice;
        private TextView txtHKPercent;
        private TextView txtUpOrDown;

        public ViewHolder(View view) {
            txtHKStockName = view.findViewById(R.id.hk_industry_detail_name);
            txtIndustryName = view.findViewById(R.id.hk_industry_detail_industry);
            txtHKPrice = view.findViewById(R.id.hk_industry_detail_price);
            txtHKPercent = view.findViewById(R.id.hk_industry_detail_precent);
            txtUpOrDown = view.findViewById(R.id.hk_industry_detail_up_drop);
        }
    }
}
