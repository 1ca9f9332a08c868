package app.net.socket.core;

/**
 * Receives what comes up from the socket, head to tail.
 */
public interface InboundHandler extends ChannelHandler {
    void channelRead(Object message);

    void readComplete();

    void channelInactive();
}
