/*
 * Handles the result of a video recording permission request. When granted and storage is
 * sufficient, it prepares a temporary .mp4 path with a random UUID name, publishes the path and
 * File in ChatUtils' static videoFilePath and videoFile, and starts CaptureVideoActivity with that
 * path. Code that handles the recording result reads the output from those shared static fields.
 * When denied, it shows the no-video-permission toast.
 */
package app.chat.picker;

import app.message.ChatUtils;
import app.chat.util.PermissionRequest;
import app.chat.util.ToastUtils;

import android.content.Intent;
import android.util.Log;

import com.qiyukf.uikit.common.fragment.TFragment;
import com.qiyukf.uikit.session.activity.CaptureVideoActivity;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.storage.type.StorageType;

import java.io.File;
import java.util.UUID;

public final class VideoCaptureCallback implements PermissionRequest.PermissionAction {

    public final TFragment fragment;

    public VideoCaptureCallback(TFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        // Returns without any toast when storage for video is insufficient.
        if (!ChatUtils.hasEnoughStorage(StorageType.TYPE_VIDEO)) {
            return;
        }
        String fileName = UUID.randomUUID().toString() + ".mp4";
        // Stored in a shared static field, so a later grant replaces the path of any earlier
        // capture.
        ChatUtils.videoFilePath = ChatUtils.getOrCreateFilePath(fileName, StorageType.TYPE_TEMP);
        // A null path stops here, and CaptureVideoActivity is not started.
        if (ChatUtils.videoFilePath==null){
            Log.e("TAG","videoFilePath = "+ChatUtils.videoFilePath+"this is ");
            return;
        }
        ChatUtils.videoFile = new File(ChatUtils.videoFilePath);
        Log.e("TAG","videoFile = "+ChatUtils.videoFile+"this is ");
        String filePath = ChatUtils.videoFilePath;
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), CaptureVideoActivity.class);
        // The recorder receives the target path under the EXTRA_DATA_FILE_NAME key.
        intent.putExtra("EXTRA_DATA_FILE_NAME", filePath);
        // The result comes back to the fragment with the fixed request code 1.
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public void onDenied() {
        ToastUtils.show(R.string.ysf_no_permission_video);
    }
}
