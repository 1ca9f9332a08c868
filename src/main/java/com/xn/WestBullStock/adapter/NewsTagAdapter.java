/*
 * Shows a list of category tags with one highlighted at a time. Colors are resolved once in the
 * constructor and reused on every bind, and the highlighted index is kept in the adapter and
 * compared against each row's position in convert.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.StockInformationBean;

import java.util.List;

public class NewsTagAdapter extends BaseQuickAdapter<StockInformationBean.DataBean.CategoryBean, BaseViewHolder> {

    /**
     * Index of the highlighted tag; starting at 0 highlights the first tag before any selection is
     * made.
     */
    private int selectedPosition = 0;
    private int redBg;
    private int grayBg;
    private int grayColor;
    private int whiteColor;

    public NewsTagAdapter(Context context, int layoutResId, @Nullable List<StockInformationBean.DataBean.CategoryBean> data) {
        super(layoutResId, data);

        redBg = context.getColor(R.color.red_f85c5c);
        grayBg = context.getColor(R.color.gray_2b2b2b);
        whiteColor = context.getColor(R.color.white);
        grayColor = context.getColor(R.color.gray_9399A5);
    }

    /**
     * Rebinds every row so both the old and new selection update; there is no bounds check, so a
     * position outside the list highlights nothing.
     */
    public void updatePosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, StockInformationBean.DataBean.CategoryBean item) {

        TextView tv_name = helper.getView(R.id.tv_title);
        tv_name.setText(item.getLevelName());

        // The selected row gets white text on the red background, all others gray text on the gray
        // background; both branches set text and background so reused rows reset.
        if (helper.getBindingAdapterPosition() == selectedPosition) {
            tv_name.setTextColor(whiteColor);
            tv_name.setBackgroundColor(redBg);
        } else {
            tv_name.setTextColor(grayColor);
            tv_name.setBackgroundColor(grayBg);
        }

    }
}
