package app.ui.anim;

import android.animation.ValueAnimator;

import com.qiyukf.unicorn.widget.ProgressButton;

public class ProgressColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressButton button;
    public final ValueAnimator animator;

    public ProgressColorUpdater(ProgressButton button, ValueAnimator animator) {
        this.button = button;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Reads the stored animator rather than the argument, and expects Integer values.
        int value = (int) animator.getAnimatedValue();
        // Paint startPaint fades in over 161..243 and out over 1161..1243. Paint endPaint fades in
        // over 0..83 and out over 1001..1083. Outside 0..1243 both are 255. E.g. value 201 gives
        // startAlpha (int)(3.07*41)=125.
        int startAlpha;
        int endAlpha;
        // 3.072289156626506 is 255 / 83: a full fade over 83 steps
        //start color
        if (0 <= value && value <= 160) {
            startAlpha = 0;
        } else if (160 < value && value <= 243) {
            startAlpha = (int) (3.072289156626506 * (value - 160));
        } else if (243 < value && value <= 1160) {
            startAlpha = 255;
        } else if (1160 < value && value <= 1243) {
            startAlpha = (int) (-3.072289156626506 * (value - 1243));
        } else {
            startAlpha = 255;
        }
        //end color
        if (0 <= value && value <= 83) {
            endAlpha = (int) (3.072289156626506 * value);
        } else if (83 < value && value <= 1000) {
            endAlpha = 255;
        } else if (1000 < value && value <= 1083) {
            endAlpha = (int) (-3.072289156626506 * (value - 1083));
        } else if (1083 < value && value <= 1243) {
            endAlpha = 0;
        } else {
            endAlpha = 255;
        }
        // setColor also sets the alpha from color ringColor, so each setAlpha must come after it.
        button.startPaint.setColor(button.ringColor);
        button.endPaint.setColor(button.ringColor);
        button.startPaint.setAlpha(startAlpha);
        button.endPaint.setAlpha(endAlpha);
    }
}
