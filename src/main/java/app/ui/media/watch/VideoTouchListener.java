/*
 * Touch listener that ignores the activity passed in and returns false, so every event passes on
 * to other handlers.
 */
package app.ui.media.watch;

import android.view.MotionEvent;
import android.view.View;

import com.qiyukf.uikit.session.activity.WatchVideoActivity;

public class VideoTouchListener implements View.OnTouchListener {

    public VideoTouchListener(WatchVideoActivity activity) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
