package app.ui.anim;

import android.animation.ValueAnimator;

import com.qiyukf.unicorn.widget.BotActionItemView;

public class BotItemFadeUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final BotActionItemView view;

    public BotItemFadeUpdater(BotActionItemView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast throws.
        float percent = (float) animation.getAnimatedValue();
        // Alpha runs from startAlpha to 1 while translation runs from startTranslationX to 0. E.g.
        // startAlpha=0.4 at percent 0.5 gives alpha 0.7.
        float alpha = view.startAlpha + (1f - view.startAlpha) * percent;
        float translationStart = view.startTranslationX;
        view.setAlpha(alpha);
        view.setTranslationX(translationStart - percent * translationStart);
    }
}
