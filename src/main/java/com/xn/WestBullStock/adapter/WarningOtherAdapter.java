/*
 * Fills one list row per related party of a warning detail, showing the party name and its
 * relationship in parentheses beside it. Rows come from the list given to the BaseQuickAdapter
 * constructor.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.WarningDetailBean;

import java.util.List;

public class WarningOtherAdapter extends BaseQuickAdapter<WarningDetailBean.DataBean.RelationPartyNamesBean, BaseViewHolder> {
    private Context mContext;
    public WarningOtherAdapter(Context context, int layoutResId, @Nullable List<WarningDetailBean.DataBean.RelationPartyNamesBean> data) {
        super(layoutResId, data);
        mContext=context;
    }

    @Override
    public void convert(BaseViewHolder helper, WarningDetailBean.DataBean.RelationPartyNamesBean bean) {
        helper.setText(R.id.tv_account_name,bean.getPartyName());
        // String concatenation turns a null relationship into "(null)".
        helper.setText(R.id.tv_account_other,"("+bean.getRelationship()+")");
    }
}
