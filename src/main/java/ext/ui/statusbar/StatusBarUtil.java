package ext.ui.statusbar;

import android.view.View;
import android.view.Window;

/**
 * Status bar icon colour.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** Dark icons on a light status bar when light is true, white icons otherwise. */
    public static void setLightStatusBar(Window window, boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
