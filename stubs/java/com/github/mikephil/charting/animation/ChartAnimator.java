// Stand-in for MPAndroidChart's ChartAnimator (library not served here): holds the x/y drawing phase
// (0..1) and animates it.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {

    private ValueAnimator.AnimatorUpdateListener mListener;

    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public ChartAnimator() {
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    private ValueAnimator animator(int duration, Easing.EasingFunction easing) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(duration);
        if (easing != null) {
            a.setInterpolator(easing);
        }
        return a;
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator a = animator(durationMillis, easing);
        mPhaseY = 0f;
        a.addUpdateListener(va -> {
            mPhaseY = (float) va.getAnimatedValue();
            if (mListener != null) mListener.onAnimationUpdate(va);
        });
        a.start();
    }

    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.Linear);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator a = animator(durationMillis, easing);
        mPhaseX = 0f;
        a.addUpdateListener(va -> {
            mPhaseX = (float) va.getAnimatedValue();
            if (mListener != null) mListener.onAnimationUpdate(va);
        });
        a.start();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animateX(durationMillisX);
        animateY(durationMillisY);
    }

    public float getPhaseY() { return mPhaseY; }
    public float getPhaseX() { return mPhaseX; }
}
