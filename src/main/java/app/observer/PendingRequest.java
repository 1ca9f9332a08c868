package app.observer;

/**
 * A service call whose answer comes back from the link.
 */
public class PendingRequest extends ObservableEvent {
}
