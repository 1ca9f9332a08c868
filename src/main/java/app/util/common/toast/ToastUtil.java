package app.util.common.toast;

import android.widget.Toast;

import com.xn.WestBullStock.base.BaseApplication;

/**
 * Short toasts over the application context.
 */
public final class ToastUtil {

    /** The toast length used. */
    public static int style = Toast.LENGTH_SHORT;

    private ToastUtil() {
    }

    public static void show(String message) {
        Toast.makeText(BaseApplication.getInstance(), message, style).show();
    }

    public static void showToast(String message) {
        show(message);
    }
}
