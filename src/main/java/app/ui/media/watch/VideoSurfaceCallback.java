package app.ui.media.watch;

import android.view.SurfaceHolder;

import com.qiyukf.uikit.session.activity.WatchVideoActivity;

public class VideoSurfaceCallback implements SurfaceHolder.Callback {
    public final WatchVideoActivity activity;

    public VideoSurfaceCallback(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // 空实现
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // surfaceReady makes play run once per surface. surfaceDestroyed clears surfaceReady, so a
        // recreated surface runs play again.
        if (!activity.surfaceReady) {
            activity.surfaceReady = true;
            activity.play();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        activity.surfaceReady = false;
    }
}
