package com.qiyukf.unicorn.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.Button;

import app.ui.anim.ProgressColorUpdater;
import app.ui.anim.ProgressSweepUpdater;
import app.ui.anim.ProgressUpdater;

/**
 * Button that draws a progress ring while its work runs: the ring fills with the progress and
 * pulses its colour until the work ends.
 */
public class ProgressButton extends Button {

    /** Ring paints; their alphas pulse against each other. */
    public final Paint startPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint endPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Ring colour. */
    public int ringColor = Color.parseColor("#337EFF");
    /** Sweep angle drawn now and the one it moves to. */
    public float sweepAngle;
    public float targetSweepAngle;
    /** Progress 0..1 of the fill. */
    public float fillProgress;
    public float drawProgress;

    private final RectF ring = new RectF();
    private ValueAnimator pulse;
    private boolean loading;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        startPaint.setStyle(Paint.Style.STROKE);
        endPaint.setStyle(Paint.Style.STROKE);
        startPaint.setStrokeWidth(4F);
        endPaint.setStrokeWidth(4F);
    }

    /** Starts or ends the ring. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        setEnabled(!loading);
        if (loading) {
            if (pulse != null) {
                pulse.cancel();
            }
            pulse = ValueAnimator.ofInt(0, 1243);
            pulse.setDuration(1243L);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
            pulse.addUpdateListener(new ProgressColorUpdater(this, pulse));
            pulse.start();
        } else if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        invalidate();
    }

    /** Moves the fill to progress (0..1). */
    public void setProgress(float progress) {
        ValueAnimator fill = ValueAnimator.ofFloat(fillProgress, progress);
        fill.addUpdateListener(new ProgressUpdater(this));
        fill.start();
        targetSweepAngle = 360F * progress;
        ValueAnimator sweep = ValueAnimator.ofFloat(0F, 1F);
        sweep.addUpdateListener(new ProgressSweepUpdater(this));
        sweep.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loading && pulse != null && !pulse.isStarted()) {
            pulse.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pulse != null) {
            pulse.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!loading) {
            return;
        }
        float size = Math.min(getWidth(), getHeight()) / 2F;
        ring.set(getWidth() / 2F - size / 2F, getHeight() / 2F - size / 2F, getWidth() / 2F + size / 2F, getHeight() / 2F + size / 2F);
        canvas.drawArc(ring, -90F, 360F, false, startPaint);
        canvas.drawArc(ring, -90F, Math.max(sweepAngle, 360F * drawProgress), false, endPaint);
    }
}
