/*
 * Adapts a raw JSON login response into a LoginResult for the wrapped callback. onSuccess parses
 * the string: an unparseable body reports error 500, and a "code" of 200 builds credentials and
 * the push flag from the "info" object. Any other code is reported as that error, and anything
 * thrown along the way goes to delegate.onException.
 */
package app.emoji2;

import app.account.LoginResult;
import app.core.cache.CacheStore;
import app.net.util.JsonUtils;
import app.log.upload.AppLog;
import app.request.callback.ResultCallback;

import com.qiyukf.nimlib.sdk.auth.LoginInfo;

import org.json.JSONObject;

public final class LoginDataCallback implements ResultCallback {

    public final ResultCallback delegate;

    public LoginDataCallback(ResultCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(Object t) {
        String content = (String) t;
        try {
            JSONObject responseMap = JsonUtils.parseJson(content);
            if (responseMap == null) {
                delegate.onError(500);
            } else {
                LoginResult result = new LoginResult();
                int status = JsonUtils.getInt(responseMap, "code");
                if (status == 200) {
                    JSONObject info = JsonUtils.getJsonObject(responseMap, "info");
                    AppLog.logger.info("fetchLoginData data received");
                    // A missing "info" object or a missing accid or token key throws here, and the
                    // catch below routes that to onException instead of onSuccess.
                    result.auth = new LoginInfo(
                            info.getString("accid"),
                            info.getString("token")
                    );
                    // Only a push value of exactly 1 enables push; 0 or any other number leaves it
                    // false.
                    result.push = JsonUtils.getInt(info, "push") == 1;
                    // The bid is cached before the delegate is told, so code run from its
                    // onSuccess can already read it.
                    CacheStore.put("YSF_BID", JsonUtils.getString(info, "bid"));
                    delegate.onSuccess(result);
                } else {
                    AppLog.logger.info("fetch login data error, code: " + status);
                    delegate.onError(status);
                }
            }
        } catch (Throwable e) {
            delegate.onException(e);
            AppLog.logger.error("fetchLoginData is exception", e);
        }
    }

    /**
     * Errors from this callback's own request are passed on to delegate unchanged.
     */
    @Override
    public void onError(int code) {
        delegate.onError(code);
    }

    @Override
    public void onException(Throwable exception) {
        delegate.onException(exception);
    }
}
