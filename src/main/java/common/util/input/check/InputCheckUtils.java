package common.util.input.check;

import android.widget.TextView;

import app.util.StringUtils;

/**
 * Input field checks (StringUtils').
 */
public final class InputCheckUtils {

    private InputCheckUtils() {
    }

    public static boolean isEditTextEmpty(TextView view) {
        return StringUtils.isEditTextEmpty(view);
    }
}
