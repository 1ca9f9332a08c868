/*
 * Holds observer lists keyed by string in a ConcurrentHashMap, so threads can read and write it at
 * the same time, plus an EventDispatcher built on the given Handler. logChange writes one debug
 * line per add or remove.
 */
package app.observer;

import android.os.Handler;

import app.log.upload.AppLog;

import com.qiyukf.nimlib.sdk.Observer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ObserverManager {
    public final Map<String, List<Observer>> observers;
    public final EventDispatcher dispatcher;

    public ObserverManager(Handler handler) {
        this.observers = new ConcurrentHashMap<String, List<Observer>>();
        this.dispatcher = new EventDispatcher(handler);
    }

    public static void logChange(boolean flag, String s) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ObserverManager ");
        // For example, logChange(true, "x") logs "ObserverManager add x".
        stringBuilder.append(flag ? "add " : "remove ");
        stringBuilder.append(s);
        AppLog.logDebug(stringBuilder.toString());
    }
}
