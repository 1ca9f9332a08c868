package app.ui.anim;

import android.animation.ValueAnimator;

import com.qiyukf.unicorn.widget.ProgressButton;

public class ProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressButton button;

    public ProgressUpdater(ProgressButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float percent = (float) animation.getAnimatedValue();
        // Both fillProgress and drawProgress take the animated value, and invalidate redraws the button
        // with it.
        button.fillProgress = percent;
        button.drawProgress = percent;
        button.invalidate();
    }
}
