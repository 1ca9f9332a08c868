/*
 * On code 200, records in the cache that the token has been registered. Any other code leaves the
 * flag unchanged.
 */
package app.ysf.token;

import app.request.callback.SimpleCallback;

import app.core.cache.CacheStore;

// 更新标志
public final class TokenRegisterCallback extends SimpleCallback {

    @Override
    public final void handleResult(int code, Object result, Throwable exception) {
        if (code == 200) {
            CacheStore.putBoolean("YSF_TOKEN_REGISTERED", true);
        }
    }
}
