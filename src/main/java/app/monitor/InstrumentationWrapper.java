package app.monitor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.TestLooperManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * ysf:Instrumentation类封装
 */

public final class InstrumentationWrapper extends Instrumentation {

    /**
     * Every override delegates to base, so base must be non-null. The only added behaviour is
     * recording activity state on pause and resume.
     */
    public Instrumentation base;

    public InstrumentationWrapper(Instrumentation base) {
        this.base = base;
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle bundle) {
        base.callActivityOnCreate(activity, bundle);
    }

    @Override
    public void callApplicationOnCreate(Application application) {
        base.callApplicationOnCreate(application);
    }

    @Override
    public void callActivityOnDestroy(Activity activity) {
        base.callActivityOnDestroy(activity);
    }

    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle bundle) {
        base.callActivityOnPostCreate(activity, bundle);
    }

    @Override
    public void callActivityOnRestart(Activity activity) {
        base.callActivityOnRestart(activity);
    }

    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle bundle) {
        base.callActivityOnRestoreInstanceState(activity, bundle);
    }

    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle bundle) {
        base.callActivityOnSaveInstanceState(activity, bundle);
    }

    @Override
    public void callActivityOnNewIntent(Activity activity, Intent intent) {
        base.callActivityOnNewIntent(activity, intent);
    }

    @Override
    public void start() {
        base.start();
    }

    @Override
    public void callActivityOnPause(Activity activity) {
        // Base runs first, so the record is made after the activity's own pause handling. State 1
        // marks a pause.
        base.callActivityOnPause(activity);
        //track对Activity状态的监听
        AppLog appLog = AppLog.getInstance();
        // Base gets even a null activity; only the recording is skipped.
        if (activity != null) {
            appLog.recordActivityState(activity, activity.getTitle(), 1);
        }
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        // Base runs first, so the record follows the activity's own resume handling. State 0 marks
        // a resume.
        base.callActivityOnResume(activity);
        //track对Activity状态的监听
        AppLog appLog = AppLog.getInstance();
        if (activity != null) {
            appLog.recordActivityState(activity, activity.getTitle(), 0);
        }
    }

    @Override
    public void callActivityOnStart(Activity activity) {
        base.callActivityOnStart(activity);
    }

    @Override
    public void callActivityOnStop(Activity activity) {
        base.callActivityOnStop(activity);
    }

    /**
     * Whether the exception counts as handled is decided by base alone.
     */
    @Override
    public boolean onException(Object o, Throwable throwable) {
        return base.onException(o, throwable);
    }

    @Override
    public void sendStatus(int i, Bundle bundle) {
        base.sendStatus(i, bundle);
    }

    @Override
    public void finish(int i, Bundle bundle) {
        base.finish(i, bundle);
    }

    @Override
    public Context getContext() {
        return base.getContext();
    }

    @Override
    public void setInTouchMode(boolean b) {
        base.setInTouchMode(b);
    }

    @Override
    public void waitForIdle(Runnable runnable) {
        base.waitForIdle(runnable);
    }

    @Override
    public void waitForIdleSync() {
        base.waitForIdleSync();
    }

    @Override
    public void callActivityOnUserLeaving(Activity activity) {
        base.callActivityOnUserLeaving(activity);
    }

    @Override
    public void startAllocCounting() {
        base.startAllocCounting();
    }

    @Override
    public void stopAllocCounting() {
        base.stopAllocCounting();
    }

    @Override
    public Bundle getAllocCounts() {
        return base.getAllocCounts();
    }

    @Override
    public Bundle getBinderCounts() {
        return base.getBinderCounts();
    }

    @Override
    public void onCreate(Bundle bundle) {
        base.onCreate(bundle);
    }

    @Override
    public void onStart() {
        base.onStart();
    }

    @Override
    public boolean invokeMenuActionSync(Activity activity, int id, int flag) {
        return base.invokeMenuActionSync(activity, id, flag);
    }

    @Override
    public boolean invokeContextMenuAction(Activity activity, int id, int flag) {
        return base.invokeContextMenuAction(activity, id, flag);
    }

    @Override
    public void runOnMainSync(Runnable runnable) {
        base.runOnMainSync(runnable);
    }

    @Override
    public Activity startActivitySync(Intent intent) {
        return base.startActivitySync(intent);
    }

    @Override
    public void addMonitor(ActivityMonitor activityMonitor) {
        base.addMonitor(activityMonitor);
    }

    @Override
    public ActivityMonitor addMonitor(IntentFilter intentFilter, ActivityResult activityResult, boolean b) {
        return base.addMonitor(intentFilter, activityResult, b);
    }

    @Override
    public ActivityMonitor addMonitor(String activityClass, ActivityResult activityResult, boolean b) {
        return base.addMonitor(activityClass, activityResult, b);
    }

    @Override
    public boolean checkMonitorHit(ActivityMonitor activityMonitor, int i) {
        return base.checkMonitorHit(activityMonitor, i);
    }

    @Override
    public Activity waitForMonitor(ActivityMonitor activityMonitor) {
        return base.waitForMonitor(activityMonitor);
    }

    @Override
    public Activity waitForMonitorWithTimeout(ActivityMonitor activityMonitor, long timeOut) {
        return base.waitForMonitorWithTimeout(activityMonitor, timeOut);
    }

    @Override
    public void removeMonitor(ActivityMonitor activityMonitor) {
        base.removeMonitor(activityMonitor);
    }

    @Override
    public void setAutomaticPerformanceSnapshots() {
        base.setAutomaticPerformanceSnapshots();
    }

    @Override
    public void startPerformanceSnapshot() {
        base.startPerformanceSnapshot();
    }

    @Override
    public void endPerformanceSnapshot() {
        base.endPerformanceSnapshot();
    }

    @Override
    public void onDestroy() {
        base.onDestroy();
    }

    @Override
    public Context getTargetContext() {
        return base.getTargetContext();
    }

    @Override
    public ComponentName getComponentName() {
        return base.getComponentName();
    }

    @Override
    public void sendStringSync(String s) {
        base.sendStringSync(s);
    }

    @Override
    public void sendKeySync(KeyEvent keyEvent) {
        base.sendKeySync(keyEvent);
    }

    @Override
    public void sendKeyDownUpSync(int i) {
        base.sendKeyDownUpSync(i);
    }

    @Override
    public void sendCharacterSync(int i) {
        base.sendCharacterSync(i);
    }

    @Override
    public void sendPointerSync(MotionEvent motionEvent) {
        base.sendPointerSync(motionEvent);
    }

    @Override
    public void sendTrackballEventSync(MotionEvent motionEvent) {
        base.sendTrackballEventSync(motionEvent);
    }

    @Override
    public Application newApplication(ClassLoader classLoader, String s, Context context) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return base.newApplication(classLoader, s, context);
    }

    /**
     * Activity creation is left wholly to base, so the wrapper never changes which activity class
     * is created.
     */
    @Override
    public Activity newActivity(ClassLoader classLoader, String s, Intent intent) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return base.newActivity(classLoader, s, intent);
    }

    @Override
    public Activity newActivity(Class<?> aClass, Context context, IBinder iBinder, Application application, Intent intent, ActivityInfo activityInfo, CharSequence charSequence, Activity activity, String s, Object o) throws InstantiationException, IllegalAccessException {
        return base.newActivity(aClass, context, iBinder, application, intent, activityInfo, charSequence, activity, s, o);
    }

    @Override
    public void startProfiling() {
        base.startProfiling();
    }

    @Override
    public void stopProfiling() {
        base.stopProfiling();
    }

    @Override
    public boolean isProfiling() {
        return base.isProfiling();
    }

    /**
     * These overrides exist only from the API level named. On older platforms the framework never
     * calls them, so they stay unused there.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public UiAutomation getUiAutomation() {
        return base.getUiAutomation();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void callActivityOnCreate(Activity activity, Bundle bundle, PersistableBundle persistableBundle) {
        base.callActivityOnCreate(activity, bundle, persistableBundle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle bundle, PersistableBundle persistableBundle) {
        base.callActivityOnPostCreate(activity, bundle, persistableBundle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle bundle, PersistableBundle persistableBundle) {
        base.callActivityOnRestoreInstanceState(activity, bundle, persistableBundle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle bundle, PersistableBundle persistableBundle) {
        base.callActivityOnSaveInstanceState(activity, bundle, persistableBundle);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public UiAutomation getUiAutomation(int flags) {
        return base.getUiAutomation(flags);
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public TestLooperManager acquireLooperManager(Looper looper) {
        return base.acquireLooperManager(looper);
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public String getProcessName() {
        return base.getProcessName();
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public void addResults(Bundle results) {
        base.addResults(results);
    }
}
