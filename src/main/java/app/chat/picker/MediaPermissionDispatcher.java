/*
 * Runs the option picked from a media choice dialog. Each option has a permission set: camera for
 * index 0, storage plus camera plus audio for index 1 when video is enabled, and storage for index
 * 3. If the host configured an event process factory and the permissions are missing, the
 * permission list goes to item 5 of that factory together with a StaffCallback. Otherwise, or when
 * that item is null, a PermissionRequest runs with a callback that starts the matching picker.
 * Indices 1 without video and 2 are delegated to ChatUtils.checkPermissionsThenPick.
 */
package app.chat.picker;

import androidx.fragment.app.Fragment;

import com.qiyukf.uikit.common.fragment.TFragment;

import app.message.ChatUtils;
import app.core.UnicornSdk;
import support.chat.staff.StaffBinder;
import support.chat.staff.entry.StaffIdList;
import app.session.model2.PermissionGroups;
import app.chat.util.PermissionRequest;
import app.ui.dialog.ChoiceCallback;

import java.util.Arrays;
import java.util.List;

public final class MediaPermissionDispatcher implements ChoiceCallback {

    /**
     * The fragment that starts the picker activities and receives their results.
     */
    public final TFragment fragment;
    public final int requestCode;
    /**
     * Passed through as the text argument to the camera picker or to
     * ChatUtils.checkPermissionsThenPick.
     */
    public final String name;
    public final boolean enabled;
    /**
     * Decides whether index 1 records video or behaves the same as index 2.
     */
    public final boolean withVideo;

    public MediaPermissionDispatcher(TFragment fragment, int requestCode, String name,
                                     boolean enabled, boolean withVideo) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.name = name;
        this.enabled = enabled;
        this.withVideo = withVideo;
    }

    /**
     * Any index outside 0 to 3 does nothing.
     */
    @Override
    public void onSelect(int index) {
        // Index 0 needs only camera permissions. When granted, CameraPickCallback opens
        // PickImageActivity.
        if (index == 0) {
            Fragment fragment = MediaPermissionDispatcher.this.fragment;
            int requestCode = MediaPermissionDispatcher.this.requestCode;
            String name = MediaPermissionDispatcher.this.name;
            boolean enabled = MediaPermissionDispatcher.this.enabled;
            String[] permissions = PermissionGroups.CAMERA;
            // Let the host app's event processor handle the missing permissions if it has one
            if (UnicornSdk.getOptions().sdkEvents != null && UnicornSdk.getOptions().sdkEvents.eventProcessFactory != null
                    && !PermissionRequest.hasPermissions(fragment.getContext(), permissions)) {
                // A null item from the factory falls back to the built-in permission request
                // below.
                StaffBinder processor = UnicornSdk.getOptions().sdkEvents.eventProcessFactory.getItem(5);
                if (processor != null) {
                    List<String> list = Arrays.asList(permissions);
                    StaffIdList entry = new StaffIdList();
                    // The permission names are sent to the host in the entry's userIds list.
                    entry.userIds = list;
                    processor.bind(entry, fragment.getContext(),
                            new ImagePermissionEventStub(fragment, requestCode, name, enabled));
                } else {
                    PermissionRequest request = new PermissionRequest(fragment);
                    request.permissions = permissions;
                    request.callback = new CameraPickCallback(fragment, requestCode, name, enabled);
                    request.start();
                }
            } else {
                // The same request as in the fallback branch above, used when no host factory
                // exists or the permissions are already held.
                PermissionRequest request = new PermissionRequest(fragment);
                request.permissions = permissions;
                request.callback = new CameraPickCallback(fragment, requestCode, name, enabled);
                request.start();
            }
        } else if (index == 1) {
            // Example: with withVideo false, choosing index 1 runs exactly the index 2 path.
            if (withVideo) {
                TFragment fragment = MediaPermissionDispatcher.this.fragment;
                // Recording needs storage, camera and audio together. VideoCaptureCallback then
                // starts CaptureVideoActivity.
                String[] permissions = PermissionGroups.STORAGE_CAMERA_AUDIO;
                if (UnicornSdk.getOptions().sdkEvents != null && UnicornSdk.getOptions().sdkEvents.eventProcessFactory != null
                        && !PermissionRequest.hasPermissions(fragment.getContext(), permissions)) {
                    StaffBinder processor = UnicornSdk.getOptions().sdkEvents.eventProcessFactory.getItem(5);
                    if (processor != null) {
                        List<String> list = Arrays.asList(permissions);
                        StaffIdList entry = new StaffIdList();
                        entry.userIds = list;
                        // The host processor receives a StoragePermissionEventStub here rather
                        // than a callback carrying the fragment details.
                        processor.bind(entry, fragment.getContext(), new StoragePermissionEventStub(fragment));
                    } else {
                        PermissionRequest request = new PermissionRequest(fragment);
                        request.permissions = permissions;
                        request.callback = new VideoCaptureCallback(fragment);
                        request.start();
                    }
                } else {
                    PermissionRequest request = new PermissionRequest(fragment);
                    request.permissions = permissions;
                    request.callback = new VideoCaptureCallback(fragment);
                    request.start();
                }
            } else {
                // Without video, index 1 falls through to the same picker call as index 2.
                ChatUtils.checkPermissionsThenPick(MediaPermissionDispatcher.this.fragment, MediaPermissionDispatcher.this.requestCode,
                    MediaPermissionDispatcher.this.name, MediaPermissionDispatcher.this.enabled);
            }
        } else if (index == 2) {
            ChatUtils.checkPermissionsThenPick(MediaPermissionDispatcher.this.fragment, MediaPermissionDispatcher.this.requestCode,
                MediaPermissionDispatcher.this.name, MediaPermissionDispatcher.this.enabled);
        } else if (index == 3) {
            TFragment fragment = MediaPermissionDispatcher.this.fragment;
            String[] permissions = PermissionGroups.STORAGE;
            if (UnicornSdk.getOptions().sdkEvents != null && UnicornSdk.getOptions().sdkEvents.eventProcessFactory != null
                    && !PermissionRequest.hasPermissions(fragment.getContext(), permissions)) {
                StaffBinder processor = UnicornSdk.getOptions().sdkEvents.eventProcessFactory.getItem(5);
                if (processor != null) {
                    List<String> list = Arrays.asList(permissions);
                    StaffIdList entry = new StaffIdList();
                    entry.userIds = list;
                    // The host processor is given a LocationPermissionEventStub for this branch.
                    processor.bind(entry, fragment.getContext(), new LocationPermissionEventStub(fragment));
                } else {
                    PermissionRequest request = new PermissionRequest(fragment);
                    request.permissions = permissions;
                    request.callback = new VideoSelectCallback(fragment);
                    request.start();
                }
            } else {
                PermissionRequest request = new PermissionRequest(fragment);
                request.permissions = permissions;
                request.callback = new VideoSelectCallback(fragment);
                request.start();
            }
        }
    }
}
