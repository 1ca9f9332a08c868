package com.qiyukf.uikit.common.ui.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The chat's message list. A touch on the list is reported to its event listener (the chat uses
 * it to close the keyboard and panels).
 */
public class MessageListView extends AutoRefreshListView {

    /** Events of the message list. */
    public interface OnListViewEventListener {
        default void onListViewTouched() {
        }
    }

    private OnListViewEventListener eventListener;

    public MessageListView(Context context) {
        super(context);
    }

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListViewEventListener(OnListViewEventListener listener) {
        eventListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && eventListener != null) {
            eventListener.onListViewTouched();
        }
        return super.onInterceptTouchEvent(event);
    }
}
