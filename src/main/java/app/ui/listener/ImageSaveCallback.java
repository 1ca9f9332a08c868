/*
 * Runs after the storage permission request. On grant it writes the bitmap as a JPEG with a
 * timestamped name into the pictures directory, then registers it with the media library: through
 * MediaStore on Android Q and later, or through a media-scanner broadcast on older versions. The
 * outcome is reported by toast. On denial it only shows a no-permission toast.
 */
package app.ui.listener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.chat.util.PermissionRequest.PermissionAction;
import app.chat.util.ToastUtils;
import app.message.ChatUtils;
import app.net.util.JsonUtils;
import ui.storage.path.MediaStoreHelper;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.ui.activity.UrlImagePreviewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存权限申请-回调包装器
 */
public class ImageSaveCallback implements PermissionAction {
    public final UrlImagePreviewActivity activity;
    public final Bitmap bitmap;


    public ImageSaveCallback(UrlImagePreviewActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onGranted() {

        // A null or recycled bitmap cannot be compressed, so the save fails here before any file
        // is created.
        if (bitmap == null || bitmap.isRecycled()) {
            ToastUtils.showToast(R.string.ysf_picture_save_fail);
            return;
        }
        String filePath = ChatUtils.getPicturesPath(activity);
        // The millisecond timestamp keeps names distinct across saves made at different times.
        String fileName = "img_" + System.currentTimeMillis() + ".jpg";
        File bitmapFile = JsonUtils.createFile(filePath + fileName);
        try {
            FileOutputStream outputStream = new FileOutputStream(bitmapFile);
            // Quality is 90 out of 100. The stream is flushed and closed before the file is handed
            // to the media library, so the file is complete when it is read.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.flush();
            outputStream.close();
            // On Q and later, the toast depends on whether the MediaStore copy succeeded; on older
            // versions the success toast follows the broadcast with no further check.
            if (ChatUtils.isAndroidQOrAbove()) {
                boolean success = false;
                if (bitmapFile != null) {
                    String text = MediaStoreHelper.resolveMediaPath(activity, bitmapFile, true);
                    success = MediaStoreHelper.saveToMediaStore(activity, bitmapFile, text);
                }
                if (success) {
                    ToastUtils.showSuccessToast(R.string.ysf_picture_save_to);
                } else {
                    ToastUtils.showToast(R.string.ysf_picture_save_fail);
                }
            } else {
                Intent intentBC = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intentBC.setData(Uri.fromFile(bitmapFile));
                activity.sendBroadcast(intentBC);
                ToastUtils.showSuccessToast(R.string.ysf_picture_save_to);
            }

        } catch (IOException e) {
            // A failure while writing, flushing or closing the stream lands here and shows the
            // failure toast.
            e.printStackTrace();
            ToastUtils.showToast(R.string.ysf_picture_save_fail);
        }
    }

    @Override
    public void onDenied() {
        ToastUtils.showToast(R.string.ysf_no_permission_save_image);
    }
}
