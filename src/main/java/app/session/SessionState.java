package app.session;

import android.os.Handler;
import android.os.Looper;

import app.log.upload.AppLog;
import app.net.monitor.ForegroundMonitor;
import app.observer.EventBus;
import app.observer.MessageStore;
import app.report.ClientState;

import com.qiyukf.nimlib.sdk.StatusCode;

/**
 * Login state of the link session: the status observers see, the pending login's timing, the
 * connectivity monitor and the heartbeat.
 */
public final class SessionState {
    public static final long LOGIN_TIMEOUT = 30000;

    public final Session session;
    public final LoginTiming loginTiming = new LoginTiming();
    public final ForegroundMonitor monitor;
    public final KeepAlive keepAlive;
    // the login waiting for its answer
    public Object loginFuture;
    // true once a login answer was handled in this run
    public boolean attempted;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SessionState(Session session, ForegroundMonitor monitor, KeepAlive keepAlive) {
        this.session = session;
        this.monitor = monitor;
        this.keepAlive = keepAlive;
    }

    public Handler handler() {
        return handler;
    }

    /** Publishes a new status to "AuthObserver/observeOnlineStatus". */
    public void updateStatus(StatusCode status) {
        StatusCode old = ClientState.status;
        ClientState.setStatus(status);
        if (old != status) {
            AppLog.info("SDK status change to " + status);
            EventBus.post(MessageStore.AUTH + "/observeOnlineStatus", status);
        }
    }

    /** Start and limit of the login in flight; runs when the limit passes without an answer. */
    public final class LoginTiming implements Runnable {
        public long startTime;
        public long timeout = LOGIN_TIMEOUT;

        public void begin() {
            startTime = System.currentTimeMillis();
            handler.removeCallbacks(this);
            handler.postDelayed(this, timeout);
        }

        @Override
        public void run() {
            if (ClientState.status == StatusCode.LOGINING) {
                AppLog.info("login timeout");
                loginFuture = null;
                session.reconnect();
            }
        }
    }

    /** The heartbeat while logged in. */
    public interface KeepAlive {
        void start();

        void stop();
    }
}
