package app.observer;

import android.os.Handler;
import android.os.Looper;

import com.qiyukf.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers, on the main thread, the results of service calls to their callbacks and observed
 * events (keys "ObserverInterface/observeMethod") to the registered observers.
 */
public final class EventBus {
    private EventBus() {
    }

    public static final ObserverManager manager = new ObserverManager(new Handler(Looper.getMainLooper()));

    public static void register(String key, Observer observer, boolean register) {
        List<Observer> list = manager.observers.get(key);
        if (register) {
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                manager.observers.put(key, list);
            }
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else if (list != null) {
            list.remove(observer);
        }
        ObserverManager.logChange(register, key);
    }

    public static void post(String key, Object event) {
        List<Observer> list = manager.observers.get(key);
        if (list == null || list.isEmpty()) {
            return;
        }
        for (Observer observer : new ArrayList<>(list)) {
            manager.dispatcher.handler.post(new ObserverEventTask(manager.dispatcher, observer, event));
        }
    }

    public static void publish(String key, Object event) {
        post(key, event);
    }

    /** Hands a finished call's result to its callback. */
    public static void post(final ObservableEvent event) {
        if (event == null || event.callback == null) {
            return;
        }
        manager.dispatcher.handler.post(new Runnable() {
            @Override
            public void run() {
                ObservableEvent.Payload result = event.payload;
                if (result.throwable != null) {
                    event.callback.onException(result.throwable);
                } else if (result.code == 200) {
                    event.callback.onSuccess(result.data);
                } else {
                    event.callback.onError(result.code);
                }
            }
        });
    }
}
