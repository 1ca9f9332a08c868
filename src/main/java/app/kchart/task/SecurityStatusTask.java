/*
 * A Runnable that passes the security code captured at construction to the activity's
 * updateSecurityStu when run. The string is passed on unchanged.
 */
package app.kchart.task;

import com.xn.WestBullStock.activity.kchart.KLineLandActivity;

public final class SecurityStatusTask
implements Runnable {
    public final KLineLandActivity activity;
    public final String securityCode;

    @Override
    public final void run() {
        this.activity.updateSecurityStu(this.securityCode);
    }

    public SecurityStatusTask(KLineLandActivity listener, String string) {
        this.activity = listener;
        this.securityCode = string;
    }
}
