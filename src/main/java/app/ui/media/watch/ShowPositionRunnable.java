package app.ui.media.watch;

import com.qiyukf.uikit.session.activity.WatchMessagePictureActivity;

/**
 * Defers the call to showPicture with the position captured at construction.
 */
public class ShowPositionRunnable implements Runnable {
    public final WatchMessagePictureActivity activity;
    public final int position;

    public ShowPositionRunnable(WatchMessagePictureActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        WatchMessagePictureActivity.showPicture(activity, position);
    }
}
