package app.observer;

/**
 * Base of the classes that carry out an SDK service interface (bound in JsonUtils.getService).
 */
public abstract class BaseService {
    /** The call being executed; its result is posted when the work is done. */
    public final ServiceState current() {
        return ServiceState.current();
    }
}
