/*
 * A WebView that returns false from dispatchTouchEvent, so touches never reach the page or the
 * view's own handlers and are reported back to the parent as not handled.
 */
package com.xn.WestBullStock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoTouchWebView extends WebView {

    public NoTouchWebView(@NonNull Context context) {
        super(context);
    }

    public NoTouchWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }
}
