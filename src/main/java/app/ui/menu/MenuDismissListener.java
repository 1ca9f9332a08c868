/*
 * Restores the window to full opacity when the overflow popup closes, undoing the 0.5 dimming
 * applied on opening.
 */
package app.ui.menu;

import android.widget.PopupWindow;

public final class MenuDismissListener implements PopupWindow.OnDismissListener {
    public final TitleBarMenu menu;

    public MenuDismissListener(TitleBarMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onDismiss() {
        TitleBarMenu.setWindowAlpha(this.menu, 1.0f);
    }
}
