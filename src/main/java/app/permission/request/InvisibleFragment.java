package app.permission.request;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that asks the system for permissions and hands each answer back to the step
 * that asked: code 1 for ordinary permissions, code 2 for background location and for the return
 * from the app's settings page.
 */
public class InvisibleFragment extends Fragment {
    private static final String BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";

    public PermissionRequest permissionRequest;
    public BaseRequest currentRequest;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionRequest == null || currentRequest == null) return;
        if (requestCode == 1) {
            onNormalResult(permissions, grantResults);
        } else if (requestCode == 2) {
            onBackgroundLocationResult();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings page: ask again for what was sent there.
        if (requestCode == 2 && permissionRequest != null && currentRequest != null) {
            currentRequest.requestPermissions(new ArrayList<>(permissionRequest.forwardPermissions));
        }
    }

    private void onNormalResult(String[] permissions, int[] grantResults) {
        PermissionRequest request = permissionRequest;
        List<String> deniedList = new ArrayList<>();
        List<String> permanentList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                request.grantedPermissions.add(permission);
                request.pendingPermissions.remove(permission);
                request.explainedPermissions.remove(permission);
            } else if (shouldShowRequestPermissionRationale(permission)) {
                deniedList.add(permission);
                request.pendingPermissions.add(permission);
            } else {
                permanentList.add(permission);
                request.explainedPermissions.add(permission);
                request.pendingPermissions.remove(permission);
            }
        }
        if (request.grantedPermissions.containsAll(request.permissions)) {
            currentRequest.proceed();
            return;
        }
        boolean finish = true;
        if (request.explainCallback != null && !deniedList.isEmpty()) {
            finish = false;
            request.explainCallback.onExplainReason(currentRequest.explainRequester, deniedList);
        } else if (request.forwardCallback != null && !permanentList.isEmpty()) {
            finish = false;
            request.forwardCallback.onForwardToSettings(currentRequest.settingsRequester, permanentList);
        }
        if (finish || !request.dialogShown) currentRequest.proceed();
        request.dialogShown = false;
    }

    private void onBackgroundLocationResult() {
        PermissionRequest request = permissionRequest;
        if (PermissionX.isGranted(requireContext(), BACKGROUND_LOCATION)) {
            currentRequest.proceed();
            return;
        }
        boolean finish = true;
        boolean rationale = shouldShowRequestPermissionRationale(BACKGROUND_LOCATION);
        List<String> list = new ArrayList<>();
        list.add(BACKGROUND_LOCATION);
        if (request.explainCallback != null && rationale) {
            finish = false;
            request.explainCallback.onExplainReason(currentRequest.explainRequester, list);
        } else if (request.forwardCallback != null && !rationale) {
            finish = false;
            request.forwardCallback.onForwardToSettings(currentRequest.settingsRequester, list);
        }
        if (finish || !request.dialogShown) currentRequest.proceed();
        request.dialogShown = false;
    }
}
