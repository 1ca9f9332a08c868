// Stand-in for GSYVideoPlayer's GSYVideoShotListener (com.shuyu.gsyvideoplayer, not served here):
// receives a captured frame.
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
