package app.unicorn.sdk.manager;

import com.qiyukf.unicorn.model.msg.config.EvaluationConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Rating settings of each service account's session, as the server sent them.
 */
public final class EvaluationConfigStore {

    private static final Map<String, EvaluationConfig> configs = new HashMap<>();

    private EvaluationConfigStore() {
    }

    public static synchronized EvaluationConfig getEvaluationConfig(String sessionId) {
        return configs.get(sessionId);
    }

    public static synchronized void putEvaluationConfig(String sessionId, EvaluationConfig config) {
        configs.put(sessionId, config);
    }
}
