/*
 * Handles the result of a storage permission request for video selection. When granted, it opens
 * the media selector for video MIME types. When denied, it shows the no-photo-permission toast.
 */
package app.chat.picker;

import app.mediaselect.MediaSelector;
import app.chat.util.PermissionRequest;
import app.chat.util.ToastUtils;

import com.qiyukf.uikit.common.fragment.TFragment;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.mediaselect.MimeType;

public final class VideoSelectCallback implements PermissionRequest.PermissionAction {

    public final TFragment fragment;

    public VideoSelectCallback(TFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        // The last argument sits where MediaPickerLauncher passes its selectRequestCode, so
        // results arrive with the fixed code 2.
        MediaSelector.startFromFragment(fragment,
            MimeType.ofVideo(), 1, 2);
    }

    @Override
    public void onDenied() {
        ToastUtils.show(R.string.ysf_no_permission_photo);
    }
}
