package app.ui.zoom;

import com.qiyukf.uikit.common.ui.imageview.BaseZoomableImageView;

/**
 * Moves the view by (targetX, targetY) over duration milliseconds. Each frame passes postTranslate
 * only the step since the previous frame, so the steps sum to the target.
 */
public class PanAnimator implements Runnable {
    public float lastX, lastY;
    public final float targetX, targetY;
    public final BaseZoomableImageView view;
    public final float duration;
    public final long startTime;

    public PanAnimator(BaseZoomableImageView view, float duration, long startTime, float vectorX, float vectorY) {
        this.view = view;
        this.duration = duration;
        this.startTime = startTime;

        this.targetX = vectorX;
        this.targetY = vectorY;
        this.lastX = 0;
        this.lastY = 0;
    }

    // 三次缓出插值
    private static float ease(float t, float start, float change, float duration) {
        // progress runs from -1 at t=0 to 0 at t=duration. At half time it is -0.5, giving 0.875
        // of change.
        float progress = t / duration - 1.0F;
        return (progress * progress * progress + 1.0F) * change + start;
    }

    @Override
    public void run() {
        float t = (float) (System.currentTimeMillis() - startTime);
        t = Math.min(duration, t);
        float deltaX = ease(t, 0, targetX, duration);
        float deltaY = ease(t, 0, targetY, duration);

        // lastX and lastY hold the eased total already applied.
        float dx = deltaX - lastX;
        float dy = deltaY - lastY;
        view.postTranslate(dx, dy);
        view.center(true, true, false);

        lastX = deltaX;
        lastY = deltaY;

        if (t < duration) {
            // view.panPosted keeps the result of post until the final frame clears it.
            view.panPosted = view.post(this);
        } else {
            view.removeCallbacks(view.panRunnable);

            if (view.panPosted) {
                view.panPosted = false;
            }
        }
    }
}
