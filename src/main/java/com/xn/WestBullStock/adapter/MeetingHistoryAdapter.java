/*
 * Binds meeting history rows with each item's title and its begin time converted by
 * DateUtil.longDateToShort.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.RoadDetailBean;

import java.util.List;

public class MeetingHistoryAdapter extends BaseQuickAdapter<RoadDetailBean.DataBean, BaseViewHolder> {

    private Context mContext;
    public MeetingHistoryAdapter(Context context, int layoutResId, @Nullable List<RoadDetailBean.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, RoadDetailBean.DataBean item) {

        helper.setText(R.id.tv_title,item.getTitle());
        // The begin time goes through the chart library's DateUtil, so the format of the shown
        // date is decided there.
        helper.setText(R.id.tv_content,DateUtil.longDateToShort(item.getBeginTime()));
        item.getTitle();
        item.getBeginTime();
    }
}
