/*
 * Models an upload authorization token and converts it to and from org.json objects using fixed
 * keys. Most fields keep their own names as keys, but objectName is stored under obj, fileExpire
 * under file_expire, shortUrl under short_url and appKey under app_key. fromJson and toJson use
 * the same key names, so toJson writes keys that fromJson reads.
 */
package app.net.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.util.JsonUtils;

public final class StorageToken {

    /**
     * bucket
     */
    public String bucket;

    /**
     * 上传授权 token
     */
    public String token;

    /**
     * token 过期时间
     */
    public int expire;

    /**
     * 文件名
     */
    public String objectName;

    /**
     * 场景值
     */
    public String scene;

    /**
     * 文件过期时间
     */
    public long fileExpire;

    /**
     * 短链接
     */
    public String shortUrl;

    /**
     * 对应的appKey
     */
    public String appKey;

    public static StorageToken fromJson(JSONObject jsonObject) {
        // A null input gives null; otherwise each field is filled by a JsonUtils getter, so a
        // missing key leaves whatever value that helper returns.
        if (jsonObject == null) return null;
        StorageToken token = new StorageToken();
        token.bucket = JsonUtils.getString(jsonObject, "bucket");
        token.token = JsonUtils.getString(jsonObject, "token");
        token.objectName = JsonUtils.getString(jsonObject, "obj");
        token.expire = JsonUtils.getInt(jsonObject, "expire");
        token.scene = JsonUtils.getString(jsonObject, "scene");
        token.fileExpire = JsonUtils.getLong(jsonObject, "file_expire");
        token.shortUrl = JsonUtils.getString(jsonObject, "short_url");
        token.appKey = JsonUtils.getString(jsonObject, "app_key");
        return token;
    }

    /**
     * 类型转成JSONObject
     *
     * @param token 存储token
     *
     * @return JSONObject
     */
    public static JSONObject toJson(StorageToken token) {
        if (token == null)
            return null;
        JSONObject jsonObject = new JSONObject();
        // Each put has its own try block, so a JSONException on one key skips only that key and
        // the rest are still written.
        try {
            jsonObject.put("bucket", token.bucket);
        } catch (JSONException ignored) {
        }
        try {
            jsonObject.put("token", token.token);
        } catch (JSONException ignored) {
        }
        try {
            jsonObject.put("obj", token.objectName);
        } catch (JSONException ignored) {
        }
        try {
            jsonObject.put("expire", token.expire);
        } catch (JSONException ignored) {
        }
        try {
            jsonObject.put("scene", token.scene);
        } catch (JSONException ignored) {
        }
        try {
            jsonObject.put("file_expire", token.fileExpire);
        } catch (JSONException ignored) {
        }
        // short_url is written only when non-empty, so a null or empty shortUrl leaves the key out
        // of the result.
        if (!TextUtils.isEmpty(token.shortUrl)) {
            try {
                jsonObject.put("short_url", token.shortUrl);
            } catch (JSONException ignored) {
            }
        }
        try {
            jsonObject.put("app_key", token.appKey);
        } catch (JSONException ignored) {
        }
        return jsonObject;
    }
}
