/*
 * Marker box for a highlighted performance point that shows business income and net profit with a
 * percent sign. It is pinned to the top of the chart and to the side away from the touched point.
 */
package com.xn.WestBullStock.view.linechart;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.FinancePerformanceBean;

public class PerformanceMarkView extends MarkerView {

    private TextView tv_value1,tv_value2;


    public PerformanceMarkView(Context context) {
        super(context, R.layout.item_performance_markview);
        initView();
    }


    private void initView() {
        this.tv_value1 = findViewById(R.id.tv_value1);
        this.tv_value2 = findViewById(R.id.tv_value2);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        try {
            float xOffset = 0;
            float yOffset = 0;
            // Example: the chart is 1000 px wide and the marker 300 px. A point at x=400 puts the
            // box at 700–1000, and a point at x=600 puts it at 0–300; posY is ignored, so the box
            // stays at the top.
            if (posX <= getChartView().getWidth() / 2) {//标注点在图形左半边时，数据框靠右显示
                xOffset = getChartView().getWidth() - getWidth();
            } else {
                xOffset = 0;
            }
            // Saving and restoring keeps the translation from affecting later drawing on the same
            // canvas.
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
        // Entries shown with this marker must carry a FinancePerformanceBean.DataBean.ListBean as
        // data, or the cast throws.
        FinancePerformanceBean.DataBean.ListBean bean = (FinancePerformanceBean.DataBean.ListBean) e.getData();
        tv_value1.setText(bean.getBusinessIncome() + "%");
        tv_value2.setText(bean.getNetProfit() + "%");
        // Runs after the text is set so the library measures and lays out the box with the new
        // values.
        super.refreshContent(e, highlight);
    }
}
