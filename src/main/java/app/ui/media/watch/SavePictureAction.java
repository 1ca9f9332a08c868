/*
 * Saves the image of the current pager page to shared storage once permission is granted, and
 * shows a toast for the outcome. On Android Q and above, the file goes through MediaStoreHelper
 * with a created save URI. Below that, it is copied into the pictures directory and then inserted
 * into MediaStore so it is listed as an image. Nothing happens when the attachment has no local
 * path.
 */
package app.ui.media.watch;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.ImageAttachment;
import com.qiyukf.uikit.session.activity.WatchMessagePictureActivity;
import com.qiyukf.unicorn.R;

import java.io.File;

import app.util.StringUtils;
import app.net.util.JsonUtils;
import app.message.ChatUtils;
import app.chat.util.PermissionRequest;
import app.chat.util.ToastUtils;
import ui.storage.path.MediaStoreHelper;

/**
 保存图片
 */
public class SavePictureAction implements PermissionRequest.PermissionAction {
    public final WatchMessagePictureActivity activity;

    public SavePictureAction(WatchMessagePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // The value is cast to ImageAttachment but held as FileAttachment, which is enough for the
        // path, name and extension reads below.
        FileAttachment attachment = (ImageAttachment) activity.messages.get(activity.viewPager.getCurrentItem()).getAttachment();
        final String path = attachment.getPath();

        if (!TextUtils.isEmpty(path)) {
            if (ChatUtils.isAndroidQOrAbove()) {
                File image = new File(path);
                Uri uri = MediaStoreHelper.createSaveUri(activity, image, true);
                boolean isSave = MediaStoreHelper.saveFile(activity, image, uri);

                if (isSave) {
                    ToastUtils.showToast(R.string.ysf_picture_save_to);
                } else {
                    ToastUtils.showToast(R.string.ysf_picture_save_fail);
                }

            } else {
                // Name plus extension, with jpg used when the attachment has none. For example,
                // name abc with an empty extension gives abc.jpg.
                String fileName = StringUtils.concat(attachment.getFileName(), "."
                        , TextUtils.isEmpty(attachment.getExtension()) ? "jpg" : attachment.getExtension());

                String savePath = StringUtils.joinPath(ChatUtils.getPicturesPath(activity), fileName);
                long result = JsonUtils.copyFile(path, savePath);

                // copyFile returns -1 for a failed copy; any other value counts as success.
                if (result != -1) {
                    try {
                        ContentValues imageValues = new ContentValues(2);
                        // The MIME type is always image/jpeg, whatever the extension.
                        imageValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                        imageValues.put(MediaStore.Images.ImageColumns.DATA, savePath);

                        // If the insert throws, the catch shows the failure toast even though the
                        // copied file stays in place.
                        activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageValues);
                        ToastUtils.showToast(R.string.ysf_picture_save_to);

                    } catch (Exception e) {
                        ToastUtils.showToast(R.string.ysf_picture_save_fail);
                        activity.logger.error("savePicture is error", e);
                    }
                } else {
                    ToastUtils.showToast(R.string.ysf_picture_save_fail);
                }
            }
        }
    }

    @Override
    public void onDenied() {
        ToastUtils.showErrorToast(R.string.ysf_no_permission_save_image);
    }

}
