/*
 * When run, cancels the given ProgressDialog, but only if it is still showing at that moment.
 */
package app.ui.dialog;

public class DismissTask implements Runnable {
    public final ProgressDialog dialog;

    public DismissTask(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
