/*
 * Binds each area entry to a row that shows the area text followed by a string resource, plus a
 * bank icon loaded through Glide. BaseQuickAdapter calls convert once per bound row, and mContext
 * supplies both the string resource and the Glide request scope.
 */
package com.xn.WestBullStock.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.image.loader.NumberUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.ChooseActBankAreaBean;

import java.util.List;

public class ActBankAdapter extends BaseQuickAdapter<ChooseActBankAreaBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public ActBankAdapter(Context context, int layoutResId, @Nullable List<ChooseActBankAreaBean.DataBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, ChooseActBankAreaBean.DataBean item) {

        helper.setText(R.id.txt_sec, item.getArea() + mContext.getString(R.string.yu_qu));

        ImageView sizeIV = helper.itemView.findViewById(R.id.iv_choose_image);
        // The icon is center-cropped, and the same mipmap is used as the placeholder and the error
        // image, so a slow, missing or failed icon still fills the image slot.
        RequestOptions imageOptions = RequestOptions.centerCropTransform()
                .placeholder(R.mipmap.demo_bg)
                .error(R.mipmap.demo_bg);
        NumberUtils.buildImageUrl(item.getBankIcon());
        // Glide loads whatever NumberUtils.buildImageUrl returns for the bean's icon value.
        Glide.with(mContext).load(NumberUtils.buildImageUrl(item.getBankIcon())).apply(imageOptions).into(sizeIV);

    }
}
