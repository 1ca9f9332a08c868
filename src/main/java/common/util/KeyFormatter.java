package common.util;

/**
 * Turns a key text into a 16-character AES-128 key: the first 16 characters, right-padded
 * with '0' when shorter.
 */
public final class KeyFormatter {

    public static final int KEY_LENGTH = 16;

    private KeyFormatter() {
    }

    public static String format(String key) {
        StringBuilder sb = new StringBuilder(key == null ? "" : key);
        while (sb.length() < KEY_LENGTH) {
            sb.append('0');
        }
        return sb.substring(0, KEY_LENGTH);
    }

    public static String formatKey(String key) {
        return format(key);
    }
}
