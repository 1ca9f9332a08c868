package app.ui.media.watch;

import android.os.CountDownTimer;
import android.view.View;

import com.qiyukf.uikit.session.activity.WatchVideoActivity;

/**
 * Only onFinish acts; ticks are ignored.
 */
public class HideControlsTimer extends CountDownTimer {
    public final WatchVideoActivity activity;

    public HideControlsTimer(WatchVideoActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 空实现
    }

    @Override
    public void onFinish() {
        // setControlsVisibility(GONE) runs only if playState is 1 at finish. VideoCompletionListener
        // sets playState to 2, so finished playback keeps the controls shown.
        int state = activity.playState;
        if (state == 1) {
            activity.setControlsVisibility(View.GONE);
        }
    }
}
