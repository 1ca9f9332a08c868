/*
 * Records the outcome of one channel operation, as either a result object or a Throwable, and
 * tells the registered listeners. Completion goes through notifyListeners. It calls the listeners
 * directly when already on the owner's event loop and otherwise posts the call to that loop, so
 * listeners run on the loop thread. Code that fails a future sets cause first and then calls
 * notifyListeners; setSuccess does both steps for success.
 */
package app.net.socket.pipeline;

import app.net.socket.core.EventLoop;
import app.net.socket.util.ChannelUtils;

import java.util.List;

public final class ChannelFuture {

    public static final Result SUCCESSFUL = new Result("SUCCESS");
    public static final Result CANCELLED = new Result("CANCELED");

    public Object result;
    public Throwable cause;
    public List<FutureListener> listeners;
    public EventLoop eventLoop;

    public ChannelOwner owner;

    public ChannelFuture(ChannelOwner owner) {
        this.owner = owner;
        // The owner must be a NioChannel; any other ChannelOwner throws ClassCastException here.
        eventLoop = ((NioChannel) owner).pipeline.eventLoop;
    }

    public final void setSuccess() {
        result = SUCCESSFUL;
        cause = null;
        notifyListeners();
    }

    public final boolean isDone() {
        // The future counts as done as soon as a result or a cause has been set.
        return (result != null || cause != null);
    }

    public final void notifyListeners() {
        if (eventLoop.inEventLoop()) {
            notifyListenersNow();
        } else {
            ChannelUtils.runInLoop(eventLoop, new Runnable() {
                @Override
                public final void run() {
                    notifyListenersNow();
                }
            });
        }
    }

    public final void notifyListenersNow() {
        List<FutureListener> listeners0 = listeners;
        // With no list assigned, completion is silent. Listeners are only called during
        // completion, so one added afterwards is never told.
        if (listeners0 == null) {
            return;
        }
        for (FutureListener l : listeners0) {
            l.operationComplete(this);
        }
    }

    /**
     * Runnable that hands one future to one listener, so the call can be run through an executor.
     */
    public static final class NotifyTask implements Runnable {

        public final ChannelFuture future;
        public final FutureListener listener;

        public NotifyTask(ChannelFuture future, FutureListener listener) {
            this.future = future;
            this.listener = listener;
        }

        @Override
        public final void run() {
            listener.operationComplete(future);
        }
    }

    public static final class Result {
        public String description;

        public Result(String description) {
            this.description = description;
        }

        @Override
        public final String toString() {
            return "ChannelFutureResult " + description;
        }
    }

}
