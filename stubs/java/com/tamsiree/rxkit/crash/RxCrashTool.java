// Stand-in for RxTool (com.tamsiree.rxkit), not served: the crash tool members crash.CrashHandler reads.
// install() puts crash.CrashHandler in as the default uncaught-exception handler (wrapping the one
// before it; once per process), keeps the application context and follows activity lifecycles.
package com.tamsiree.rxkit.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import crash.CrashHandler;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;
import java.util.Locale;

public final class RxCrashTool {
    private static final int MAX_ACTIVITIES_IN_LOG = 50;

    public static Context application;
    public static RxCrashConfig config = new RxCrashConfig();
    public static final Deque<String> activityLog = new ArrayDeque<>(MAX_ACTIVITIES_IN_LOG);
    public static WeakReference<Activity> lastActivityCreated = new WeakReference<>(null);
    public static long lastActivityCreatedTimestamp = 0L;
    public static boolean isInBackground = true;

    private RxCrashTool() {
    }

    public interface EventListener extends Serializable {
        void onLaunchErrorActivity();

        void onRestartAppFromErrorActivity();

        void onCloseAppFromErrorActivity();
    }

    public static void install(Context context) {
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        if (!(old instanceof CrashHandler)) Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(old));
        application = context.getApplicationContext();
        if (!(application instanceof Application)) return;
        ((Application) application).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            int started;
            final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

            private void log(Activity a, String what) {
                if (!config.isTrackActivities()) return;
                if (activityLog.size() >= MAX_ACTIVITIES_IN_LOG) activityLog.poll();
                activityLog.add(fmt.format(new Date()) + ": " + a.getClass().getSimpleName() + " " + what + "\n");
            }

            @Override public void onActivityCreated(Activity a, Bundle b) {
                lastActivityCreated = new WeakReference<>(a);
                lastActivityCreatedTimestamp = new Date().getTime();
                log(a, "created");
            }
            @Override public void onActivityStarted(Activity a) { started++; isInBackground = started == 0; }
            @Override public void onActivityResumed(Activity a) { log(a, "resumed"); }
            @Override public void onActivityPaused(Activity a) { log(a, "paused"); }
            @Override public void onActivityStopped(Activity a) { started--; isInBackground = started == 0; }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { log(a, "destroyed"); }
        });
    }

    /** Ends the app's process the Android way (no System.exit: under Robolectric it is only recorded). */
    public static void killCurrentProcess() {
        Process.killProcess(Process.myPid());
    }
}
