package app.observer;

/**
 * The service call being executed on the current thread (BaseService.current()).
 */
public class ServiceState extends ObservableEvent {
    private static final ThreadLocal<ServiceState> CURRENT = new ThreadLocal<>();

    public static ServiceState current() {
        return CURRENT.get();
    }

    public static void setCurrent(ServiceState state) {
        if (state == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(state);
        }
    }
}
