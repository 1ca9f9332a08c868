package app.notify;

import app.log.upload.AppLog;
import app.observer.EventBus;
import app.observer.MessageStore;
import app.session.MessageCache;

import java.util.ArrayList;

/**
 * Messages from the link side to the API side: 2 foreground state, 17 mix-push state; and the
 * other logged-in clients of the account ("AuthObserver/observeOtherClients").
 */
public final class MessageNotifier {
    public static final class Holder {
        public static final MessageNotifier INSTANCE = new MessageNotifier();
    }

    public void send(int what, Object data) {
        AppLog.info("link notify " + what + ": " + data);
        EventBus.post(MessageStore.AUTH + "/linkNotify" + what, data);
    }

    public static void notifyChanged() {
        ArrayList<?> clients = MessageCache.cachedMessages;
        EventBus.post(MessageStore.AUTH + "/observeOtherClients", clients != null ? new ArrayList<>(clients) : new ArrayList<>());
    }
}
