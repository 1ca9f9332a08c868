/*
 * Binds shareholding-seat rows showing the security name, code and investor name, with the ratio
 * change and market-value change formatted through StockViewUtil. Rows alternate background
 * colours by position, and long names get a smaller text size so they fit.
 */
package com.xn.WestBullStock.adapter;

import app.image.loader.StockViewUtil;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.SeatListBean;

import java.util.List;

public class SeatListAdapter extends BaseQuickAdapter<SeatListBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public SeatListAdapter(Context mContext, int layout, @Nullable List<SeatListBean.DataBean.ListBean> data) {
        super(layout, data);
        this.mContext = mContext;
    }


    @Override
    public void convert(BaseViewHolder helper, SeatListBean.DataBean.ListBean item) {
        ConstraintLayout clItem = (ConstraintLayout) helper.getView(R.id.cl_item);
        TextView tvName = helper.getView(R.id.tv_secu_name);
        TextView tvCode = helper.getView(R.id.tv_secu_code);
        TextView tvInvestName = helper.getView(R.id.tv_invest_name);
        TextView tvInvestScale = helper.getView(R.id.tv_invest_scale);
        TextView tvInvestAmount = helper.getView(R.id.tv_invest_amount);
        tvName.setText(item.getSecuAbbr());
        tvCode.setText(item.getSecuCode());
        tvInvestName.setText(item.getChiName());
        // The ratio change is written as a percent change, and the market-value change as a change
        // text. Both helpers receive the TextView directly.
        StockViewUtil.setPercentChange(tvInvestScale, item.getShareholdingRatioChg(), true);
        StockViewUtil.setChangeText(tvInvestAmount, item.getMarketValueChg());

        //隔行变色
        int index = helper.getBindingAdapterPosition();
        // Position 0 gives (0+1)%2 = 1, so the first row uses color_eee_bg and the second row
        // (position 1) uses color_edit_bg. A NO_POSITION of -1 gives 0 and takes the color_edit_bg
        // branch.
        if ((index + 1) % 2 == 0) {
            clItem.setBackgroundColor(mContext.getColor(R.color.color_edit_bg));
        } else {
            clItem.setBackgroundColor(mContext.getColor(R.color.color_eee_bg));
        }
        // setTextSize(float) is in sp. An abbreviation over 6 characters drops to 9sp, otherwise
        // 10sp. Both branches run so a recycled row resets its size.
        if (item.getSecuAbbr().length() > 6) {
            tvName.setTextSize(9);
        } else {
            tvName.setTextSize(10);
        }
        // An investor name over 10 characters is shrunk to 8sp, otherwise it is reset to 10sp.
        if (item.getChiName().length() > 10) {
            tvInvestName.setTextSize(8);
        } else {
            tvInvestName.setTextSize(10);
        }
    }


}
