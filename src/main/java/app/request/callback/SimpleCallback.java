/*
 * Funnels all three outcomes into handleResult: success passes code 200 with the result, errors
 * pass their own code, exceptions pass code 1000.
 */
package app.request.callback;

public abstract class SimpleCallback<T> implements ResultCallback<T> {
    @Override
    public void onException(final Throwable t) {
        this.handleResult(1000, null, t);
    }

    @Override
    public void onError(final int i) {
        this.handleResult(i, null, null);
    }

    @Override
    public void onSuccess(final T t) {
        this.handleResult(200, t, null);
    }

    public abstract void handleResult(final int code, final T result, final Throwable exception);
}
