package app.team.handler;

import app.handler.base.RequestDispatchHandler;

/**
 * Handler of team message ack answers: completes the waiting call with the result code.
 */
public final class TeamAckHandler extends RequestDispatchHandler {
}
