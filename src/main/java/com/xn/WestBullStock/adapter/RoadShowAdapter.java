/*
 * Fills road-show list rows with the title, stock name and formatted start time. It also sets a
 * market icon chosen from the type code, a rounded cover image, a status badge, and a replay icon
 * with a tip for video or audio. The label strings are read once in the constructor and reused for
 * every bind.
 */
package com.xn.WestBullStock.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.RoadShowListBean;

import java.util.List;

public class RoadShowAdapter extends BaseQuickAdapter<RoadShowListBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;
    /**
     * These labels are resolved from resources once, in the constructor, rather than on each bind.
     */
    private String video;
    private String audio;
    private String beginWill;
    private String live;
    private String replay;

    public RoadShowAdapter(Context mContext, int layout, @Nullable List<RoadShowListBean.DataBean.RecordsBean> data) {
        super(layout, data);
        this.mContext = mContext;
        video = mContext.getResources().getString(R.string.video);
        audio = mContext.getResources().getString(R.string.audio);
        beginWill = mContext.getResources().getString(R.string.will_by_start);
        live = mContext.getResources().getString(R.string.living);
        replay = mContext.getResources().getString(R.string.show_replay);
    }


    @Override
    public void convert(BaseViewHolder helper, RoadShowListBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_show_stock_name, item.getStockName());
        // The begin time goes through DateUtil.getLongTimeFormat before it is shown.
        helper.setText(R.id.tv_live_time, DateUtil.getLongTimeFormat(item.getBeginTime()));
        ImageView imgStatue = helper.itemView.findViewById(R.id.img_stock_statue);
        // "sh" and "sz" share the A-share icon. Any other type value, including null, falls
        // through to the plate icon.
        if (TextUtils.equals("us", item.getType())) {
            //美股
            imgStatue.setImageResource(R.mipmap.icon_us);
        } else if (TextUtils.equals("hk", item.getType())) {
            //港股
            imgStatue.setImageResource(R.mipmap.icon_hk);
        } else if (TextUtils.equals("sh", item.getType()) || TextUtils.equals("sz", item.getType())) {
            //A股
            imgStatue.setImageResource(R.mipmap.icon_a);
        } else {
            //板块
            imgStatue.setImageResource(R.mipmap.icon_plate);
        }
        //路演电影界面
        ImageView imageMovie = helper.itemView.findViewById(R.id.img_movie);
        // Glide's RoundedCorners takes its radius in pixels, so the corners do not scale with
        // screen density.
        RoundedCorners roundCornerTransform = new RoundedCorners(10);
        RequestOptions roundCorner = new RequestOptions().transform(roundCornerTransform);
        String image = item.getImage();
        Glide.with(mContext).load(image).apply(roundCorner).into(imageMovie);

        TextView tvStatue = helper.itemView.findViewById(R.id.tv_statue);
        // Only 0, 1 and 2 change the badge. Any other status leaves the text and background
        // exactly as this view last had them.
        int status = item.getStatus();
        // 0 未开始 1 直播中 2 回放
        switch (status) {
            case 0:
                tvStatue.setText(beginWill);
                tvStatue.setBackgroundResource(R.drawable.bg_will_living);
                break;
            case 1:
                tvStatue.setText(live);
                tvStatue.setBackgroundResource(R.drawable.bg_living);
                break;
            case 2:
                tvStatue.setText(replay);
                tvStatue.setBackgroundResource(R.drawable.bg_replay);
                break;
            default:
        }
        ImageView imageAV = helper.itemView.findViewById(R.id.img_play_iv);
        // A review type other than "video" or "voice" clears the icon and the tip, so a recycled
        // row cannot show the previous row's replay hint.
        if (TextUtils.equals("video", item.getReviewUrlType())) {
            imageAV.setImageResource(R.mipmap.bg_play_video);
            helper.setText(R.id.tv_play_tip, video);
        } else if (TextUtils.equals("voice", item.getReviewUrlType())) {
            imageAV.setImageResource(R.mipmap.bg_play_audio);
            helper.setText(R.id.tv_play_tip, audio);
        } else {
            imageAV.setImageDrawable(null);
            helper.setText(R.id.tv_play_tip, "");
        }
    }


}
