package app.team.handler;

import app.handler.base.RequestDispatchHandler;

/**
 * Handler of team name answers: completes the waiting call with the result code.
 */
public final class TeamNameHandler extends RequestDispatchHandler {
}
