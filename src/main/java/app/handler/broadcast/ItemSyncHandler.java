package app.handler.broadcast;

import app.handler.base.RequestDispatchHandler;

/**
 * Handler of message sync answers: completes the waiting call with the result code.
 */
public final class ItemSyncHandler extends RequestDispatchHandler {
}
