/*
 * Bar chart that stops a parent view from intercepting drag gestures and clears the highlighted
 * bar three seconds after the finger lifts. Touch dispatch and the shared countdown timer work
 * together: a move cancels any pending countdown, and an up or cancel restarts it, so the
 * highlight is removed only after the user stops touching.
 */
package com.xn.WestBullStock.view.barchart;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;

public class MyBarChart extends BarChart
{

	public MyBarChart(Context context)
	{
		super(context);
	}

	public MyBarChart(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public MyBarChart(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_MOVE:
				if (isDragEnabled() && getParent() != null)
				{
					// Cancelling here keeps a countdown started by an earlier lift from clearing
					// the highlight while the user drags again.
					timer.cancel();
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				timer.start();
				break;
			case MotionEvent.ACTION_UP:
				timer.start();
				break;
		}

		return super.dispatchTouchEvent(event);
	}

	// 手指离开3秒后取消高亮
	private CountDownTimer timer = new CountDownTimer(3 * 1000, 3 * 1000)
	{

		// The tick interval equals the full duration, so no work is done per tick; only onFinish
		// matters.
		@Override
		public void onTick(long millisUntilFinished)
		{

		}

		@Override
		public void onFinish()
		{
			// Passing null clears all highlights on the chart.
			highlightValue(null);
		}
	};

}
