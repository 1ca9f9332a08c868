package app.text.util;

/**
 * First-letter table of the GB2312 level-1 characters: charCodes[i] is the code of the first
 * character whose spelling starts with spellings[i]; codes are (hi * 256 + lo) - 65536.
 */
public final class ObjectUtils {

    public static final int[] charCodes = {
            -20319, -20283, -19775, -19218, -18710, -18526, -18239, -17922, -17417, -16474, -16212,
            -15640, -15165, -14922, -14914, -14630, -14149, -14090, -13318, -12838, -12556, -11847,
            -11055
    };

    public static final String[] spellings = {
            "a", "b", "c", "d", "e", "f", "g", "h", "j", "k", "l",
            "m", "n", "o", "p", "q", "r", "s", "t", "w", "x", "y",
            "z"
    };

    private ObjectUtils() {
    }
}
