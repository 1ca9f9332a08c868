/*
 * Runnable that closes a channel by calling its pipeline's fireActive, which starts a close at the
 * outbound handler nearest the tail.
 */
package app.net.socket.pipeline;

public final class CloseTask implements Runnable {

    public final NioChannel channel;

    public CloseTask(NioChannel channel) {
        this.channel = channel;
    }

    @Override
    public final void run() {
        channel.pipeline.fireActive();
    }

}
