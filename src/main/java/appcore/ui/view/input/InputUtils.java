package appcore.ui.view.input;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Input field checks.
 */
public final class InputUtils {

    private InputUtils() {
    }

    public static boolean isEmpty(TextView view) {
        return view == null || TextUtils.isEmpty(view.getText().toString());
    }
}
