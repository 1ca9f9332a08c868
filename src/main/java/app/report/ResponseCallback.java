package app.report;

/**
 * A request sent on the link together with what to do with its answer.
 */
public abstract class ResponseCallback {
    public final CommandPayload payload;
    public long timeoutMillis = 30000;

    public ResponseCallback(CommandPayload payload) {
        this.payload = payload;
    }

    public abstract void onResult(Request2 response);
}
