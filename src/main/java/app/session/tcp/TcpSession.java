package app.session.tcp;

import app.log.upload.AppLog;
import app.net.ProtoValueField;
import app.net.buffer.PacketReader;
import app.net.socket.SocketBootstrap;
import app.net.socket.core.ChannelHandler;
import app.net.socket.core.InboundHandler;
import app.net.socket.pipeline.ChannelFuture;
import app.net.socket.pipeline.ChannelHandlerContext;
import app.net.socket.pipeline.ConnectContext;
import app.net.socket.pipeline.ConnectTask;
import app.net.socket.pipeline.FutureListener;
import app.net.socket.pipeline.NioChannel;
import app.net.socket.pipeline.NioConnector;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * One TCP connection to the link server: its channel pipeline (ReadHandler, WriteHandler,
 * TcpSessionInit) and the stream cipher both directions switch to after the handshake.
 */
public final class TcpSession {

    /** What the session reports to its owner. */
    public interface Listener {
        void onConnected(TcpSession session);

        void onConnectFailed(TcpSession session, Throwable cause);

        void onPacket(TcpSession session, ProtoValueField header, PacketReader body);

        void onDisconnected(TcpSession session);
    }

    /** A decoded frame passed from ReadHandler to TcpSessionInit. */
    public static final class Packet {
        public final ProtoValueField header;
        public final PacketReader body;

        public Packet(ProtoValueField header, PacketReader body) {
            this.header = header;
            this.body = body;
        }
    }

    /** Stream cipher state of both directions; plain until start(key). */
    public static final class CipherPool {
        private Cipher in;
        private Cipher out;

        public synchronized void start(byte[] key) throws Exception {
            in = Cipher.getInstance("ARCFOUR");
            in.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "ARCFOUR"));
            out = Cipher.getInstance("ARCFOUR");
            out.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ARCFOUR"));
        }

        public synchronized boolean isStarted() {
            return out != null;
        }

        public synchronized ByteBuffer encrypt(ByteBuffer plain) {
            return out == null ? plain : run(out, plain);
        }

        public synchronized ByteBuffer decrypt(ByteBuffer data) {
            return in == null ? data : run(in, data);
        }

        private static ByteBuffer run(Cipher cipher, ByteBuffer src) {
            byte[] bytes = new byte[src.remaining()];
            src.get(bytes);
            return ByteBuffer.wrap(cipher.update(bytes));
        }
    }

    /** Marks a connect made by a TcpSession; configureSocket installs the session's handlers. */
    public static final class TcpSessionConnected implements ConnectContext {
        public final TcpSession session;

        public TcpSessionConnected(TcpSession session) {
            this.session = session;
        }
    }

    /** Last handler before tail: hands frames and the end of the connection to the listener. */
    public static final class TcpSessionInit implements InboundHandler {
        public final TcpSession session;

        public TcpSessionInit(TcpSession session) {
            this.session = session;
        }

        @Override
        public void channelRead(Object message) {
            if (message instanceof Packet) {
                Packet packet = (Packet) message;
                session.listener.onPacket(session, packet.header, packet.body);
            }
        }

        @Override
        public void readComplete() {
        }

        @Override
        public void channelInactive() {
            session.listener.onDisconnected(session);
        }

        @Override
        public void handlerAdded(ChannelHandlerContext context) {
        }

        @Override
        public void exceptionCaught(Throwable cause) {
            AppLog.logError("TcpSession", "link error: " + cause);
        }
    }

    public final CipherPool pool = new CipherPool();
    public final Listener listener;
    private final SocketBootstrap bootstrap;
    private volatile NioChannel channel;

    public TcpSession(SocketBootstrap bootstrap, Listener listener) {
        this.bootstrap = bootstrap;
        this.listener = listener;
        bootstrap.setOption(1, Boolean.TRUE);
        bootstrap.setOption(8, Boolean.TRUE);
    }

    public void connect(String host, int port, long timeoutMillis) {
        final NioChannel ch = new NioChannel(bootstrap.eventLoop);
        channel = ch;
        ChannelFuture future = new ChannelFuture(ch);
        future.listeners = new ArrayList<>(Collections.<FutureListener>singletonList(new FutureListener() {
            @Override
            public void operationComplete(ChannelFuture f) {
                if (f.cause == null) {
                    listener.onConnected(TcpSession.this);
                } else {
                    listener.onConnectFailed(TcpSession.this, f.cause);
                }
            }
        }));
        bootstrap.eventLoop.execute(new ConnectTask(ch.pipeline, future, bootstrap.options, new TcpSessionConnected(this), host, port, timeoutMillis));
    }

    /** Queues a CommandPayload (or raw ByteBuffer) for writing; failure goes to the promise's cause. */
    public void send(Object message) {
        NioChannel ch = channel;
        if (ch == null) {
            return;
        }
        NioConnector pipeline = ch.pipeline;
        bootstrap.eventLoop.execute(pipeline.new InboundTask(pipeline.tail, message, new ChannelFuture(ch)));
    }

    public boolean isConnected() {
        NioChannel ch = channel;
        return ch != null && ch.socket.isConnected();
    }

    public void close() {
        NioChannel ch = channel;
        if (ch != null) {
            ch.pipeline.fireActive();
        }
    }
}
