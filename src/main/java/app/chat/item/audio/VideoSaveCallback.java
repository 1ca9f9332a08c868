/*
 * Runs once storage permission for saving a video is resolved. On grant, it checks that the
 * attachment has a downloaded path and an extension. It then saves through MediaStore on Android Q
 * and above, or copies into the movies directory and asks the media scanner to index the copy.
 * Each outcome shows a toast.
 */
package app.chat.item.audio;

import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.chat.util.PermissionRequest;
import app.chat.util.ToastUtils;
import ui.storage.path.MediaStoreHelper;
import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.qiyukf.unicorn.R;

import java.io.File;

public class VideoSaveCallback implements PermissionRequest.PermissionAction {
    public final VideoMessageViewHolder item;

    public VideoSaveCallback(VideoMessageViewHolder videoMessageViewHolder) {
        item = videoMessageViewHolder;
    }

    @Override
    public void onGranted() {
        // A null path means the video is not downloaded, so the user is told to download it first.
        if (item.attachment.getPath() == null) {
            ToastUtils.showError(R.string.ysf_first_download_video);
            return;
        }

        String imDir = ChatUtils.getMoviesPath(item.context);
        // An empty extension stops the save on every Android version.
        if (TextUtils.isEmpty(item.attachment.getExtension())) {
            ToastUtils.showError(R.string.ysf_video_save_fail);
            return;
        }
        if (ChatUtils.isAndroidQOrAbove()){
            Context context = item.context;
            File videoFile = new File(item.attachment.getPath());
            // The media entry is created with false, and success depends on saveVideoOrImage
            // returning true. A null context counts as failure.
            if (context != null && MediaStoreHelper.saveVideoOrImage(context, videoFile,
                    MediaStoreHelper.createMediaEntry(context, videoFile, false))) {
                ToastUtils.showSuccess(item.context.getString(R.string.ysf_video_save_success));
            } else {
                ToastUtils.showError(R.string.ysf_video_save_fail);
            }
            return;
        }
        // Below Q, the copy is named by the current time in milliseconds, so saves made at
        // different moments get distinct names.
        String file = StringUtils.joinPath(imDir, "video_" + System.currentTimeMillis() + ".mp4");
        long ret = JsonUtils.copyFile(item.attachment.getPath(), file);
        // A return of -1 from copyFile shows the save-failed toast.
        if (ret != -1) {
            try {
                // Notify Gallery
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(file));
                mediaScanIntent.setData(uri);
                item.context.sendBroadcast(mediaScanIntent);
                ToastUtils.showSuccess(item.context.getString(R.string.ysf_video_save_to, imDir));

            } catch (Exception e) {
                ToastUtils.showToast(R.string.ysf_picture_save_fail);
            }
        } else {
            ToastUtils.showError(R.string.ysf_video_save_fail);
        }
    }

    @Override
    public void onDenied() {
        ToastUtils.showError(R.string.ysf_no_permission_save_video);
    }
}
