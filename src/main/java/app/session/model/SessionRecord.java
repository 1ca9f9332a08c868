/*
 * Parses a keyed map into a session id, a session type and a timestamp.
 */
package app.session.model;

import android.text.TextUtils;

import app.net.marshal.SparseValueMap;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionRecord {
    public String sessionId;
    public SessionTypeEnum sessionType;
    public long timestamp;

    public SessionRecord(String sessionId, SessionTypeEnum sessionType, long timestamp,
                         String extra) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.timestamp = timestamp;
    }

    public static SessionRecord parse(SparseValueMap map) {
        SessionTypeEnum sessionType;
        String sessionId;

        String tmp = map.getString(0);
        // An empty type or "1" at key 0 means P2P, with the id at key 1; any other value means
        // Team, with the id read from key 3 instead.
        if (TextUtils.isEmpty(tmp) || "1".equals(tmp)) {
            sessionType = SessionTypeEnum.P2P;
            sessionId = map.getString(1);
        } else {
            sessionType = SessionTypeEnum.Team;
            sessionId = map.getString(3);
        }
        // The timestamp is read from key 6 whatever the type.
        long timestamp = map.getLong(6);
        String extra = map.getString(7);
        return new SessionRecord(sessionId, sessionType, timestamp, extra);
    }
}
