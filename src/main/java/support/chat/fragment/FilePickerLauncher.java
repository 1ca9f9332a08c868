/*
 * Asks for storage read permission and, once it is granted, starts a file chooser whose result
 * arrives in the calling fragment under the given request code. On Android Q and above it uses the
 * system open-document intent; below that it starts the SDK's own picker with single-file options.
 * Denial shows a toast.
 */
package support.chat.fragment;

import app.message.ChatUtils;
import app.chat.util.PermissionRequest;
import app.chat.util.ToastUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.fileselect.a.FilePickerOptions;
import com.qiyukf.unicorn.fileselect.ui.activity.FilePickerActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FilePickerLauncher {

    public static final Logger LOGGER = LoggerFactory.getLogger(FilePickerLauncher.class);
    public static int requestCount = 0;

    /**
     * pick a file once the storage permission is granted
     */
    public static void pickFile(final Fragment caller, final int requestCode) {
        // The request is built on the fragment, so the permission result and the pick result both
        // come back through it.
        PermissionRequest request = new PermissionRequest(caller);
        request.permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        request.callback = new PermissionRequest.PermissionAction() {

            @Override
            public final void onGranted() {
                // A failure to start the system chooser is reported by a toast, and the return
                // keeps the fallback picker from also opening.
                if (ChatUtils.isAndroidQOrAbove()) {
                    try {
                        // Intent.ACTION_OPEN_DOCUMENT
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                        // Any MIME type is accepted.
                        intent.setType("*/*");
                        caller.startActivityForResult(intent, requestCode);
                    } catch (Exception e) {
                        ToastUtils.showToast(R.string.ysf_start_file_select_fail);
                    }
                    return;
                }

                String title = caller.getString(R.string.ysf_pick_file_activity_label);
                Activity activity;
                if (caller != null) {
                    activity = caller.getActivity();
                } else {
                    throw new RuntimeException("You must pass Activity or Fragment by withActivity or withFragment or withSupportFragment method");
                }
                Intent intent = new Intent(activity, FilePickerActivity.class);
                FilePickerOptions param = new FilePickerOptions();
                param.setTitle(title);
                // One file only: multi-select off and a max count of 1 keep a single result.
                param.setMultiSelect(false);
                param.setFileTypes(null);
                param.setMaxCount(1);
                param.setSendMode(true);
                param.setStartPath(null);
                // 100 * 1024 * 1024 = 104857600 bytes, a 100 MiB limit; the L suffix makes the
                // product a long.
                long fileSize = 1024 * 1024 * 100L;
                param.setMaxSize(fileSize);
                param.setShowHidden(false);
                Bundle bundle = new Bundle();
                // The options travel as one serializable extra under the key param.
                bundle.putSerializable("param", param);
                intent.putExtras(bundle);
                caller.startActivityForResult(intent, requestCode);
            }

            @Override
            public final void onDenied() {
                ToastUtils.showToast(R.string.ysf_no_permission_video);
            }
        };
        // Nothing runs until this call; onGranted or onDenied fires later.
        request.request();
    }
}
