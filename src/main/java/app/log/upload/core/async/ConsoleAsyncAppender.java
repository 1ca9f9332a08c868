package app.log.upload.core.async;

import app.log.upload.core.ContextAware;

/**
 * Hands log events to another appender on a background thread.
 */
public class ConsoleAsyncAppender extends ContextAware {
    public Object appender;
}
