/*
 * Marker box for a highlighted short-selling point, showing the trade day, short shares, short
 * ratio and volume. Number strings from the bean are scaled with NumberUtils using a scale
 * argument of 2, then a unit label or percent sign is added. The unit labels are loaded once from
 * resources in initView. The box is drawn at the top, on the side of the chart away from the
 * touched point.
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
import com.xn.WestBullStock.bean.ShortListBean;

public class ShortMarkerView extends MarkerView {


    /**
     * Unit labels appended to the scaled share count and volume, read once in initView.
     */
    private String wan;
    private String yi;

    public ShortMarkerView(Context context) {
        super(context, R.layout.item_short_markview);
        initView();
    }

    private TextView tvTime, tv_short_num_value, tv_short_ratio_value, tv_volume_value;


    private void initView() {
        this.tvTime = findViewById(R.id.tv_time);
        this.tv_short_num_value = findViewById(R.id.tv_short_num_value);
        this.tv_short_ratio_value = findViewById(R.id.tv_short_ratio_value);
        this.tv_volume_value = findViewById(R.id.tv_volume_value);

        // Read after inflation so every refresh can reuse them without another resource lookup.
        wan = getResources().getString(R.string.str_finance_w_share);
        yi = getResources().getString(R.string.str_finance_y_yuan);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        try {
            float xOffset = 0;
            float yOffset = 0;
            // Example: if the chart is 800 px and the box 240 px, a point at x=300 draws the box
            // at 560–800.
            if (posX <= getChartView().getWidth() / 2) {//标注点在图形左半边时，数据框靠右显示
                xOffset = getChartView().getWidth() - getWidth();
            } else {
                xOffset = 0;
            }
            int saveId = canvas.save();
            canvas.translate(xOffset, yOffset);

            draw(canvas);
            canvas.restoreToCount(saveId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast requires ShortListBean.DataBean.ListBean data on every entry.
        ShortListBean.DataBean.ListBean entryData = (ShortListBean.DataBean.ListBean) e.getData();
        String time = entryData.getTrdDay();
        tvTime.setText(time);
        // Short shares are divided by 10000 and then given the first unit label.
        String shortValue = NumberUtils.divideString(entryData.getShortShares(), "10000", 2) + wan;
        tv_short_num_value.setText(shortValue);
        // The rate is multiplied by 100 and followed by "%", so a ratio string becomes a
        // percentage.
        String shortRatio = NumberUtils.multiplyToString(entryData.getRate(),"100",2) + "%";
        tv_short_ratio_value.setText(shortRatio);
        // Volume is divided by 100000000 and then given the second unit label.
        String volumeValue = NumberUtils.divideString(entryData.getVolume(), "100000000", 2) + yi;
        tv_volume_value.setText(volumeValue);
        // Lets the library re-measure the box after all four texts change.
        super.refreshContent(e, highlight);
    }
}
