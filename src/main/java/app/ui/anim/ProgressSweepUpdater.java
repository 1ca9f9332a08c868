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
        float from = button.j;
        float to = button.i;
        // Each frame moves i toward j by the fraction percent of the gap, starting from whatever i
        // holds then.
        button.i = to + (from - to) * percent;
        button.invalidate();
    }
}
