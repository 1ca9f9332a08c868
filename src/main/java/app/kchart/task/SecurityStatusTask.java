package app.kchart.task;

import com.xn.WestBullStock.activity.kchart.KLineLandActivity$4;

/**
 * The securityCode string goes to updateSecurityStu as is; nothing here checks it for null or
 * format.
 */
public final class SecurityStatusTask
implements Runnable {
    public final KLineLandActivity$4 activity;
    public final String securityCode;

    @Override
    public final void run() {
        KLineLandActivity$4 listener = this.activity;
        String status = this.securityCode;
        listener.this$0.updateSecurityStu(status);
    }

    public SecurityStatusTask(KLineLandActivity$4 listener, String string) {
        this.activity = listener;
        this.securityCode = string;
    }
}
