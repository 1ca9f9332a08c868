/*
 * Binds index constituent rows. Each row shows code, name, a price rounded through roundString(…,
 * 3, 5), and a change column whose form depends on mType. mType is set only by addData(data,
 * type): "1" shows the signed rate with two decimals and "%", and any other value shows the signed
 * absolute change with three decimals. The sign and color come from comparing the parsed rate with
 * 0.0.
 */
package com.xn.WestBullStock.adapter;

import app.stock.optional.AppUtils;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.IndexStockBean;

import java.util.List;

public class HKIndexInfoAdapter extends BaseQuickAdapter<IndexStockBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Null until addData(data, type) is called, and null takes the absolute-change branch. One
     * field covers all rows, so rows added earlier are rebound in the latest mode.
     */
    private String mType;
    private Context mContext;

    public HKIndexInfoAdapter(Context context, int layoutResId, @Nullable List<IndexStockBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    public void addData(List<IndexStockBean.DataBean.RecordsBean> data, String type) {
        mType = type;
        addData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, IndexStockBean.DataBean.RecordsBean bean) {
        // The percent text set here is replaced below once the mode is known.
        helper.setText(R.id.hk_board_detail_stock_code, bean.getCode()).setText(R.id.hk_board_detail_statr, NumberUtils.roundString(bean.getEndPrice(), 3, 5))
                .setText(R.id.hk_board_detail_precent, bean.getTodayPriceChangeRate() + "%")
                .setText(R.id.hk_board_detail_stock_name, bean.getName());
        TextView txtPercent = helper.itemView.findViewById(R.id.hk_board_detail_precent);
        TextView txtItemPrice = helper.itemView.findViewById(R.id.hk_board_detail_statr);
        ImageView imageView = helper.itemView.findViewById(R.id.iv_trade_stock_bg);
        // Double.parseDouble throws on a null or non-numeric rate, so the rate must be a number
        // string.
        int upOrDown = NumberUtils.compareDouble(Double.parseDouble(bean.getTodayPriceChangeRate()), 0.0);
        txtItemPrice.setTextColor(mContext.getColor(R.color.white));
        txtPercent.setTextColor(AppUtils.getStatusBarColor(upOrDown));
        if (TextUtils.equals("1", mType)) {
            txtPercent.setText((upOrDown == 1 ? "+" : "") + NumberUtils.formatTwoDecimals(bean.getTodayPriceChangeRate()) + "%");
        } else {
            // Even in change mode the "+" follows the rate comparison, not the change value
            // itself.
            txtPercent.setText((upOrDown == 1 ? "+" : "") + NumberUtils.formatThreeDecimals(bean.getTodayPriceChange()));
        }
        StockViewUtil.showTradeStatusIcon(bean.getBgState(), imageView);
    }
}
