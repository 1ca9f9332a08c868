package app.net.socket.core;

import app.net.socket.pipeline.ChannelFuture;

import java.net.SocketAddress;

/**
 * Carries writes, connects and closes down to the socket, tail to head.
 */
public interface OutboundHandler extends ChannelHandler {
    void close(ChannelFuture promise);

    boolean connect(SocketAddress address) throws Exception;

    void write(Object message, ChannelFuture promise);
}
