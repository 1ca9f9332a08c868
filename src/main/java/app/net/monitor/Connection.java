package app.net.monitor;

import app.log.upload.AppLog;
import app.net.socket.SocketBootstrap;
import app.report.CommandPayload;
import app.session.link.LinkServer;
import app.session.tcp.TcpSession;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps one TCP session to the link server: connects (after asking the LBS for the address),
 * sends, and reconnects with a growing delay after the link drops.
 */
public final class Connection {
    public static final long CONNECT_TIMEOUT = 10000;
    private static final long[] BACKOFF = {1000, 2000, 4000, 8000, 16000, 30000};

    public final Object callback;
    private final TcpSession.Listener listener;
    private final SocketBootstrap bootstrap = new SocketBootstrap();
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private volatile TcpSession session;
    private volatile boolean wanted;
    private int attempts;
    private ScheduledFuture<?> retry;

    public Connection(TcpSession.Listener callback) {
        this.callback = callback;
        this.listener = callback;
    }

    public TcpSession session() {
        return session;
    }

    public boolean isConnected() {
        TcpSession s = session;
        return s != null && s.isConnected();
    }

    /** Connects unless a session is up or connecting. */
    public synchronized void connect() {
        wanted = true;
        if (session != null) {
            return;
        }
        scheduler.execute(new Runnable() {
            @Override
            public void run() {
                open();
            }
        });
    }

    private void open() {
        synchronized (this) {
            if (!wanted || session != null) {
                return;
            }
            LinkServer server = LinkServer.resolve();
            AppLog.info("connect link " + server.address);
            session = new TcpSession(bootstrap, listener);
            session.connect(server.host(), server.port(), CONNECT_TIMEOUT);
        }
    }

    public boolean send(CommandPayload payload) {
        TcpSession s = session;
        if (s == null || !s.isConnected()) {
            return false;
        }
        s.send(payload);
        return true;
    }

    /** The link went down (or never came up): forget the session and try again later. */
    public synchronized void onLost(TcpSession lost) {
        if (lost != session) {
            return;
        }
        session = null;
        if (wanted) {
            long delay = BACKOFF[Math.min(attempts++, BACKOFF.length - 1)];
            AppLog.info("link lost, reconnect in " + delay + " ms");
            retry = scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    open();
                }
            }, delay, TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void onUp() {
        attempts = 0;
    }

    /** Closes the link and stops reconnecting. */
    public synchronized void disconnect() {
        wanted = false;
        if (retry != null) {
            retry.cancel(false);
            retry = null;
        }
        TcpSession s = session;
        session = null;
        if (s != null) {
            s.close();
        }
    }

    /** Reconnects now (network came back or changed). */
    public static void reconnect(Connection connection) {
        synchronized (connection) {
            if (!connection.wanted) {
                return;
            }
            if (connection.retry != null) {
                connection.retry.cancel(false);
                connection.retry = null;
            }
            TcpSession s = connection.session;
            if (s != null && !s.isConnected()) {
                connection.session = null;
                s.close();
            }
            connection.attempts = 0;
        }
        connection.connect();
    }
}
