/*
 * Marker for a fund-flow line chart that shows the time and net inflow of the highlighted point,
 * drawn on the chart half away from the touch.
 */
package com.xn.WestBullStock.view.linechart;

import app.utils.common.DateTimeUtil;
import app.image.loader.NumberUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.bean.HsMoneyFlowRealTimeBean;

/**
 * 自定义Mark样式
 */
public class FundMarkerView extends MarkerView {

    private TextView tvTime;
    private TextView tvIncome;


    public FundMarkerView(Context context) {
        super(context, R.layout.layout_fund_flow_marker);
        initView();
    }


    private void initView() {
        tvTime = findViewById(R.id.tv_time);
        tvIncome = findViewById(R.id.tv_income);
    }

    /**
     * 让MarkView自适应转移（水平方向）
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        try {
            //用来自适应draw
            float adjustX = 0;

            //X方向
            if (posX <= getChartView().getWidth() / 2) {
                // A touch in the left half pushes the marker to the right edge; otherwise it stays
                // at x=0.
                adjustX = getChartView().getWidth() - getWidth();
            }

            //使用restore
            final int restoreId = canvas.save();
            canvas.translate(adjustX, 0);
            draw(canvas);
            // Restoring the saved state undoes the translate so later chart drawing isn't shifted.
            canvas.restoreToCount(restoreId);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     *
     * @param e 最新的点
     * @param highlight 高亮点
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        //更新点的数据内容
        HsMoneyFlowRealTimeBean.DataBean.ListBean listBean = (HsMoneyFlowRealTimeBean.DataBean.ListBean) e.getData();
        // The entry's data must be a ListBean. Net inflow is divided by 10000 to two places, and
        // trdTime must parse as a long timestamp.
        String formatMoney = NumberUtils.divideString(listBean.getNetIn(), "10000", 2);

        tvTime.setText(DateTimeUtil.formatTimestamp(Long.parseLong(listBean.getTrdTime()), DateUtil.longTimeFormat));
        tvIncome.setText(formatMoney);
        super.refreshContent(e,highlight);
    }
}
