package app.team.handler;

import app.handler.base.RequestDispatchHandler;

/**
 * Handler of timed team answers: completes the waiting call with the result code.
 */
public final class TeamTimedHandler extends RequestDispatchHandler {
}
