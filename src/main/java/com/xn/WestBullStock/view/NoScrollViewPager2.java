package com.xn.WestBullStock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能手指滑动翻页的 ViewPager (交易页和横屏K线页用), 只由代码切换页面
 */
public class NoScrollViewPager2 extends ViewPager {

    public NoScrollViewPager2(Context context) {
        super(context);
    }

    public NoScrollViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
