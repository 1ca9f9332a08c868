/*
 * Binds industry stock-pick rows. convert shows the industry name, the stock name and a
 * two-decimal change rate with "%". It colors the rate by its sign through
 * AppUtils.getStatusBarColor. StockViewUtil then sets the trade status icon from the item's
 * bgState.
 */
package com.xn.WestBullStock.adapter;

import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.stock.optional.AppUtils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.IndustryListBean;

import java.util.List;

/**
 * 行业解读选股
 */
public class IndustryListAdapter extends BaseQuickAdapter<IndustryListBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;

    public IndustryListAdapter(Context context, int layoutResId, @Nullable List<IndustryListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, IndustryListBean.DataBean.RecordsBean item) {
        // The rate text is written here and colored below; both read the same raw rate string.
        helper.setText(R.id.txt_title, item.getIndustryName())
                .setText(R.id.txt_hk_name, item.getStockName())
                .setText(R.id.text_rate, NumberUtils.formatTwoDecimals(item.getPriceChangeRate()) + "%");
        TextView textRate = helper.itemView.findViewById(R.id.text_rate);
        ImageView icon = helper.itemView.findViewById(R.id.lay_icon);
        // A null or empty rate counts as 0, as in the text above. The comparison with 0 picks the
        // text color.
        int mRate = NumberUtils.compareDouble(
                NumberUtils.toDouble(item.getPriceChangeRate()), 0);
        textRate.setTextColor(AppUtils.getStatusBarColor(mRate));

        StockViewUtil.showTradeStatusIcon(item.getBgState(), icon);
    }
}
