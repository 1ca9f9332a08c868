/*
 * Holds the settings for setting up a connection: an option map keyed by integer id, a connect
 * callback, a timeout and an event loop that is created with the bootstrap.
 */
package app.net.socket;

import app.net.socket.core.EventLoop;
import app.net.socket.pipeline.ConnectContext;

import android.util.SparseArray;

public final class SocketBootstrap {

    public final SparseArray<Object> options = new SparseArray<>();

    public ConnectContext callback;
    public long timeout;
    public EventLoop eventLoop;

    public SocketBootstrap() {
        eventLoop = new EventLoop();
    }

    /**
     * A null value removes the option instead of storing it. Both paths lock the map so that
     * concurrent setters cannot corrupt it, and the method returns this so calls can be chained.
     */
    public final <T> SocketBootstrap setOption(int option, T value) {
        if (value == null) {
            synchronized (options) {
                options.remove(option);
            }
        } else {
            synchronized (options) {
                options.put(option, value);
            }
        }
        return this;
    }

}
