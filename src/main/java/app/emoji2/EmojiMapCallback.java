/*
 * Handles the emoji package map response. A code other than 200 goes to the delegate's onError.
 * Otherwise each result item becomes an EmojiMapEntry appended to the shared emojis list, and the
 * raw body and current time are cached before the delegate gets the list. Transport errors and
 * exceptions pass straight through and are logged.
 */
package app.emoji2;

import app.core.cache.CacheStore;
import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.log.upload.AppLog;
import app.request.callback.ResultCallback;

import com.qiyukf.unicorn.config.EmojiMapEntry;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps another callback: it parses the emoji map response into EmojiMapEntry items, adds them to the
 * caller's list and hands that same list to the delegate.
 */
public final class EmojiMapCallback implements ResultCallback {

    /**
     * Receives every outcome: the filled list, an error code or an exception.
     */
    public final ResultCallback delegate;
    /**
     * Raw list owned by the caller; entries are only appended, and this same instance goes to
     * delegate.onSuccess.
     */
    public final List emojis;

    public EmojiMapCallback(final ResultCallback delegate, final List emojis) {
        this.delegate = delegate;
        this.emojis = emojis;
    }

    @Override
    public void onSuccess(final Object content) {
        String body = (String) content;
        try {
            AppLog.logger.info("/webapi/emoji/emojiPackage/map contemt={}", body);
            final JSONObject json = JsonUtils.parseObject(body);
            // A body that yields no JSON object still reports success, with the list unchanged and
            // nothing cached.
            if (json != null) {
                final int code = JsonUtils.getInt(json, "code");
                // Only 200 counts as success; a code of 500, for example, reaches
                // delegate.onError(500).
                if (code == 200) {
                    final JSONArray array = JsonUtils.getJSONArray(json, "result");
                    if (array != null) {
                        for (int i = 0; i < array.length(); ++i) {
                            final JSONObject item = JsonUtils.getJSONObject(array, i);
                            final EmojiMapEntry tagLink = new EmojiMapEntry();
                            // Populates the new entry from the item's fields before it is added.
                            ChatUtils.fillAnnotatedFields(tagLink, item);
                            emojis.add(tagLink);
                        }

                        // 缓存返回内容及请求时间
                        CacheStore.putString(CacheStore.keyPrefix + "KEY_EMOJI_MAP_BODE", body);
                        long currentTimeMills = System.currentTimeMillis();
                        // Both keys share CacheStore.keyPrefix, and they are written only after
                        // every item has parsed, since an exception in the loop skips straight to
                        // the catch.
                        CacheStore.putLong(CacheStore.keyPrefix + "KEY_EMOJI_MAP_REQUEST_TIME", currentTimeMills);
                        delegate.onSuccess(emojis);
                    } else {
                        // A 200 response without a result array succeeds with nothing added and
                        // nothing cached.
                        delegate.onSuccess(emojis);
                    }
                } else {
                    delegate.onError(JsonUtils.getInt(json, "code"));
                }
            } else {
                delegate.onSuccess(emojis);
            }
        } catch (final Exception e) {
            // Entries added before the failure stay in the caller's list.
            delegate.onException(e);
            AppLog.logger.error("/webapi/emoji/emojiPackage/map is exception", e);
        }
    }

    @Override
    public void onException(final Throwable exception) {
        delegate.onException(exception);
        AppLog.logger.error("/webapi/emoji/emojiPackage/map", exception);
    }

    @Override
    public void onError(final int errorCode) {
        delegate.onError(errorCode);
        AppLog.logger.info("/webapi/emoji/emojiPackage/map is error code={}", errorCode);
    }
}
