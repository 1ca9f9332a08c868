package com.github.zaldavex.kchartlib.utils;

import android.content.Context;

/**
 * 尺寸换算工具类
 */
public class ViewUtil {

    /**
     * dp 转 px, 四舍五入
     */
    public static int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * sp 转 px, 四舍五入
     */
    public static int sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }
}
