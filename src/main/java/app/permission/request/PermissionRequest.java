package app.permission.request;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.permission.callback.ExplainReasonCallback;
import app.permission.callback.ForwardToSettingsCallback;
import app.permission.callback.RequestResultCallback;


import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * State shared by every step of one request chain: the sets of granted, pending, explained and
 * forwarded permissions.
 */
public class PermissionRequest {
    public RequestResultCallback resultCallback;
    public ExplainReasonCallback explainCallback;
    public boolean dialogShown = false;
    public Set<String> grantedPermissions = new HashSet();
    public Set<String> pendingPermissions = new HashSet();
    public Set<String> explainedPermissions = new HashSet();
    public Set<String> forwardPermissions = new HashSet();
    public FragmentActivity activity;
    public Fragment fragment;
    public Set<String> permissions;
    public boolean backgroundRequired;
    public Set<String> specialPermissions;
    public ForwardToSettingsCallback forwardCallback;

    public PermissionRequest(FragmentActivity fragmentActivity, Fragment fragment, Set<String> permissions, boolean backgroundRequired, Set<String> specialPermissions) {
        this.activity = fragmentActivity;
        this.fragment = fragment;
        this.permissions = permissions;
        this.backgroundRequired = backgroundRequired;
        this.specialPermissions = specialPermissions;
    }

    /**
     * Uses the fragment's child manager when fragment is set, otherwise the activity's manager.
     */
    public final InvisibleFragment getOrCreateInvisibleFragment() {
        Fragment fragment = this.fragment;
        FragmentManager childFragmentManager;
        if (fragment != null) {
            childFragmentManager = fragment.getChildFragmentManager();
        } else {
            childFragmentManager = this.activity.getSupportFragmentManager();
        }
        // An existing fragment is reused by tag, so one headless fragment serves every request.
        Fragment findFragmentByTag = childFragmentManager.findFragmentByTag("InvisibleFragment");
        if (findFragmentByTag != null) {
            return (InvisibleFragment) findFragmentByTag;
        }
        InvisibleFragment invisibleFragment = new InvisibleFragment();
        // A synchronous commit attaches the fragment before the caller uses it. Allowing state
        // loss avoids an exception after the state is saved.
        childFragmentManager.beginTransaction().add(invisibleFragment, "InvisibleFragment").commitNowAllowingStateLoss();
        return invisibleFragment;
    }

    /**
     * The standard step runs first. Background location is requested only after fine or coarse
     * location is granted.
     */
    public void request(RequestResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        BaseRequest standardRequest = new StandardRequest(this);
        standardRequest.nextRequest = new BackgroundLocationRequest(this);
        standardRequest.start();
    }

    public void requestInFragment(Set<String> set, BaseRequest baseRequest) {
        InvisibleFragment orCreateInvisibleFragment = getOrCreateInvisibleFragment();
        orCreateInvisibleFragment.permissionRequest = this;
        orCreateInvisibleFragment.currentRequest = baseRequest;
        // Code 1 marks ordinary permissions. Background location uses code 2.
        orCreateInvisibleFragment.requestPermissions(set.toArray(new String[0]), 1);
    }

    public void showRationaleDialog(BaseRequest baseRequest, boolean explain, List<String> list, String message, String positiveText, String negativeText) {
        // Set even when the list is empty and no dialog appears.
        this.dialogShown = true;
        // With nothing to explain, the chain goes on without a dialog.
        if (list == null || list.isEmpty()) {
            baseRequest.proceed();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setMessage(message);
        // The dialog can't be dismissed by back or by an outside touch, so the flow continues only
        // through a button.
        builder.setCancelable(false);
        builder.setPositiveButton(positiveText, new PositiveClickListener(this, explain, baseRequest, list));
        // Without negativeText there is no negative button, and the positive button is the only way out.
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, new NegativeClickListener(this, baseRequest));
        }
        Dialog create = builder.create();
        create.setCanceledOnTouchOutside(false);
        create.show();
    }
}
