/*
 * Click handler that dismisses the PopupWindow given at construction, whichever view was clicked.
 */
package app.ui.media.watch;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 关闭 popupwindow
 */
public final class DismissPopupListener implements View.OnClickListener {
    public final PopupWindow popup;

    public DismissPopupListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        popup.dismiss();
    }
}
