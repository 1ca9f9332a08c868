// Stand-in for GSYVideoPlayer's GSYVideoShotSaveListener (com.shuyu.gsyvideoplayer, not served
// here): told whether a captured frame was saved.
package com.shuyu.gsyvideoplayer.listener;

import java.io.File;

public interface GSYVideoShotSaveListener {
    void result(boolean success, File file);
}
