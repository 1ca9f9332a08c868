package com.qiyukf.unicorn.api;

import android.app.Activity;

import java.io.Serializable;

/**
 * Right button of the chat's title bar: its text colour (0 = built-in) and what a tap does.
 */
public class TitleBarConfig implements Serializable {

    /** Handles a tap on the title bar's right button. */
    public interface OnTitleBarRightBtnClickListener {
        void onClick(Activity activity);
    }

    public int titleBarRightTextColor;
    public transient OnTitleBarRightBtnClickListener onTitleBarRightBtnClickListener;
}
