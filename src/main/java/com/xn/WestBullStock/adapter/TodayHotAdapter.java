/*
 * Binds hot-news cards that show a title and an introduction, with each card's background taken
 * from the item itself.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.TodayHotNewsBean;

import java.util.List;

public class TodayHotAdapter extends BaseQuickAdapter<TodayHotNewsBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public TodayHotAdapter(Context context, int layoutResId, @Nullable List<TodayHotNewsBean.DataBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, TodayHotNewsBean.DataBean item) {
        helper.setText(R.id.txt_content_article_name, item.getTitle());
        helper.setText(R.id.txt_content_article_content, item.getIntroduction());
        // getNewBg must return a drawable resource id, since it is passed to
        // setBackgroundResource; this lets each card carry its own background.
        helper.setBackgroundResource(R.id.layout_today_hot, item.getNewBg());
    }
}
