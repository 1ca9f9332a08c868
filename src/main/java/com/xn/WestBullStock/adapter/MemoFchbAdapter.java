/*
 * Binds each investment-memo entry to one list row via BaseQuickAdapter, which inflates the given
 * layout and calls convert for every bound position; the Context is kept only to read a localized
 * label string.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.InvestmentMemoListBean;

import java.util.List;

public class MemoFchbAdapter extends BaseQuickAdapter<InvestmentMemoListBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public MemoFchbAdapter(Context context, int layoutResId, @Nullable List<InvestmentMemoListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, InvestmentMemoListBean.DataBean.ListBean item) {

        helper.setText(R.id.tv_initialInfoPublDate,item.getInitialInfoPublDate());
        // The effective date is appended to a localized label by plain string concatenation, so a
        // null date would show as the text "null" after the label.
        helper.setText(R.id.tv_effectDate,mContext.getString(R.string.sbjzr)+item.getEffectDate());
        helper.setText(R.id.tv_type,item.getSplitCombinationText());
        helper.setText(R.id.tv_content,item.getContent());


    }
}
