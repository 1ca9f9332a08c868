package com.qiyukf.uikit.session.module.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.chat.input.bar.InputBarController;

/**
 * Panel area under the input bar (emoticons, actions); as tall as the soft keyboard was.
 */
public class MessageBottomContainer extends FrameLayout {

    public MessageBottomContainer(Context context) {
        super(context);
    }

    public MessageBottomContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(InputBarController.getPanelHeight(), MeasureSpec.EXACTLY));
    }
}
