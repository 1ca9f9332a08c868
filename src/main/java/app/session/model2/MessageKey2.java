/*
 * Value key whose equality and hash code cover all eight fields, so two instances match only when
 * every id, flag, sequence, timestamp and tag agree.
 */
package app.session.model2;

import java.util.Objects;

public final class MessageKey2 {
    public long uid;
    public long sessionId;
    public long serverId;
    public boolean isRead;
    public boolean isDeleted;
    public long sequence;
    public long timestamp;
    public String tag;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MessageKey2) {
            MessageKey2 key = (MessageKey2) other;
            // The tag is compared with Objects.equals, so two null tags count as equal. The fields
            // are public and mutable, so changing one after the key is stored in a hash map
            // changes its hash.
            return uid == key.uid && sessionId == key.sessionId && serverId == key.serverId
                    && isRead == key.isRead && isDeleted == key.isDeleted
                    && sequence == key.sequence && timestamp == key.timestamp
                    && Objects.equals(tag, key.tag);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(uid, sessionId, serverId, isRead, isDeleted, sequence, timestamp, tag);
    }
}
