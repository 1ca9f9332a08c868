/*
 * Handles the result of a camera permission request. When permission is granted, it opens
 * PickImageActivity with the stored fragment, request code, text and flag. When it is denied, it
 * shows the no-camera-permission toast.
 */
package app.chat.picker;

import app.chat.util.PermissionRequest;
import app.chat.util.ToastUtils;

import androidx.fragment.app.Fragment;

import com.qiyukf.uikit.session.activity.PickImageActivity;
import com.qiyukf.unicorn.R;

public final class CameraPickCallback implements PermissionRequest.PermissionAction {

    public final Fragment fragment;
    public final int requestCode;
    public final String text;
    public final boolean flag;

    /**
     * All four values are stored unchanged and passed to PickImageActivity.start when permission
     * is granted.
     */
    public CameraPickCallback(Fragment fragment, int requestCode, String text, boolean flag) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public void onGranted() {
        // The picked result comes back to this fragment under the stored requestCode.
        PickImageActivity.start(fragment, requestCode, 2, text, flag, 1, false, false, 0,0);
    }

    @Override
    public void onDenied() {
        ToastUtils.show(R.string.ysf_no_permission_camera);
    }
}
