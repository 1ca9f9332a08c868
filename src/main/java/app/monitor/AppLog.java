package app.monitor;

import android.app.Activity;

import app.report.AppContext;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Records activity lifecycle events to a file, one line each ("time,activity,title,state"); the
 * file is sent by FileUtils.uploadRecords.
 */
public final class AppLog {
    private static final AppLog INSTANCE = new AppLog();

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public static String getReportPath() {
        return AppContext.getContext().getFilesDir() + "/nim_monitor/events.txt";
    }

    /** state 1 resumed, 0 paused. */
    public synchronized void recordActivityState(Activity activity, CharSequence title, int state) {
        File file = new File(getReportPath());
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (FileWriter w = new FileWriter(file, true)) {
            w.write(System.currentTimeMillis() + "," + activity.getClass().getName() + "," + title + "," + state + "\n");
        } catch (IOException ignored) {
        }
    }
}
