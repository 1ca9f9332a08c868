package app.net.socket.core;

import app.net.socket.pipeline.ChannelHandlerContext;

/**
 * A node's behaviour in a channel pipeline. Inbound and outbound handlers extend this.
 */
public interface ChannelHandler {
    void handlerAdded(ChannelHandlerContext context);

    void exceptionCaught(Throwable cause);
}
