package com.xn.WestBullStock.GSYVideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 无控制栏的播放器 (启动页视频): 不显示返回和全屏按钮, 播放完成时回调 ICompletion
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    private ICompletion mCompletion;

    public EmptyControlVideo(Context context) {
        super(context);
        hideControls();
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        hideControls();
    }

    public EmptyControlVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hideControls();
    }

    private void hideControls() {
        getBackButton().setVisibility(View.GONE);
        getFullscreenButton().setVisibility(View.GONE);
        mTitleTextView.setVisibility(View.GONE);
    }

    public void setCompletionListener(ICompletion completion) {
        mCompletion = completion;
    }

    @Override
    protected void onAutoCompletion() {
        super.onAutoCompletion();
        if (mCompletion != null) {
            mCompletion.onPlayCompletion();
        }
    }

    public interface ICompletion {
        void onPlayCompletion();
    }
}
