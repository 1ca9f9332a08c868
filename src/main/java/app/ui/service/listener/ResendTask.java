package app.ui.service.listener;

import com.qiyukf.unicorn.attach.a_2;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

/**
 * Hands the same item to m again when run, so the call can be posted for later.
 */
public class ResendTask implements Runnable {
    public final ServiceMessageFragment fragment;
    public final a_2 item;

    public ResendTask(ServiceMessageFragment fragment, a_2 item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void run() {
        fragment.m(item);
    }
}
