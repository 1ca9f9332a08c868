package app.chat.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.permission.callback.RequestResultCallback;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Asks for a set of runtime permissions from a fragment or an activity and reports the outcome
 * to callback: onGranted when every permission is held, onDenied otherwise. Permissions already
 * held answer at once; the rest go through the app's permission module.
 */
public class PermissionRequest {

    /**
     * Outcome of a permission request.
     */
    public interface PermissionAction {
        void onGranted();

        void onDenied();
    }

    private static final int REQUEST_CODE = 0x7f51;

    public final Fragment fragment;
    public final Activity activity;
    public String[] permissions;
    public PermissionAction callback;

    public PermissionRequest(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public PermissionRequest(Activity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    public static boolean isGranted(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(Context context, String permission) {
        return isGranted(context, permission);
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public final void start() {
        request();
    }

    public final void request() {
        Activity host = activity != null ? activity : (fragment != null ? fragment.getActivity() : null);
        if (callback == null) {
            return;
        }
        if (host == null) {
            callback.onDenied();
            return;
        }
        if (hasPermissions(host, permissions)) {
            callback.onGranted();
            return;
        }
        if (!(host instanceof FragmentActivity)) {
            // A plain Activity gets the system dialog, but its answer goes to the activity's own
            // onRequestPermissionsResult, so this request counts as not granted.
            ActivityCompat.requestPermissions(host, permissions, REQUEST_CODE);
            callback.onDenied();
            return;
        }
        LinkedHashSet<String> wanted = new LinkedHashSet<>();
        Collections.addAll(wanted, permissions);
        new app.permission.request.PermissionRequest((FragmentActivity) host, null, wanted, false, new HashSet<String>())
                .request(new RequestResultCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
                        if (allGranted) {
                            callback.onGranted();
                        } else {
                            callback.onDenied();
                        }
                    }
                });
    }
}
