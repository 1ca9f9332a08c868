package app.base.request;

import app.request.callback.SimpleCallback;

/**
 * Outcome of a request without a typed result, folded into handleResult.
 */
public abstract class RequestCallback extends SimpleCallback<Object> {
}
