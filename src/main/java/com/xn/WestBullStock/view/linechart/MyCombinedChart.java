/*
 * CombinedChart that claims a drag gesture from its parent view while dragging is enabled. It also
 * clears any highlight three seconds after the finger lifts or the gesture is cancelled.
 */
package com.xn.WestBullStock.view.linechart;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.CombinedChart;

/**
 * 自定义控件，解决父控件与子控件间的滑动冲突问题(SwipeRefreshLayout)
 */

public class MyCombinedChart extends CombinedChart {

    public MyCombinedChart(Context context) {
        super(context);
    }

    public MyCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only onFinish has an effect; each up or cancel restarts the 3000 ms countdown, so only the
     * last lift counts.
     */
    private CountDownTimer timer = new CountDownTimer(3000, 3000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            highlightValue(null);
        }
    };

    /**
     * 拦截滑动事件，防止滑动事件的冲突
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Only while drag is on does a move stop the pending clear and stop the parent
                // from intercepting the rest of the gesture; otherwise the parent may take the
                // swipe.
                if (isDragEnabled()) {
                    if (getParent() != null) {
                        timer.cancel();
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                timer.start();
                break;
            case MotionEvent.ACTION_UP:
                timer.start();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
