/*
 * A Runnable that hands one event to one Observer's onEvent when run, so it can be posted to a
 * Handler.
 */
package app.observer;

import com.qiyukf.nimlib.sdk.Observer;

public final class ObserverEventTask implements Runnable {
    public final Observer observer;
    public final Object event;

    public ObserverEventTask(EventDispatcher dispatcher, Observer observer, Object event) {
        this.observer = observer;
        this.event = event;
    }

    @Override
    public final void run() {
        this.observer.onEvent(this.event);
    }
}
