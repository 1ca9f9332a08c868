package app.handler.stick;

import app.handler.base.RequestDispatchHandler;

/**
 * Handler of stick-top removal answers: completes the waiting call with the result code.
 */
public final class StickRemoveHandler extends RequestDispatchHandler {
}
