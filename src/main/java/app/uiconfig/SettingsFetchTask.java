/*
 * Fetches theme settings for the SDK UI and passes them to a ResultCallback, either from a locally
 * cached JSON copy or from the settings web API. execute builds an empty ThemeSetting first. It
 * then either fills it from the cache and reports success synchronously, or hands it with the
 * callback to SettingCallback for the network request. It returns null either way.
 */
package app.uiconfig;

import app.chat.util.ApiTask;
import app.core.UnicornSdk;
import app.core.cache.CacheStore;
import app.emoji2.ApiClient;
import app.emoji2.AuthClient;
import app.emoji2.SettingCallback;
import app.log.upload.AppLog;
import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.request.callback.ResultCallback;

import com.qiyukf.unicorn.config.ThemeSetting;

import java.util.HashMap;

import org.json.JSONObject;

public final class SettingsFetchTask extends ApiTask {
    private final ResultCallback callback;

    public SettingsFetchTask(UiConfigManager manager, String key, ResultCallback callBack) {
        super(key);
        this.callback = callBack;
    }

    @Override
    public Object execute(Object[] params) {
        String appKey = UnicornSdk.getAppKey();
        String bundleId = UnicornSdk.getContext().getPackageName();
        ThemeSetting config = new ThemeSetting();
        int refreshFlag = AppLog.getRefreshFlag();
        // the cached settings are used for a day unless a refresh is forced
        if (System.currentTimeMillis() - CacheStore.getLong(CacheStore.keyPrefix + "KEY_UI_REQUEST_TIME", 0L) <= 86400000L && refreshFlag != 1) {
            JSONObject object = JsonUtils.parse(CacheStore.getSettingCache());
            AuthClient.logger.info("getModelResponseList use cache" + CacheStore.getSettingCache());
            ChatUtils.fillFromJson(config, JsonUtils.getJsonObject(object, "result"));
            callback.onSuccess(config);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("appKey", appKey);
            map.put("fromType", "Android");
            map.put("bundleid", bundleId);
            ApiClient.request("/webapi/sdk/setting", map, new SettingCallback(config, callback));
        }
        return null;
    }
}
