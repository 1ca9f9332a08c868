/*
 * Requests permissions and then starts video recording or video selection from a fragment. Each
 * launch method builds a PermissionRequest with an anonymous action. On grant, recording creates a
 * temporary file named by a random UUID, stores its path and File in this object, and starts
 * CaptureVideoActivity under captureRequestCode. Selection opens the media selector for one video
 * under selectRequestCode. On denial, a toast is shown.
 */
package app.chat.picker;

import app.message.ChatUtils;
import app.mediaselect.MediaSelector;
import app.session.model2.PermissionGroups;
import app.chat.util.PermissionRequest;
import app.chat.util.ToastUtils;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.qiyukf.uikit.session.activity.CaptureVideoActivity;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.storage.type.StorageType;
import com.qiyukf.unicorn.mediaselect.MimeType;

import java.io.File;
import java.util.UUID;

public class MediaPickerLauncher {

    public Fragment fragment;
    public MediaFileCallback callback;

    /**
     * Both request codes default to 0 and must be assigned before launching for results to be told
     * apart.
     */
    public int captureRequestCode;
    public int selectRequestCode;

    /**
     * Written only when a capture is granted and a file path is created. Both fields keep their
     * previous values otherwise.
     */
    public File videoFile;
    public String videoFilePath;

    /**
     * Receives the ready file and its path.
     */
    public interface MediaFileCallback {
        void onFileReady(File file, String path);
    }

    public MediaPickerLauncher(Fragment fragment, MediaFileCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void launchVideoCapture() {
        // With a null fragment no request is built and the call does nothing.
        PermissionRequest request = fragment != null ? new PermissionRequest(fragment) : null;
        if (request == null) return;
        String[] permissions = PermissionGroups.STORAGE_CAMERA_AUDIO;
        request.permissions = permissions;
        request.callback = new PermissionRequest.PermissionAction() {
            @Override
            public void onGranted() {
                // Returns silently, with no toast, when there is not enough storage for video.
                if (!ChatUtils.hasEnoughStorage(StorageType.TYPE_VIDEO)) {
                    return;
                }
                // A random UUID name keeps each recording from overwriting an earlier temporary
                // file.
                MediaPickerLauncher.this.videoFilePath = ChatUtils.getOrCreateFilePath(UUID.randomUUID().toString() + ".mp4", StorageType.TYPE_TEMP);
                // A null path means no file could be prepared, so recording is not started.
                if (videoFilePath==null){
                    Log.e("TAG","videoFilePath = "+MediaPickerLauncher.this.videoFilePath+"this is ");
                    return;
                }
                MediaPickerLauncher.this.videoFile = new File(MediaPickerLauncher.this.videoFilePath);
                Fragment fragment = MediaPickerLauncher.this.fragment;
                // The fragment field is read again because the grant can arrive after the field
                // has changed.
                if (fragment != null) {
                    Intent intent = new Intent();
                    intent.setClass(fragment.getActivity(), CaptureVideoActivity.class);
                    intent.putExtra("EXTRA_DATA_FILE_NAME", MediaPickerLauncher.this.videoFilePath);
                    // The caller matches the recording result by captureRequestCode and reads the
                    // output location from videoFilePath.
                    fragment.startActivityForResult(intent, captureRequestCode);
                }
            }

            @Override
            public void onDenied() {
                ToastUtils.show(R.string.ysf_no_permission_video);
            }
        };
        request.start();
    }

    public void launchVideoPicker() {
        PermissionRequest request = fragment != null ? new PermissionRequest(fragment) : null;
        if (request == null) return;
        // Selecting needs only storage permission, unlike capture, which also needs camera and
        // audio.
        request.permissions = PermissionGroups.STORAGE;
        request.callback = new PermissionRequest.PermissionAction() {
            @Override
            public void onGranted() {
                Fragment fragment = MediaPickerLauncher.this.fragment;
                if (fragment != null) {
                    // Opens the selector for video MIME types. The result returns under
                    // selectRequestCode.
                    MediaSelector.startFromFragment(fragment,
                        MimeType.ofVideo(), 1, MediaPickerLauncher.this.selectRequestCode);
                }
            }

            @Override
            public void onDenied() {
                ToastUtils.show(R.string.ysf_no_permission_photo);
            }
        };
        request.start();
    }
}
