/*
 * Binds one holding row per list entry for a BaseQuickAdapter list. convert looks up the row's
 * views by id and shows the Chinese name and a compact market value. It hands the value change and
 * change rate to StockViewUtil for text and styling. It then stripes the row background by
 * position and picks the name font size from the name length. Only the Context is kept here, to
 * resolve colors.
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
import com.xn.WestBullStock.bean.SeatListBean;

import java.util.List;

public class HoldListAdapter extends BaseQuickAdapter<SeatListBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public HoldListAdapter(Context context, int layoutResId, @Nullable List<SeatListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, SeatListBean.DataBean.ListBean item) {
        ConstraintLayout layout = helper.getView(R.id.lay_all);
        TextView txtName = helper.getView(R.id.txt_name);
        TextView txtData = helper.getView(R.id.txt_data);
        TextView txtChg = helper.getView(R.id.txt_chg);
        TextView txtData1 = helper.getView(R.id.txt_data1);

        txtName.setText(item.getChiName());

        String mValue = item.getMarketValue();
        txtData.setText(NumberUtils.formatAmountCompact(mValue));
        StockViewUtil.setChangeText(txtChg, item.getMarketValueChg());
        StockViewUtil.setPercentChange(txtData1, item.getMarketValueChgRate(), true);

        // alternate row backgrounds
        if ((helper.getBindingAdapterPosition() + 1) % 2 == 0) {
            // The one-based index picks the color: position 1 gives 2, which is even, so it takes
            // bg_b; position 0 gives 1 and takes bg_c.
            layout.setBackgroundColor(mContext.getColor(R.color.bg_b));
        } else {
            layout.setBackgroundColor(mContext.getColor(R.color.bg_c));
        }

        // getChiName must be non-null or length() throws. A 7-character name gets size 9 and a
        // 6-character one size 10, both in sp.
        if (item.getChiName().length() > 6) {
            txtName.setTextSize(9);
        } else {
            txtName.setTextSize(10);
        }
    }
}
