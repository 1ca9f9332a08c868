/*
 * The pipeline of one NioChannel: a doubly linked list of handler contexts between a fixed head
 * and tail, plus the connect state shared by ConnectTask, finishConnect and the connect timeout.
 * configureSocket opens and registers the socket, then appends the session's read, write and init
 * handlers. connectFuture and connectTimer hold an in-flight connect until finishConnect or the
 * timeout completes it. fireActive closes the channel through the outbound handler nearest the
 * tail, and posts that call to the event loop when it is made from another thread.
 */
package app.net.socket.pipeline;

import android.util.SparseArray;

import app.net.socket.core.ChannelHandler;
import app.net.socket.core.EventLoop;
import app.net.socket.core.OutboundHandler;
import app.net.socket.nio.NioSocket;
import app.net.socket.util.ChannelUtils;
import app.session.tcp.TcpSession.TcpSessionConnected;
import app.session.tcp.TcpSession.TcpSessionInit;
import app.session.tcp.codec.ReadHandler;
import app.session.tcp.codec.WriteHandler;

import java.net.ConnectException;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectionKey;
import java.nio.channels.spi.SelectorProvider;

public final class NioConnector {

    public ChannelOwner owner;
    public EventLoop eventLoop;

    /**
     * Non-null only while a connect is pending; ConnectTask rejects a new attempt while it is set.
     */
    public ChannelFuture connectFuture;
    /**
     * Timeout task for the pending connect. It is cancelled by flag because it stays in the loop's
     * scheduled queue.
     */
    public ScheduledTask connectTimer;

    public HeadContext head;
    public TailContext tail;

    public NioConnector(ChannelOwner owner, EventLoop eventLoop) {
        this.owner = owner;
        this.eventLoop = eventLoop;

        this.head = new HeadContext(this);
        this.tail = new TailContext(this);

        // Head and tail are linked directly, so an empty pipeline still has a path between them;
        // addHandler inserts new nodes between the two.
        this.head.next = tail;
        this.tail.prev = head;
    }

    // opens the socket channel, applies the options, registers it and installs the session handlers
    public static void configureSocket(NioConnector pipeline,
                                SparseArray options,
                                ConnectContext callback)
            throws Exception {
        // Precondition: the owner is a NioChannel, and the new socket channel is stored on its
        // NioSocket.
        NioChannel channel = (NioChannel) pipeline.owner;
        NioSocket socket = channel.socket;

        // socket
        socket.channel = SelectorProvider.provider().openSocketChannel();
        // Non-blocking mode is needed both to register with a selector and to let connect return
        // before the handshake finishes.
        socket.channel.configureBlocking(false);

        // options
        for (int i = 0, size = options.size(); i < size; i++) {
            int optionId = options.keyAt(i);
            Object value = options.valueAt(i);

            // Ids map to socket settings only through the branches below; an id with no branch is
            // ignored. A value of the wrong type throws ClassCastException, which fails the
            // connect attempt.
            if (optionId == 4098) {
                socket.channel.socket().setReceiveBufferSize((Integer) value);
            } else if (optionId == 4097) {
                socket.channel.socket().setSendBufferSize((Integer) value);
            } else if (optionId == 1) {
                socket.channel.socket().setTcpNoDelay((Boolean) value);
            } else if (optionId == 8) {
                socket.channel.socket().setKeepAlive((Boolean) value);
            } else if (optionId == 4) {
                socket.channel.socket().setReuseAddress((Boolean) value);
            } else if (optionId == 128) {
                // Example: a value of 5 turns linger on for 5 seconds, while 0 or a negative value
                // turns linger off.
                int soLinger = (Integer) value;
                socket.channel.socket().setSoLinger(soLinger > 0, soLinger);
            } else if (optionId == 3) {
                socket.channel.socket().setTrafficClass((Integer) value);
            }
        }

        // register
        boolean rebuildEnd = false;
        while (true) {
            try {
                // The channel is registered with no interest ops, and connect or enableRead add
                // them later. The channel is attached so that selector events can be routed back
                // to it.
                socket.selectionKey = socket.channel.register(
                        channel.pipeline.eventLoop.selector,
                        0,
                        channel);
                channel.selectionKey = socket.selectionKey;
                break;
            } catch (CancelledKeyException e) {
                // On a cancelled key, the selector is rebuilt once and registration is retried; a
                // second failure is thrown.
                if (rebuildEnd) {
                    throw e;
                }

                EventLoop eventLoop = channel.pipeline.eventLoop;
                eventLoop.rebuildSelector();

                rebuildEnd = true;
            }
        }

        // pre handlers
        TcpSessionConnected callbackImpl = (TcpSessionConnected) callback;

        // codec
        pipeline.addHandler(new ReadHandler(callbackImpl.session.pool));
        // Appending fixes their order from head to tail: the read handler, then the write handler,
        // then the session init handler.
        pipeline.addHandler(new WriteHandler(callbackImpl.session.pool));

        // business
        pipeline.addHandler(new TcpSessionInit(callbackImpl.session));
    }

