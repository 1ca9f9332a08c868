package app.handler.broadcast;

import app.handler.base.RequestDispatchHandler;

/**
 * Handler of batch message answers: completes the waiting call with the result code.
 */
public final class ItemBatchHandler extends RequestDispatchHandler {
}
