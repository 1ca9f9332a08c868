package lib.utils.common;

import android.text.TextUtils;

/**
 * Text checks.
 */
public final class TextCheck {

    private TextCheck() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
