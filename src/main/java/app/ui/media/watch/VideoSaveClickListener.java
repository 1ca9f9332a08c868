package app.ui.media.watch;

import android.Manifest;
import android.view.View;
import android.widget.PopupWindow;

import com.qiyukf.uikit.session.activity.WatchVideoActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.UnicornSdk;
import support.chat.staff.StaffBinder;
import support.chat.staff.StaffCallback;
import support.chat.staff.entry.StaffIdList;

public class VideoSaveClickListener implements View.OnClickListener {
    public final WatchVideoActivity activity;

    public VideoSaveClickListener(WatchVideoActivity activity, PopupWindow popup) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // No permission check is made here. Without the SDK event factory, saveVideo runs directly.
        // With it, the binder from getItem(4) takes the request and saveVideo runs once it is
        // granted, or directly when no binder is returned.
        if ((UnicornSdk.getInstance().sdkEvents != null) && (UnicornSdk.getInstance().sdkEvents.eventProcessFactory != null)) {
            StaffBinder permissionActivity = UnicornSdk.getInstance().sdkEvents.eventProcessFactory.getItem(4);
            if (permissionActivity != null) {
                List<String> minimumPermissions = new ArrayList<>();
                minimumPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                StaffIdList param = new StaffIdList();
                param.userIds = minimumPermissions;
                permissionActivity.bind(param, activity, new StaffCallback() {
                    @Override
                    public void onGranted(Object staff) {
                        WatchVideoActivity.saveVideo(activity);
                    }
                });

            } else {
                WatchVideoActivity.saveVideo(activity);
            }

        } else {
            WatchVideoActivity.saveVideo(activity);
        }
    }
}
