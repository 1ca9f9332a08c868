/*
 * Receives a request's outcome: a result, an error code, or a thrown exception.
 */
package app.request.callback;

public interface ResultCallback<T> {
    void onSuccess(final T result);

    void onError(final int code);

    void onException(final Throwable exception);
}
