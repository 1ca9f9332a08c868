package app.net.monitor;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches connectivity while the SDK is in use, so the link reconnects when the network
 * returns or changes.
 */
public final class ForegroundMonitor {
    public final AtomicBoolean foreground = new AtomicBoolean(true);
    private final Context context;
    private final NetworkMonitor monitor;
    private boolean started;

    public ForegroundMonitor(Context context, Connection connection) {
        this.context = context;
        this.monitor = new NetworkMonitor(context, new ConnectionHolder(connection));
    }

    public synchronized void start() {
        if (started || context == null) {
            return;
        }
        context.registerReceiver(monitor.receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        started = true;
    }

    public synchronized void stop() {
        if (!started) {
            return;
        }
        try {
            context.unregisterReceiver(monitor.receiver);
        } catch (IllegalArgumentException ignored) {
        }
        started = false;
    }
}
