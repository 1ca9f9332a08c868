/*
 * Continues media selection once storage permission is granted, and shows a toast when it is
 * denied.
 */
package ui.mediaselect.adapter;

import app.mediaselect.MediaSelector;
import app.chat.util.PermissionRequest;
import app.chat.util.ToastUtils;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.mediaselect.MimeType;

public final class PermissionCallback implements PermissionRequest.PermissionAction {
    private final SelectAnnexAdapter adapter;

    public PermissionCallback(SelectAnnexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onGranted() {
        if (adapter.actionListener != null) {
            // The remaining slots are 6 minus the current list size, so 3 items leave 3.
            adapter.actionListener.onSelectMedia(6 - adapter.items.size());
        } else {
            // Request code 17 identifies this selection when its result returns to the activity.
            MediaSelector.startFromActivity(adapter.activity, MimeType.ofAll(), 6 - adapter.items.size(), 17);
        }
    }

    @Override
    public final void onDenied() {
        ToastUtils.showToast(R.string.ysf_no_permission_photo);
    }

}
