package app.log.upload.status;

import java.util.Map;

/**
 * Told about the states of a log-upload task.
 */
public interface StatusListener {
    void onStatusChange(String status, Map<String, String> params);
}
