package com.qiyukf.unicorn.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Floating button the user can drag along the edge of its parent; a tap without a drag clicks
 * it.
 */
public class DragControlView extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float downY;
    private float startY;
    private boolean dragging;

    public DragControlView(Context context) {
        this(context, null);
    }

    public DragControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startY = getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downY;
                if (!dragging && (Math.abs(dy) > touchSlop || Math.abs(event.getRawX() - downX) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    View parent = (View) getParent();
                    float max = parent == null ? Float.MAX_VALUE : parent.getHeight() - getBottom();
                    float min = -getTop();
                    setTranslationY(Math.max(min, Math.min(max, startY + dy)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
