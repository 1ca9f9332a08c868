/*
 * Callback that ignores success, error and finish, for optional-stock requests whose result the
 * caller does not use.
 */
package app.stock.optional;

import app.net.AuthHttpClient;

/**
 * 
 * 空实现的请求回调
 */
public class NoopOptionalCallback implements AuthHttpClient.ResultCallback {
        public NoopOptionalCallback(OptionalStockManager manager) {
        }
        @Override
        public void onSuccess(String data) {}
        @Override
        public void onError() {}
        @Override
        public void onFinish() {}
    }
