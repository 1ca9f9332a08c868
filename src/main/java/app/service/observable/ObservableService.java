package app.service.observable;

/**
 * Empty service interface with no methods and no annotations.
 */
public interface ObservableService {
}
