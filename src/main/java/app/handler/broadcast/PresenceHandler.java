package app.handler.broadcast;

import app.handler.base.RequestDispatchHandler;

/**
 * Handler of presence answers: completes the waiting call with the result code.
 */
public final class PresenceHandler extends RequestDispatchHandler {
}
