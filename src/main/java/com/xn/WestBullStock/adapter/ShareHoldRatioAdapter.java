/*
 * Draws a horizontal bar for each broker's shareholding. Each row has a coloured bar and a percent
 * label whose LinearLayout weights are set in proportion to the first row's ratio. The first row
 * always gets the fixed maximum bar weight of 0.9. The bar colour cycles through a ten-entry
 * palette by position.
 */
package com.xn.WestBullStock.adapter;

import app.image.loader.NumberUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.ShareHoldRatioBean;

import java.util.List;

public class ShareHoldRatioAdapter extends BaseQuickAdapter<ShareHoldRatioBean.DataBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Ten colours, picked by position modulo 10, so position 12 uses the third entry.
     */
    private String[] colors = {"#FF8E1D", "#449DEB", "#F94040", "#38B57B", "#FFAD5B", "#57E8FF",
            "#FF6868", "#FFA953", "#9AC6FF", "#68CCFF"};

    public ShareHoldRatioAdapter(Context mContext, int layout, List<ShareHoldRatioBean.DataBean> data) {
        super(layout, data);
        this.mContext = mContext;
    }


    @Override
    public void convert(BaseViewHolder helper, ShareHoldRatioBean.DataBean item) {
        helper.setText(R.id.tv_share_name, item.getBrkName());
        // The ratio is a fraction and is scaled by 100 to two decimals for the label. For example,
        // 0.1234 becomes 12.34 and is shown as "12.34%".
        double shareHoldRatio = NumberUtils.multiplyDouble(item.getShareHoldRatio(), 100.0, 2);
        View view = helper.itemView.findViewById(R.id.view_color);
        TextView tvRatio = helper.itemView.findViewById(R.id.tv_share_ratio);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        LinearLayout.LayoutParams paramsRatio = (LinearLayout.LayoutParams) tvRatio.getLayoutParams();
        double topValue;
        // Row 0 is the reference: the bar takes weight 0.9 and the label 0.1.
        if (helper.getBindingAdapterPosition() == 0) {
            //第一个设置固定宽度
            params.weight = 0.9F;
            paramsRatio.weight = 0.1F;
        } else {
            //其他列表占比第一个的占比，假如弹性比重为0.9
            //先计算出第一个的持股百分比100%，假如第二个的持股百分比是20%，那么第二个view的宽度占比就是 20/100.
            // 再乘以第一个的说具体 0.9就是宽度
            //第二个view的宽度比重  0.2/1 *0.9 = 0.18
            topValue = NumberUtils.multiplyDouble(getItem(0).getShareHoldRatio(), 10000.0, 4);
            // Both ratios are scaled by 10000 before dividing, and the quotient is multiplied by
            // 0.9. For example, a first row of 0.5 and this row of 0.1 give 5000 and 1000, so
            // 1000/5000 = 0.2 and 0.2 × 0.9 = 0.18. The label weight is then max(1 − 0.18, 0.1) =
            // 0.82.
            double secondLineValue = NumberUtils.multiplyDouble(item.getShareHoldRatio(), 10000.0, 4);
            float viewWidth = (float) NumberUtils.divideDouble(secondLineValue, topValue, 4) * 0.9F;
            params.weight = viewWidth;
            // The label's weight is clamped to at least 0.1, so it keeps space even when this
            // row's bar weight reaches or passes 0.9, which happens when its ratio is at least the
            // first row's.
            paramsRatio.weight = Math.max(1 - viewWidth, 0.1f);
        }
        // The modified params are set back on the views so the new weights take effect on the next
        // layout.
        view.setLayoutParams(params);
        tvRatio.setLayoutParams(paramsRatio);
        tvRatio.setText(shareHoldRatio + "%");
        // A NO_POSITION of -1 is clamped to 0, so the modulo below never produces a negative array
        // index.
        int index = Math.max(0, helper.getBindingAdapterPosition());

        view.setBackgroundColor(Color.parseColor(colors[index % colors.length]));
    }


}
