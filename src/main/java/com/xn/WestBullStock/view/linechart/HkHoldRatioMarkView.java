/*
 * Marker for a holding-ratio chart that shows the touched entry's trading day, close price and
 * holding ratio. These values are read from the HkHoldRatioBean.DataBean.ListBean stored as entry
 * data. Its draw places it like the other markers here: at the top, on the chart edge opposite the
 * touched half.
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
import com.xn.WestBullStock.bean.HkHoldRatioBean;

public class HkHoldRatioMarkView extends MarkerView {
    private TextView tvTime;
    private TextView tv_close_price_value, tv_ratio_value;

    public HkHoldRatioMarkView(Context context) {
        super(context, R.layout.marker_view_layout);
        initView();
    }

    private void initView() {
        tvTime = findViewById(R.id.marker_time);
        tv_close_price_value = findViewById(R.id.tv_close_price_value);
        tv_ratio_value = findViewById(R.id.tv_ratio_value);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        try {
            int saveId;
            int chartWidth;
            float mOffsetLeft = 0;
            chartWidth = getChartView().getWidth() / 2;
            // Example: with an 800 px chart and a 240 px marker, posX 400 is in the left half,
            // giving an offset of 560 that puts the marker flush with the right edge.
            if (posX <= chartWidth) {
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
        HkHoldRatioBean.DataBean.ListBean listBean = (HkHoldRatioBean.DataBean.ListBean) e.getData();
        tvTime.setText(listBean.getTrdDay());
        tv_close_price_value.setText(NumberUtils.roundStringDefault(listBean.getClosePrice(), 2));
        // Both values are rounded to two decimals, and the ratio gets a percent sign appended to
        // the rounded number.
        tv_ratio_value.setText(NumberUtils.roundStringDefault(listBean.getHoldratio(), 2) + "%");
        // Calling super last measures the marker with the new texts, so draw uses the correct
        // width.
        super.refreshContent(e, highlight);
    }
}
