package app.util.common;

import android.text.TextUtils;
import android.util.SparseArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null and emptiness checks for any object, and small value helpers.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    /** True for null, empty text, and empty arrays, collections, maps and sparse arrays. */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray<?>) obj).size() == 0;
        }
        return false;
    }

    public static int toInt(String value) {
        return Integer.parseInt(value.trim());
    }

    /** 13812345678 becomes 138****5678; shorter text is returned as it is. */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static final class Companion {

        private Companion() {
        }

        /** True for null or text of whitespace only. */
        public static boolean isSpace(String s) {
            if (s == null) {
                return true;
            }
            for (int i = 0; i < s.length(); i++) {
                if (!Character.isWhitespace(s.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
    }
}
