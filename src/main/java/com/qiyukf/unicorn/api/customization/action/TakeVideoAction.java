package com.qiyukf.unicorn.api.customization.action;

import android.app.Activity;
import android.content.Intent;

import app.chat.picker.MediaPickerLauncher;
import support.chat.action.video.TakeVideoCallback;

import java.io.File;

/**
 * "Record video" entry: records a video with the camera and sends it to the chat.
 */
public class TakeVideoAction extends BaseAction {

    private static final int REQUEST_CAPTURE = 0x51;

    private MediaPickerLauncher launcher;

    public TakeVideoAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {
        launcher = new MediaPickerLauncher(getFragment(), new TakeVideoCallback(this));
        launcher.captureRequestCode = REQUEST_CAPTURE;
        launcher.launchVideoCapture();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE || resultCode != Activity.RESULT_OK || launcher == null
                || launcher.videoFile == null || !launcher.videoFile.exists()) {
            return;
        }
        File file = launcher.videoFile;
        launcher.callback.onFileReady(file, file.getAbsolutePath());
    }
}
