package app.net.response.misc;

import app.handler.base.RequestDispatchHandler;

/**
 * Handler of misc service answers: completes the waiting call with the result code.
 */
public final class MiscHandlerG extends RequestDispatchHandler {
}
