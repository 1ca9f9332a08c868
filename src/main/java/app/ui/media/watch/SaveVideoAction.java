/*
 * Saves the activity's local video to shared storage after permission is granted, reporting the
 * result by toast. An empty videoPath stops at a prompt to download first. On Android Q and above,
 * MediaStoreHelper writes the file through a created URI. Below that, the file is copied into the
 * movies directory under a timestamped name, and a media-scan broadcast announces it.
 */
package app.ui.media.watch;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.qiyukf.uikit.session.activity.WatchVideoActivity;
import com.qiyukf.unicorn.R;

import java.io.File;

import app.util.StringUtils;
import app.net.util.JsonUtils;
import app.message.ChatUtils;
import app.chat.util.PermissionRequest;
import app.chat.util.ToastUtils;
import ui.storage.path.MediaStoreHelper;

public class SaveVideoAction implements PermissionRequest.PermissionAction {
    public final WatchVideoActivity activity;

    public SaveVideoAction(WatchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // An empty videoPath means there is no local file, so the user is told to download first.
        if (TextUtils.isEmpty(activity.videoPath)) {
            ToastUtils.showErrorToast(R.string.ysf_first_download_video);
        } else {
            // This is read before the version check, though only the pre-Q branch uses it, in the
            // save path and in the success toast.
            final String moviesPath = ChatUtils.getMoviesPath(activity);

            if (ChatUtils.isAndroidQOrAbove()) {
                File videoFile = new File(activity.videoPath);
                Uri uri = MediaStoreHelper.createSaveUri(activity, videoFile, false);
                boolean isSave = MediaStoreHelper.saveFile(activity, videoFile, uri);

                if (isSave) {
                    ToastUtils.showToastText(activity.getString(R.string.ysf_video_save_success));
                } else {
                    ToastUtils.showErrorToast(R.string.ysf_video_save_fail);
                }
            } else {
                // The current time in milliseconds goes into the name, as video_<millis>.mp4, so
                // successive saves get distinct names.
                String savePath = StringUtils.joinPath(moviesPath, "video_" + System.currentTimeMillis() + ".mp4");
                // A result of -1 means the copy failed; any other value leads to the scan
                // broadcast.
                long result = JsonUtils.copyFile(activity.videoPath, savePath);

                if (result != -1) {
                    try {
                        Uri uri = Uri.fromFile(new File(savePath));
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(uri);
                        // The broadcast asks the media scanner to index the new file so it becomes
                        // visible to other apps.
                        activity.sendBroadcast(intent);
                        ToastUtils.showToastText(activity.getString(R.string.ysf_video_save_to, moviesPath));
                    } catch (Exception e) {
                        Log.e("SaveVideoAction", "save video failed", e);
                        ToastUtils.showErrorToast(R.string.ysf_video_save_fail);
                    }
                } else {
                    ToastUtils.showErrorToast(R.string.ysf_video_save_fail);
                }
            }
        }
    }

    @Override
    public void onDenied() {
        ToastUtils.showErrorToast(R.string.ysf_no_permission_save_video);
    }
}
