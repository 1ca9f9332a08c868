package app.permission.request;

import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class StandardRequest extends BaseRequest {
    public StandardRequest(PermissionRequest permissionRequest) {
        super(permissionRequest);
    }

    @Override
    public void start() {
        // Already granted permissions are recorded as granted. Ungranted ones are collected here.
        List arrayList = new ArrayList();
        for (String str : this.request.permissions) {
            if (PermissionX.isGranted(this.request.activity, str)) {
                this.request.grantedPermissions.add(str);
            } else {
                arrayList.add(str);
            }
        }
        // When everything is already granted, no system dialog is shown.
        if (arrayList.isEmpty()) {
            proceed();
            return;
        }
        PermissionRequest permissionRequest = this.request;
        permissionRequest.requestInFragment(permissionRequest.permissions, this);
    }

    @Override
    public void requestPermissions(List<String> list) {
        // Asks again for list together with every permission already granted.
        HashSet hashSet = new HashSet(this.request.grantedPermissions);
        hashSet.addAll(list);
        this.request.requestInFragment(hashSet, this);
    }
}
