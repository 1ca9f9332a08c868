package app.ui.anim;

import android.animation.ValueAnimator;

import com.qiyukf.unicorn.widget.ProgressButton;

public class ProgressSweepUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressButton button;

    public ProgressSweepUpdater(ProgressButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float percent = (float) animation.getAnimatedValue();
        float from = button.targetSweepAngle;
        float to = button.sweepAngle;
        // Each frame moves sweepAngle toward targetSweepAngle by the fraction percent of the gap,
        // starting from whatever sweepAngle holds then.
        button.sweepAngle = to + (from - to) * percent;
        button.invalidate();
    }
}
