/*
 * Turns connectivity broadcasts into connection actions. The receiver compares the active network
 * with the stored connected flag and type name, updates both, and passes an event code to
 * dispatchEvent. That method acts on the listener's Connection: it reconnects when a network
 * appears, and marks the session NET_BROKEN when the network is lost. A change of network type
 * does both. The receiver only fires once it has been registered with a context.
 */
package app.net.monitor;

import app.log.upload.AppLog;
import app.cache.util.NetworkChecker;
import app.report.AppContext;
import app.session.Session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qiyukf.nimlib.push.b.NetworkEvent;
import com.qiyukf.nimlib.sdk.StatusCode;

/**
 * 网络状态监听器
 */
public final class NetworkMonitor {

    public Context context;
    public Listener listener;
    /**
     * Starts false, so the first broadcast that shows an available network dispatches AVAILABLE.
     */
    public boolean connected;
    /**
     * Null after a loss; each broadcast compares against it to spot a switch between networks
     * while staying connected.
     */
    public String typeName;

    public NetworkMonitor(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            boolean active;
            String typeName;
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }
            NetworkInfo info = NetworkChecker.getActiveNetworkInfo(context);
            // A network that exists but reports itself unavailable counts as disconnected.
            if (info != null && info.isAvailable()) {
                active = true;
                typeName = info.getTypeName();
            } else {
                active = false;
                typeName = null;
            }
            // A change in the connected flag takes priority, so going from offline straight to
            // Wi-Fi sends only AVAILABLE, not TYPE_CHANGED.
            if (connected != active) {
                connected = active;
                NetworkMonitor.this.typeName = typeName;
                if (active) {
                    dispatchEvent(NetworkEvent.AVAILABLE);
                } else {
                    dispatchEvent(NetworkEvent.LOST);
                }
            } else if (connected && !typeName.equals(NetworkMonitor.this.typeName)) {
                NetworkMonitor.this.typeName = typeName;
                dispatchEvent(NetworkEvent.TYPE_CHANGED);
            }
        }
    };

    public final void dispatchEvent(int event) {
        if (listener != null) {
            // The listener is expected to be a ConnectionHolder, and its connection is the target
            // of every event.
            Connection connection = ((ConnectionHolder) listener).connection;
            if (event == NetworkEvent.AVAILABLE) {
                Connection.reconnect(connection);
            } else if (event == NetworkEvent.TYPE_CHANGED) {
                StringBuilder builder = new StringBuilder("network change to ");
                // For logging only: codes 1, 2, 3 and 10 read as 2g, 3g, 4g and wifi, and any
                // other code reads as unknown.
                int type = NetworkChecker.getNetworkType(AppContext.getContext());
                AppLog.info(builder.append(type == 1 ? "2g"
                        : type == 2 ? "3g" : type == 3 ? "4g" : type == 10 ? "wifi" : "unknown").toString());
                // The session is torn down as for LOST below and then reconnected on the new
                // network.
                Session session = (Session) connection.callback;
                AppLog.info("on network unavailable");
                session.timer.cancel();
                session.setStatus(StatusCode.NET_BROKEN);
                Connection.reconnect(connection);
            } else if (event == NetworkEvent.LOST) {
                Session session = (Session) connection.callback;
                AppLog.info("on network unavailable");
                session.timer.cancel();
                session.setStatus(StatusCode.NET_BROKEN);
            }
        }
        // Runs after every dispatch while connected, including right after AVAILABLE.
        if (connected) {
            AppLog.info("network type changed to: " + typeName);
        }
    }

    /**
     * 网络状态监听器接口
     */
    public interface Listener {
    }

}
