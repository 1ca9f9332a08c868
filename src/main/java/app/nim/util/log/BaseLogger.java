/*
 * Base of the app's loggers. log hands each message to one background thread, which prints it to
 * logcat and, when its level reaches minLevel, passes a formatted line to the subclass's write.
 * Subclasses decide how lines are stored, shrunk and flushed, using the logPath, maxLength and
 * keepLength fields kept here. A message is dropped before queueing when logPath or the message is
 * empty.
 */
package app.nim.util.log;

import app.nim.sdk.storage.external.StorageHelper;
import app.nim.sdk.util.LogHandler;
import app.util.StringUtils;

import android.text.TextUtils;
import android.util.Log;

import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class BaseLogger {

    public static BaseLogger instance;
    /**
     * Lowest level sent to write. 3 is android.util.Log.DEBUG, so by default debug and above reach
     * write, while logcat gets every level.
     */
    public int minLevel = 3;
    public int maxLength;
    public int keepLength;
    /**
     * A single worker thread, so lines are printed and written in the order log was called.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public Listener listener;
    public String logPath;

    public interface Listener {
    }

    public final void log(int level, String tag, String message, Throwable th) {
        if (!TextUtils.isEmpty(this.logPath) && !TextUtils.isEmpty(message)) {
            // The time and thread id are taken on the caller's thread, so they show when and where
            // the message was logged, not when the task runs.
            long currentTimeMillis = System.currentTimeMillis();
            long id = Thread.currentThread().getId();
            Runnable task = new Runnable() {

                @Override
                public final void run() {
                    String time;
                    // When the previous message had the same millisecond, its formatted text is
                    // reused and no second format call is made.
                    if (currentTimeMillis == LogTime.lastMillis) {
                        time = LogTime.lastText;
                    } else {
                        Date date = LogTime.cachedDate;
                        date.setTime(currentTimeMillis);
                        LogTime.lastMillis = currentTimeMillis;
                        time = LogTime.dateFormat.format(date);
                        LogTime.lastText = time;
                    }
                    // Logcat gets each queued message whatever minLevel is, prefixed with the
                    // caller's thread id; with no throwable the trace part is empty.
                    Log.println(level, tag, id + "/" + message + "\n" + Log.getStackTraceString(th));
                    BaseLogger logger = BaseLogger.this;
                    if (logger.minLevel <= level) {
                        Listener listener = logger.listener;
                        // Without a listener, the line is written with no storage check.
                        if (listener != null) {
                            LogHandler handler = (LogHandler) listener;
                            // the file is only written once storage access has been granted
                            StorageHelper storage = StorageHelper.getInstance();
                            boolean granted;
                            if (storage.hasPermission) {
                                granted = true;
                            } else {
                                // Permission is checked again on each message until it is found.
                                // onPermissionGranted runs on the first success, and after that
                                // the cached flag skips the check.
                                if (storage.hasPermission = storage.checkPermission()) {
                                    Log.i("NimExternalStorage", "get permission to access storage");
                                    storage.onPermissionGranted();
                                }
                                granted = storage.hasPermission;
                            }
                            if (!granted) {
                                return;
                            }
                        }
                        // Example: tag db and message x give "<time>: db: x" followed by CRLF,
                        // plus the stack trace and another CRLF when th is set.
                        BaseLogger.this.write(StringUtils.newBuilder(time, ": ", tag, ": ", message).append("\r\n").append(th != null ? new StringBuilder().append(Log.getStackTraceString(th)).append("\r\n").toString() : "").toString());
                    }
                }
            };
            try {
                this.executor.execute(task);
            } catch (Exception e) {
                // A rejected task is printed and its message is lost; log does not throw to its
                // caller.
                e.printStackTrace();
            }
        }
    }

    public final void logInfo(String tag, String message) {
        log(4, tag, message, (Throwable) null);
    }

    public final void logDebug(String tag, String message) {
        log(3, tag, message, (Throwable) null);
    }

    public abstract void write(String str);

    public abstract void shrink(boolean trim);

    public abstract void flush();
}
