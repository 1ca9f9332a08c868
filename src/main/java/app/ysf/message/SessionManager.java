package app.ysf.message;

import android.text.TextUtils;

import app.session.model2.PendingMessage;
import app.session.model2.StaffSession;
import app.unicorn.sdk.model.SessionRecord;

import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.attach.ServiceRequestAttachment;
import com.qiyukf.unicorn.config.InputHintSetting;
import com.qiyukf.unicorn.protocol.attachment.attach.StaffAssignAttachment;

import java.util.HashMap;
import java.util.Map;

/**
 * State of each customer-service session, keyed by the session id (the service account the user
 * talks to): the running session, its staff, its settings, a pending request and cached
 * attachments.
 */
public final class SessionManager {

    /**
     * The running session: its server id, start time and status (0 = with staff, 1 = in queue).
     */
    public static final class SessionInfo {
        public long sessionKey;
        public long sessionTime;
        public int status;

        public SessionInfo(long sessionKey, long sessionTime, int status) {
            this.sessionKey = sessionKey;
            this.sessionTime = sessionTime;
            this.status = status;
        }
    }

    private static SessionManager instance;

    /** Tags the server gave a session ("need history" etc.). */
    private static final Map<String, String> sessionTags = new HashMap<>();

    /** Submits the user's evaluations of a session. */
    public final RobotEvaluatorRepository evaluator = new RobotEvaluatorRepository();

    public final Map<String, StaffSession> staffSessions = new HashMap<>();
    public final Map<String, Long> configIdBySession = new HashMap<>();
    public final Map<Long, InputHintSetting> typingConfigs = new HashMap<>();

    private final Map<String, SessionInfo> sessions = new HashMap<>();
    private final Map<String, StaffAssignAttachment> sessionConfigs = new HashMap<>();
    private final Map<String, SessionRecord> sessionRecords = new HashMap<>();
    private final Map<String, PendingMessage> pendingMessages = new HashMap<>();
    private final Map<String, ServiceRequestAttachment> attachments = new HashMap<>();
    private final Map<String, Boolean> taggedSessions = new HashMap<>();

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /**
     * A message the user sent that reached the server counts as unread by the staff while the
     * session asks for read receipts.
     */
    public static boolean shouldMarkUnread(IMMessage message) {
        if (message.getDirect() != MsgDirectionEnum.Out || message.getStatus() != MsgStatusEnum.success) {
            return false;
        }
        StaffAssignAttachment config = getInstance().getSessionConfig(message.getSessionId());
        return config != null && "1".equals(config.getReadReceiptFlag());
    }

    public static synchronized String getSessionTag(String sessionId) {
        return sessionTags.get(sessionId);
    }

    public static synchronized void setSessionTag(String sessionId, String tag) {
        if (tag == null) {
            sessionTags.remove(sessionId);
        } else {
            sessionTags.put(sessionId, tag);
        }
    }

    // ---- running session ----

    public synchronized void putSession(String sessionId, SessionInfo info) {
        sessions.put(sessionId, info);
    }

    public synchronized SessionInfo getSession(String sessionId) {
        return sessions.get(sessionId);
    }

    public synchronized SessionInfo getSessionInfo(String sessionId) {
        return sessions.get(sessionId);
    }

    /** Server id of the running session, or null without one. */
    public synchronized Long getSessionKey(String sessionId) {
        SessionInfo info = sessions.get(sessionId);
        return info == null ? null : info.sessionKey;
    }

    /** Start time of the running session; 0 without one. */
    public synchronized long getSessionTime(String sessionId) {
        SessionInfo info = sessions.get(sessionId);
        return info == null ? 0L : info.sessionTime;
    }

    /** Status of the running session; -1 without one. */
    public synchronized int getSessionStatus(String sessionId) {
        SessionInfo info = sessions.get(sessionId);
        return info == null ? -1 : info.status;
    }

    public synchronized boolean isSessionTagged(String sessionId) {
        Boolean tagged = taggedSessions.get(sessionId);
        return tagged != null && tagged;
    }

    public synchronized void setSessionTagged(String sessionId, boolean tagged) {
        taggedSessions.put(sessionId, tagged);
    }

    /** Ends the session locally: staff, settings, pending request and cached attachment go. */
    public synchronized void clearSession(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        sessions.remove(sessionId);
        sessionConfigs.remove(sessionId);
        staffSessions.remove(sessionId);
        pendingMessages.remove(sessionId);
        attachments.remove(sessionId);
        Long configId = configIdBySession.remove(sessionId);
        if (configId != null) {
            typingConfigs.remove(configId);
        }
    }

    // ---- per-session data ----

    public synchronized void putSessionConfig(String sessionId, StaffAssignAttachment config) {
        sessionConfigs.put(sessionId, config);
    }

    public synchronized StaffAssignAttachment getSessionConfig(String sessionId) {
        return sessionConfigs.get(sessionId);
    }

    public synchronized void putSessionRecord(String sessionId, SessionRecord record) {
        sessionRecords.put(sessionId, record);
    }

    public synchronized SessionRecord getSessionRecord(String sessionId) {
        return sessionRecords.get(sessionId);
    }

    public synchronized void putPendingMessage(String sessionId, PendingMessage message) {
        pendingMessages.put(sessionId, message);
    }

    public synchronized PendingMessage getPendingMessage(String sessionId) {
        return pendingMessages.get(sessionId);
    }

    public synchronized void putAttachment(String sessionId, ServiceRequestAttachment attachment) {
        attachments.put(sessionId, attachment);
    }

    public synchronized ServiceRequestAttachment getAttachment(String sessionId) {
        return attachments.get(sessionId);
    }
}
