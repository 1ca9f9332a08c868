/*
 * Callback run after a scheduled list scroll has been applied.
 */
package app.ui.scroll;

public interface ScrollCallback {
    void onComplete();
}
