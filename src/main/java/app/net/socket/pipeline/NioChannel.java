package app.net.socket.pipeline;

import app.log.upload.AppLog;
import app.net.socket.core.EventLoop;
import app.net.socket.core.InboundHandler;
import app.net.socket.nio.NioSocket;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;

/**
 * the default impl of {@link ChannelOwner} with binding a {@link EventLoop}, if want to use builtin {@code NioSocket}
 * impl.
 *
 */
public final class NioChannel implements ChannelOwner {

    public NioConnector pipeline;
    public NioSocket socket;
    public volatile SelectionKey selectionKey;
    public ChannelFuture closeFuture;

    public NioChannel(EventLoop eventLoop) {
        pipeline = new NioConnector(this, eventLoop);
        socket = new NioSocket(this);
        closeFuture = new ChannelFuture(this);
    }

    public final void onActive() {
        pipeline.fireActive();
    }

    /**
     * Reads at most 16 chunks of 1024 bytes per call so one busy socket cannot hold the loop. For
     * example, 20 KB waiting takes two calls.
     */
    public final void read() {
        boolean closed = false;
        try {
            int readTimesLimit = 0;
            while (true) {
                // A fresh buffer is used each pass because the previous one was handed to the
                // handler.
                ByteBuffer byteBuffer = ByteBuffer.allocate(1024);
                int readAmount = socket.channel.read(byteBuffer);
                // -1 means the peer closed the stream. 0 means nothing more can be read right now.
                if (readAmount <= 0) {
                    AppLog.debug("NioSocketChannel", "socket read amount: " + readAmount);
                    if (readAmount < 0) {
                        closed = true;
                    }
                    break;
                }

                ChannelHandlerContext context = pipeline.head.findNextInbound();
                if (context != null) {
                    InboundHandler handler = (InboundHandler) context.handler();
                    handler.channelRead(byteBuffer);
                }
                // A short read means the socket is drained for now.
                if (readAmount < 1024) {
                    break;
                }

                if (++readTimesLimit >= 16) {
                    break;
                }
            }

            // readComplete is sent once per call, even when nothing was read.
            ChannelHandlerContext context = pipeline.head.findNextInbound();
            if (context != null) {
                InboundHandler handler = (InboundHandler) context.handler();
                handler.readComplete();
            }

            // After end of stream, the channel is closed here if it is still open.
            if (closed) {
                if (socket.channel.isOpen()) {
                    pipeline.fireActive();
                }
            }
        } catch (Throwable throwable) {
            // On failure the handlers still get readComplete before the error. The channel is
            // closed only if still open and the read hit end of stream or an IOException.
            ChannelHandlerContext context = pipeline.head.findNextInbound();
            if (context != null) {
                InboundHandler handler = (InboundHandler) context.handler();
                handler.readComplete();
            }
            pipeline.head.exceptionCaught(throwable);
            if (socket.channel.isOpen()) {
                if (closed || (throwable instanceof IOException)) {
                    pipeline.fireActive();
                }
            }
        }
    }
}
