package com.github.zaldavex.kchartlib.chart;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.github.zaldavex.kchartlib.utils.ViewUtil;

/**
 * 竖屏指标选项卡, 选中时文字高亮
 */
public class TabView extends TextView {

    private static final int COLOR_NORMAL = Color.parseColor("#787878");
    private static final int COLOR_SELECTED = Color.parseColor("#FF6464");

    public TabView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        int padding = ViewUtil.Dp2Px(context, 8);
        setPadding(padding, 0, padding, 0);
        setTextColor(COLOR_NORMAL);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
