/*
 * Binds news items into a list, each with a title, a relative publish time from
 * AppUtils.getTimeAgo and an optional thumbnail loaded by Glide.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.StockInformationBean;

import java.util.List;

import app.stock.optional.AppUtils;

public class StockInformationAdapter extends BaseQuickAdapter<StockInformationBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;

    public StockInformationAdapter(Context context, int layoutResId, @Nullable List<StockInformationBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, StockInformationBean.DataBean.RecordsBean item) {
        helper.setText(R.id.txt_information_content, item.getTitle())
                .setText(R.id.txt_information_time, AppUtils.getTimeAgo(item.getPubDate()));
        ImageView imageView = helper.getView(R.id.img_information);
        // Visibility is set in both branches because row views are recycled; without GONE here, a
        // row with no image URL could keep the image view of the item it showed before visible.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImageUrl()).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
