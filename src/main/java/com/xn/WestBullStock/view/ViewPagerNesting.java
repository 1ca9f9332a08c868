/*
 * A ViewPager that, when asked whether a child can scroll horizontally, answers yes for any other
 * view that is a ViewPager2 or CustomViewpager. A swipe over one of those is then left to that
 * child and does not turn this pager's pages. Every other view goes through the normal ViewPager
 * check.
 */
package com.xn.WestBullStock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * function 嵌套ViewPager2或自定义ViewPager时，由子View处理滑动，防冲突
 */
public class ViewPagerNesting extends ViewPager {
    public ViewPagerNesting(@NonNull Context context) {
        super(context);
    }

    public ViewPagerNesting(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        //如果不是当前View，并且是ViewPager2 或者自定义的ViewPager
        if (v != this && (v instanceof ViewPager2 || v instanceof CustomViewpager)) {
            // A true result makes the pager treat the child as scrollable, so it does not take
            // over the drag.
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
