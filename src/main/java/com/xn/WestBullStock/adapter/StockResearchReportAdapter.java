/*
 * Binds research reports into list rows that show the title, the source and the publish date
 * shortened by DateUtil.longDateToShort. The calls can be chained because each BaseViewHolder
 * setText returns the holder.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.StockResearchReportBean;

import java.util.List;

public class StockResearchReportAdapter extends BaseQuickAdapter<StockResearchReportBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;

    public StockResearchReportAdapter(Context context, int layoutResId, @Nullable List<StockResearchReportBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, StockResearchReportBean.DataBean.RecordsBean item) {
        // The layout passed to the constructor must contain txt_information_content, txt_publish
        // and txt_information_time.
        helper.setText(R.id.txt_information_content, item.getTitle())
                .setText(R.id.txt_publish, item.getSource())
                .setText(R.id.txt_information_time, DateUtil.longDateToShort(item.getPublishDate()));
    }
}
