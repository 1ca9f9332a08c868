package app.ipc;

import app.report.BaseInterceptor;
import app.report.Request2;

/**
 * Hands packets the link side received to the API side's packet handlers (one process here, so
 * no IPC is involved).
 */
public final class AckDispatcher {
    public static volatile BaseInterceptor receiver;

    private AckDispatcher() {
    }

    public static void dispatch(Request2.Copy copy) {
        BaseInterceptor r = receiver;
        if (r != null && copy != null) {
            r.dispatch(copy.header, copy.body, copy.header.sequence);
            if (copy.index > 0) {
                app.ipc.ack.AckIdManager.Holder.instance.release(copy.index);
            }
        }
    }
}
