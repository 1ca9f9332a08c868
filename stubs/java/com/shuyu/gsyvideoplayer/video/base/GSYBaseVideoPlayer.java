// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu.gsyvideoplayer, not served here):
// back and fullscreen buttons, the lock listener, the player options, and a full-window copy of the
// player laid over the activity.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {

    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected LockClickListener mLockClickListener;
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand = false;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull = false;
    protected float mSeekRatio = 1f;
    protected boolean mRotateWithSystem = true;
    protected boolean mIfCurrentIsFullscreen = false;
    private GSYVideoPlayer mFullWindowPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        initButtons();
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButtons();
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initButtons();
    }

    private void initButtons() {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        mBackButton = new ImageView(getContext());
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        mFullscreenButton = new ImageView(getContext());
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(mFullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
    }

    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }


    public GSYVideoPlayer getFullWindowPlayer() {
        return mFullWindowPlayer;
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Lays a new player of the same class over the whole activity, playing the same clip.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activityOf(context);
        if (activity == null || mFullWindowPlayer != null) return mFullWindowPlayer;
        GSYVideoPlayer full;
        try {
            full = (GSYVideoPlayer) getClass().getConstructor(Context.class).newInstance(activity);
        } catch (Exception e) {
            return null;
        }
        full.setUp(mUrl, mCache, mTitle);
        full.setVideoAllCallBack(mVideoAllCallBack);
        full.mIfCurrentIsFullscreen = true;
        full.mBackButton.setOnClickListener(v -> backFromFull(activity));
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFullWindowPlayer = full;
        onVideoPause();
        if (mCurrentState == CURRENT_STATE_PAUSE || mCurrentState == CURRENT_STATE_PLAYING) {
            full.startPlayLogic();
        }
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        return full;
    }

    /**
     * Removes the full-window player, if any, and resumes this one. True when one was shown.
     */
    boolean backFromFull(Context context) {
        if (mFullWindowPlayer == null) return false;
        GSYVideoPlayer full = mFullWindowPlayer;
        mFullWindowPlayer = null;
        full.release();
        if (full.getParent() instanceof ViewGroup) {
            ((ViewGroup) full.getParent()).removeView(full);
        }
        onVideoResume();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        return true;
    }

    /**
     * Follows a rotation: landscape opens the full-window player, portrait closes it.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFullWindowPlayer == null) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            backFromFull(activity);
        }
    }

    @Override
    public void release() {
        if (mFullWindowPlayer != null) {
            View full = mFullWindowPlayer;
            mFullWindowPlayer.release();
            if (full.getParent() instanceof ViewGroup) ((ViewGroup) full.getParent()).removeView(full);
            mFullWindowPlayer = null;
        }
        super.release();
    }
}
