/*
 * Animates zoom linearly: each frame computes the scale from elapsed time and reposts itself on
 * the view until duration has passed.
 */
package app.ui.zoom;

import com.qiyukf.uikit.common.ui.imageview.BaseZoomableImageView;

public class ScaleAnimator implements Runnable {
    public final BaseZoomableImageView view;
    public final float duration;
    public final long startTime;
    public final float startValue;
    /**
     * delta is a rate per millisecond, not a total change, since the scale is startValue + delta *
     * t.
     */
    public final float delta;
    public final float pivotX;
    public final float pivotY;

    public ScaleAnimator(BaseZoomableImageView view, float duration, long startTime, float startValue, float delta, float pivotX, float pivotY) {
        this.view = view;
        this.duration = duration;
        this.startTime = startTime;
        this.startValue = startValue;
        this.delta = delta;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public void run() {
        float t = (float) (System.currentTimeMillis() - startTime);
        t = Math.min(this.duration, t);
        // For example, startValue 1, delta 0.005 and duration 200 give scale 1.5 at 100 ms and 2
        // at the end.
        float scale = startValue + delta * t;
        view.zoomTo(scale, pivotX, pivotY);

        // The last call to zoomTo already used the clamped end value, so the animation stops without
        // another post.
        if (t < this.duration) {
            view.post(this);
        }
    }
}
