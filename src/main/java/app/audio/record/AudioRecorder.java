package app.audio.record;

import android.app.Activity;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.qiyukf.nimlib.sdk.media.record.RecordType;

import java.io.File;
import java.io.IOException;

/**
 * Records voice messages from the microphone into files of the given type, at most maxSeconds
 * long. Messages to handler: 1 starts recording, 2 ends it and keeps the file, 3 ends it and
 * drops the file.
 */
public class AudioRecorder {

    /** Outcome of a recording. */
    public interface Callback {
        void onRecordStart(File file, RecordType type);

        void onRecordSuccess(File file, long duration, RecordType type);

        void onRecordFail();

        void onRecordCancel();

        /** The time limit was reached; the recording was kept. */
        void onRecordReachedMaxTime(int maxSeconds);
    }

    public static final int START = 1;
    public static final int STOP = 2;
    public static final int CANCEL = 3;

    private final Activity activity;
    private final RecordType type;
    private final int maxSeconds;
    private final Callback callback;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START:
                    start();
                    break;
                case STOP:
                    finish(false);
                    break;
                case CANCEL:
                    finish(true);
                    break;
                default:
                    break;
            }
        }
    };

    private final Runnable limit = new Runnable() {
        @Override
        public void run() {
            if (recorder != null) {
                finish(false);
                callback.onRecordReachedMaxTime(maxSeconds);
            }
        }
    };

    public AudioRecorder(Activity activity, RecordType type, int maxSeconds, Callback callback) {
        this.activity = activity;
        this.type = type;
        this.maxSeconds = maxSeconds;
        this.callback = callback;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    private void start() {
        if (recorder != null) {
            return;
        }
        File dir = activity.getExternalFilesDir("audio");
        if (dir == null) {
            dir = new File(activity.getFilesDir(), "audio");
        }
        dir.mkdirs();
        file = new File(dir, System.currentTimeMillis() + type.getFileSuffix());
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            if (type == RecordType.AAC) {
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            } else {
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            }
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            callback.onRecordFail();
            return;
        }
        recorder = mediaRecorder;
        startTime = System.currentTimeMillis();
        handler.postDelayed(limit, maxSeconds * 1000L);
        callback.onRecordStart(file, type);
    }

    private void finish(boolean cancel) {
        handler.removeCallbacks(limit);
        if (recorder == null) {
            return;
        }
        MediaRecorder mediaRecorder = recorder;
        recorder = null;
        long duration = System.currentTimeMillis() - startTime;
        boolean ok = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        mediaRecorder.release();
        if (cancel) {
            file.delete();
            callback.onRecordCancel();
        } else if (ok && file.exists()) {
            callback.onRecordSuccess(file, duration, type);
        } else {
            file.delete();
            callback.onRecordFail();
        }
    }
}
