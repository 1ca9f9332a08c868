/*
 * Draws the popup shown over a highlighted point of EconomicChartView. For the touched index it
 * lists every series with its colour swatch, name and value, plus the date, in a list backed by
 * CommonAdapter. The chart first calls refreshContent with the highlighted entry, whose data is
 * the full series list. It then calls draw, which pins the marker to the side of the chart away
 * from the touch.
 */
package com.xn.WestBullStock.view.linechart;

import app.util.StringUtils;
import app.image.loader.NumberUtils;

import app.stock.optional.AppUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.bean.EconomicDetailChartBean;
import com.xn.WestBullStock.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class EconomicMarkView extends MarkerView {
    private Context mContext;
    private MyListView list_view;
    private CommonAdapter adapter;
    private TextView tv_time;
    /**
     * Colour used for non-ratio values; ratio values get a colour chosen from their sign instead.
     */
    private int text_1Color;

    public EconomicMarkView(Context context) {
        super(context, R.layout.linechart_economic_mark_view);
        this.mContext = context;
        initView();
    }

    private void initView() {
        tv_time = (TextView) findViewById(R.id.tv_time);
        list_view = findViewById(R.id.list);
        text_1Color = mContext.getColor(R.color.color_text_2);
        adapter = new CommonAdapter<EconomicMarkViewBean.ItemBean>(mContext, R.layout.linechart_economic_mark_item) {
            @Override
            public void convert(CommonViewHolder holder, EconomicMarkViewBean.ItemBean itemBean, boolean isLast) {
                View view = holder.getView(R.id.view);
                TextView tv_title = (TextView) holder.getView(R.id.tv_title);
                TextView tv_value = (TextView) holder.getView(R.id.tv_value);
                // mutate gives this row its own drawable, so setting one series' colour doesn't
                // change the swatches of other rows that share the resource.
                GradientDrawable d = (GradientDrawable) ContextCompat.getDrawable(mContext, R.drawable.ic_launcher_trend_legend).mutate();
                d.setColor(Color.parseColor(itemBean.color));
                view.setBackground(d);
                tv_title.setText(itemBean.title);
                int textColor = text_1Color;
                // Ratio values are coloured by how they compare with "0" and shown with a trailing
                // %. Other values are shown as plain text in the default colour.
                if (itemBean.is_ratio == 1) {
                    textColor = AppUtils.getStatusBarColor(NumberUtils.compareString(itemBean.value, "0"));
                    StringUtils.appendAndSet(new StringBuilder(), itemBean.value, "%", tv_value);
                } else {
                    tv_value.setText(itemBean.value);
                }
                tv_value.setTextColor(textColor);
            }
        };
        list_view.setAdapter(adapter);
    }

    /**
     * Places the marker at the top of the chart, on the half opposite the touch. With a 1000 px
     * chart and a 300 px marker, a touch at x=200 puts it at x=700, and a touch at x=600 puts it
     * at 0. Any exception is printed and swallowed so a failed draw doesn't break the chart's
     * drawing.
     */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        try {
            float centerX = getChartView().getWidth() / 2;
            float x;
            if (posX <= centerX) {
                x = getChartView().getWidth() - getWidth();
            } else {
                x = 0f;
            }
            int restoreCount = canvas.save();
            canvas.translate(x, 0f);
            draw(canvas);
            canvas.restoreToCount(restoreCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one row per series for the entry's x index. A series with no list, or with too few
     * points, shows "0" and an empty time. The header shows the first series' time. The entry's
     * data must be the series list that EconomicChartView stores on it.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        List<EconomicDetailChartBean.DataBean.ListBean> data = (List<EconomicDetailChartBean.DataBean.ListBean>) e.getData();
        int index = (int) e.getX();
        List<EconomicMarkViewBean.ItemBean> itemBeanList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            EconomicMarkViewBean.ItemBean itemBean = new EconomicMarkViewBean.ItemBean();
            itemBean.color = data.get(i).getColor();
            itemBean.title = data.get(i).getName();
            itemBean.is_ratio = data.get(i).getIs_ratio();
            if (data.get(i).getList() == null || index >= data.get(i).getList().size()) {
                itemBean.value = "0";
                itemBean.time = "";
            } else {
                itemBean.value = data.get(i).getList().get(index).getY();
                itemBean.time = data.get(i).getList().get(index).getDate();
            }
            itemBeanList.add(itemBean);
        }
        adapter.setDataList(itemBeanList);
        if (itemBeanList.size() > 0) {
            tv_time.setText(itemBeanList.get(0).time);
        }
        // The super call keeps the marker's measure and layout in step with the new content.
        super.refreshContent(e, highlight);
    }

    public static class EconomicMarkViewBean {

        public List<ItemBean> items;

        public static class ItemBean {
            public String color;
            public String title;
            public String value;
            public String time;
            public int is_ratio;
        }
    }
}
