package com.qiyukf.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.ui.zoom.PanAnimator;
import app.ui.zoom.ScaleAnimator;

/**
 * Zoomable image driven by touch: pinch to zoom, drag to move, fling to glide, double tap to
 * zoom in or back.
 */
public class MultiTouchZoomableImageView extends BaseZoomableImageView {

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public MultiTouchZoomableImageView(Context context) {
        this(context, null);
    }

    public MultiTouchZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(getScale() * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = getScale() > 1.0F ? 1.0F : 2.0F;
                float duration = 300F;
                post(new ScaleAnimator(MultiTouchZoomableImageView.this, duration, System.currentTimeMillis(),
                        getScale(), (target - getScale()) / duration, e.getX(), e.getY()));
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > 1.0F) {
                    postTranslate(-distanceX, -distanceY);
                    center(true, true, false);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (getScale() > 1.0F) {
                    PanAnimator pan = new PanAnimator(MultiTouchZoomableImageView.this, 300F, System.currentTimeMillis(),
                            velocityX / 10F, velocityY / 10F);
                    panRunnable = pan;
                    panPosted = post(pan);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
