/*
 * Handles the save item of a video's popup menu. It dismisses the popup, then reaches
 * VideoMessageViewHolder.requestStoragePermission either directly or after an event-process binder
 * reports that write permission was granted.
 */
package app.chat.item.audio;

import android.Manifest;
import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import app.core.UnicornSdk;
import support.chat.staff.StaffBinder;
import support.chat.staff.StaffCallback;
import support.chat.staff.entry.StaffIdList;
import app.chat.util.PermissionRequest;

public class SaveVideoClickListener implements View.OnClickListener {
    public final VideoMessageViewHolder item;
    public final PopupWindow popup;

    public SaveVideoClickListener(VideoMessageViewHolder videoMessageViewHolder, PopupWindow popUpMenu) {
        item = videoMessageViewHolder;
        popup = popUpMenu;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();

        // The direct path is taken when no event factory is configured or write-storage permission
        // is already held. Only otherwise is the binder consulted.
        if (UnicornSdk.getInstance().sdkEvents == null
                || UnicornSdk.getInstance().sdkEvents.eventProcessFactory == null
                || PermissionRequest.hasPermission(item.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            VideoMessageViewHolder.requestStoragePermission(item);
            return;
        }

        // Entry 5 of the factory. When it is null, the permission request goes ahead without it.
        StaffBinder staffBinder = UnicornSdk.getInstance().sdkEvents.eventProcessFactory.getItem(5);

        if (staffBinder != null) {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            StaffIdList param = new StaffIdList();
            // The permission names travel in the userIds field of the request, and the callback
            // handles only the granted case.
            param.userIds = permissions;
            staffBinder.bind(param, item.context, new StaffCallback() {
                @Override
                public void onGranted(Object staff) {
                    VideoMessageViewHolder.requestStoragePermission(item);
                }
            });
        } else {
            VideoMessageViewHolder.requestStoragePermission(item);
        }

    }
}
