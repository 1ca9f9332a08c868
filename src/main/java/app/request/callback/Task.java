/*
 * Work that reports its outcome to a ResultCallback and can be aborted.
 */
package app.request.callback;

public interface Task<T> {
    void execute(final ResultCallback<T> callback);

    boolean abort();
}
