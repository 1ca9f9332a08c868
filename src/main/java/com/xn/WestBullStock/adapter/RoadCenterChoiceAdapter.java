/*
 * Renders tag chips that can be selected. Each chip shows the tag name in a selected or unselected
 * style, and its click is handed to RoadTagSelectListener together with this adapter, the item and
 * the holder.
 */
package com.xn.WestBullStock.adapter;

import app.road.tag.RoadTagSelectListener;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.RoadCenterTagBean;

import java.util.List;

public class RoadCenterChoiceAdapter extends BaseQuickAdapter<RoadCenterTagBean, BaseViewHolder> {
    private Context mContext;
    private int whiteColor;

    public RoadCenterChoiceAdapter(Context mContext, int layout, @Nullable List<RoadCenterTagBean> data) {
        super(layout, data);
        this.mContext = mContext;
        whiteColor = Color.WHITE;

    }


    @Override
    public void convert(BaseViewHolder helper, RoadCenterTagBean item) {
        TextView textView = helper.getView(R.id.tv_label);
        textView.setText(item.getName());
        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // style of the tag it showed before.
        if (item.isSelected()) {
            textView.setBackgroundResource(R.drawable.bg_choice_tag);
            textView.setTextColor(whiteColor);
        } else {
            textView.setBackgroundColor(mContext.getColor(R.color.color_edit_bg));
            textView.setTextColor(mContext.getColor(R.color.color_45567C));
        }
        // A new listener is built on every bind, so it always holds the item and holder now shown
        // in this row.
        textView.setOnClickListener(new RoadTagSelectListener(this, item, helper));
    }


}
