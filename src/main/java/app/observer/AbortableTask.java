package app.observer;

import app.request.callback.ResultCallback;
import app.request.callback.Task;

/**
 * The handle a service method returns: the caller's callback is attached to the call in progress
 * and receives its result when EventBus posts it.
 */
public abstract class AbortableTask<T> implements Task<T> {
    public final Object argument;
    public final ObservableEvent event;

    public AbortableTask(Object argument) {
        this.argument = argument;
        this.event = ServiceState.current();
    }

    @Override
    public void execute(ResultCallback<T> callback) {
        if (event != null) {
            event.callback = callback;
        }
    }

    @Override
    public boolean abort() {
        return false;
    }
}
