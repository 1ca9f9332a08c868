package app.log.upload.core.console;

import app.log.upload.core.ContextAware;

/**
 * Writes log events to logcat with the given pattern.
 */
public class LogConsoleAppenderInner extends ContextAware {
    public String pattern;
}
