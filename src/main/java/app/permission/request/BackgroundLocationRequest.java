package app.permission.request;


import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for background location only when required and after fine or coarse location is granted.
 */
public class BackgroundLocationRequest extends BaseRequest {
    public BackgroundLocationRequest(PermissionRequest permissionRequest) {
        super(permissionRequest);
    }

    @Override
    public void start() {
        if (this.request.backgroundRequired) {
            boolean fineGranted = PermissionX.isGranted(this.request.activity, "android.permission.ACCESS_FINE_LOCATION");
            boolean coarseGranted = PermissionX.isGranted(this.request.activity, "android.permission.ACCESS_COARSE_LOCATION");
            // Without fine or coarse location, background location is never asked here.
            if (fineGranted || coarseGranted) {
                if (this.request.explainCallback == null) {
                    // The list argument is ignored, so null is fine.
                    requestPermissions((List) null);
                } else {
                    List<String> backgroundList = new ArrayList<>();
                    backgroundList.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    // start returns here. The chain resumes only when the callback acts through
                    // explainRequester.
                    this.request.explainCallback.onExplainReason(this.explainRequester, backgroundList);
                }
                return;
            }
        }
        proceed();
    }

    @Override
    public void requestPermissions(List<String> list) {
        PermissionRequest permissionRequest = this.request;
        InvisibleFragment orCreateInvisibleFragment = permissionRequest.getOrCreateInvisibleFragment();
        orCreateInvisibleFragment.permissionRequest = permissionRequest;
        orCreateInvisibleFragment.currentRequest = this;
        // Always asks for background location alone, under code 2, whatever list holds.
        orCreateInvisibleFragment.requestPermissions(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"}, 2);
    }
}
