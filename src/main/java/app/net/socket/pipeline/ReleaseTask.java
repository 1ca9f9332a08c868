/*
 * Runs after a close that disconnected the socket. It tells the first inbound handler from the
 * head that the channel is inactive, then cancels and clears any pending connect timer so the
 * timer cannot fire later.
 */
package app.net.socket.pipeline;

import app.net.socket.core.InboundHandler;

public final class ReleaseTask implements Runnable {

    public final NioChannel channel;

    public ReleaseTask(NioChannel channel) {
        this.channel = channel;
    }

    @Override
    public final void run() {
        NioConnector pipeline = channel.pipeline;
        InboundHandler handler = pipeline.head.findNextInboundHandler();
        if (handler != null) {
            handler.channelInactive();
        }
        if (pipeline.connectTimer != null) {
            pipeline.connectTimer.cancelled = true;
            pipeline.connectTimer = null;
        }
    }

}
