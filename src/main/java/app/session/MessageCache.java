/*
 * Holds the shared list of other online clients, which is null rather than empty when nothing
 * remains. Its static synchronized methods lock the class object, and callers elsewhere take that
 * same lock before writing the list directly.
 */
package app.session;

import app.notify.MessageNotifier;

import com.qiyukf.nimlib.auth.OnlineClientInfo;

import java.util.ArrayList;
import java.util.List;

public final class MessageCache {
    public static ArrayList<OnlineClientInfo> cachedMessages;

    public static synchronized void updateMessages(List<OnlineClientInfo> list) {
        if (list == null) return;
        removeMessages(list);
        MessageNotifier.notifyChanged();
    }

    public static synchronized void removeMessages(List<OnlineClientInfo> list) {
        if (cachedMessages == null) return;

        cachedMessages.removeAll(list);
        if (cachedMessages.size() == 0) {
            cachedMessages = null;
        }
    }
}
