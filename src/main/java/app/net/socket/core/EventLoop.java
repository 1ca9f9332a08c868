package app.net.socket.core;

import android.os.SystemClock;

import app.net.socket.pipeline.NioChannel;
import app.net.socket.pipeline.ScheduledTask;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One selector thread: runs posted tasks, due scheduled tasks and the ready channels' connect,
 * read and write. The thread starts with the first posted task.
 */
public final class EventLoop {

    public volatile Selector selector;
    // only touched on the loop thread
    public final PriorityQueue<ScheduledTask> scheduledTasks = new PriorityQueue<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private volatile Thread thread;
    private volatile boolean shutdown;

    public EventLoop() {
        try {
            selector = Selector.open();
        } catch (IOException e) {
            throw new IllegalStateException("failed to open a selector", e);
        }
    }

    public final boolean inEventLoop() {
        return Thread.currentThread() == thread;
    }

    public final void execute(Runnable task) {
        tasks.add(task);
        startThread();
        wakeup(inEventLoop());
    }

    public final void wakeup(boolean inEventLoop) {
        if (!inEventLoop) {
            selector.wakeup();
        }
    }

    public final void shutdown() {
        shutdown = true;
        selector.wakeup();
    }

    /**
     * Moves every valid key to a new selector, keeping interest and attachment.
     */
    public final void rebuildSelector() {
        Selector old = selector;
        Selector fresh;
        try {
            fresh = Selector.open();
        } catch (IOException e) {
            return;
        }
        for (SelectionKey key : old.keys()) {
            try {
                if (!key.isValid() || key.channel().keyFor(fresh) != null) {
                    continue;
                }
                int ops = key.interestOps();
                Object attachment = key.attachment();
                key.cancel();
                SelectionKey newKey = key.channel().register(fresh, ops, attachment);
                if (attachment instanceof NioChannel) {
                    ((NioChannel) attachment).selectionKey = newKey;
                    ((NioChannel) attachment).socket.selectionKey = newKey;
                }
            } catch (Exception ignored) {
            }
        }
        selector = fresh;
        try {
            old.close();
        } catch (IOException ignored) {
        }
    }

    private synchronized void startThread() {
        if (thread != null) {
            return;
        }
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                loop();
            }
        }, "NIO-EventLoop");
        thread.setDaemon(true);
        thread.start();
    }

    private void loop() {
        while (!shutdown) {
            try {
                long timeout = 1000;
                ScheduledTask next = scheduledTasks.peek();
                if (next != null) {
                    timeout = Math.max(1, Math.min(timeout, next.deadline - SystemClock.elapsedRealtime()));
                }
                if (tasks.isEmpty()) {
                    selector.select(timeout);
                } else {
                    selector.selectNow();
                }
                processKeys();
                runScheduled();
                runTasks();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        try {
            selector.close();
        } catch (IOException ignored) {
        }
    }

    private void processKeys() {
        Iterator<SelectionKey> it = selector.selectedKeys().iterator();
        while (it.hasNext()) {
            SelectionKey key = it.next();
            it.remove();
            Object attachment = key.attachment();
            if (!(attachment instanceof NioChannel)) {
                continue;
            }
            NioChannel channel = (NioChannel) attachment;
            if (!key.isValid()) {
                channel.pipeline.fireActive();
                continue;
            }
            int ready = key.readyOps();
            if ((ready & SelectionKey.OP_CONNECT) != 0) {
                key.interestOps(key.interestOps() & ~SelectionKey.OP_CONNECT);
                channel.pipeline.finishConnect();
            }
            if (key.isValid() && (ready & SelectionKey.OP_WRITE) != 0) {
                channel.socket.flush();
            }
            if (key.isValid() && (ready & (SelectionKey.OP_READ | SelectionKey.OP_ACCEPT)) != 0) {
                channel.read();
            }
        }
    }

    private void runScheduled() {
        long now = SystemClock.elapsedRealtime();
        ScheduledTask task;
        while ((task = scheduledTasks.peek()) != null && task.deadline <= now) {
            scheduledTasks.poll();
            if (!task.cancelled) {
                task.run();
            }
        }
    }

    private void runTasks() {
        Runnable task;
        while ((task = tasks.poll()) != null) {
            try {
                task.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
