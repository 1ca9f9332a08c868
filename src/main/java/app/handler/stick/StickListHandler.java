package app.handler.stick;

import app.handler.base.RequestDispatchHandler;

/**
 * Handler of stick-top list answers: completes the waiting call with the result code.
 */
public final class StickListHandler extends RequestDispatchHandler {
}
