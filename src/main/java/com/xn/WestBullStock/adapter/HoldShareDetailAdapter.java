/*
 * Binds one shareholding-history row per entry. convert sets the trade day, the compacted holding
 * amount and the holding ratio through the holder's chained setters. It hands the holding change
 * to StockViewUtil. It then stripes the row background by position, using the same parity rule as
 * the holding list.
 */
package com.xn.WestBullStock.adapter;

import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.HoldShareDetailBean;

import java.util.List;

public class HoldShareDetailAdapter extends BaseQuickAdapter<HoldShareDetailBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public HoldShareDetailAdapter(Context context, int layoutResId, @Nullable List<HoldShareDetailBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, HoldShareDetailBean.DataBean.ListBean item) {

        // The ratio string is shown as given with "%" appended, so 5.2 reads "5.2%".
        helper
                .setText(R.id.txt_trd_day, item.getTrdDay())
                .setText(R.id.txt_hold_shares, NumberUtils.formatAmountCompact(item.getShareholding()))
                .setText(R.id.txt_trd_shareholding_ratio, item.getShareholdingRatio() + "%");

        TextView textChg = helper.getView(R.id.text_chg);
        StockViewUtil.setChangeText(textChg, item.getShareholdingChg());

        ConstraintLayout layout = helper.getView(R.id.lay_all);
        // alternate row backgrounds
        if ((helper.getBindingAdapterPosition() + 1) % 2 == 0) {
            // An even one-based index (positions 1, 3, ...) takes bg_b; the rest take bg_c.
            layout.setBackgroundColor(mContext.getColor(R.color.bg_b));
        } else {
            layout.setBackgroundColor(mContext.getColor(R.color.bg_c));
        }
    }
}
