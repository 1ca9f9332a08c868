/*
 * Marker box for a highlighted point of a short-selling cycle chart, showing the entry's date,
 * closing price and rate. The box uses the same side-switching rule as the other markers: on a
 * left-half point it moves flush to the right edge, and on a right-half point it sits at the left.
 * The caption texts are fixed once in initView, and only the three value views change per
 * highlight.
 */
package com.xn.WestBullStock.view.linechart;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.SellShortCycleBean;

public class SellShortCycleMarkView extends MarkerView {

    private TextView tvTime,tv_ratio_value,tv_close_price_value;


    public SellShortCycleMarkView(Context context) {
        super(context, R.layout.item_sell_short_cycle_markview);
        initView(context);
    }


    private void initView(Context context) {
        this.tvTime = findViewById(R.id.tv_time);
        this.tv_close_price_value = findViewById(R.id.tv_close_price_value);
        this.tv_ratio_value = findViewById(R.id.tv_ratio_value);

        // The captions are set from string resources here rather than changed per entry.
        TextView tv_close_price_text = findViewById(R.id.tv_close_price_text);
        TextView tv_ratio_text = findViewById(R.id.tv_ratio_text);
        tv_close_price_text.setText(R.string.str_finance_markview_close_price);
        tv_ratio_text.setText(R.string.str_finance_markview_rate);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        try {
            float xOffset = 0;
            float yOffset = 0;
            // The width is an int, so the halving truncates; for a point exactly at the midpoint,
            // the box goes right.
            if (posX <= getChartView().getWidth() / 2) {//标注点在图形左半边时，数据框靠右显示
                xOffset = getChartView().getWidth() - getWidth();
            } else {
                xOffset = 0;
            }
            // Restoring to the saved count undoes the translate before the chart keeps drawing.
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
        // The cast requires every entry on this chart to carry a
        // SellShortCycleBean.DataBean.ListBean.
        SellShortCycleBean.DataBean.ListBean entryData = (SellShortCycleBean.DataBean.ListBean) e.getData();
        String time = entryData.getDate();
        tvTime.setText(time);
        // Price and rate are shown exactly as the bean's strings, with no formatting or unit
        // added.
        String closePriceValue = entryData.getPrice();
        tv_close_price_value.setText(closePriceValue);
        String ratioValue = entryData.getRate();
        tv_ratio_value.setText(ratioValue);
        // Called last so the box is measured with the new text.
        super.refreshContent(e, highlight);
    }
}
