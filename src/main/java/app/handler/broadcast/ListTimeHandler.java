package app.handler.broadcast;

import app.handler.base.RequestDispatchHandler;

/**
 * Handler of history list answers: completes the waiting call with the result code.
 */
public final class ListTimeHandler extends RequestDispatchHandler {
}
