package app.permission.request;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * explain picks between asking again and sending the user to the app's settings page.
 */
public class PositiveClickListener implements DialogInterface.OnClickListener {
    public final List permissions;
    public final BaseRequest baseRequest;
    public final PermissionRequest request;
    public final boolean explain;

    public PositiveClickListener(PermissionRequest permissionRequest, boolean explain, BaseRequest baseRequest, List list) {
        this.request = permissionRequest;
        this.explain = explain;
        this.baseRequest = baseRequest;
        this.permissions = list;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Asks again for the same list through the step that showed the dialog.
        if (this.explain) {
            this.baseRequest.requestPermissions(this.permissions);
        } else {
            // Remember the permissions and open the app's system settings page
            // The list is replaced, not merged, so it holds only this dialog's permissions.
            request.forwardPermissions.clear();
            request.forwardPermissions.addAll(this.permissions);
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", request.activity.getPackageName(), null));
            // The result returns to the invisible fragment under code 2, the code the background
            // location request also uses.
            request.getOrCreateInvisibleFragment().startActivityForResult(intent, 2);
        }
    }
}
