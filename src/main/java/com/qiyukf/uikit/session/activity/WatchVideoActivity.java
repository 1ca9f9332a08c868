package com.qiyukf.uikit.session.activity;

import android.Manifest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.chat.util.PermissionRequest;
import app.sdk.base.net.transfer.download.DownloadTask;
import app.ui.media.watch.HideControlsTimer;
import app.ui.media.watch.SaveVideoAction;
import app.ui.media.watch.VideoCompletionListener;
import app.ui.media.watch.VideoDownloadListener;
import app.ui.media.watch.VideoErrorListener;
import app.ui.media.watch.VideoPreparedListener;
import app.ui.media.watch.VideoSaveClickListener;
import app.ui.media.watch.VideoSurfaceCallback;
import app.ui.media.watch.VideoTouchListener;

import com.qiyukf.nimlib.sdk.msg.attachment.VideoAttachment;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;

import java.io.File;
import java.util.Locale;

/**
 * Plays the video of a message (extra "EXTRA_DATA"), downloading it first when it is not on the
 * device. Tapping shows the controls; "EXTRA_MENU" offers saving the video.
 */
public class WatchVideoActivity extends FragmentActivity {

    /** 0 not started, 1 playing, 2 finished, 3 paused. */
    public int playState;
    /** Playing progress 0..100. */
    public ProgressBar progressBar;
    /** Play / pause button. */
    public View playPauseButton;
    /** Duration or position text. */
    public TextView timeText;
    public MediaPlayer mediaPlayer;
    /** View the progress updates are posted on. */
    public View progressView;
    public IMMessage message;
    /** Play overlay shown while not playing. */
    public View playButton;
    /** Whether the video plays muted. */
    public boolean muted;
    /** Whether the drawing surface exists. */
    public boolean surfaceReady;
    /** Local path of the video. */
    public String videoPath;

    private SurfaceView surfaceView;
    private View controls;
    private HideControlsTimer hideTimer;

    /** Moves the progress bar along while playing. */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && playState == 1) {
                int duration = Math.max(1, mediaPlayer.getDuration());
                progressBar.setProgress(mediaPlayer.getCurrentPosition() * 100 / duration);
                timeText.setText(formatTime(mediaPlayer.getCurrentPosition() / 1000));
                progressView.postDelayed(this, 100L);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_watch_video_activity);
        surfaceView = (SurfaceView) findViewById(R.id.ysf_video_view);
        progressBar = (ProgressBar) findViewById(R.id.ysf_pb_video_progress_bar);
        playPauseButton = findViewById(R.id.ysf_iv_video_progress_btn);
        timeText = (TextView) findViewById(R.id.ysf_tv_video_progress_second);
        playButton = findViewById(R.id.ysf_video_play_button);
        controls = findViewById(R.id.ysf_watch_video_controls);
        progressView = surfaceView;
        surfaceView.getHolder().addCallback(new VideoSurfaceCallback(this));
        surfaceView.setOnTouchListener(new VideoTouchListener(this));
        findViewById(R.id.ysf_iv_watch_video_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View.OnClickListener toggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playState == 1) {
                    pause();
                } else {
                    play();
                }
            }
        };
        playPauseButton.setOnClickListener(toggle);
        playButton.setOnClickListener(toggle);
        surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setControlsVisibility(controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        View save = findViewById(R.id.ysf_tv_watch_video_save);
        save.setVisibility(getIntent().getBooleanExtra("EXTRA_MENU", false) ? View.VISIBLE : View.GONE);
        save.setOnClickListener(new VideoSaveClickListener(this, null));

        message = (IMMessage) getIntent().getSerializableExtra("EXTRA_DATA");
        if (message != null) {
            VideoAttachment attachment = (VideoAttachment) message.getAttachment();
            timeText.setText(formatTime((int) (attachment.getDuration() / 1000)));
            if (!TextUtils.isEmpty(attachment.getPath()) && new File(attachment.getPath()).exists()) {
                videoPath = attachment.getPath();
            } else if (!TextUtils.isEmpty(attachment.getUrl())) {
                String url = attachment.getUrl();
                new DownloadTask(url, getVideoFilePath(url), new VideoDownloadListener(this, url)).start();
            }
        } else {
            videoPath = getIntent().getStringExtra("EXTRA_PATH");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressView.removeCallbacks(progressUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** "mm:ss" of a number of seconds. */
    public static String formatTime(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Where the video at url is kept on the device. */
    public String getVideoFilePath(String url) {
        File dir = getExternalFilesDir("video");
        if (dir == null) {
            dir = new File(getFilesDir(), "video");
        }
        dir.mkdirs();
        return new File(dir, String.valueOf(url.hashCode()) + ".mp4").getAbsolutePath();
    }

    /** The download finished: play the file. */
    public void onVideoDownloaded(String path) {
        videoPath = path;
        if (surfaceReady) {
            play();
        }
    }

    /** A player for the file; null when it can't be played. */
    public MediaPlayer createPlayer(File file) {
        try {
            return MediaPlayer.create(this, Uri.fromFile(file));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Starts (or resumes) playing into the surface. */
    public void play() {
        if (TextUtils.isEmpty(videoPath) || !surfaceReady) {
            return;
        }
        if (mediaPlayer != null && playState == 3) {
            mediaPlayer.start();
            playState = 1;
            onPlayStarted();
            progressView.postDelayed(progressUpdater, 100L);
            return;
        }
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDisplay(surfaceView.getHolder());
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
            mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
            mediaPlayer.setOnErrorListener(new VideoErrorListener(this));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            new VideoErrorListener(this).onError(mediaPlayer, 0, 0);
        }
    }

    /** Playing started: swap the controls to the playing state. */
    public void onPlayStarted() {
        playState = 1;
        playButton.setVisibility(View.GONE);
        playPauseButton.setBackgroundResource(R.drawable.ysf_ic_video_pause_btn_back);
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        hideTimer = new HideControlsTimer(this, 3000L, 1000L);
        hideTimer.start();
    }

    private void pause() {
        if (mediaPlayer != null && playState == 1) {
            mediaPlayer.pause();
            playState = 3;
            playPauseButton.setBackgroundResource(R.drawable.ysf_ic_video_start_btn_back);
            playButton.setVisibility(View.VISIBLE);
            progressView.removeCallbacks(progressUpdater);
        }
    }

    /** Shows or hides the controls. */
    public void setControlsVisibility(int visibility) {
        controls.setVisibility(visibility);
    }

    /** Saves the video to the gallery once storage access is granted. */
    public static void saveVideo(WatchVideoActivity activity) {
        PermissionRequest request = new PermissionRequest(activity);
        request.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        request.callback = new SaveVideoAction(activity);
        request.request();
    }
}
