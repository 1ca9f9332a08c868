/*
 * Fills each margin financing record row with the amount and the interest formatted by
 * NumberUtils, the number of days used with the 天 suffix, and the start and end times cut down to
 * their part before a space.
 */
package com.xn.WestBullStock.adapter;

import app.image.loader.NumberUtils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.MarginRecordBean;

import java.util.List;

/**
 * 融资记录
 */
public class MarginRecordAdapter extends BaseQuickAdapter<MarginRecordBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;
    public MarginRecordAdapter(Context context, int layoutResId, @Nullable List<MarginRecordBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, MarginRecordBean.DataBean.RecordsBean item) {

       helper.setText(R.id.item_name,NumberUtils.formatThousandsThree(item.getMarginValue()));
        helper.setText(R.id.item_day,item.getUseDay()+"天");
        helper.setText(R.id.item_interest,NumberUtils.formatThousandsThree(item.getCharge()));

        // A time is shown only when splitting on spaces gives exactly two parts, and the view gets
        // the first part; an empty value, a value with no space or one with several spaces leaves
        // that date view unchanged.
        String startTime="";
        String endTime="";
        if(!TextUtils.isEmpty(item.getStartTime())&&item.getStartTime().contains(" ")){
            String[] data =item.getStartTime().split(" ");
            if(data.length==2) {
                startTime = data[0];
                helper.setText(R.id.item_start_time,startTime);
            }
        }
        if(!TextUtils.isEmpty(item.getEndTime())&&item.getEndTime().contains(" ")){
            String[] data =item.getEndTime().split(" ");
            if(data.length==2) {
                endTime = data[0];
                helper.setText(R.id.item_end_time,endTime);
            }
        }


    }


}