    public final void addHandler(ChannelHandler handler) {
        ChannelHandlerContext ctx = new HandlerContext(this, handler);
        // The handler is told about its context before the context is linked into the list.
        handler.handlerAdded(ctx);
        ctx.next = tail;
        // The new node is inserted just before the tail. Its own links are set before its
        // neighbours point to it, so a forward walk never reaches it half-linked.
        ctx.prev = tail.prev;
        tail.prev.next = ctx;
        tail.prev = ctx;
    }

    public final void finishConnect() {
        try {
            try {
                // A false return means the connect is still pending; the Error thrown here is
                // caught below and fails the connect future.
                if (!((NioChannel) owner).socket.channel.finishConnect()) {
                    throw new Error();
                }
                completeConnectFuture(null);
                if (((NioChannel) owner).socket.isConnected()) {
                    enableRead();
                }
            } catch (Throwable cause) {
                completeConnectFuture(cause);
            }
        } finally {
            // Whatever the outcome, the timer is cancelled and the connect state is cleared, so a
            // new ConnectTask will be accepted.
            if (connectTimer != null) {
                connectTimer.cancelled = true;
                connectTimer = null;
            }
            connectFuture = null;
        }
    }

    // this method just set the result of connection, DO NOT notify channel anything
    public final void completeConnectFuture(Throwable cause) {
        // The field is read and cleared before anything else, so the future is completed once; a
        // later timeout or finishConnect finds null and does nothing.
        ChannelFuture future = connectFuture;
        connectFuture = null;

        if (future != null) {
            if (cause != null) {
                future.cause = cause;
                future.notifyListeners();
            } else {
                future.setSuccess();
            }
        }
    }

    public final void enableRead() {
        try {
            SelectionKey key = ((NioChannel) owner).selectionKey;
            // An invalid key means the channel was closed or deregistered, so there is nothing to
            // enable.
            if (!key.isValid()) {
                return;
            }
            int interestOps = key.interestOps();
            // OP_READ is added to the existing ops. Example: OP_CONNECT (8) becomes 8 | 1 = 9.
            if ((interestOps & SelectionKey.OP_READ) == 0) {
                key.interestOps(interestOps | SelectionKey.OP_READ);
            }
        } catch (final Exception ex) {
            // The error is reported from a separate loop task, while the channel is closed right
            // away.
            eventLoop.execute(new Runnable() {
                @Override
                public final void run() {
                    head.exceptionCaught(ex);
                }
            });
            ((NioChannel) owner).pipeline.fireActive();
        }
    }

    public final void fireActive() {
        if (eventLoop.inEventLoop()) {
            // The close starts at the outbound handler nearest the tail and uses a fresh future
            // that has no listeners.
            tail.findPrevOutbound().close(new ChannelFuture(owner));
        } else {
            ChannelUtils.runInLoop(eventLoop, new Runnable() {
                @Override
                public final void run() {
                    tail.findPrevOutbound().close(new ChannelFuture(owner));
                }
            });
        }
    }

    /**
     * Write task run on the event loop. It fails the promise when the socket is not connected;
     * otherwise it writes through the outbound handler before its context.
     */
    public final class InboundTask implements Runnable {
        public ChannelHandlerContext context;
        public Object message;
        public ChannelFuture promise;

        public InboundTask(ChannelHandlerContext context, Object message, ChannelFuture promise) {
            this.context = context;
            this.message = message;
            this.promise = promise;
        }

        @Override
        public final void run() {
            try {
                if (!((NioChannel) owner).socket.isConnected()) {
                    promise.cause = ChannelUtils.newException(owner);
                    promise.notifyListeners();
                } else {
                    OutboundHandler handler = context.findPrevOutbound();
                    if (handler == null) {
                        return;
                    }
                    handler.write(message, promise);
                }
            } finally {
                // The fields are cleared after running so the task no longer keeps the message and
                // promise reachable.
                context = null;
                message = null;
                promise = null;
            }
        }
    }

    public static final class ConnectTimeoutTask extends ScheduledTask {

        public final NioConnector pipeline;

        public ConnectTimeoutTask(NioConnector pipeline, long deadline) {
            super(deadline);
            this.pipeline = pipeline;
        }

        @Override
        public final void run() {
            // A cancelled timer does nothing; otherwise any connect that is still pending fails
            // with a ConnectException.
            if (cancelled) {
                return;
            }
            pipeline.completeConnectFuture(new ConnectException("connect timeout"));
        }
    }

}
