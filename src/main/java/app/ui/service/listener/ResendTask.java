package app.ui.service.listener;

import com.qiyukf.unicorn.attach.ServiceRequestAttachment;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

/**
 * Hands the same item to sendRequest again when run, so the call can be posted for later.
 */
public class ResendTask implements Runnable {
    public final ServiceMessageFragment fragment;
    public final ServiceRequestAttachment item;

    public ResendTask(ServiceMessageFragment fragment, ServiceRequestAttachment item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void run() {
        fragment.sendRequest(item);
    }
}
