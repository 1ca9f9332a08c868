package app.log.upload.core;

/**
 * The log module's context: what its appenders, encoders and policies are attached to.
 */
public class LogContext {
    private volatile boolean started = true;

    public void reset() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
