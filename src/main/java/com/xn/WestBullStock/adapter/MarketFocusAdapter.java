/*
 * Binds market focus news rows with a Glide thumbnail using the same rounded, center-cropped
 * options, a title, an introduction and a relative publish time. An extra strip shows the first
 * related stock and its change rate, and it is hidden when the item has no stock details.
 */
package com.xn.WestBullStock.adapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.MarketFocusListBean;

import java.util.List;

public class MarketFocusAdapter extends BaseQuickAdapter<MarketFocusListBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;
    public MarketFocusAdapter(Context context, int layoutResId, @Nullable List<MarketFocusListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(BaseViewHolder helper, MarketFocusListBean.DataBean.RecordsBean item) {

        //加载图片
        ImageView mIvLeftIcon = helper.itemView.findViewById(R.id.iv_left_icon);

        // The options are changed in place and their return values ignored, hence the CheckResult
        // suppression; the memory cache is skipped, so each bind reloads from disk or the network.
        BaseRequestOptions<RequestOptions> options = new RequestOptions();

        options.placeholder(R.drawable.bg_optional_stock);
        options.error(R.drawable.bg_optional_stock);
        options.transform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(),new RoundedCorners(10)));
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        com.bumptech.glide.Glide.with(mContext)
                .load(item.getUrl())
                .apply(options)
                .into(mIvLeftIcon);



        helper.setText(R.id.tv_lie_biao_title, item.getTitle());
        helper.setText(R.id.tv_stock_title, item.getIntroduction());
        LinearLayout mLayoutHide =helper.findView(R.id.layout_hide);
        TextView mTextViewRate = helper.findView(R.id.tv_rate);

        // Only the first entry of stockDetails is shown; a null or empty list hides the strip, and
        // then the name and rate views are not written for this item.
        if(item.getStockDetails()!=null &&item.getStockDetails().size()!=0){
            mLayoutHide.setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_bottom_stock_name, item.getStockDetails().get(0).getStockName());

            String rate = item.getStockDetails().get(0).getChangeRate();

            // The rate gets a % suffix but no + prefix, and its colour comes from comparing it
            // with zero.
            mTextViewRate.setText(rate+"%");
            mTextViewRate.setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareString(rate, "0")));
        }else{
            mLayoutHide.setVisibility(View.GONE);

        }

        helper.setText(R.id.tv_time, AppUtils.formatTimeAgo(item.getPubDate()));

    }
}
