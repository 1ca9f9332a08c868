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
        // Playback starts as soon as the player is prepared. G is first posted 100 ms later and
        // removed on completion.
        activity.k_3.start();
        activity.x();
        activity.l_2.postDelayed(activity.G, 100L);

        // 设置静音播放
        if (activity.x) {
            activity.k_3.setVolume(0, 0);
        }
    }
}
