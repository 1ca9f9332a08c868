/*
 * Plays tutorial videos in an embedded player: one starts when the screen opens, and tapping
 * either card switches to that video. Each switch releases the player, rebuilds it from one shared
 * option builder with the new URL and starts playback 1000 ms later. Rotation help stays off until
 * a video is prepared and is turned off while the player is locked. Back presses leave fullscreen
 * first, the lifecycle pauses and resumes whichever player is current, and onDestroy releases
 * every video.
 */
package com.xn.WestBullStock.activity.hot;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import app.net.ApiUrls;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.xn.WestBullStock.GSYVideo.LandLayoutVideo;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseActivity;

import java.util.Objects;

/**
 * 描述：新手学堂
 */
public class NoviceReadActivity extends BaseActivity {
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.video_player)
    public LandLayoutVideo mVideoPlayer;
    @BindView(R.id.cl_play1)
    public ConstraintLayout clPlay1;
    @BindView(R.id.cl_play2)
    public ConstraintLayout clPlay2;

    private OrientationUtils orientationUtils;
    /**
     * isPlay becomes true once a video is prepared, and isPause follows onPause and onResume.
     * Together they decide whether configuration changes reach the player.
     */
    private boolean isPlay;
    private boolean isPause;

    /**
     * Reused by every playVideo call, so the callbacks and touch and lock options set in initVideo
     * carry over and only the URL, cache flag and title change.
     */
    private GSYVideoOptionBuilder mGsyVideoOptionBuilder;

    /**
     * Returns the fullscreen player while one exists, otherwise the embedded player, so lifecycle
     * calls reach the one on screen.
     */
    private GSYVideoPlayer getCurPlay() {
        if (mVideoPlayer.getFullWindowPlayer() != null) {
            return mVideoPlayer.getFullWindowPlayer();
        }
        return mVideoPlayer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_novice_read;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.app_novice));

        // Must run before playVideo, which builds from mGsyVideoOptionBuilder created in
        // initVideo.
        initVideo();
        GSYVideoManager videoManager = GSYVideoManager.instance();
        Context applicationContext = getApplicationContext();
        // Throws at once if the manager instance is null, before initContext is called on it.
        Objects.requireNonNull(videoManager);
        videoManager.initContext(applicationContext.getApplicationContext());
        playVideo(ApiUrls.NOVICE_VIDEO_ONE);
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            // Returns to portrait before the fullscreen check below.
            orientationUtils.backToProtVideo();
        }

        // When backFromWindowFull returns true, the back press ends here and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.btnBack, R.id.cl_play1, R.id.cl_play2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back: //返回
                finish();
                break;

            case R.id.cl_play1:
                playVideo(ApiUrls.NOVICE_VIDEO_ONE);
                break;

            case R.id.cl_play2:
                playVideo(ApiUrls.NOVICE_VIDEO_TWO);
                break;
        }
    }

    /**
     * Rotation stays off at first and is turned on in onPrepared, following the player's
     * rotate-with-system setting.
     */
    private void initVideo() {
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mVideoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        mGsyVideoOptionBuilder = new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(mVideoPlayer.isRotateWithSystem());
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                });
        mGsyVideoOptionBuilder.build(mVideoPlayer);

        // The fullscreen button first rotates via orientationUtils, then opens the player in a
        // fullscreen window.
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mVideoPlayer.startWindowFullscreen(NoviceReadActivity.this, true, true);
            }
        });

        // Locking the player disables rotation and unlocking enables it again.
        mVideoPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        });
        //隐藏返回按键
        mVideoPlayer.getBackButton().setVisibility(View.GONE);

    }

    /**
     * 播放视频
     *
     * @param url 视频地址
     */
    private void playVideo(String url) {
        //加载前先清除，防止重复使用
        mVideoPlayer.release();

        // Applies the new URL to the released player, with caching off and an empty title.
        mGsyVideoOptionBuilder
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .build(mVideoPlayer);

        mGsyVideoOptionBuilder
                .build(mVideoPlayer);

        // Playback starts 1000 ms after the rebuild, posted on the player view.
        mVideoPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                //开始自动播放
                mVideoPlayer.startPlayLogic();
            }
        }, 1000);
    }

    /**
     * 暂停播放
     */
    @Override
    public void onPause() {
        // Pauses the current player before the superclass pause, then records the paused state.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    /**
     * 恢复播放
     */
    @Override
    public void onResume() {
        // Resumes the current player, then clears the paused flag.
        getCurPlay().onVideoResume();
        super.onResume();
        isPause = false;
    }

    /**
     * 销毁界面 释放所有资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all videos through the static manager after the superclass teardown, then
        // detaches the orientation listener.
        GSYVideoManager.releaseAllVideos();

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 配合lock的使用
        if (isPlay && !isPause) {
            mVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

}
