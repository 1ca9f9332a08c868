package app.log.upload.encoder;

import app.log.upload.core.ContextAware;

/**
 * Formats log events for the log file (pattern, log name, whether debug entries are uploaded).
 */
public class LogFileEncoder extends ContextAware {
    public String pattern;
    public String logName;
    public boolean uploadDebugLog;
}
