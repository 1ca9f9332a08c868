/*
 * Handles the choice about a service request. Index 0 calls requestService(0, true) on the
 * fragment. Any other index clears pendingRequest, stores item under the fragment's session in the
 * session manager, and sends it.
 */
package app.ui.service.listener;

import app.core.UnicornSdk;

import com.qiyukf.unicorn.attach.ServiceRequestAttachment;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

public class AttachmentChoiceCallback implements app.ui.dialog.ChoiceCallback {
    public final ServiceMessageFragment fragment;
    public final ServiceRequestAttachment item;

    public AttachmentChoiceCallback(ServiceMessageFragment fragment, ServiceRequestAttachment item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onSelect(int index) {
        if (index == 0) {
            fragment.requestService(0, true);
        } else {
            fragment.pendingRequest = null;
            UnicornSdk.getSessionManager().putAttachment(fragment.serviceSessionId, item);
            fragment.sendRequest(item);
        }
    }
}
