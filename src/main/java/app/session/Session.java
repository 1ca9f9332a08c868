package app.session;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import app.config.ServerEnvironment;
import app.ipc.AckDispatcher;
import app.log.upload.AppLog;
import app.net.ProtoValueField;
import app.net.buffer.PacketReader;
import app.net.monitor.Connection;
import app.net.monitor.ForegroundMonitor;
import app.report.AppContext;
import app.report.ClientState;
import app.report.CommandPayload;
import app.report.DatabaseHolder;
import app.report.EventDispatcher;
import app.report.PushAckInterceptor;
import app.report.SimpleInterceptor;
import app.session.event.HandshakeRequest;
import app.session.event.HeartbeatRequest;
import app.session.event.LoginRequest;
import app.session.tcp.TcpSession;
import app.thread.PriorityExecutor;

import com.qiyukf.nimlib.ipc.parcel.FlagTextParcel;
import com.qiyukf.nimlib.push.packet.security.cipher.sm2.Sm2Cipher;
import com.qiyukf.nimlib.sdk.StatusCode;
import com.qiyukf.nimlib.sdk.auth.LoginInfo;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.util.encoders.Hex;

import java.security.SecureRandom;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The link side of the SDK: connects, does the handshake (an SM2-encrypted session key), logs
 * in, keeps the link with heartbeats and hands every received packet to the packet handlers.
 */
public final class Session implements TcpSession.Listener {
    public static volatile Session instance;

    /** The server's SM2 public key (uncompressed point, hex); the stand-in holds its private key. */
    public static final String DEFAULT_LINK_KEY =
            "045112f2d3a65cc1e5545e697bccd4a879472c3572a7659415ab069cee0ba03c4b"
            + "3b19e003ad04da1a6d72e829154044d87b118defcfb4f6c69c9869b4ddab066a";

    public static final long HEARTBEAT_INTERVAL = 60000;

    public final Context context;
    public final Connection connection;
    public final SessionState state;
    public final Heartbeat timer = new Heartbeat();
    public FlagTextParcel foreground;

    private final PriorityExecutor executor = new PriorityExecutor("Link", PriorityExecutor.singleThreadConfig, true);
    private final PushAckInterceptor linkInterceptor;
    private final SecureRandom random = new SecureRandom();
    private volatile LoginInfo loginInfo;
    private volatile byte[] sessionKey;

    private Session(Context context) {
        this.context = context;
        this.connection = new Connection(this);
        this.state = new SessionState(this, new ForegroundMonitor(context, connection), timer);
        this.linkInterceptor = new PushAckInterceptor(executor);
        AckDispatcher.receiver = new SimpleInterceptor(new PriorityExecutor("Response", PriorityExecutor.singleThreadConfig, true), null);
    }

    public static synchronized Session start(Context context) {
        if (instance == null) {
            instance = new Session(context);
        }
        return instance;
    }

    /** Sends a request once the link is past its handshake; false if it is not. */
    public boolean dispatch(CommandPayload payload) {
        TcpSession s = connection.session();
        if (s == null || !s.isConnected() || !s.pool.isStarted()) {
            return false;
        }
        s.send(payload);
        return true;
    }

    /** Commands from the API side: 10 log in. */
    public void onCommand(int what, Object data) {
        if (what == 10 && data instanceof LoginInfo) {
            login((LoginInfo) data);
        }
    }

    public void login(LoginInfo info) {
        loginInfo = info;
        TokenStore.set(info.getToken());
        setStatus(StatusCode.CONNECTING);
        state.monitor.start();
        if (connection.isConnected() && sessionKey != null) {
            sendLogin();
        } else {
            connection.connect();
        }
    }

    /** Logs the account out (the SDK's logout: the account ends, the state reads logged out), then drops the link. */
    public void logout() {
        new LogoutTask(this).run();
        DatabaseHolder.instance.close();
        loginInfo = null;
        timer.stop();
        connection.disconnect();
        state.monitor.stop();
    }

    public void setStatus(StatusCode status) {
        state.updateStatus(status);
    }

    /** After a kick-out: drop the link; the account must log in again by hand. */
    public void restart() {
        loginInfo = null;
        timer.stop();
        connection.disconnect();
    }

