/*
 * Loads the emoji mapping list in the background, either from the server or from a cached JSON
 * body. The stored time of the last request and the log mode decide which path is taken. On the
 * network path the caller's callback is handed to the request's own callback. On the cache path
 * the entries are parsed here and delivered to the callback directly. doInBackground returns null
 * on every path.
 */
package app.emoji;

import app.chat.util.ApiTask;
import app.core.UnicornSdk;
import app.core.cache.CacheStore;
import app.emoji2.AuthClient;
import app.emoji2.EmojiMapCallback;
import app.log.upload.AppLog;
import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.request.callback.ResultCallback;

import org.slf4j.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmojiMapTask extends ApiTask {

    public final ResultCallback callback;

    public EmojiMapTask(EmojiManager emojiManager, String requestId, ResultCallback result) {
        super(requestId);
        this.callback = result;
    }

    @Override
    public Object doInBackground(Object[] objects) {

        Logger LOG = AuthClient.logger;
        List<com.qiyukf.unicorn.config.EmojiMapEntry> emojis = new ArrayList<>();
        int LOG_MODE = AppLog.getLogMode();
        // This defaults to 0 when nothing is stored, so elapsed time then exceeds one day and the
        // first run takes the network branch.
        long lastTime = CacheStore.getLong(CacheStore.keyPrefix + "KEY_EMOJI_MAP_REQUEST_TIME", 0L);
        // 缓存超过一天或处于该模式时重新请求, 否则读取缓存
        if (System.currentTimeMillis() - lastTime > 86400000L || LOG_MODE == 1) {
            HashMap<String, String> params = new HashMap<>();
            params.put("appKey", UnicornSdk.getAppKey());
            // The empty list and the caller's callback go to the emoji2 EmojiMapCallback, so this
            // method itself reports nothing on this path.
            AuthClient.ApiClient.request("/webapi/emoji/emojiPackage/map", params, new EmojiMapCallback(callback, emojis));
            return null;
        } else {
            JSONArray cachedResult = JsonUtils.getJsonArray(JsonUtils.toJsonObject(CacheStore.getString(CacheStore.keyPrefix + "KEY_EMOJI_MAP_BODE")), "result");
            // With no cached result array, the caller still gets onSuccess, with an empty list.
            if (cachedResult == null) {
                callback.onSuccess(emojis);
                return null;
            }
            // A NullPointerException while parsing any element is reported through onException,
            // and the partly filled list is never delivered.
            try {
                for (int i = 0; i < cachedResult.length(); i++) {
                    JSONObject object = JsonUtils.getJsonObject(cachedResult, i);
                    com.qiyukf.unicorn.config.EmojiMapEntry foo = new com.qiyukf.unicorn.config.EmojiMapEntry();
                    ChatUtils.fromJson(foo, object);
                    emojis.add(foo);
                }
                callback.onSuccess(emojis);
            } catch (NullPointerException e) {
                LOG.error("emojiPackage/map is exception for read in sp", e);
                callback.onException(e);
            }
            return null;
        }
    }
}
