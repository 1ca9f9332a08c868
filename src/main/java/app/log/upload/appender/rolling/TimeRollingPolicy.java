package app.log.upload.appender.rolling;

import app.log.upload.core.ContextAware;

/**
 * Rolls the log file by time into archives named by fileNamePattern; keeps maxHistory of them.
 */
public class TimeRollingPolicy<E> extends ContextAware {
    public String fileNamePattern;
    public int maxHistory;
    public RollingLogAppender<E> parent;
}
