/*
 * A Runnable that applies a foreground or background flag from an IPC parcel to the session. It
 * stores the parcel on the session and passes the flag to the network monitor. Only when the app
 * enters the foreground does it start the monitor and keep-alive. It then flushes the log.
 */
package app.session;

import app.log.upload.AppLog;
import app.net.monitor.ForegroundMonitor;

import com.qiyukf.nimlib.ipc.parcel.FlagTextParcel;

public final class ForegroundTask implements Runnable {
    public final Session client;
    public final FlagTextParcel ipcState;

    public ForegroundTask(Session client, FlagTextParcel ipcState) {
        this.client = client;
        this.ipcState = ipcState;
    }

    @Override public final void run() {
        // A null parcel still overwrites client.foreground, but it skips the monitor and
        // keep-alive steps below.
        client.foreground = ipcState;

        SessionState state = client.state;
        ForegroundMonitor monitor = state.monitor;
        if (monitor != null && ipcState != null) {
            monitor.foreground.set(ipcState.isFlag());

            if (ipcState.isFlag()) {
                AppLog.info("app on foreground");
                monitor.start();
            } else {
                AppLog.info("app in background");
            }
        }

        if (state.keepAlive != null && ipcState != null && ipcState.isFlag()) {
            state.keepAlive.start();
        }
        AppLog.flush();
    }
}
