package app.permission.request;

import android.content.DialogInterface;

public class NegativeClickListener implements DialogInterface.OnClickListener {
    public final BaseRequest baseRequest;

    public NegativeClickListener(PermissionRequest permissionRequest, BaseRequest baseRequest) {
        this.baseRequest = baseRequest;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Declining skips asking again and moves to the next step or to the result.
        this.baseRequest.proceed();
    }
}
