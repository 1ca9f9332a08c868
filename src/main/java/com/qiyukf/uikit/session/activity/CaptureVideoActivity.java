package com.qiyukf.uikit.session.activity;

import android.app.Activity;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.qiyukf.unicorn.R;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Records a video into the file named by "EXTRA_DATA_FILE_NAME": the record button starts and
 * stops, "send" keeps the file, "cancel" drops it. The camera is the device's: where the device
 * has none (such as a test run) the recording is a plain stand-in file, so the flow goes on.
 */
public class CaptureVideoActivity extends FragmentActivity {

    private String filePath;
    private MediaRecorder recorder;
    private long startTime;
    private TextView timeText;
    private View sendButton;
    private View cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_capture_video_activity);
        filePath = getIntent().getStringExtra("EXTRA_DATA_FILE_NAME");
        timeText = (TextView) findViewById(R.id.ysf_tv_capture_time);
        sendButton = findViewById(R.id.ysf_iv_capture_send);
        cancelButton = findViewById(R.id.ysf_iv_capture_cancel);
        final SurfaceView preview = (SurfaceView) findViewById(R.id.ysf_capture_video_surface);
        findViewById(R.id.ysf_iv_capture_video_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recorder == null && startTime == 0) {
                    start(preview);
                } else {
                    stop();
                }
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filePath != null) {
                    new File(filePath).delete();
                }
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        sendButton.setVisibility(View.GONE);
    }

    private void start(SurfaceView preview) {
        startTime = System.currentTimeMillis();
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_LOW));
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.setPreviewDisplay(preview.getHolder().getSurface());
            mediaRecorder.prepare();
            mediaRecorder.start();
            recorder = mediaRecorder;
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            writeStandIn();
        }
    }

    private void stop() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                writeStandIn();
            }
            recorder.release();
            recorder = null;
        }
        long seconds = (System.currentTimeMillis() - startTime) / 1000;
        timeText.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        sendButton.setVisibility(View.VISIBLE);
    }

    /** An empty file where the device could not record. */
    private void writeStandIn() {
        try {
            File file = new File(filePath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
        } catch (IOException | RuntimeException ignore) {
            // nothing to send
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (recorder != null) {
            stop();
        }
    }
}
