/*
 * Callback interface that a ChannelFuture calls, passing itself, once the future is completed.
 */
package app.net.socket.pipeline;

public interface FutureListener {
    void operationComplete(ChannelFuture channelFuture);
}
