/*
 * Handles the save choice from the picture dialog by checking storage-write permission and then
 * saving the current picture. The check is made only when the SDK's event factory exists;
 * otherwise the save proceeds as if granted. When permission is missing, the binder from
 * getItem(5) is asked for it with WRITE_EXTERNAL_STORAGE as the only entry, and the save runs in
 * its onGranted callback.
 */
package app.ui.media.watch;

import android.Manifest;

import com.qiyukf.uikit.session.activity.WatchMessagePictureActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.UnicornSdk;
import support.chat.staff.StaffBinder;
import support.chat.staff.StaffCallback;
import support.chat.staff.entry.StaffIdList;
import app.chat.util.PermissionRequest;
import app.ui.dialog.ChoiceCallback;

public class PictureSavePermissionListener implements ChoiceCallback {
    public final WatchMessagePictureActivity activity;

    public PictureSavePermissionListener(WatchMessagePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int choice) {
        // Starts true so that, without the event factory, the save goes ahead unchecked.
        boolean statePermission = true;

        if ((UnicornSdk.getInstance().sdkEvents != null) && (UnicornSdk.getInstance().sdkEvents.eventProcessFactory != null)) {
            statePermission = PermissionRequest.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // Reaching here with false implies the factory was non-null, since only that branch can
        // clear the flag.
        if (!statePermission) {
            StaffBinder permissionActivity = UnicornSdk.getInstance().sdkEvents.eventProcessFactory.getItem(5);
            if (permissionActivity != null) {
                List<String> minimumPermissions = new ArrayList<>();
                minimumPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                StaffIdList param = new StaffIdList();
                param.userIds = minimumPermissions;
                permissionActivity.bind(param, activity, new StaffCallback() {
                    @Override
                    public void onGranted(Object staff) {
                        WatchMessagePictureActivity.savePicture(activity);
                    }
                });

            } else {
                // With no binder from getItem(5), this falls back to savePicture, the same as the granted path.
                WatchMessagePictureActivity.savePicture(activity);
            }

        } else {
            WatchMessagePictureActivity.savePicture(activity);
        }
    }

}
