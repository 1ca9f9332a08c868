// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served here): keeps
// the players that are playing so they can all be released, and closes a full-window player.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {

    private static GSYVideoManager sInstance;

    private Context mContext;
    private final List<GSYVideoView> mPlayers = new ArrayList<>();

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public void initContext(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }

    public void add(GSYVideoView player) {
        if (!mPlayers.contains(player)) mPlayers.add(player);
    }

    public void remove(GSYVideoView player) {
        mPlayers.remove(player);
    }

    /** Stops every player that is playing. */
    public static void releaseAllVideos() {
        List<GSYVideoView> players = new ArrayList<>(instance().mPlayers);
        for (GSYVideoView player : players) {
            player.release();
        }
        instance().mPlayers.clear();
    }

    /** Closes the full-window player shown over this activity; true when there was one. */
    public static boolean backFromWindowFull(Context context) {
        if (!(context instanceof Activity)) return false;
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) return false;
        return backFrom(content);
    }

    private static boolean backFrom(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) child).getFullWindowPlayer() != null) {
                GSYBaseVideoPlayer player = (GSYBaseVideoPlayer) child;
                player.getFullWindowPlayer().getBackButton().performClick();
                return true;
            }
            if (child instanceof ViewGroup && backFrom((ViewGroup) child)) return true;
        }
        return false;
    }
}
