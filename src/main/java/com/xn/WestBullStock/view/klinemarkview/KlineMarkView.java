/*
 * Shows a floating info box for one selected candlestick: open, high, low, close, change, change
 * rate, volume and turnover. Construction inflates the layout into this view, binds the child
 * views through ButterKnife, and caches a unit suffix and half the screen width. Each call to
 * onSelected moves the box to the side away from the touch point and fills every label from the
 * entity. It colors open, high and low against the previous close, and the close against the open.
 */
package com.xn.WestBullStock.view.klinemarkview;

import app.util.StringUtils;
import common.device.info.DeviceInfoUtils;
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

import com.github.zaldavex.kchartlib.chart.entity.KLineEntity;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;

public class KlineMarkView extends LinearLayout {
    @BindView(R.id.cl_box)
    public ConstraintLayout clBox;
    @BindView(R.id.cl_root)
    public ConstraintLayout cl_root;
    @BindView(R.id.tv_change_num)
    public TextView tvChangeNum;
    @BindView(R.id.tv_change_rate)
    public TextView tvChangeRate;
    @BindView(R.id.tv_close_price)
    public TextView tvClosePrice;
    @BindView(R.id.tv_high_price)
    public TextView tvHighPrice;
    @BindView(R.id.tv_low_price)
    public TextView tvLowPrice;
    @BindView(R.id.tv_open_price)
    public TextView tvOpenPrice;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_turnover)
    public TextView tvTurnover;
    @BindView(R.id.tv_volume)
    public TextView tvVolume;

    /**
     * Unit text appended to the volume, read once from resources at construction.
     */
    private String suffix;
    /**
     * Half the screen width in pixels, taken once at construction; onSelected uses it to tell
     * which half the touch x falls in.
     */
    private int screenHalfWidth;

    private void init(Context context) {
        // Attaching the layout to this view must come before binding, because the bound views only
        // exist once the layout is inflated.
        LayoutInflater.from(context).inflate(R.layout.view_kline_mark, this, true);
        ButterKnife.bind(this);
        suffix = getResources().getString(R.string.shou);
        screenHalfWidth = DeviceInfoUtils.getScreenWidth(getContext()) / 2;
    }

    public KlineMarkView(Context context) {
        super(context);
        init(context);
    }

    public KlineMarkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KlineMarkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 选择了delta日期时刻回调某个点的数据
     */
    public void onSelected(KLineEntity point, float x, boolean isMinuteK, boolean isHour) {

        // Cloning keeps all other constraints of cl_root, so applying the set changes only the
        // bias of the box. With a 1080 px screen the split is 540: x = 300 gives bias 1 and pushes
        // the box to the end of its span, while x = 800 gives 0.2 and keeps it near the start.
        ConstraintSet set = new ConstraintSet();
        set.clone(cl_root);
        set.setHorizontalBias(R.id.cl_box, x < screenHalfWidth ? 1f : 0.2f);
        set.applyTo(cl_root);
        tvTime.setText(DateUtil.longDateToShort(point.getDatetime(), isHour ? DateUtil.format9 : DateUtil.format2, DateUtil.DateFormatTwo));

        tvOpenPrice.setText(NumberUtils.roundStringDefault(point.getOpenPrice() + "", 3));
        tvHighPrice.setText(NumberUtils.roundStringDefault(point.getHighPrice() + "", 3));
        tvLowPrice.setText(NumberUtils.roundStringDefault(point.getLowPrice() + "", 3));
        tvClosePrice.setText(NumberUtils.roundStringDefault(point.getClosePrice() + "", 3));
        tvVolume.setText(NumberUtils.formatAmountCompact(point.getVolume() + "") + suffix);
        tvTurnover.setText(NumberUtils.formatAmountCompact(point.getTurnOver() + ""));
        // Open, high and low are each colored by their comparison with the previous close, while
        // the close is compared with the open of the same candle.
        int openCompareYClose = NumberUtils.compareDouble(point.getOpenPrice(), point.yesterdayClosePrice);
        tvOpenPrice.setTextColor(AppUtils.getStatusBarColor(openCompareYClose));
        int highCompareYClose = NumberUtils.compareDouble(point.getHighPrice(), point.yesterdayClosePrice);
        tvHighPrice.setTextColor(AppUtils.getStatusBarColor(highCompareYClose));
        int lowCompareYclose = NumberUtils.compareDouble(point.getLowPrice(), point.yesterdayClosePrice);
        tvLowPrice.setTextColor(AppUtils.getStatusBarColor(lowCompareYclose));
        int cloaseCompareOPen = NumberUtils.compareDouble(point.getClosePrice(), point.getOpenPrice());
        tvClosePrice.setTextColor(AppUtils.getStatusBarColor(cloaseCompareOPen));
        // Change ratio to six decimals: a close of 10.5 against a previous close of 10 gives 0.5 /
        // 10 = 0.05.
        String eStr = NumberUtils.divideString((point.getClosePrice() - point.getYesterdayClosePrice()) + "", point.getYesterdayClosePrice() + "", 6);

        int compare = NumberUtils.compareDouble(Double.parseDouble(eStr), 0.0);

        // Only a result of 1 adds a plus sign, since a fall already carries its own minus in the
        // number; the same comparison colors both change labels.
        String show = compare == 1 ? "+" : "";
        tvChangeNum.setTextColor(AppUtils.getStatusBarColor(compare));
        tvChangeRate.setTextColor(AppUtils.getStatusBarColor(compare));
        tvChangeNum.setText(StringUtils.newStringBuilder(show).append(NumberUtils.roundStringDefault((point.getClosePrice() - point.getYesterdayClosePrice()) + "", 2)).toString());
        // The ratio times 100 at two decimals, so 0.05 is shown as +5 followed by a percent sign.
        tvChangeRate.setText(StringUtils.newStringBuilder(show).append(NumberUtils.multiplyToString(eStr, "100", 2)).append("%").toString());
    }
}
