/*
 * Binds industry constituent rows the same way as the index list: code, name, a price through
 * roundString(…, 3, 5), and a change column in the form mType selects. In mode "1" the rate first
 * passes through zeroIfStaleTime with the closing trade time. A status mapping to type code 2 then
 * replaces the text and takes the color for 0. The color is applied last so it reflects that
 * override.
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
import com.xn.WestBullStock.bean.IndustryInfoBean;

import java.util.List;

public class HKIndustryInfoAdapter extends BaseQuickAdapter<IndustryInfoBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Set only by addData(data, type); "1" selects rate mode and anything else, including null,
     * selects absolute change.
     */
    private String mType;
    private Context mContext;

    public HKIndustryInfoAdapter(Context context, int layoutResId, @Nullable List<IndustryInfoBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    public void addData(List<IndustryInfoBean.DataBean.RecordsBean> data, String type) {
        mType = type;
        addData(data);
    }

    @Override
    public void convert(BaseViewHolder helper, IndustryInfoBean.DataBean.RecordsBean bean) {
        helper.setText(R.id.hk_board_detail_stock_code, bean.getCode()).setText(R.id.hk_board_detail_statr, NumberUtils.roundString(bean.getEndPrice(), 3, 5))
                .setText(R.id.hk_board_detail_stock_name, bean.getName());
        TextView txtPercent = helper.itemView.findViewById(R.id.hk_board_detail_precent);
        TextView txtItemPrice = helper.itemView.findViewById(R.id.hk_board_detail_statr);
        ImageView imageView = helper.itemView.findViewById(R.id.iv_trade_stock_bg);
        // Parsed from the raw rate, so the sign can come from a nonzero rate even when the
        // staleness check shows zero.
        int upOrDown = NumberUtils.compareDouble(Double.parseDouble(bean.getTodayPriceChangeRate()), 0.0);
        txtItemPrice.setTextColor(mContext.getColor(R.color.white));
        if (TextUtils.equals("1", mType)) {
            txtPercent.setText((upOrDown == 1 ? "+" : "") + NumberUtils.formatTwoDecimals(StockViewUtil.zeroIfStaleTime(bean.getClosingTradeTime(), bean.getTodayPriceChangeRate())) + "%");
        } else {
            txtPercent.setText((upOrDown == 1 ? "+" : "") + NumberUtils.formatThreeDecimals(bean.getTodayPriceChange()));
        }
        // Runs after the mode branch, so it overrides either form.
        if (StockViewUtil.getStockTypeCode(bean.getStatus()) == 2) {
            txtPercent.setText(mContext.getString(R.string.stock_status_issue_finsh));
            upOrDown = 0;
        }
        // Applied after the status override so that an issue-finished row uses the color for 0.
        txtPercent.setTextColor(AppUtils.getStatusBarColor(upOrDown));

        StockViewUtil.showTradeStatusIcon(bean.getBgState(), imageView);
    }
}
