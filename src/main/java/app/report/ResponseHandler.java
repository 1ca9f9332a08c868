package app.report;

import app.report.Request2;

/**
 * Processes one decoded response. Subclasses cast the request to the packet type they registered
 * for.
 */
public abstract class ResponseHandler {
    public abstract void handle(Request2 request);
}
