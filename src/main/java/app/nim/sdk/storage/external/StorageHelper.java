package app.nim.sdk.storage.external;

import android.Manifest;
import android.content.pm.PackageManager;

import app.report.AppContext;

/**
 * Whether the app may write external storage (where the SDK's log file lives).
 */
public final class StorageHelper {
    private static final StorageHelper INSTANCE = new StorageHelper();

    public volatile boolean hasPermission;

    public static StorageHelper getInstance() {
        return INSTANCE;
    }

    public boolean checkPermission() {
        return AppContext.getContext() != null && AppContext.getContext().checkCallingOrSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void onPermissionGranted() {
        hasPermission = true;
    }
}
