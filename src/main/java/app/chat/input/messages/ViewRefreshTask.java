/*
 * Rebinds one message row in place instead of refreshing the whole list. When run, it finds the
 * visible child for the stored adapter position and, if the child's tag is a BaseMessageItem
 * holding a message, calls bindData with that message again.
 */
package app.chat.input.messages;

import android.widget.ListView;

import app.chat.item.audio.BaseMessageItem;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public final class ViewRefreshTask implements Runnable {
    public final ChatMessageController adapter;
    public final int position;

    public ViewRefreshTask(ChatMessageController adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        int itemIndex = position;
        // Negative positions are ignored.
        if (itemIndex < 0) {
            return;
        }
        ListView listView = adapter.messageListView;
        // ListView positions count header views, so subtracting them gives adapter positions. With
        // one header and first visible 3, this is 2, and item 4 maps to child index 2.
        int firstVisible = listView.getFirstVisiblePosition() - listView.getHeaderViewsCount();
        int lastVisible = listView.getLastVisiblePosition() - listView.getHeaderViewsCount();
        Object child = null;
        // Rows outside the visible range have no child view and are left alone.
        if (itemIndex >= firstVisible && itemIndex <= lastVisible) {
            child = listView.getChildAt(itemIndex - firstVisible).getTag();
        }
        if (child instanceof BaseMessageItem) {
            BaseMessageItem item = (BaseMessageItem) child;
            IMMessage message = item.message;
            if (message == null) {
                return;
            }
            item.bindData(message);
        }
    }
}
