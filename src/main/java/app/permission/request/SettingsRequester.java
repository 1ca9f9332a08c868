package app.permission.request;

import java.util.List;

public class SettingsRequester {
    public BaseRequest baseRequest;
    public PermissionRequest request;

    public SettingsRequester(PermissionRequest permissionRequest, BaseRequest baseRequest) {
        this.request = permissionRequest;
        this.baseRequest = baseRequest;
    }

    /**
     * The positive button opens the app's settings page. There is no negative button.
     */
    public void showSettingsDialog(List<String> list, String message, String positiveText) {
        this.request.showRationaleDialog(this.baseRequest, false, list, message, positiveText, null);
    }
}
