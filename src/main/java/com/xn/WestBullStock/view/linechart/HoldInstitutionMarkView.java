/*
 * Marker for a broker-holding chart that shows the touched entry's holding date, its market value
 * in 亿 and the index price. These are read from the HoldBrkSecuStatisticsBean.DataBean stored as
 * entry data. initView relabels the tag views of the shared marker_view_layout, and draw keeps the
 * marker at the top, on the side opposite the touch.
 */
package com.xn.WestBullStock.view.linechart;

import app.image.loader.NumberUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.HoldBrkSecuStatisticsBean;

public class HoldInstitutionMarkView extends MarkerView {
    private TextView tvTime;
    private TextView tv_close_price_value, tv_ratio_value;
    private String format;

    public HoldInstitutionMarkView(Context context) {
        super(context, R.layout.marker_view_layout);
        initView(context);
    }
    private void initView(Context context) {
        tvTime = findViewById(R.id.marker_time);
        tv_close_price_value = findViewById(R.id.tv_close_price_value);
        tv_ratio_value = findViewById(R.id.tv_ratio_value);
        TextView tv_close_price_tag = findViewById(R.id.tv_close_price_tag);
        TextView tv_ratio_tag = findViewById(R.id.tv_ratio_tag);
        tv_close_price_tag.setText(R.string.total_shares);
        tv_ratio_tag.setText(R.string.recieved_price);
        format=context.getString(R.string.signage_format);
    }
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        try {
            int saveId;
            int chartWidth;
            float mOffsetLeft = 0;
            chartWidth = getChartView().getWidth() / 2;
            if (posX <= chartWidth) {
                // Example: with a 1000 px chart and a 300 px marker, posX 500 is exactly half the
                // width and still counts as the left half, so the offset is 700.
                mOffsetLeft = getChartView().getWidth() - getWidth();
            }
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
        // Entries whose data is not a HoldBrkSecuStatisticsBean.DataBean throw ClassCastException
        // at this cast.
        HoldBrkSecuStatisticsBean.DataBean listBean = (HoldBrkSecuStatisticsBean.DataBean) e.getData();
        tvTime.setText(listBean.getHoldingDate());

        //这里要亿元单位
        String divideString = NumberUtils.divideString(listBean.getMarketValue(), "100000000", 2);
        tv_close_price_value.setText(String.format(format,divideString));

        tv_ratio_value.setText(NumberUtils.roundStringDefault(listBean.getHsiPrice(), 2));
        // Calling super after the texts are set measures the marker with its new content, which
        // gives draw the correct width.
        super.refreshContent(e, highlight);
    }
}
