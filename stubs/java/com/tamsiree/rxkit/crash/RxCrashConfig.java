// Stand-in for RxTool (com.tamsiree.rxkit), not served: the crash tool members crash.CrashHandler reads.
package com.tamsiree.rxkit.crash;

import android.app.Activity;

import java.io.Serializable;

public class RxCrashConfig implements Serializable {
    public static final int BACKGROUND_MODE_SILENT = 0;
    public static final int BACKGROUND_MODE_SHOW_CUSTOM = 1;
    public static final int BACKGROUND_MODE_CRASH = 2;

    private int backgroundMode = BACKGROUND_MODE_SHOW_CUSTOM;
    private boolean enabled = true;
    private boolean showRestartButton = true;
    private boolean trackActivities = false;
    private int minTimeBetweenCrashesMs = 3000;
    private Class<? extends Activity> errorActivityClass;
    private Class<? extends Activity> restartActivityClass;
    private RxCrashTool.EventListener eventListener;

    public int getBackgroundMode() { return backgroundMode; }
    public void setBackgroundMode(int backgroundMode) { this.backgroundMode = backgroundMode; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isShowRestartButton() { return showRestartButton; }
    public void setShowRestartButton(boolean showRestartButton) { this.showRestartButton = showRestartButton; }
    public boolean isTrackActivities() { return trackActivities; }
    public void setTrackActivities(boolean trackActivities) { this.trackActivities = trackActivities; }
    public int getMinTimeBetweenCrashesMs() { return minTimeBetweenCrashesMs; }
    public void setMinTimeBetweenCrashesMs(int ms) { this.minTimeBetweenCrashesMs = ms; }
    public Class<? extends Activity> getErrorActivityClass() { return errorActivityClass; }
    public void setErrorActivityClass(Class<? extends Activity> c) { this.errorActivityClass = c; }
    public Class<? extends Activity> getRestartActivityClass() { return restartActivityClass; }
    public void setRestartActivityClass(Class<? extends Activity> c) { this.restartActivityClass = c; }
    public RxCrashTool.EventListener getEventListener() { return eventListener; }
    public void setEventListener(RxCrashTool.EventListener eventListener) { this.eventListener = eventListener; }
}
