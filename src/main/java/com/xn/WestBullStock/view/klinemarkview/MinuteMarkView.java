/*
 * Shows a floating info box for one point of an intraday minute chart: time, price, average price,
 * change, change rate, volume and turnover. Construction inflates the layout, binds the views and
 * caches the volume suffix. The caller passes the point, the side for the box and a reference
 * close. onSelected computes the change against that close and colors the labels by its sign.
 */
package com.xn.WestBullStock.view.klinemarkview;

import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.zaldavex.kchartlib.chart.entity.IKLine;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;

public class MinuteMarkView extends LinearLayout {


    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_avg_price)
    public TextView tvAvgPrice;
    @BindView(R.id.tv_change_num)
    public TextView tvChangeNum;
    @BindView(R.id.tv_change_rate)
    public TextView tvChangeRate;
    @BindView(R.id.tv_volume)
    public TextView tvVolume;
    @BindView(R.id.tv_turnover)
    public TextView tvTurnover;
    @BindView(R.id.cl_box)
    public ConstraintLayout clBox;
    @BindView(R.id.cl_root)
    public ConstraintLayout cl_root;

    private Context mContext;
    private String suffix;

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_minute_mark, this, true);
        ButterKnife.bind(this);
        suffix = getResources().getString(R.string.shou);
    }


    public MinuteMarkView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public MinuteMarkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    public MinuteMarkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }


    /**
     * 选择了delta日期时刻回调某个点的数据
     *
     * @param left  是否在左边
     */
    public void onSelected(IKLine point, float x, boolean left, double close) {

        // The caller decides the side: left gives bias 0.85, near the end of the span, and
        // otherwise 0.2; cloning keeps the other constraints of cl_root intact.
        ConstraintSet set = new ConstraintSet();
        set.clone(cl_root);
        set.setHorizontalBias(R.id.cl_box, left ? 0.85f : 0.2f);
        set.applyTo(cl_root);
        // Change ratio against the passed close to six decimals: a price of 19 against a close of
        // 20 gives -1 / 20 = -0.05.
        String eStr = NumberUtils.divideString((point.getClosePrice() - close)+"", close+"", 6);
        // The datetime string must hold a whole number, or Long.parseLong throws
        // NumberFormatException.
        tvTime.setText(DateUtil.format9.format(Long.parseLong(point.getDatetime())));
        tvPrice.setText(NumberUtils.roundStringDefault(point.getClosePrice() + "", 3));
        tvAvgPrice.setText(NumberUtils.roundStringDefault(point.getAvgPrice() + "", 3));
        tvVolume.setText(NumberUtils.formatAmountCompact(point.getVolume() + "") + suffix);
        tvTurnover.setText(NumberUtils.formatAmountCompact(point.getTurnOver() + ""));

        int compare = NumberUtils.compareString(eStr, "0");
        // Only a rise gets a plus; with -0.05 the text carries its own minus, giving -5 with a
        // percent sign for the rate.
        String show = compare == 1 ? "+" : "";
        tvChangeNum.setTextColor(AppUtils.getStatusBarColor(compare));
        tvChangeRate.setTextColor(AppUtils.getStatusBarColor(compare));
        tvChangeNum.setText(show + NumberUtils.roundStringDefault((point.getClosePrice() - close) + "", 2));
        tvChangeRate.setText(show + NumberUtils.multiplyToString(eStr, "100", 2) + "%");

        // Price and average price share one color, chosen by the sign of price minus the passed
        // close, not by the average price itself.
        int sub = NumberUtils.compareString(NumberUtils.subtractString(point.getClosePrice() + "", close + ""), "0");
        tvPrice.setTextColor(AppUtils.getStatusBarColor(sub));
        tvAvgPrice.setTextColor(AppUtils.getStatusBarColor(sub));
    }

}
