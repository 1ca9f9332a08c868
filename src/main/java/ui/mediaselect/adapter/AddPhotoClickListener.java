/*
 * Handles taps on the add-photo cell of SelectAnnexAdapter by running a storage permission
 * request. PermissionCallback then opens media selection once access is granted. When the SDK has
 * an event process factory and hasPermissions is false, processor item 5 may take over the request
 * instead.
 */
package ui.mediaselect.adapter;

import app.core.UnicornSdk;
import support.chat.staff.StaffBinder;
import support.chat.staff.StaffCallback;
import support.chat.staff.entry.StaffIdList;
import app.session.model2.PermissionGroups;
import app.chat.util.PermissionRequest;

import android.view.View;

import java.util.Arrays;
import java.util.List;

public final class AddPhotoClickListener implements View.OnClickListener {
    private final SelectAnnexAdapter adapter;

    public AddPhotoClickListener(SelectAnnexAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        String[] permissions = PermissionGroups.STORAGE;
        if (UnicornSdk.getInstance().sdkEvents != null && UnicornSdk.getInstance().sdkEvents.eventProcessFactory != null) {
            // If hasPermissions returns true, the standard request runs at once, and
            // PermissionCallback decides what follows.
            if (PermissionRequest.hasPermissions(adapter.activity, permissions)) {
                PermissionRequest request = new PermissionRequest(adapter.activity);
                request.permissions = permissions;
                request.callback = new PermissionCallback(adapter);
                request.request();
                return;
            }

            // On this path the permission names travel as the userIds of a StaffIdList with an
            // empty callback, and no PermissionCallback is attached.
            StaffBinder processor = UnicornSdk.getInstance().sdkEvents.eventProcessFactory.getItem(5);
            if (processor != null) {
                List list = Arrays.asList(permissions);
                StaffIdList staff = new StaffIdList();
                staff.userIds = list;
                processor.bind(staff, adapter.activity, new StaffCallback() {});
            } else {
                PermissionRequest request = new PermissionRequest(adapter.activity);
                request.permissions = permissions;
                request.callback = new PermissionCallback(adapter);
                request.request();
            }
        } else {
            // Same standard request, used when the SDK has no event configuration.
            PermissionRequest request = new PermissionRequest(adapter.activity);
            request.permissions = permissions;
            request.callback = new PermissionCallback(adapter);
            request.request();
        }

    }
}
