/*
 * Binds market theme rows. Each row has an image loaded with Glide into a rounded, center-cropped
 * thumbnail whose background follows the light or dark theme. It also shows a title and remark, a
 * lead stock name with its price change rate coloured by sign, and up to three category tags.
 */
package com.xn.WestBullStock.adapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.stock.optional.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.MarketDordeTecListBean;

import java.util.List;

public class MarketDordeTecAdapter extends BaseQuickAdapter<MarketDordeTecListBean.DataBean, BaseViewHolder> {

    private Context mContext;
    public MarketDordeTecAdapter(Context context, int layoutResId, @Nullable List<MarketDordeTecListBean.DataBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @SuppressLint("CheckResult")
    @Override
    public void convert(BaseViewHolder helper, MarketDordeTecListBean.DataBean item) {
        //加载图片
        ImageView mIvLeftIcon = helper.itemView.findViewById(R.id.iv_left_icon);

        // The option setters change options in place and their return values are ignored, which is
        // why CheckResult is suppressed on convert.
        BaseRequestOptions<RequestOptions> options = new RequestOptions();

        options.placeholder(R.drawable.bg_optional_stock);
        options.error(R.drawable.bg_optional_stock);
        // MultiTransformation applies its steps in order, so the image is first cropped to fill
        // the view and then given corners of radius 10 pixels; in the other order the crop would
        // cut off the rounded corners.
        options.transform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(),new RoundedCorners(10)));
        // Skipping the memory cache means each bind reloads from the disk cache or the network;
        // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk.
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        com.bumptech.glide.Glide.with(mContext)
                .load(item.getImgUrl())
                .apply(options)
                .into(mIvLeftIcon);


        // The background shows behind the placeholder and through any transparent parts of the
        // image, so it follows the current theme.
        if(StockViewUtil.isLightTheme()){
            //白色主题
            mIvLeftIcon.setBackgroundColor(mContext. getColor(R.color.white_f9f8fd));
        }else{
            //黑色主题
            mIvLeftIcon.setBackgroundColor(mContext. getColor(R.color.black_1a1727));
        }

        helper.setText(R.id.tv_lie_biao_title, item.getIndexTitle());
        helper.setText(R.id.tv_stock_title, item.getRemark());

        TextView mTextViewRate = helper.findView(R.id.tv_rate);
        helper.setText(R.id.tv_bottom_stock_name, item.getStockName());

        // The rate string is shown as given, not rounded: a positive 2.5 reads +2.5%, while 0 or
        // -1.2 get no added sign.
        String rate = item.getPriceChangeRate();
        int  priceCompare =NumberUtils.compareString(rate,"0");//比较涨跌幅
        mTextViewRate.setTextColor(AppUtils.getStatusBarColor(priceCompare));
        mTextViewRate.setText( (priceCompare==1?"+":"")+rate+"%" );

        TextView mTextViewTag1 =helper.itemView.findViewById(R.id.tv_fen_lei_1);
        TextView mTextViewTag2 =helper.itemView.findViewById(R.id.tv_fen_lei_2);
              TextView mTextViewTag3=helper.itemView.findViewById(R.id.tv_fen_lei_3);
        //需要根据数量来显示
       String  category= item.getCategory();
        // Category is a comma-separated list. "A,"
        // gives one element because split drops trailing empty strings. An empty category
        // hides all tag views.
        if (!TextUtils.isEmpty(category)) {
            String[] stringArray = category.split(",");
            // Only the first three elements are shown.
            switch (Math.min(stringArray.length, 3)) {
                case 1:
                    mTextViewTag1.setText(stringArray[0]);
                    //只有一个标签
                    mTextViewTag1.setVisibility(View.VISIBLE);
                    mTextViewTag2.setVisibility(View.GONE);
                    mTextViewTag3.setVisibility(View.GONE);

                    break;
                case 2:
                    mTextViewTag1.setText(stringArray[0]);
                    mTextViewTag2.setText(stringArray[1]);
                    mTextViewTag1.setVisibility(View.VISIBLE);
                    mTextViewTag2.setVisibility(View.VISIBLE);
                    mTextViewTag3.setVisibility(View.GONE);
                    //有2个标签

                    break;
                case 3:
                    mTextViewTag1.setText(stringArray[0]);
                    mTextViewTag2.setText(stringArray[1]);
                    mTextViewTag3.setText(stringArray[2]);

                    mTextViewTag1.setVisibility(View.VISIBLE);
                    mTextViewTag2.setVisibility(View.VISIBLE);
                    mTextViewTag3.setVisibility(View.VISIBLE);

                    //有3个标签
                    break;
                // Reached when split returns no elements, as for a category made only of commas
                // such as ",,", because all its pieces are trailing empty strings.
                default:
                    mTextViewTag1.setVisibility(View.GONE);
                    mTextViewTag2.setVisibility(View.GONE);
                    mTextViewTag3.setVisibility(View.GONE);
                    break;
            }

        } else {
            // Every branch sets the visibility of all three tag views, so a recycled row never
            // keeps the tag visibility of an earlier item.
            mTextViewTag1.setVisibility(View.GONE);
            mTextViewTag2.setVisibility(View.GONE);
            mTextViewTag3.setVisibility(View.GONE);
        }

    }
}
