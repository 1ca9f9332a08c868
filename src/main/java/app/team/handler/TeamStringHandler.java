package app.team.handler;

import app.handler.base.RequestDispatchHandler;

/**
 * Handler of team string answers: completes the waiting call with the result code.
 */
public final class TeamStringHandler extends RequestDispatchHandler {
}
