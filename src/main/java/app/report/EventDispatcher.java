package app.report;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import app.log.upload.AppLog;
import app.net.ProtoValueField;
import app.observer.ServiceState;
import app.session.Session;
import app.thread.PriorityExecutor;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends requests on the link and keeps each one, by its header sequence, until its answer comes
 * back; the handlers find the request an answer belongs to here.
 */
public final class EventDispatcher {
    public static final EventDispatcher instance = new EventDispatcher();
    // the names the callers use for the one instance
    public static final EventDispatcher holder = instance;
    public static final EventDispatcher EventDispatcherHolder = instance;

    public final PriorityExecutor executor = new PriorityExecutor("EventDispatcher", PriorityExecutor.singleThreadConfig, true);
    public final Bridge eventBus = new Bridge();
    // the login call waiting for the link's answer
    public ServiceState lastState;
    public int lastSyncCode;

    private final AtomicInteger sequence = new AtomicInteger(0);
    private final SparseArray<Pending> pending = new SparseArray<>();
    private final Handler timer = new Handler(Looper.getMainLooper());

    private static final class Pending {
        final CommandPayload payload;
        final ResponseCallback callback;
        final Runnable timeout;

        Pending(CommandPayload payload, ResponseCallback callback, Runnable timeout) {
            this.payload = payload;
            this.callback = callback;
            this.timeout = timeout;
        }
    }

    public enum Priority {
        DEFAULT,
        HIGH
    }

    public enum SendMode {
        DEFAULT,
        NO_RETRY
    }

    public enum SyncEventType {
        DEFAULT,
        LOGIN_SYNC
    }

    /** A request whose answer is handed to execute. */
    public abstract static class Task extends ResponseCallback {
        public Task(CommandPayload payload) {
            super(payload);
        }

        public abstract void execute(Request2 response);

        @Override
        public final void onResult(Request2 response) {
            execute(response);
        }
    }

    /** A request whose answer is handed to onResponse. */
    public abstract static class Callback extends ResponseCallback {
        public Callback(CommandPayload payload) {
            super(payload);
        }

        public abstract void onResponse(Request2 response);

        @Override
        public final void onResult(Request2 response) {
            onResponse(response);
        }
    }

    /** A request whose answer is handed to onEvent. */
    public abstract static class ScheduledTask extends ResponseCallback {
        public ScheduledTask(CommandPayload payload) {
            super(payload);
        }

        public abstract void onEvent(Request2 response);

        @Override
        public final void onResult(Request2 response) {
            onEvent(response);
        }
    }

    /** The answer made up locally when a request fails or times out. */
    public static final class LocalResponse extends Request2 {
        public LocalResponse(CommandPayload payload, short code) {
            ProtoValueField h = new ProtoValueField(payload.header.serviceId, payload.header.commandId);
            h.sequence = payload.header.sequence;
            h.flags = ProtoValueField.FLAG_HAS_CODE;
            h.code = code;
            this.header = h;
        }

        @Override
        public boolean hasBody() {
            return false;
        }
    }

    /** Login-sync progress: mode 0 none, 1 syncing, 2 paused until the next login. */
    public static final class SyncController {
        public static volatile int mode;
        private static final SyncController INSTANCE = new SyncController();

        public static SyncController getInstance() {
            return INSTANCE;
        }

        public final void resumeSync() {
            mode = 1;
        }
    }

    /** Commands from the SDK's API side to the link side (10 = login). */
    public static final class Bridge {
        public final void post(int what, Object data) {
            Session session = Session.instance;
            if (session != null) {
                session.onCommand(what, data);
            } else {
                AppLog.logError("EventDispatcher", "no link session for command " + what);
            }
        }
    }

    // ---- sending ----

    public final void send(CommandPayload payload) {
        send(payload, null, null);
    }

    public final void send(CommandPayload payload, Object mode) {
        send(payload, null, mode);
    }

    public final void dispatch(CommandPayload payload, Object priority) {
        send(payload, null, priority);
    }

    public final void send(ResponseCallback callback) {
        send(callback.payload, callback, null);
    }

    public final void submit(ResponseCallback callback) {
        send(callback.payload, callback, null);
    }

    private void send(final CommandPayload payload, ResponseCallback callback, Object mode) {
        short seq = (short) (sequence.incrementAndGet() & 0x7fff);
        payload.getMarshallable();
        payload.header.sequence = seq;
        Runnable timeout = null;
        if (callback != null || payload.payload != null) {
            final int key = seq;
            timeout = new Runnable() {
                @Override
                public void run() {
                    complete(key, (short) 408);
                }
            };
            synchronized (pending) {
                pending.put(key, new Pending(payload, callback, timeout));
            }
            timer.postDelayed(timeout, callback != null ? callback.timeoutMillis : 30000);
        }
        Session session = Session.instance;
        boolean sent = session != null && session.dispatch(payload);
        if (!sent && timeout != null) {
            // no link: answer at once as unreachable
            timer.removeCallbacks(timeout);
            complete(seq, (short) 415);
        }
    }

    private void complete(int key, short code) {
        Pending p;
        synchronized (pending) {
            p = pending.get(key);
        }
        if (p == null) {
            return;
        }
        LocalResponse response = new LocalResponse(p.payload, code);
        // tells the waiting service call, which looks the request up by the answer
        BaseHandler.post(response, null, code);
        synchronized (pending) {
            if (pending.get(key) != p) {
                return;
            }
            pending.remove(key);
        }
        if (p.callback != null) {
            p.callback.onResult(response);
        }
    }

    // ---- answers ----

    /** The request a received answer belongs to, or null. */
    public final CommandPayload find(Request2 response) {
        if (response == null || response.header == null) {
            return null;
        }
        synchronized (pending) {
            Pending p = pending.get(response.header.sequence);
            return p != null ? p.payload : null;
        }
    }

    public final CommandPayload resolve(Request2 response) {
        return find(response);
    }

    public final CommandPayload dispatch(Request2 response) {
        return find(response);
    }

    /** Called after the handler ran: completes and forgets the request the answer belongs to. */
    public final void onResponse(Request2 response) {
        if (response == null || response.header == null) {
            return;
        }
        Pending p;
        int key = response.header.sequence;
        synchronized (pending) {
            p = pending.get(key);
            if (p != null && p.payload.header.serviceId == response.header.serviceId) {
                pending.remove(key);
            } else {
                p = null;
            }
        }
        if (p == null) {
            return;
        }
        timer.removeCallbacks(p.timeout);
        if (p.callback != null) {
            p.callback.onResult(response);
        }
    }

    /** An answer no packet class is registered for: complete its request with the bare code. */
    public final void onUnknown(ProtoValueField header) {
        if (header == null) {
            return;
        }
        Pending p;
        synchronized (pending) {
            p = pending.get(header.sequence);
        }
        if (p != null && p.payload.header.serviceId == header.serviceId) {
            timer.removeCallbacks(p.timeout);
            complete(header.sequence, header.code);
        }
    }

    /** Fails every waiting request (logout, new login). */
    public final void reset() {
        int[] keys;
        synchronized (pending) {
            keys = new int[pending.size()];
            for (int i = 0; i < keys.length; i++) {
                keys[i] = pending.keyAt(i);
            }
        }
        for (int key : keys) {
            complete(key, (short) 414);
        }
    }

    public final void clearSession() {
        reset();
        lastState = null;
    }

    /** Result of the login-sync request. */
    public final void handleCode(int code) {
        lastSyncCode = code;
        if (code != 200) {
            AppLog.logError("EventDispatcher", "login sync failed, code=" + code);
        }
    }
}
