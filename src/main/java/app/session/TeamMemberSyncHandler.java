/*
 * Applies member-list packets to MessageCache, but only for successful responses. Type 1 replaces
 * the cache, type 2 merges entries into it, and type 3 removes entries. Listeners are notified
 * after each change, and other types are ignored.
 */
package app.session;

import app.report.Request2;
import app.session.MemberListPacket;
import app.report.ResponseHandler;
import app.notify.MessageNotifier;
import app.session.MessageCache;

import com.qiyukf.nimlib.auth.OnlineClientInfo;

import java.util.ArrayList;

public final class TeamMemberSyncHandler extends ResponseHandler {

    @Override public final void handle(Request2 r) {
        if (!r.isSuccess()) return;

        MemberListPacket packet = (MemberListPacket) r;
        byte type = packet.type;
        if (type == 1) {
            synchronized (MessageCache.class) {
                MessageCache.cachedMessages = packet.members;
                MessageNotifier.notifyChanged();
            }
        } else if (type == 2) {
            ArrayList<OnlineClientInfo> members = packet.members;

            synchronized (MessageCache.class) {
                // Removing matching entries before appending keeps a single copy of each incoming
                // entry. For example, a cache of [A,B] merged with [B,C] becomes [A,C,B].
                if (members != null) {
                    MessageCache.removeMessages(members);
                    if (MessageCache.cachedMessages == null) {
                        MessageCache.cachedMessages = new ArrayList<>();
                    }
                    MessageCache.cachedMessages.addAll(members);
                    MessageNotifier.notifyChanged();
                }
            }
        } else if (type == 3) {
            // A null list does nothing, but a non-null list triggers a notification even if the
            // cache was already null.
            MessageCache.updateMessages(packet.members);
        }
    }
}
