package app.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: EventBus's default instance.
 */
public final class EventBusUtil {

    private EventBusUtil() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
