package com.qiyukf.unicorn.api.customization.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.chat.picker.MediaPickerLauncher;
import app.message.ChatUtils;
import support.chat.action.video.VideoAlbumCallback;

import com.qiyukf.unicorn.mediaselect.internal.ui.activity.MatisseActivity;

import java.io.File;
import java.util.List;

/**
 * "Video album" entry: picks a video from the device and sends it to the chat.
 */
public class VideoAlbumAction extends BaseAction {

    private static final int REQUEST_SELECT = 0x52;

    private MediaPickerLauncher launcher;

    public VideoAlbumAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {
        launcher = new MediaPickerLauncher(getFragment(), new VideoAlbumCallback(this));
        launcher.selectRequestCode = REQUEST_SELECT;
        launcher.launchVideoPicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SELECT || resultCode != Activity.RESULT_OK || launcher == null) {
            return;
        }
        List<Uri> uris = data == null ? null : data.<Uri>getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION);
        if (uris == null || uris.isEmpty()) {
            return;
        }
        String path = ChatUtils.getRealPathFromUri(getActivity(), uris.get(0));
        if (path != null) {
            launcher.callback.onFileReady(new File(path), path);
        }
    }
}
