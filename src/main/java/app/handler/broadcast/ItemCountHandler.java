package app.handler.broadcast;

import app.handler.base.RequestDispatchHandler;

/**
 * Handler of unread-count answers: completes the waiting call with the result code.
 */
public final class ItemCountHandler extends RequestDispatchHandler {
}
