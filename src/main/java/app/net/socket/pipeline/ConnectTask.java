/*
 * Runs one connect attempt for a pipeline. It configures and registers a fresh socket, then asks
 * the outbound handler nearest the tail to connect to host and port. An immediate connect enables
 * reads and succeeds the future. A pending connect stores the future as the pipeline's
 * connectFuture and schedules a ConnectTimeoutTask on the event loop, leaving finishConnect or the
 * timeout to complete it. Failures are reported as the future's cause.
 */
package app.net.socket.pipeline;

import android.os.SystemClock;
import android.util.SparseArray;

import app.net.socket.core.EventLoop;
import app.net.socket.core.OutboundHandler;

import java.net.InetSocketAddress;

public final class ConnectTask implements Runnable {

    public final long timeoutMillis;
    public final ChannelFuture future;

    public final ConnectContext callback;
    public final SparseArray options;

    public final String host;
    public final int port;

    public final NioConnector pipeline;

    public ConnectTask(NioConnector pipeline,
                ChannelFuture future,
                SparseArray options,
                ConnectContext callback,
                String host,
                int port,
                long timeoutMillis) {
        this.pipeline = pipeline;
        this.future = future;
        this.options = options;
        this.callback = callback;
        this.host = host;
        this.port = port;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        // A stored connectFuture means an earlier attempt has not finished, so this attempt fails
        // at once rather than replacing it.
        if (pipeline.connectFuture != null) {
            future.cause = new com.qiyukf.nimlib.net.b.a.ChannelException("Already in connection progress");
            future.notifyListeners();
            return;
        }
        try {
            NioConnector.configureSocket(pipeline, options, callback);
        } catch (Throwable e) {
            ((NioChannel) pipeline.owner).pipeline.fireActive();
            // The channel has already been closed by the line above; the configuration error
            // becomes the future's cause.
            future.cause = e;
            future.notifyListeners();
            return;
        }
        InetSocketAddress remote = new InetSocketAddress(host, port);

        OutboundHandler handler = pipeline.tail.findPrevOutbound();
        if (handler == null) {
            return;
        }
        try {
            if (handler.connect(remote)) {
                pipeline.enableRead();
                future.setSuccess();
            } else {
                // The future is kept so that finishConnect or the timeout task can complete it
                // later.
                pipeline.connectFuture = future;
                ScheduledTask timer = pipeline.connectTimer;
                // A timer left from an earlier attempt is cancelled only by its flag, because
                // scheduled tasks stay queued and check cancelled when they run.
                if (timer != null) {
                    timer.cancelled = true;
                }
                // arm the connect timeout on the event loop
                ScheduledTask timeoutTask = pipeline.connectTimer =
                        new NioConnector.ConnectTimeoutTask(pipeline, SystemClock.elapsedRealtime() + timeoutMillis);
                // Example: a timeoutMillis of 10000 at an elapsedRealtime of 5000 gives a deadline
                // of 15000. elapsedRealtime is monotonic, so wall-clock changes do not move the
                // deadline.
                EventLoop eventLoop = pipeline.eventLoop;
                eventLoop.scheduledTasks.add(timeoutTask);
                eventLoop.wakeup(eventLoop.inEventLoop());
            }
        } catch (Exception e) {
            future.cause = e;
            future.notifyListeners();
        }
    }

}
