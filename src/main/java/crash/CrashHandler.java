/*
 * Uncaught-exception handler that, when RxCrashTool's config is enabled, records the crash time,
 * resolves an error activity and starts it in a new task with the stack trace, an optional
 * activity log and the config. It then finishes the last created activity and kills the process.
 * It defers to the wrapped default handler in four cases: when disabled, when crashes repeat
 * within the configured minimum interval, when the crash comes from the error-activity process or
 * from application start-up, and in background mode 2. State is shared through RxCrashTool's
 * static fields and the "RxCrashTool" shared preferences.
 */
package crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.tamsiree.rxkit.activity.ActivityCrash;
import com.tamsiree.rxkit.crash.RxCrashConfig;
import com.tamsiree.rxkit.crash.RxCrashTool;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * May be null; each deferring branch returns only when it is non-null, otherwise execution
     * falls through to finishing the last activity and killing the process.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // Config and application context are read from RxCrashTool's static fields, not passed in.
        RxCrashConfig config = RxCrashTool.config;
        Context context = RxCrashTool.application;
        if(config.isEnabled()) {
            Log.e("RxCrashTool", "App has crashed, executing RxCrashTool's UncaughtExceptionHandler", e);
            /* Here we should take a moment to consider if we've crashed multiple times within a short period.
             * If this is the case, something critical may be happening, and we should try to prevent restarting if configured to do so;
             * our application can be stuck in a crash loop. */
            long lastCrashTime = context.getSharedPreferences("RxCrashTool", Context.MODE_PRIVATE).getLong("last_crash_timestamp", -1);
            long currentTime = new java.util.Date().getTime();
            // A stored time later than now (clock moved back) is not treated as recent; with the
            // default -1, the gap is large, so the first crash goes to the else branch. Example:
            // minimum 3000 ms and last crash 1000 ms ago gives 1000 < 3000, so it is recent. The
            // recent branch does not update the stored timestamp.
            if (lastCrashTime <= currentTime && currentTime - lastCrashTime < config.getMinTimeBetweenCrashesMs()) {
                Log.e("RxCrashTool", "App already crashed recently, not starting custom error activity because we could enter a restart loop. Are you sure that your app does not crash directly on init?", e);
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(t, e);
                    return;
                }
            } else {
                // commit() writes synchronously, which matters because the process is killed at
                // the end of this method.
                context.getSharedPreferences("RxCrashTool", Context.MODE_PRIVATE).edit().putLong("last_crash_timestamp", new java.util.Date().getTime()).commit();
                Class<? extends Activity> errorActivityClass = config.getErrorActivityClass();
                // Resolution order: the configured class, then the first activity in this package
                // answering the ERROR action, then ActivityCrash.
                if (errorActivityClass == null) {
                    Intent findAppsIntent = new Intent().setAction("com.tamsiree.rxkit.crash.rxcrashtool.ERROR").setPackage(context.getPackageName());
                    android.content.pm.PackageManager packageManager = context.getPackageManager();

                    List targetActivities = packageManager.queryIntentActivities(findAppsIntent, PackageManager.GET_RESOLVED_FILTER);
                    if (targetActivities.size() > 0) {
                        // Only the first matching activity is used when several declare the
                        // action.
                        ResolveInfo droidActivity = (ResolveInfo)targetActivities.get(0);

                        try {
                            errorActivityClass = (Class<? extends Activity>) Class.forName(droidActivity.activityInfo.name);
                        } catch (ClassNotFoundException classNotFound) {
                            Log.e("RxCrashTool", "Failed when resolving the error activity class via intent filter, stack trace follows!", classNotFound);
                            errorActivityClass = null;
                        }
                    } else {
                        errorActivityClass = null;
                    }

                    if (errorActivityClass == null) {
                        errorActivityClass = ActivityCrash.class;
                    }
                }

                String packageName=null;
                try {
                    // /proc/self/cmdline holds the process name; trim also strips its trailing NUL
                    // bytes, since they are below the space character.
                    BufferedReader reader = new BufferedReader(new FileReader( "/proc/self/cmdline"));
                    packageName = reader.readLine().trim();
                    reader.close();
                } catch (IOException readFailure) {
                    packageName = null;
                }
                // Starts true when this process is the error-activity process, so that a crash
                // there does not relaunch itself.
                boolean wer = packageName != null && packageName.endsWith(":error_activity");
                if(!wer){
                    // Walks the cause chain; if any throwable's stack contains
                    // ActivityThread.handleBindApplication, the crash happened while binding the
                    // application and wer becomes true.
                    Throwable t_ = e;
                    while (true) {
                        StackTraceElement[] elements = t_.getStackTrace();
                        int count=0;
                        int length = elements.length;

                        for(int index = 0; index < length; ++index) {
                            StackTraceElement e_ = elements[index];
                            if (e_.getClassName().equals("android.app.ActivityThread") && e_.getMethodName().equals("handleBindApplication")) {
                                count = 1;
                                break;
                            }
                        }
                        if (count != 0) {
                            wer = true;
                            break;
                        }
                        // The loop ends with wer false once the chain runs out of causes.
                        t_ = t_.getCause();
                        if (t_ == null) {
                            wer = false;
                            break;
                        }
                    }
                }
                if(wer){
                    Log.e("RxCrashTool", "Your application class or your error activity have crashed, the custom activity will not be launched!");
                    if (defaultHandler != null) {
                        defaultHandler.uncaughtException(t, e);
                        return;
                    }
                } else {
                    // Unless the mode is 1, the activity is not launched when isInBackground is
                    // true and lastActivityCreatedTimestamp is more than 500 ms before now. In that case mode 2
                    // defers to the default handler and other modes do nothing here.
                    if(config.getBackgroundMode()!=1
                            && RxCrashTool.isInBackground
                            && RxCrashTool.lastActivityCreatedTimestamp <new java.util.Date().getTime()-500){
                        // Mode 2 defers only with a non-null default handler; other non-1 modes
                        // launch nothing and reach the finish and kill steps below.
                        if(config.getBackgroundMode()==2 && defaultHandler!=null){
                            defaultHandler.uncaughtException(t, e);
                            return;
                        }
                    } else {
                        // Built from the application context, so the flags set below must include
                        // NEW_TASK.
                        Intent intent = new Intent(RxCrashTool.application, errorActivityClass);
                        StringWriter sw = new StringWriter();
                        PrintWriter pw = new PrintWriter(sw);
                        e.printStackTrace(pw);
                        String stackTraceString = sw.toString();
                        // Caps the extra at 131071 characters: the disclaimer is 24 characters, so
                        // 131047 characters of trace are kept plus the disclaimer, giving exactly
                        // 131071.
                        if(stackTraceString.length()>131071){
                            String disclaimer  = " [stack trace too large]";
                            stackTraceString = stackTraceString.substring(0, 131071 - disclaimer.length())+disclaimer;
                        }

                        intent.putExtra("com.tamsiree.rxkit.crash.rxcrashtool.EXTRA_STACK_TRACE", stackTraceString);
                        if (config.isTrackActivities()) {
                            StringBuilder activityLogStringBuilder = new StringBuilder();

                            // poll drains RxCrashTool.activityLog, leaving it empty; entries are
                            // joined with no separator.
                            while(!RxCrashTool.activityLog.isEmpty()) {
                                activityLogStringBuilder.append(RxCrashTool.activityLog.poll());
                            }

                            intent.putExtra("com.tamsiree.rxkit.crash.rxcrashtool.EXTRA_ACTIVITY_LOG", activityLogStringBuilder.toString());
                        }
                        // A restart class is resolved only when the restart button is shown and
                        // none is configured. It tries the RESTART action in this package, then
                        // the package's launch activity, otherwise null. The result is stored in
                        // config before the config is attached to the intent.
                        if(config.isShowRestartButton() && config.getRestartActivityClass() == null) {
                            Class<? extends Activity> restartActivityClass;
                            Intent findAppsIntent = (new Intent()).setAction("com.tamsiree.rxkit.crash.rxcrashtool.RESTART").setPackage(context.getPackageName());
                            android.content.pm.PackageManager packageManager = context.getPackageManager();
                            List targetActivities = packageManager.queryIntentActivities(findAppsIntent, 64);
                            if (targetActivities.size() > 0) {
                                ResolveInfo droidActivity = (ResolveInfo)targetActivities.get(0);

                                try {
                                    restartActivityClass = (Class<? extends Activity>) Class.forName(droidActivity.activityInfo.name);

                                } catch (ClassNotFoundException classNotFound) {
                                    Log.e("RxCrashTool", "Failed when resolving the restart activity class via intent filter, stack trace follows!", classNotFound);
                                    restartActivityClass=null;
                                }
                            } else {
                                restartActivityClass=null;
                            }

                            if (restartActivityClass== null) {
                                // Fallback: the launcher activity's class name from
                                // getLaunchIntentForPackage, which may be null or lack a
                                // component.
                                Intent findAppsIntent_ = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                                if (findAppsIntent_ != null && findAppsIntent_.getComponent() != null) {
                                    try {
                                        restartActivityClass=(Class<? extends Activity>) Class.forName(findAppsIntent_.getComponent().getClassName());
                                    } catch (ClassNotFoundException classNotFound) {
                                        Log.e("RxCrashTool", "Failed when resolving the restart activity class via getLaunchIntentForPackage, stack trace follows!", classNotFound);
                                        restartActivityClass=null;
                                    }
                                }
                            }
                            config.setRestartActivityClass(restartActivityClass);
                        }
                        intent.putExtra("com.tamsiree.rxkit.crash.rxcrashtool.EXTRA_CONFIG", config);
                        // NEW_TASK is required to start an activity from a non-activity context,
                        // and CLEAR_TASK clears the existing task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The listener is told before the error activity is started.
                        if(config.getEventListener()!=null){
                            config.getEventListener().onLaunchErrorActivity();
                        }
                        context.startActivity(intent);
                    }
                } 
            }
            // Reached on every enabled path that did not hand off to the default handler.
            Activity lastActivity = RxCrashTool.lastActivityCreated.get();
            if(lastActivity!=null){
                lastActivity.finish();
                RxCrashTool.lastActivityCreated.clear();
            }
            // Ends the crashed process after any error activity has been started in its own task.
            RxCrashTool.killCurrentProcess();
        } else if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }

    }
}
