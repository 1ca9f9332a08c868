/*
 * Lists tags by name, each with a delete icon whose click is handed to RoadTagRemoveListener along
 * with this adapter and that row's item.
 */
package com.xn.WestBullStock.adapter;

import app.road.tag.RoadTagRemoveListener;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.RoadCenterTagBean;

import java.util.List;

public class RoadCenterTagAdapter extends BaseQuickAdapter<RoadCenterTagBean, BaseViewHolder> {


    public RoadCenterTagAdapter(int layout, @Nullable List<RoadCenterTagBean> data) {
        super(layout, data);

    }


    @Override
    public void convert(BaseViewHolder helper, RoadCenterTagBean item) {
        helper.setText(R.id.tv_label, item.getName());
        ImageView imgDelete = helper.getView(R.id.img_delete);
        // The listener is rebuilt on each bind, so a recycled row always refers to the tag it
        // currently shows.
        imgDelete.setOnClickListener(new RoadTagRemoveListener(this, item));
    }


}
