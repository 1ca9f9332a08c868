/*
 * Marker popup for the bar chart that shows an entry's date and value, pinned to one edge of the
 * chart rather than following the touch point. refreshContent fills the two text views from the
 * highlighted BarEntry before handing off to the base class, and draw then shifts the canvas so
 * the marker sits on the side away from the touch.
 */
package com.xn.WestBullStock.view.barchart;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;

public class MyMarkerView extends MarkerView {

    private TextView tvTime;
    private TextView tvIncome;

    public MyMarkerView(Context context) {
        super(context, R.layout.layout_mark_view);
        initView();
    }


    private void initView() {
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvIncome = (TextView) findViewById(R.id.tv_income);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        try {
            int saveId = canvas.save();
            float dx = 0;
            float dy = 0;
            // 触摸点在左半边时标记显示在右侧,否则显示在左侧
            if(posX <= getChartView().getWidth()/2){
                // For a touch on the left half, this offset places the marker's right edge at the
                // chart's right edge. For example, a 1000 px chart with a 300 px marker gives dx =
                // 700. Otherwise dx stays 0 and the marker sits at the left edge.
                dx = getChartView().getWidth() - getWidth();
            }
            canvas.translate(dx, dy);
            draw(canvas);
            // Restoring to saveId undoes the translation so later chart drawing is not shifted.
            canvas.restoreToCount(saveId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        BarEntry barEntry = ((BarEntry) e);
        float y = barEntry.getY();
        // The entry's data object must be a String date, or this cast throws ClassCastException.
        String data = (String) barEntry.getData();
        tvTime.setText(DateUtil.longDateToShort(data));
        // The value uses Java's default float text, so 12.5 is shown as 12.5 and 3 as 3.0.
        tvIncome.setText(y + "");
        super.refreshContent(e, highlight);
    }


}
