package app.unicorn.sdk.manager;

import app.unicorn.sdk.model.SessionRecord;
import app.ysf.message.RobotEvaluatorRepository;

import com.qiyukf.unicorn.protocol.attach.evaluation.CustomerEvaluation;

import java.util.HashMap;
import java.util.Map;

/**
 * The last ended session of each service account, kept so it can still be rated for a while
 * after it ended.
 */
public final class SessionStore {

    private static final Map<String, SessionRecord> lastSessions = new HashMap<>();

    private SessionStore() {
    }

    public static synchronized SessionRecord getLastSession(String sessionId) {
        return lastSessions.get(sessionId);
    }

    public static synchronized void putLastSession(String sessionId, SessionRecord record) {
        lastSessions.put(sessionId, record);
    }

    /** Whether the rating time of the session's settings has passed since the last session ended. */
    public static synchronized boolean isEvaluationExpired(String sessionId) {
        SessionRecord record = lastSessions.get(sessionId);
        if (record == null) {
            return true;
        }
        CustomerEvaluation evaluation = RobotEvaluatorRepository.getEvaluation(sessionId);
        if (evaluation == null || evaluation.getTimeout() <= 0 || record.closeTime <= 0) {
            return false;
        }
        return System.currentTimeMillis() > record.closeTime + evaluation.getTimeout() * 60L * 1000L;
    }
}
