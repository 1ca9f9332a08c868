/*
 * Callback interface with one hook for success and one for failure.
 */
package app.net.callback;

public interface AckCallback {
    public void onSuccess();
    public void onFailure();
}
