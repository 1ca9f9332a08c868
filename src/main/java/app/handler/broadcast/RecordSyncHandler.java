package app.handler.broadcast;

import app.handler.base.RequestDispatchHandler;

/**
 * Handler of record sync answers: completes the waiting call with the result code.
 */
public final class RecordSyncHandler extends RequestDispatchHandler {
}
