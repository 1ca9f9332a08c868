package app.permission.request;

import app.permission.callback.RequestResultCallback;

import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

/**
 * One step in a chain; proceed starts the next step or, after the last, reports the result.
 */
public abstract class BaseRequest {
    public BaseRequest nextRequest;
    public PermissionRequest request;

    public abstract void requestPermissions(List<String> list);

    public abstract void start();
    public ExplainRequester explainRequester;
    public SettingsRequester settingsRequester;

    public BaseRequest(PermissionRequest permissionRequest) {
        this.request = permissionRequest;
        this.explainRequester = new ExplainRequester(permissionRequest, this);
        this.settingsRequester = new SettingsRequester(permissionRequest, this);
    }

    public void proceed() {
        BaseRequest baseRequest = this.nextRequest;
        if (baseRequest != null) {
            baseRequest.start();
            return;
        }
        // Everything still not granted: pending, explained and special permissions.
        List arrayList = new ArrayList();
        arrayList.addAll(this.request.pendingPermissions);
        arrayList.addAll(this.request.explainedPermissions);
        arrayList.addAll(this.request.specialPermissions);
        // Background location is checked only when reporting and is added to granted or ungranted.
        if (this.request.backgroundRequired) {
            if (PermissionX.isGranted(this.request.activity, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                this.request.grantedPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            } else {
                arrayList.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }
        RequestResultCallback resultCallback = this.request.resultCallback;
        // Without a callback the result is dropped.
        if (resultCallback != null) {
            resultCallback.onResult(arrayList.isEmpty(), new ArrayList(this.request.grantedPermissions), arrayList);
        }
    }
}
