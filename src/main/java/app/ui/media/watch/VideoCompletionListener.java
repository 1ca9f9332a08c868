package app.ui.media.watch;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.attachment.VideoAttachment;
import com.qiyukf.uikit.session.activity.WatchVideoActivity;
import com.qiyukf.unicorn.R;

import java.io.File;

import app.cache.util.TimeUtil;

/**
 播放完成事件，重置播放按钮状态和播放进度，停止进度更新
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final WatchVideoActivity activity;

    public VideoCompletionListener(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.playButton.setVisibility(View.VISIBLE);

        final View startButton = activity.playPauseButton;
        startButton.setBackgroundResource(R.drawable.ysf_ic_video_start_btn_back);

        // playState becomes 2, so HideControlsTimer, which acts only on 1, no longer hides the
        // controls.
        activity.playState = 2;
        activity.progressBar.setProgress(100);

        int duration;

        // Duration comes from the message attachment when message is set. Otherwise it comes from
        // the local file through createPlayer, and is 0 when createPlayer returns null.
        if (activity.message != null) {
            VideoAttachment videoInfo = (VideoAttachment) activity.message.getAttachment();
            duration = (int) TimeUtil.toSeconds(videoInfo.getDuration());
            final TextView durationView = activity.timeText;
            durationView.setText(WatchVideoActivity.formatTime(duration));
        } else {
            // 从本地视频文件获得时长
            MediaPlayer value = activity.createPlayer(new File(activity.videoPath));

            duration = 0;
            if (value != null) {
                duration = value.getDuration();
            }

            // Both branches convert with TimeUtil.toSeconds before formatting with formatTime.
            duration = (int) TimeUtil.toSeconds(duration);
            activity.timeText.setText(WatchVideoActivity.formatTime(duration));
        }

        activity.setControlsVisibility(View.VISIBLE);
        // Removes the pending progressUpdater posted by VideoPreparedListener, stopping further
        // updates.
        activity.progressView.removeCallbacks(activity.progressUpdater);
    }
}
