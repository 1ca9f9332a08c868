package app.utils.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats and parses times with a given SimpleDateFormat.
 */
public final class DateTimeUtil {

    private DateTimeUtil() {
    }

    public static String format(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    public static String formatTime(long millis, SimpleDateFormat format) {
        return format(millis, format);
    }

    public static String formatMillis(long millis, SimpleDateFormat format) {
        return format(millis, format);
    }

    public static String formatTimestamp(long millis, SimpleDateFormat format) {
        return format(millis, format);
    }

    public static String formatNow(SimpleDateFormat format) {
        return format(System.currentTimeMillis(), format);
    }

    public static String formatCurrent(SimpleDateFormat format) {
        return formatNow(format);
    }

    /** The time the text stands for, or 0 when it does not parse. */
    public static long parseMillis(String text, SimpleDateFormat format) {
        try {
            return format.parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    public static long parseToMillis(String text, SimpleDateFormat format) {
        return parseMillis(text, format);
    }
}
