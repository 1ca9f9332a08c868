package app.protocol.handler;

import app.handler.base.RequestDispatchHandler;

/**
 * Handler of quick-comment answers: completes the waiting call with the result code.
 */
public final class ProtoSyncHandler extends RequestDispatchHandler {
}
