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
    public int C;
    /** Playing progress 0..100. */
    public ProgressBar f;
    /** Play / pause button. */
    public View g;
    /** Duration or position text. */
    public TextView h;
    public MediaPlayer k_3;
    /** View the progress updates are posted on. */
    public View l_2;
    public IMMessage m_2;
    /** Play overlay shown while not playing. */
    public View q;
    /** Whether the video plays muted. */
    public boolean x;
    /** Whether the drawing surface exists. */
    public boolean y;
    /** Local path of the video. */
    public String z;

    private SurfaceView surfaceView;
    private View controls;
    private HideControlsTimer hideTimer;

    /** Moves the progress bar along while playing. */
    public final Runnable G = new Runnable() {
        @Override
        public void run() {
            if (k_3 != null && C == 1) {
                int duration = Math.max(1, k_3.getDuration());
                f.setProgress(k_3.getCurrentPosition() * 100 / duration);
                h.setText(F(k_3.getCurrentPosition() / 1000));
                l_2.postDelayed(this, 100L);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_watch_video_activity);
        surfaceView = (SurfaceView) findViewById(R.id.ysf_video_view);
        f = (ProgressBar) findViewById(R.id.ysf_pb_video_progress_bar);
        g = findViewById(R.id.ysf_iv_video_progress_btn);
        h = (TextView) findViewById(R.id.ysf_tv_video_progress_second);
        q = findViewById(R.id.ysf_video_play_button);
        controls = findViewById(R.id.ysf_watch_video_controls);
        l_2 = surfaceView;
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
                if (C == 1) {
                    pause();
                } else {
                    B();
                }
            }
        };
        g.setOnClickListener(toggle);
        q.setOnClickListener(toggle);
        surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H(controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        View save = findViewById(R.id.ysf_tv_watch_video_save);
        save.setVisibility(getIntent().getBooleanExtra("EXTRA_MENU", false) ? View.VISIBLE : View.GONE);
        save.setOnClickListener(new VideoSaveClickListener(this, null));

        m_2 = (IMMessage) getIntent().getSerializableExtra("EXTRA_DATA");
        if (m_2 != null) {
            VideoAttachment attachment = (VideoAttachment) m_2.getAttachment();
            h.setText(F((int) (attachment.getDuration() / 1000)));
            if (!TextUtils.isEmpty(attachment.getPath()) && new File(attachment.getPath()).exists()) {
                z = attachment.getPath();
            } else if (!TextUtils.isEmpty(attachment.getUrl())) {
                String url = attachment.getUrl();
                new DownloadTask(url, v(url), new VideoDownloadListener(this, url)).start();
            }
        } else {
            z = getIntent().getStringExtra("EXTRA_PATH");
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
        l_2.removeCallbacks(G);
        if (k_3 != null) {
            k_3.release();
            k_3 = null;
        }
    }

    /** "mm:ss" of a number of seconds. */
    public static String F(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Where the video at url is kept on the device. */
    public String v(String url) {
        File dir = getExternalFilesDir("video");
        if (dir == null) {
            dir = new File(getFilesDir(), "video");
        }
        dir.mkdirs();
        return new File(dir, String.valueOf(url.hashCode()) + ".mp4").getAbsolutePath();
    }

    /** The download finished: play the file. */
    public void A(String path) {
        z = path;
        if (y) {
            B();
        }
    }

    /** A player for the file; null when it can't be played. */
    public MediaPlayer w(File file) {
        try {
            return MediaPlayer.create(this, Uri.fromFile(file));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Starts (or resumes) playing into the surface. */
    public void B() {
        if (TextUtils.isEmpty(z) || !y) {
            return;
        }
        if (k_3 != null && C == 3) {
            k_3.start();
            C = 1;
            x();
            l_2.postDelayed(G, 100L);
            return;
        }
        try {
            if (k_3 != null) {
                k_3.release();
            }
            k_3 = new MediaPlayer();
            k_3.setAudioStreamType(AudioManager.STREAM_MUSIC);
            k_3.setDisplay(surfaceView.getHolder());
            k_3.setDataSource(z);
            k_3.setOnPreparedListener(new VideoPreparedListener(this));
            k_3.setOnCompletionListener(new VideoCompletionListener(this));
            k_3.setOnErrorListener(new VideoErrorListener(this));
            k_3.prepareAsync();
        } catch (Exception e) {
            new VideoErrorListener(this).onError(k_3, 0, 0);
        }
    }

    /** Playing started: swap the controls to the playing state. */
    public void x() {
        C = 1;
        q.setVisibility(View.GONE);
        g.setBackgroundResource(R.drawable.ysf_ic_video_pause_btn_back);
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        hideTimer = new HideControlsTimer(this, 3000L, 1000L);
        hideTimer.start();
    }

    private void pause() {
        if (k_3 != null && C == 1) {
            k_3.pause();
            C = 3;
            g.setBackgroundResource(R.drawable.ysf_ic_video_start_btn_back);
            q.setVisibility(View.VISIBLE);
            l_2.removeCallbacks(G);
        }
    }

    /** Shows or hides the controls. */
    public void H(int visibility) {
        controls.setVisibility(visibility);
    }

    /** Saves the video to the gallery once storage access is granted. */
    public static void t(WatchVideoActivity activity) {
        PermissionRequest request = new PermissionRequest(activity);
        request.permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        request.callback = new SaveVideoAction(activity);
        request.request();
    }
}
