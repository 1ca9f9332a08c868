/*
 * Parses the JSON body of the settings request. On code 200 it applies the "result" object to the
 * held ThemeSetting, caches the raw body and the time it was stored, then hands that same
 * ThemeSetting to the delegate. Any other code goes to the delegate's onError. An exception thrown
 * while parsing, caching or inside the delegate's onSuccess goes to its onException.
 */
package app.emoji2;

import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.request.callback.ResultCallback;

import com.qiyukf.unicorn.config.ThemeSetting;

import app.core.cache.CacheStore;

import org.json.JSONObject;

public final class SettingCallback implements ResultCallback<String>{
    private final ResultCallback delegate;
    private final ThemeSetting session;

    public SettingCallback(ThemeSetting session, ResultCallback c) {
        this.session = session;
        this.delegate = c;
    }

    @Override
    public final void onSuccess(String content) {
        RequestManager.LOGGER.info("/webapi/sdk/setting content={}", content);
        try {
            RequestManager.LOGGER.info("CompanySettingResponse response content={}", content);
            JSONObject root = JsonUtils.parseObject(content);
            int rawCode = JsonUtils.getInt(root, "code");
            if (rawCode == 200 && root != null) {
                JSONObject resultData = JsonUtils.getJSONObject(root, "result");
                ChatUtils.parseSettings(this.session, resultData);
                // The whole response body is cached, not only the result object, under a key built
                // from CacheStore's shared prefix.
                CacheStore.putString(CacheStore.keyPrefix+"KEY_EMOJI_MAP_BODE", content);
                long timerInterval = System.currentTimeMillis();
                // Records the time, in epoch milliseconds, at which these settings were cached.
                CacheStore.putLong(CacheStore.keyPrefix+"KEY_UI_REQUEST_TIME", timerInterval);
                // The delegate receives the session object, filled in by parseSettings, rather
                // than the JSON string.
                delegate.onSuccess(this.session);
                return;
            }
            delegate.onError(rawCode);
            RequestManager.LOGGER.info("getModelResponseList is error errorCode={} content={}", rawCode, content);
        } catch (Exception e) {
            delegate.onException(e);
        }
    }

    @Override
    public final void onError(int code) {
        delegate.onError(code);
        RequestManager.LOGGER.info("getModelResponseList is error" + code);
    }
    @Override
    public final void onException(Throwable exception) {
        delegate.onException(exception);
        RequestManager.LOGGER.error("getModelResponseList is exception", exception);
    }
}
