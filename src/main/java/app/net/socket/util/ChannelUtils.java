package app.net.socket.util;

import app.net.socket.core.EventLoop;
import app.net.socket.pipeline.ChannelOwner;

import java.nio.channels.ClosedChannelException;

public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static void runInLoop(EventLoop eventLoop, Runnable task) {
        eventLoop.execute(task);
    }

    public static Throwable newException(ChannelOwner owner) {
        ClosedChannelException e = new ClosedChannelException();
        e.initCause(new IllegalStateException("channel not connected: " + owner));
        return e;
    }
}
