package com.qiyukf.unicorn.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.message.ChatUtils;
import app.ui.anim.BotItemFadeUpdater;

/**
 * Quick-reply button of a bot answer. When doAnim is set it fades and slides in once it is
 * attached, after its start delay.
 */
public class BotActionItemView extends FrameLayout {

    /** Alpha the entry animation starts from. */
    public float startAlpha = 0.2F;
    /** Horizontal offset the entry animation starts from, in px. */
    public float startTranslationX;

    private final TextView textView;
    private long startDelay;
    private boolean doAnim;

    public BotActionItemView(Context context) {
        this(context, null);
    }

    public BotActionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startTranslationX = ChatUtils.dp2px(30);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        int padding = ChatUtils.dp2px(12);
        textView.setPadding(padding, 0, padding, 0);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Sets the text; the icon address is not shown by this button. */
    public void setContent(String iconUrl, String text, boolean bold) {
        textView.setText(text);
        textView.getPaint().setFakeBoldText(bold);
    }

    public void setTextSize(float px) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public void setDoAnim(boolean doAnim) {
        this.doAnim = doAnim;
    }

    public TextView getTextView() {
        return textView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!doAnim) {
            return;
        }
        doAnim = false;
        setAlpha(startAlpha);
        setTranslationX(startTranslationX);
        ValueAnimator animator = ValueAnimator.ofFloat(0F, 1F);
        animator.setStartDelay(startDelay);
        animator.setDuration(300L);
        animator.addUpdateListener(new BotItemFadeUpdater(this));
        animator.start();
    }
}
