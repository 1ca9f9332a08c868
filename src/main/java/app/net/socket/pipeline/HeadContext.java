/*
 * The head node of the pipeline and the outbound end that touches the socket: connect, write and
 * close here act on the NioChannel's NioSocket. Writes are queued on the socket and flushed. Close
 * shuts the socket channel, fails the queued writes and completes the channel's closeFuture. If
 * the socket went from connected to not connected, close also schedules a ReleaseTask to tell the
 * inbound handlers. Exceptions are passed to the next node's handler.
 */
package app.net.socket.pipeline;

import app.net.socket.core.ChannelHandler;
import app.net.socket.core.OutboundHandler;
import app.net.socket.nio.NioSocket;
import app.net.socket.util.ChannelUtils;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;

public final class HeadContext extends ChannelHandlerContext implements OutboundHandler {

    public HeadContext(NioConnector pipeline) {
        // The head is marked outbound only, so inbound searches that start at the head skip it.
        super(pipeline, false, true);
    }

    @Override
    public final void close(ChannelFuture promise) {
        NioChannel channel = (NioChannel) pipeline.owner;
        // While the socket is marked closing, the close is posted to the event loop to run again
        // later instead of running now.
        if (channel.socket.closing) {
            channel.pipeline.eventLoop.execute(new CloseTask(channel));
            return;
        }
        // A completed closeFuture means the channel is already closed, so repeated close calls do
        // nothing.
        if (channel.closeFuture.isDone()) {
            return;
        }

        // Read before closing so that the finally block can tell whether this call is the one that
        // disconnected the socket.
        boolean isConnected = channel.socket.isConnected();
        try {
            NioSocket socket = channel.socket;
            socket.channel.close();
            // fail every write that is still queued
            for (NioSocket.WriteRequest request : socket.pendingWrites) {
                ChannelFuture future = request.future;
                future.cause = ChannelUtils.newException(socket.owner);
                future.notifyListeners();
            }
            // The queue is cleared after each request has been failed, so no request is failed
            // twice or flushed after close.
            socket.pendingWrites.clear();
            channel.closeFuture.setSuccess();
        } catch (Throwable cause) {
            channel.closeFuture.cause = cause;
            channel.closeFuture.notifyListeners();
        } finally {
            if (isConnected && (!channel.socket.isConnected())) {
                ChannelUtils.runInLoop(
                        channel.pipeline.eventLoop,
                        new ReleaseTask(channel));
            }
            // The key is cancelled even when closing threw, so the selector stops reporting this
            // channel.
            channel.selectionKey.cancel();
        }
    }

    @Override
    public final boolean connect(SocketAddress address) throws Exception {
        NioSocket socket = ((NioChannel) pipeline.owner).socket;
        try {
            boolean connected = socket.channel.connect(address);
            if (!connected) {
                // A pending non-blocking connect sets the interest to OP_CONNECT, replacing any
                // other interest ops, so the loop can finish the connect later.
                socket.selectionKey.interestOps(SelectionKey.OP_CONNECT);
            }
            return connected;
        } catch (Throwable e) {
            // The channel is closed before rethrowing so that a failed connect does not leave it
            // open; any close error is dropped so the original cause is the one thrown.
            try {
                socket.channel.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
    }

    @Override
    public final void write(Object message, ChannelFuture promise) {
        // Only ByteBuffer messages are accepted; anything else fails the promise without touching
        // the socket.
        if (!(message instanceof ByteBuffer)) {
            promise.cause = new UnsupportedOperationException("Only ByteBuffer is supported");
            promise.notifyListeners();
            return;
        }
        NioSocket socket = ((NioChannel) pipeline.owner).socket;
        socket.pendingWrites.add(new NioSocket.WriteRequest((ByteBuffer) message, promise));
        socket.flush();
    }

    @Override
    public final void handlerAdded(ChannelHandlerContext context) {
    }

    @Override
    public final void exceptionCaught(Throwable cause) {
        // Passes the error one step toward the tail, to the next node's handler, if there is one.
        if (next != null && next.handler() != null) {
            next.handler().exceptionCaught(cause);
        }
    }

    @Override
    public final ChannelHandler handler() {
        return this;
    }

}
