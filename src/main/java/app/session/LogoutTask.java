/*
 * Logs the user out. It clears the stored account, dispatches a logout event through the session,
 * publishes UNLOGIN, and cancels the background jobs scheduled for the app context.
 */
package app.session;

import app.log.upload.AppLog;
import app.report.AppContext;
import app.session.event.LogoutEvent;
import app.job.JobCoreManager;

import com.qiyukf.nimlib.sdk.StatusCode;

public final class LogoutTask implements Runnable {
    public final Session client;

    public LogoutTask(Session client) {
        this.client = client;
    }

    @Override public final void run() {
        AppLog.info("do SDK logout...");
        SessionState state = client.state;

        AppContext.setAccount(null);
        Session.instance.dispatch(new LogoutEvent());
        state.updateStatus(StatusCode.UNLOGIN);

        JobCoreManager.Holder.INSTANCE.cancel(AppContext.getContext());
    }
}
