package app.nim.util.log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Cache for BaseLogger timestamps. The fields are read and written inside logger tasks without
 * locking.
 */
public final class LogTime {
    public static final Date cachedDate = new Date();
    public static long lastMillis;
    public static String lastText;

    static {
        new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    }

    /**
     * There is no year in the format. SimpleDateFormat must not format on two threads at once.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault());
}
