/*
 * Marker for the money-flow chart that shows the touched minute's time, its net inflow in 亿 and
 * the index price. HSMoneyFlowChartView.updateChart creates it and stores each
 * HsMoneyFlowRealTimeBean.DataBean.ListBean as entry data. The chart calls refreshContent with the
 * highlighted entry before draw, so draw works with a marker already filled and measured.
 */
package com.xn.WestBullStock.view.linechart;

import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.HsMoneyFlowRealTimeBean;

public class HSMoneyFlowMarkView extends MarkerView {
    private TextView tvTime;
    private String format;
    private TextView tv_close_price_value, tv_ratio_value;

    public HSMoneyFlowMarkView(Context context) {
        super(context, R.layout.marker_view_layout);
        initView(context);
    }

    private void initView(Context context) {
        tvTime = findViewById(R.id.marker_time);
        tv_close_price_value = findViewById(R.id.tv_close_price_value);
        tv_ratio_value = findViewById(R.id.tv_ratio_value);
        TextView tv_close_price_tag = findViewById(R.id.tv_close_price_tag);
        TextView tv_ratio_tag = findViewById(R.id.tv_ratio_tag);
        tv_close_price_tag.setText(R.string.capital_in_flow_label);
        tv_ratio_tag.setText(R.string.recieved_price);
        format = context.getString(R.string.signage_format);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        try {
            int saveId;
            int chartWidth;
            float mOffsetLeft = 0;
            chartWidth = getChartView().getWidth() / 2;
            // Placement ignores posY and uses posX only to pick a side: a touch in the left half
            // puts the marker at the right edge, and any other touch puts it at the left edge,
            // both at the top. Example: with a 1000 px chart and a 300 px marker, posX 400 gives
            // an offset of 700.
            if (posX <= chartWidth) {
                mOffsetLeft = getChartView().getWidth() - getWidth();
            }
            // Saving and restoring the canvas keeps this translation from shifting whatever the
            // chart draws next.
            saveId = canvas.save();
            canvas.translate(mOffsetLeft, 0);
            draw(canvas);
            canvas.restoreToCount(saveId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast holds only for entries built by updateChart; entry data of any other type
        // throws ClassCastException here.
        HsMoneyFlowRealTimeBean.DataBean.ListBean listBean = (HsMoneyFlowRealTimeBean.DataBean.ListBean) e.getData();
        tvTime.setText(DateUtil.longDateToShort(listBean.getTrdTime(), DateUtil.longTimeFormat, DateUtil.format3));
        tv_close_price_value.setText(String.format(format, NumberUtils.divideString(listBean.getNetIn(), "100000000", 2)));
        tv_ratio_value.setText(NumberUtils.roundStringDefault(listBean.getHsiPrice(), 3));
        int compareResult = NumberUtils.compareDouble(Double.parseDouble(listBean.getNetIn()), 0);
        int textColor = AppUtils.getStatusBarColor(compareResult);
        tv_close_price_value.setTextColor(textColor);
        // super.refreshContent measures and lays out the marker after the texts are set, so the
        // width that draw reads fits the new content.
        super.refreshContent(e, highlight);
    }
}
