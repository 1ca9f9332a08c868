/*
 * Routes image-viewer actions to the picture activity. Back and close both finish it. A save
 * request offers a one-item save dialog for the current pager page, and does so only when that
 * image already has a local path.
 */
package app.ui.media.watch;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.msg.attachment.ImageAttachment;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.activity.WatchMessagePictureActivity;
import com.qiyukf.unicorn.R;

import app.message.ChatUtils;
import app.ui.zoom.ImageActionListener;

public class PictureActionListener implements ImageActionListener {
    public final WatchMessagePictureActivity activity;

    public PictureActionListener(WatchMessagePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.finish();
    }

    @Override
    public void onClose() {
        activity.finish();
    }

    @Override
    public void onSaveRequested() {
        // The message is picked by the pager's current item index, so messages and pager pages
        // must be in the same order.
        IMMessage message = activity.messages.get(activity.viewPager.getCurrentItem());
        ImageAttachment attachment = (ImageAttachment) message.getAttachment();
        if (!TextUtils.isEmpty(attachment.getPath())) {
            ChatUtils.showListDialog(activity, null, null, new CharSequence[]{activity.getString(R.string.ysf_save_to_device)}, true, new PictureSavePermissionListener(activity));
        }
    }
}
