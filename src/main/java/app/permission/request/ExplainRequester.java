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
    public void showExplainDialog(List<String> list, String str, String str2) {
        this.request.showRationaleDialog(this.baseRequest, true, list, str, str2, null);
    }
}
