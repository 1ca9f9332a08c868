/*
 * Binds upcoming listings into table-like rows. Each row shows the stock name, the winning date as
 * given, the listing date converted by DateUtil.monthDayToDate2, and two optional figures with a 倍
 * or % suffix, or -- when missing. The divider line under each row is hidden only for the last
 * one.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.ToBeListedBean;

import java.util.List;

public class ToBeListedAdapter extends BaseQuickAdapter<ToBeListedBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;

    public ToBeListedAdapter(Context context, int layoutResId, @Nullable List<ToBeListedBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ToBeListedBean.DataBean.RecordsBean item) {
        helper.setText(R.id.name, item.getStockName());
        helper.setText(R.id.txt_1, item.getWinningDate());
        helper.setText(R.id.txt_2, DateUtil.monthDayToDate2(item.getListingDate()));
        // A non-null value is shown as it is, so 2.5 becomes 2.5倍, while null shows --.
        if (item.getSm() != null) {
            helper.setText(R.id.txt_3, item.getSm() + "倍");
        }else {
            helper.setText(R.id.txt_3, "--");
        }
        if (item.getOhsRate() != null) {
            helper.setText(R.id.txt_4, item.getOhsRate() + "%");
        }else {
            helper.setText(R.id.txt_4, "--");
        }
        View rootView = helper.itemView;
        View view = rootView.findViewById(R.id.line);

        // hide the divider on the last row
        if (helper.getBindingAdapterPosition() == getItemCount() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
