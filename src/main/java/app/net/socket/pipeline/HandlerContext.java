/*
 * Pipeline node that wraps one user handler. Its inbound and outbound flags come from which
 * handler interfaces the handler implements, so one handler can be both.
 */
package app.net.socket.pipeline;

import app.net.socket.core.ChannelHandler;
import app.net.socket.core.InboundHandler;
import app.net.socket.core.OutboundHandler;

public final class HandlerContext extends ChannelHandlerContext {

    public ChannelHandler handler;

    public HandlerContext(NioConnector pipeline, ChannelHandler handler) {
        super(pipeline, (handler instanceof InboundHandler), (handler instanceof OutboundHandler));
        this.handler = handler;
    }

    @Override
    public final ChannelHandler handler() {
        return handler;
    }

}
