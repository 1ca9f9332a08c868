package app.emoji2;

import app.core.UnicornSdk;
import app.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Signs the app's user in to the customer service: the service answers with the chat account
 * (accid and token) the link logs in with.
 */
public final class AuthClient {

    public static final Logger logger = LoggerFactory.getLogger("AuthClient");

    /** The web API client, as the login code names it. */
    public static final class ApiClient {
        private ApiClient() {
        }

        public static void request(String path, Map<String, String> params, ResultCallback<String> callback) {
            app.emoji2.ApiClient.request(path, params, callback);
        }
    }

    private AuthClient() {
    }

    /**
     * Asks for the chat account of the user; the result is a LoginResult (see LoginDataCallback).
     */
    public static void login(String account, String token, String userId, String avatar, String name, ResultCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("appKey", UnicornSdk.getAppKey());
        params.put("deviceId", account);
        params.put("token", token);
        params.put("foreignId", userId);
        params.put("avatar", avatar);
        params.put("name", name);
        params.put("fromType", "Android");
        app.emoji2.ApiClient.request("/webapi/user/create", params, new LoginDataCallback(callback));
    }

    /** Reports the outcome of a log upload; the callback gets the HTTP answer's code. */
    public static void reportUploadResult(String url, String name, long size, String deviceInfo, String status,
                                          String exception, String taskId, final ResultCallback<Integer> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("url", url);
        params.put("name", name);
        params.put("size", String.valueOf(size));
        params.put("deviceInfo", deviceInfo);
        params.put("status", status);
        params.put("exception", exception);
        params.put("taskId", taskId);
        app.emoji2.ApiClient.request("/webapi/sdk/log/upload/result", params, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(200);
            }

            @Override
            public void onError(int code) {
                callback.onError(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
    }
}
