// Stand-in for GSYVideoPlayer's GSYVideoView (com.shuyu.gsyvideoplayer, not served here). No decoder
// runs here: "playing" a clip means waiting out its duration on the main looper (read with
// MediaMetadataRetriever for local clips, else a short fixed time), then reporting completion.
// Pause/resume stop and restart that wait. In place of frames it draws a play mark and the
// clip's progress bar over the black surface.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYVideoView extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Time a clip "plays" when its real duration cannot be read. */
    private static final long FALLBACK_DURATION = 2000;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected VideoAllCallBack mVideoAllCallBack;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mCompletion = this::onAutoCompletion;
    private long mDuration;
    private long mPlayed;
    private long mPlayStart;

    public GSYVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }



    public void startPlayLogic() {
        mHandler.removeCallbacks(mCompletion);
        if (TextUtils.isEmpty(mUrl)) {
            mCurrentState = CURRENT_STATE_ERROR;
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            return;
        }
        mCurrentState = CURRENT_STATE_PREPAREING;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        mDuration = readDuration();
        mPlayed = 0;
        GSYVideoManager.instance().add(this);
        mCurrentState = CURRENT_STATE_PLAYING;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        schedule();
    }

    /** Duration of a local clip (resource, file or content uri); network clips use the fallback. */
    private long readDuration() {
        Uri uri = Uri.parse(mUrl);
        String scheme = uri.getScheme();
        if (!"android.resource".equals(scheme) && !"file".equals(scheme) && !"content".equals(scheme)) {
            return FALLBACK_DURATION;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null && Long.parseLong(duration) > 0) {
                return Long.parseLong(duration);
            }
        } catch (Throwable ignored) {
            // no decoder here: fall back to the fixed time
        } finally {
            try {
                retriever.release();
            } catch (Throwable ignored) {
                // nothing to free
            }
        }
        return FALLBACK_DURATION;
    }

    private void schedule() {
        mPlayStart = SystemClock.uptimeMillis();
        mHandler.postDelayed(mCompletion, Math.max(0, mDuration - mPlayed));
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        mHandler.removeCallbacks(mCompletion);
        mPlayed += SystemClock.uptimeMillis() - mPlayStart;
        mCurrentState = CURRENT_STATE_PAUSE;
    }

    public void onVideoResume() {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        mCurrentState = CURRENT_STATE_PLAYING;
        schedule();
    }

    public void release() {
        mHandler.removeCallbacks(mCompletion);
        mCurrentState = CURRENT_STATE_NORMAL;
        GSYVideoManager.instance().remove(this);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0x99FFFFFF);
        float r = Math.min(w, h) / 8f;
        canvas.drawCircle(w / 2f, h / 2f, r, paint);
        Path play = new Path();
        play.moveTo(w / 2f - r / 3, h / 2f - r / 2);
        play.lineTo(w / 2f + r / 2, h / 2f);
        play.lineTo(w / 2f - r / 3, h / 2f + r / 2);
        play.close();
        paint.setColor(Color.BLACK);
        canvas.drawPath(play, paint);
        long played = mPlayed + (mCurrentState == CURRENT_STATE_PLAYING ? SystemClock.uptimeMillis() - mPlayStart : 0);
        float done = mDuration > 0 ? Math.min(1f, played / (float) mDuration) : 0f;
        float bar = Math.max(4f, h / 200f);
        paint.setColor(0x66FFFFFF);
        canvas.drawRect(0, h - bar * 4, w, h - bar * 3, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, h - bar * 4, w * done, h - bar * 3, paint);
    }

    /** The clip reached its end. */
    protected void onAutoCompletion() {
        mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
        GSYVideoManager.instance().remove(this);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
    }
}
