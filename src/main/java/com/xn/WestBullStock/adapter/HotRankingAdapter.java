/*
 * Binds ranking rows with code, name, end price and today's change. A mode string passed to
 * addData decides whether the change cell shows a percentage or an absolute change. convert fills
 * the texts and takes the sign of the change rate. It then writes the change cell and stripes the
 * row. Last, it overrides the cell for suspended stocks and colors it by the sign.
 */
package com.xn.WestBullStock.adapter;

import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.stock.optional.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.IndustryInfoBean;

import java.util.List;

public class HotRankingAdapter extends BaseQuickAdapter<IndustryInfoBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Null until the two-argument addData runs; while it is null, rows take the absolute-change
     * branch. One mode is shared by all rows, so a new value also applies to earlier rows when
     * they rebind.
     */
    private String mType;

    public HotRankingAdapter(Context mContext, int layoutResId, @Nullable List<IndustryInfoBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    public void addData(List<IndustryInfoBean.DataBean.RecordsBean> data, String type) {
        mType = type;
        addData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, IndustryInfoBean.DataBean.RecordsBean item) {
        TextView txtPer = helper.itemView.findViewById(R.id.txt_per);
        TextView txtNowData = helper.itemView.findViewById(R.id.txt_now_data);
        // The rate text set on R.id.txt_per here is replaced below by the signed, formatted value.
        helper.setText(R.id.txt_hk_code, item.getCode())
                .setText(R.id.txt_now_data, NumberUtils.formatThreeDecimals(item.getEndPrice()))
                .setText(R.id.txt_per, item.getTodayPriceChangeRate() + "%")
                .setText(R.id.txt_hk_name, item.getName());
        ImageView icon = helper.itemView.findViewById(R.id.lay_icon);

        txtNowData.setTextColor(mContext.getColor(R.color.theme_default));
        // The rate must be numeric, because Double.parseDouble throws on null or non-numeric text.
        // A result of 1 marks a rise and adds a leading "+".
        int mChg = NumberUtils.compareDouble(
                Double.parseDouble(item.getTodayPriceChangeRate()), 0);

        if (TextUtils.equals("1", mType)) {
            // In mode "1" the rate passes through zeroIfStaleTime with the closing trade time and
            // is then formatted to two decimals, e.g. "+1.23%".
            String priceChg = StockViewUtil.zeroIfStaleTime(
                    item.getClosingTradeTime(), item.getTodayPriceChangeRate());
            txtPer.setText((mChg == 1 ? "+" : "") + NumberUtils.formatTwoDecimals(priceChg) + "%");
        } else {
            txtPer.setText((mChg == 1 ? "+" : "") + NumberUtils.formatThreeDecimals(item.getTodayPriceChange()));
        }

        // alternate row backgrounds
        if ((helper.getBindingAdapterPosition() + 1) % 2 == 0) {
            helper.itemView.setBackgroundColor(mContext.getColor(R.color.bg_b));
        } else {
            helper.itemView.setBackgroundColor(mContext.getColor(R.color.bg_c));
        }

        // Runs after the change text is written, so the suspended label wins. Setting mChg to 0
        // colors the cell as for an unchanged price.
        if (StockViewUtil.getStockTypeCode(item.getStatus()) == 2) {
            txtPer.setText(mContext.getString(R.string.str_suspended));
            mChg = 0;
        }
        txtPer.setTextColor(AppUtils.getStatusBarColor(mChg));

        StockViewUtil.showTradeStatusIcon(item.getBgState(), icon);
    }
}
