/*
 * Click listener that dismisses the stored share dialog, whichever view the listener is attached
 * to.
 */
package app.share;

import android.view.View;

import com.xn.WestBullStock.dialog.ShareDialogUtil;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final ShareDialogUtil dialog;

    public ShareDialogClickListener(ShareDialogUtil dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
