/*
 * Empty interface marked with @Subscribe that declares no observer methods.
 */
package app.service.observable;

import app.observer.Subscribe;

@Subscribe
public interface ObservableObserver {
}
