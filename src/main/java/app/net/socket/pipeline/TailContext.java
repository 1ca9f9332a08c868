package app.net.socket.pipeline;

import app.net.socket.core.ChannelHandler;
import app.net.socket.core.InboundHandler;

/**
 * Last node of every pipeline: whatever reaches it inbound is dropped.
 */
public final class TailContext extends ChannelHandlerContext implements InboundHandler {

    public TailContext(NioConnector pipeline) {
        super(pipeline, true, false);
    }

    @Override
    public final void channelRead(Object message) {
    }

    @Override
    public final void readComplete() {
    }

    @Override
    public final void channelInactive() {
    }

    @Override
    public final void handlerAdded(ChannelHandlerContext context) {
    }

    @Override
    public final void exceptionCaught(Throwable cause) {
    }

    @Override
    public final ChannelHandler handler() {
        return this;
    }
}
