package app.ui.media.watch;

import android.media.MediaPlayer;

import com.qiyukf.uikit.session.activity.WatchVideoActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final WatchVideoActivity activity;

    public VideoPreparedListener(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts as soon as the player is prepared. progressUpdater is first posted 100 ms
        // later and removed on completion.
        activity.mediaPlayer.start();
        activity.onPlayStarted();
        activity.progressView.postDelayed(activity.progressUpdater, 100L);

        // 设置静音播放
        if (activity.muted) {
            activity.mediaPlayer.setVolume(0, 0);
        }
    }
}
