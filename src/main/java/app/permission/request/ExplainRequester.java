package app.permission.request;

import java.util.List;

public class ExplainRequester {
    public BaseRequest baseRequest;
    public PermissionRequest request;

    public ExplainRequester(PermissionRequest permissionRequest, BaseRequest baseRequest) {
        this.request = permissionRequest;
        this.baseRequest = baseRequest;
    }

    /**
     * The positive button asks again for list through baseRequest. There is no negative button.
     */
    public void showExplainDialog(List<String> list, String message, String positiveText) {
        this.request.showRationaleDialog(this.baseRequest, true, list, message, positiveText, null);
    }
}
