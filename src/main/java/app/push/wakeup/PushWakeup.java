/*
 * Wakes the UI process from the push process, by broadcast on older platform levels and by
 * starting a response service on all levels. awakeUi first decides whether an early wake is
 * allowed, then passes a time gate and records the predicted unread count. After a long enough
 * window it checks whether those counts ever fell; if they never did and permission is granted, it
 * kills its own process instead of waking. The fields carry this state across calls, so one
 * instance must persist between them.
 */
package app.push.wakeup;

import app.cache.util.HistoryBuffer;
import app.cache.util.TimeGate;
import app.config.ConfigHolder;
import app.log.upload.AppLog;
import app.nim.util.NimHelper;
import app.net.util.JsonUtils;
import app.report.AppContext;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.qiyukf.nimlib.service.ResponseReceiver;
import com.qiyukf.nimlib.service.ResponseService;

import java.util.ArrayList;
import java.util.List;

public final class PushWakeup {
    /**
     * Set once, on the first call that passes the throttle; the five-minute check below is
     * measured from it.
     */
    public long lastAwakeTime = 0L;
    /**
     * Once true, the process-list scan is skipped on every later call.
     */
    public boolean fastAwakeDone = false;
    public TimeGate awakeThrottle = new TimeGate(2000L);
    public HistoryBuffer<Integer> awakeHistory = new HistoryBuffer<>(20);

    public final void awakeUi(Context context, int predictUnreadNum) {
        if (AppContext.getConfig().awakeDisabled) {
            return;
        }

        // 快速唤醒：UI 进程未运行时无需等待
        if (!fastAwakeDone) {
            // True when the UI was last active more than 5000 ms ago; for example, 6000 ms ago
            // skips the scan entirely.
            fastAwakeDone = (System.currentTimeMillis() - AppContext.getState().lastUiActiveTime) > 5000L;
            if (!fastAwakeDone) {
                boolean appInCache = false;
                if (context != null) {
                    final String pkgName = context.getPackageName();
                    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    if (am != null) {
                        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
                        if (procInfos != null) {
                            for (ActivityManager.RunningAppProcessInfo info : procInfos) {
                                // A process named exactly after the package is the app's main
                                // process, so the UI side is alive and should bind on its own.
                                if (info.processName.equals(pkgName)) {
                                    appInCache = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (appInCache) {
                    NimHelper.logUiInfo("first awake UI should try after process start 5000ms");
                    // Returning here leaves fastAwakeDone false, so the next call repeats the
                    // check until 5000 ms have passed.
                    return;
                }
                fastAwakeDone = true;
                NimHelper.logUiInfo("fast awake UI, as UI process is not running!");
            }
        }

        // Calls the gate rejects do nothing and are not recorded in the history.
        if (!awakeThrottle.allow()) {
            return;
        }
        if (lastAwakeTime == 0) {
            lastAwakeTime = System.currentTimeMillis();
        }
        awakeHistory.add(predictUnreadNum);

        // IPC 通道守护：首次唤醒 5 分钟后，若待处理数从未减少，则判定 IPC 已断开
        boolean ipcBroken = false;
        if (System.currentTimeMillis() - lastAwakeTime >= 300000L) {
            ArrayList<Integer> historyList = (ArrayList<Integer>) awakeHistory.getAll();
            // The check only runs once 20 samples exist, which is the buffer's capacity.
            if (historyList.size() >= 20) {
                boolean dropped = false;
                int peak = 0;
                // Each value is compared with the one before it: 2,2,4 never drops, while 2,4,3
                // drops at 3. Because peak starts at 0, a negative first value also counts as a
                // drop.
                for (int num : historyList) {
                    if (num < peak) {
                        dropped = true;
                        break;
                    }
                    peak = num;
                }
                if (!dropped) {
                    // Without the permission, the process only logs and then wakes the UI as
                    // usual.
                    if (ConfigHolder.permissions.granted) {
                        ipcBroken = true;
                    } else {
                        AppLog.e("unable to kill self, as server is not granted");
                    }
                }
            }
        }
        if (ipcBroken) {
            AppLog.e("IPC has broken, push process unable to awake UI, kill self!!!");
            JsonUtils.killSelf(context.getApplicationContext());
            return;
        }

        NimHelper.logRemote("awake UI to bind Push process, pending data... " + predictUnreadNum);
        // SDK 26 及以上不再通过广播唤醒
        if (!JsonUtils.isSdkAtLeast(Build.VERSION_CODES.O)) {
            if (context == null) {
                AppLog.e("Push awake UI by Broadcast failed, as context is null");
            } else {
                Intent intent = new Intent(context, ResponseReceiver.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.sendBroadcast(intent);
            }
        }
        if (context == null) {
            AppLog.e("Push awake UI by Service failed, as context is null");
        } else {
            // A missing manifest entry is only logged; the start is still attempted, and any
            // failure is swallowed below.
            if (!JsonUtils.checkManifestComponent(context, ResponseService.class).found) {
                AppLog.e("Push awake UI by Service failed, as AndroidManifest.xml has not configured");
            }
            Intent intent = new Intent(context, ResponseService.class);
            try {
                // Chooses startForegroundService when the helper reports it is needed, because a
                // plain startService may be refused in that state.
                if (JsonUtils.needForegroundService(context)) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            } catch (Throwable ignored) {
            }
        }
        // Reached only after a wake attempt; the early returns above leave the gate as allow()
        // left it.
        awakeThrottle.reset();
    }
}
