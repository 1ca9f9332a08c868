/*
 * LineChart with the same drag hand-off and three-second highlight timeout as MyCombinedChart. It
 * adds an IOnCloseCallBack that is told each time the highlight is cleared. A touch down calls
 * onFinish directly, so it clears at once and fires the callback on every down, even when nothing
 * was highlighted.
 */
package com.xn.WestBullStock.view.linechart;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;

/**
 * 自定义控件，解决父控件与子控件间的滑动冲突问题(SwipeRefreshLayout)
 */

public class MyLineBarChart extends LineChart {

    public MyLineBarChart(Context context) {
        super(context);
    }

    public MyLineBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLineBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private CountDownTimer timer = new CountDownTimer(3000, 3000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            highlightValue(null);
            if (iOnCloseCallBack != null){
                iOnCloseCallBack.onClose();
            }
        }
    };

    /**
     * Optional; when null, the clear step only removes the highlight.
     */
    private IOnCloseCallBack iOnCloseCallBack;

    public void setOnCloseCallBack(IOnCloseCallBack iOnCloseCallBack) {
        this.iOnCloseCallBack = iOnCloseCallBack;
    }

    public interface IOnCloseCallBack {
        void onClose();
    }

    /**
     * 拦截滑动事件，防止滑动事件的冲突
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // The owning view enables drag on a long press; a move then cancels the pending
                // clear and keeps the parent from taking the gesture.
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
            case MotionEvent.ACTION_DOWN:
                // Cancels any pending countdown first so onFinish does not run again three seconds
                // later.
                timer.cancel();
                timer.onFinish();
                break;
            case MotionEvent.ACTION_UP:
                timer.start();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
