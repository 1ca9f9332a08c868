/*
 * On any playback error, hands the local video to another app through an ACTION_VIEW intent and
 * finishes this activity. If launching fails, a toast reports it and the activity stays open.
 */
package app.ui.media.watch;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.qiyukf.uikit.session.activity.WatchVideoActivity;
import com.qiyukf.unicorn.R;

import app.chat.util.ToastUtils;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final WatchVideoActivity activity;

    public VideoErrorListener(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        try {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
            viewIntent.setDataAndType(Uri.parse("file://" + activity.videoPath), "video/3gp");

            activity.startActivity(viewIntent);
            activity.finish();

        } catch (Exception e) {
            ToastUtils.showToast(R.string.ysf_look_video_fail);
        }

        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
