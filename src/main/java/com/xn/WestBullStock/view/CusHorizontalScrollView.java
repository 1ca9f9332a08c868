package com.xn.WestBullStock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 可联动的横向滚动视图: 绑定另一个后, 本视图滚动时带着它滚到同一位置 (表头和表体对齐)
 */
public class CusHorizontalScrollView extends HorizontalScrollView {

    private CusHorizontalScrollView mSynView;

    public CusHorizontalScrollView(Context context) {
        super(context);
    }

    public CusHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSynHorizontalScrollView(CusHorizontalScrollView view) {
        mSynView = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 两边互相绑定时, 对方已在同一位置就不再回传, 避免来回触发
        if (mSynView != null && mSynView.getScrollX() != l) {
            mSynView.scrollTo(l, t);
        }
    }
}
