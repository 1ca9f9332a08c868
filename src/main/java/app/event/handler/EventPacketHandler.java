package app.event.handler;

import app.handler.base.RequestDispatchHandler;

/**
 * Handler of event subscription answers: completes the waiting call with the result code.
 */
public final class EventPacketHandler extends RequestDispatchHandler {
}
