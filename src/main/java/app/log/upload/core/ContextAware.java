package app.log.upload.core;

/**
 * A part of the log module attached to a LogContext and started once configured.
 */
public abstract class ContextAware {
    protected LogContext context;
    protected volatile boolean started;

    public void setContext(LogContext context) {
        this.context = context;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
