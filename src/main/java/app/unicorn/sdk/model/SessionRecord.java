package app.unicorn.sdk.model;

/**
 * A session of the user with the service: its server id, when it started and ended, and
 * whether it can still be rated.
 */
public final class SessionRecord {
    public long sessionKey;
    public long startTime;
    public long closeTime;
    public boolean canEvaluate;

    public SessionRecord(long sessionKey, long startTime, boolean canEvaluate) {
        this.sessionKey = sessionKey;
        this.startTime = startTime;
        this.canEvaluate = canEvaluate;
    }
}
