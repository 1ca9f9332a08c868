/*
 * Handles the result of a photo permission request. When granted, it opens PickImageActivity for
 * the stored fragment. It differs from CameraPickCallback only in the numeric arguments it passes
 * and in the toast it shows on denial.
 */
package app.chat.picker;

import app.chat.util.PermissionRequest;
import app.chat.util.ToastUtils;

import com.qiyukf.uikit.common.fragment.TFragment;
import com.qiyukf.uikit.session.activity.PickImageActivity;
import com.qiyukf.unicorn.R;

public final class PhotoPickCallback implements PermissionRequest.PermissionAction {

    public final TFragment fragment;
    public final int requestCode;
    public final String text;
    public final boolean flag;

    /**
     * The values are stored unchanged and used only by onGranted.
     */
    public PhotoPickCallback(TFragment fragment, int requestCode, String text, boolean flag) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public void onGranted() {
        // The picked images come back to the fragment under the stored requestCode.
        PickImageActivity.start(fragment, requestCode, 1, text, flag, 9, false, false, 0,0);
    }

    @Override
    public void onDenied() {
        // Shown when photo permission is refused. No picker is opened.
        ToastUtils.show(R.string.ysf_no_permission_photo);
    }
}
