package app.permission.callback;

import java.util.List;

public interface RequestResultCallback {
    /**
     * BaseRequest passes allGranted true only when denied, the ungranted list, is empty.
     */
    void onResult(boolean allGranted, List<String> granted, List<String> denied);
}
