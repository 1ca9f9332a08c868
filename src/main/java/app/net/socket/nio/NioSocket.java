package app.net.socket.nio;

import app.net.socket.pipeline.ChannelFuture;
import app.net.socket.pipeline.ChannelOwner;
import app.net.socket.pipeline.NioChannel;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.ArrayDeque;

/**
 * The socket of one NioChannel and its queue of pending writes, flushed on the loop thread.
 */
public final class NioSocket {

    public final ChannelOwner owner;
    public SocketChannel channel;
    public SelectionKey selectionKey;
    // set while a flush is running, so a close waits for it
    public volatile boolean closing;
    public final ArrayDeque<WriteRequest> pendingWrites = new ArrayDeque<>();

    public NioSocket(ChannelOwner owner) {
        this.owner = owner;
    }

    public final boolean isConnected() {
        SocketChannel ch = channel;
        return ch != null && ch.isOpen() && ch.isConnected();
    }

    public final boolean hasPendingWrites() {
        return !pendingWrites.isEmpty();
    }

    /**
     * Writes queued buffers until the socket would block; then waits for OP_WRITE.
     */
    public final void flush() {
        if (!isConnected()) {
            return;
        }
        closing = true;
        try {
            WriteRequest request;
            while ((request = pendingWrites.peek()) != null) {
                channel.write(request.buffer);
                if (request.buffer.hasRemaining()) {
                    break;
                }
                pendingWrites.poll();
                request.future.setSuccess();
            }
            SelectionKey key = selectionKey;
            if (key != null && key.isValid()) {
                int ops = key.interestOps();
                if (pendingWrites.isEmpty()) {
                    key.interestOps(ops & ~SelectionKey.OP_WRITE);
                } else {
                    key.interestOps(ops | SelectionKey.OP_WRITE);
                }
            }
        } catch (IOException e) {
            closing = false;
            ((NioChannel) owner).pipeline.head.exceptionCaught(e);
            ((NioChannel) owner).pipeline.fireActive();
        } finally {
            closing = false;
        }
    }

    public static final class WriteRequest {
        public final ByteBuffer buffer;
        public final ChannelFuture future;

        public WriteRequest(ByteBuffer buffer, ChannelFuture future) {
            this.buffer = buffer;
            this.future = future;
        }
    }
}