    /** Drops the current link and connects again (e.g. a login that got no answer). */
    public void reconnect() {
        TcpSession s = connection.session();
        if (s != null) {
            s.close();
        } else {
            Connection.reconnect(connection);
        }
    }

    private void sendLogin() {
        LoginInfo info = loginInfo;
        if (info == null) {
            return;
        }
        setStatus(StatusCode.LOGINING);
        state.loginTiming.begin();
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String appKey = !TextUtils.isEmpty(info.getAppKey()) ? info.getAppKey() : AppContext.getAppKey();
        TcpSession s = connection.session();
        if (s != null) {
            s.send(new LoginRequest(appKey, info.getAccount(), info.getToken(), deviceId));
        }
    }

    // ---- TcpSession.Listener ----

    @Override
    public void onConnected(TcpSession session) {
        try {
            byte[] key = new byte[16];
            random.nextBytes(key);
            sessionKey = null;
            Sm2Cipher cipher = new Sm2Cipher(Sm2Cipher.Mode.C1C3C2);
            String hex = ServerEnvironment.setting("chat.link.key", DEFAULT_LINK_KEY);
            ECDomainParameters sm2 = new ECDomainParameters(GMNamedCurves.getByName("sm2p256v1"));
            cipher.publicKey = new ECPublicKeyParameters(sm2.getCurve().decodePoint(Hex.decode(hex)), sm2);
            cipher.keyParams = sm2;
            cipher.elementLength = (sm2.getCurve().getFieldSize() + 7) / 8;
            cipher.random = random;
            // the cipher's encrypting direction
            cipher.decryptFlag = true;
            byte[] encrypted = cipher.decrypt(key, key.length);
            pendingKey = key;
            session.send(new HandshakeRequest(encrypted));
        } catch (Exception e) {
            AppLog.logError("Session", "handshake failed", e);
            session.close();
        }
    }

    private volatile byte[] pendingKey;

    @Override
    public void onConnectFailed(TcpSession session, Throwable cause) {
        AppLog.info("link connect failed: " + cause);
        setStatus(StatusCode.NET_BROKEN);
        connection.onLost(session);
    }

    @Override
    public void onPacket(TcpSession session, ProtoValueField header, PacketReader body) {
        if (header.serviceId == 1) {
            if (header.commandId == 1) {
                // handshake answer: both sides switch to the session key
                if (!header.hasCode() || header.code == 200) {
                    try {
                        session.pool.start(pendingKey);
                        sessionKey = pendingKey;
                        connection.onUp();
                        sendLogin();
                    } catch (Exception e) {
                        AppLog.logError("Session", "cipher start failed", e);
                        session.close();
                    }
                } else {
                    AppLog.info("handshake refused, code=" + header.code);
                    session.close();
                }
            }
            // 1/2 is the heartbeat's answer
            return;
        }
        if (header.serviceId == 2 && header.commandId == 2) {
            if (header.code == 200) {
                timer.start();
            }
        }
        linkInterceptor.dispatch(header, body, header.sequence);
    }

    @Override
    public void onDisconnected(TcpSession session) {
        sessionKey = null;
        timer.stop();
        if (ClientState.status != StatusCode.KICKOUT && ClientState.status != StatusCode.KICK_BY_OTHER_CLIENT
                && ClientState.status != StatusCode.FORBIDDEN && ClientState.status != StatusCode.UNLOGIN) {
            setStatus(StatusCode.NET_BROKEN);
        }
        EventDispatcher.instance.reset();
        connection.onLost(session);
    }

    /** Sends a heartbeat every minute while logged in. */
    public final class Heartbeat implements SessionState.KeepAlive {
        private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        private ScheduledFuture<?> task;

        @Override
        public synchronized void start() {
            if (task != null) {
                return;
            }
            task = scheduler.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    TcpSession s = connection.session();
                    if (s != null && s.isConnected()) {
                        s.send(new HeartbeatRequest());
                    }
                }
            }, HEARTBEAT_INTERVAL, HEARTBEAT_INTERVAL, TimeUnit.MILLISECONDS);
        }

        @Override
        public synchronized void stop() {
            if (task != null) {
                task.cancel(false);
                task = null;
            }
        }

        public void cancel() {
            stop();
        }
    }
}
