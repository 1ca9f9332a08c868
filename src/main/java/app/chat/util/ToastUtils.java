package app.chat.util;

import android.view.Gravity;
import android.widget.Toast;

import com.xn.WestBullStock.base.BaseApplication;

/**
 * The chat screens' toasts, over the application context.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    private static void toast(CharSequence text, boolean center) {
        Toast toast = Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    private static String text(int resId) {
        return BaseApplication.getInstance().getString(resId);
    }

    public static void show(int resId) {
        toast(text(resId), false);
    }

    public static void show(String text) {
        toast(text, false);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToastText(String text) {
        show(text);
    }

    public static void showCenter(int resId) {
        toast(text(resId), true);
    }

    public static void showError(int resId) {
        show(resId);
    }

    public static void showErrorToast(int resId) {
        show(resId);
    }

    public static void showSuccess(String text) {
        show(text);
    }

    public static void showSuccessToast(int resId) {
        show(resId);
    }
}
