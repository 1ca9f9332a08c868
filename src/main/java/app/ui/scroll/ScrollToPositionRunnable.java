/*
 * Sets a ListView so the item at position starts offset pixels from the list's top edge, then
 * calls the callback if one was given.
 */
package app.ui.scroll;

import android.widget.ListView;

public final class ScrollToPositionRunnable implements Runnable {
    public final ListView listView;
    public final int position;
    public final int offset;
    public final ScrollCallback callback;

    public ScrollToPositionRunnable(ListView listView, int position, int offset, ScrollCallback callback) {
        this.listView = listView;
        this.position = position;
        this.offset = offset;
        this.callback = callback;
    }

    @Override
    public final void run() {
        listView.setSelectionFromTop(position, offset);
        // A null callback is allowed and is simply skipped.
        if (callback != null) {
            callback.onComplete();
        }
    }
}
