/*
 * Callback that discards the code, result and exception it receives.
 */
package app.ysf.token;

import app.request.callback.SimpleCallback;

// 丢弃结果
public final class NoopCallback extends SimpleCallback {
    @Override
    public final void handleResult(int code, Object result, Throwable exception) {}
}
