/*
 * Wraps OkGo HTTP calls so that each request carries signed headers and recovers from token
 * trouble before the caller hears back. The checked methods (get, post, put, delete, postJson) set
 * the global headers and refresh the access token first when isTokenExpired reports it lapsed.
 * Otherwise they send the request and inspect the reply's code: 401 starts refreshToken, 405, 407
 * and 408 start fetchAuthCode, and anything else goes to the caller. Both recovery paths store new
 * credentials and then replay the original call through the matching Raw method, chosen by the
 * method string; the Raw methods pass replies straight through. The refreshingToken and
 * authInProgress flags stop a second refresh or auth-code request from starting while one runs,
 * and OkGo's common headers are the shared state every request reads.
 */
package app.net;

import common.util.KeyFormatter;
import app.storage.prefs.SpUtils;
import shared.util.core.AppUtil;
import common.device.info.DeviceInfoUtils;
import app.image.loader.EncodeUtil;
import app.image.loader.NumberUtils;
import app.image.loader.AesCrypto;
import app.image.loader.StockViewUtil;
import app.config.globals.AppState;
import app.stock.optional.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.xn.WestBullStock.activity.login.LoginActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.BaseBean;
import com.xn.WestBullStock.bean.LoginUserInfoBean;
import com.xn.WestBullStock.dialog.LoadingDialogUtil;
import com.xn.WestBullStock.util.JniUtil;
import com.xn.WestBullStock.wbsx.WBSUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文件名：AuthHttpClient
 * 说明：授权封装
 */
public class AuthHttpClient {

    /**
     * Set while the refresh PUT is in flight and cleared in its onFinish; a refreshToken call that
     * finds it set fails at once through notifyFailure instead of sending a second refresh.
     */
    public boolean refreshingToken = false;
    /**
     * Set by fetchAuthCode and cleared only by AuthCodeCallback.onFinish; while it is set, further
     * fetchAuthCode calls return without sending anything.
     */
    public boolean authInProgress = false;


    /**
     * Created lazily by getInstance; being volatile lets the double-checked lock below publish a
     * fully built object to other threads.
     */
    public static volatile AuthHttpClient instance = null;

    public AuthHttpClient() {
    }

    public static AuthHttpClient getInstance() {
        if (instance == null) {
            synchronized (AuthHttpClient.class) {
                if (instance == null) {
                    instance = new AuthHttpClient();
                }
            }
        }
        return instance;
    }


    /**
     * 异步带回调的get请求
     *
     * @param url url
     */
    public void get(Activity activity, String url, HttpParams params, final ResultCallback callback) {
        // OkGo's common headers are global, so the signed code header is rebuilt from this url and
        // the current time right before the request goes out.
        addAuthHeaders(url);
        // An expired token is refreshed before anything is sent; refreshToken later replays this
        // call through getRaw with the same url, params and callback.
        if (isTokenExpired()) {
            refreshToken(activity, url, params, "", callback, "get");
        } else {

            // The tag ties the request to the activity, so OkGo can cancel it by that tag.
            OkGo.<String>get(url).tag(activity).params(params).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // Replies for a destroyed screen are dropped without touching the callback.
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    // The body is parsed as BaseBean only to read its code; the caller still
                    // receives the raw body string.
                    BaseBean baseBean = AppUtils.fromJson(response.body(), BaseBean.class);
                    // A 401 code sends the call through refreshToken, which replays it on success,
                    // so the caller never receives this reply.
                    if (baseBean.getCode() == 401) {
                        refreshToken(activity, url, params, "", callback, "get");
                    } else if (baseBean.getCode() == 405 || baseBean.getCode() == 407 || baseBean.getCode() == 408){
                        // 405, 407 or 408 ask for a new auth code, and AuthCodeCallback replays
                        // the call when that succeeds; if an auth-code request is already running,
                        // fetchAuthCode returns and this attempt gets neither onSuccess nor
                        // onError.
                        fetchAuthCode(AuthHttpClient.this, activity, url, params, "", callback, "get");
                    }else{
                        // Every other code, including error codes not listed above, reaches the
                        // caller as onSuccess with the raw body, so callers check the code
                        // themselves.
                        callback.onSuccess(response.body());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    // Transport-level failures go straight to onError with no refresh or auth-code
                    // attempt.
                    callback.onError();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // onFinish follows onSuccess here, so the callback receives onFinish even when
                    // onSuccess handed the call to a refresh or auth-code retry; the replay then
                    // calls onFinish a second time.
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    callback.onFinish();
                }
            });
        }
    }

    /**
     * Sends without the expiry check or code inspection, so the body reaches the callback whatever
     * its code. Refresh and auth-code recovery replay calls through this method, so a replayed
     * request cannot start another recovery.
     */
    public final void getRaw(Activity activity, String url, HttpParams params, final ResultCallback callback) {
        addAuthHeaders(url);
            OkGo.<String>get(url).tag(activity).params(params).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    callback.onSuccess(response.body());
                }

                @Override
                public void onError(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    callback.onError();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Unlike the checked methods, this passes onFinish on without the
                    // destroyed-activity check.
                    callback.onFinish();
                }
            });
    }

    /**
     * 异步带回调的post请求
     *
     * @param params Param
     */
    public void post(Activity activity, String url, HttpParams params, final ResultCallback callback) {
        // Same flow as get, with params sent as a POST form; replays go through postRaw.
        addAuthHeaders(url);
        if (isTokenExpired()) {
            refreshToken(activity, url, params, "", callback, "post");
        } else {
            OkGo.<String>post(url).tag(activity).params(params).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    BaseBean baseBean = AppUtils.fromJson(response.body(), BaseBean.class);

                    if (baseBean.getCode() == 401) {
                        refreshToken(activity, url, params, "", callback, "post");
                    } else if (baseBean.getCode() == 405 || baseBean.getCode() == 407 || baseBean.getCode() == 408){
                        fetchAuthCode(AuthHttpClient.this, activity, url, params, "", callback, "post");
                    } else {
                        callback.onSuccess(response.body());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    callback.onError();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    callback.onFinish();
                }
            });
        }
    }


    /**
     * POST counterpart of getRaw, used to replay post calls after recovery.
     */
    public final void postRaw(Activity activity, String url, HttpParams params, final ResultCallback callback) {
        addAuthHeaders(url);
            OkGo.<String>post(url).tag(activity).params(params).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                        callback.onSuccess(response.body());
                }

                @Override
                public void onError(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    callback.onError();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    callback.onFinish();
                }
            });
    }


    /**
     * 异步带回调的put请求
     *
     * @param url url
     */
    public void put(Activity activity, String url, HttpParams params, final ResultCallback callback) {
        // Same flow as get using PUT; replays go through putRaw.
        addAuthHeaders(url);
        if (isTokenExpired()) {
            refreshToken(activity, url, params, "", callback, "put");
        } else {

            OkGo.<String>put(url).tag(activity).params(params).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    BaseBean baseBean = AppUtils.fromJson(response.body(), BaseBean.class);
                    if (baseBean.getCode() == 401) {
                        refreshToken(activity, url, params, "", callback, "put");
                    } else if (baseBean.getCode() == 405 || baseBean.getCode() == 407 || baseBean.getCode() == 408){
                        fetchAuthCode(AuthHttpClient.this, activity, url, params, "", callback, "put");
                    }else{
                        callback.onSuccess(response.body());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    callback.onError();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    callback.onFinish();
                }
            });

        }
    }

    /**
     * PUT counterpart of getRaw, used to replay put calls after recovery.
     */
    public final void putRaw(Activity activity, String url, HttpParams params, final ResultCallback callback) {
        addAuthHeaders(url);


            OkGo.<String>put(url).tag(activity).params(params).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                            callback.onSuccess(response.body());
                }

                @Override
                public void onError(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    callback.onError();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    callback.onFinish();
                }
            });

    }

    /**
     * 异步带回调的delete请求
     *
     * @param url url
     */
    public void delete(Activity activity, String url, HttpParams params, final ResultCallback callback) {
        // Same flow as get using DELETE; replays go through deleteRaw.
        addAuthHeaders(url);
        if (isTokenExpired()) {
            refreshToken(activity, url, params, "", callback, "delete");
        } else {
            OkGo.<String>delete(url).tag(activity).params(params).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    BaseBean baseBean = AppUtils.fromJson(response.body(), BaseBean.class);

                    if (baseBean.getCode() == 401) {
                        refreshToken(activity, url, params, "", callback, "delete");
                    } else if (baseBean.getCode() == 405 || baseBean.getCode() == 407 || baseBean.getCode() == 408){
                        fetchAuthCode(AuthHttpClient.this, activity, url, params, "", callback, "delete");
                    }else{
                        callback.onSuccess(response.body());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    callback.onError();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    callback.onFinish();
                }
            });

        }
    }

    /**
     * DELETE counterpart of getRaw, used to replay delete calls after recovery.
     */
    public final void deleteRaw(Activity activity, String url, HttpParams params, final ResultCallback callback) {
        addAuthHeaders(url);


            OkGo.<String>delete(url).tag(activity).params(params).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                          callback.onSuccess(response.body());
                }

                @Override
                public void onError(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    callback.onError();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    callback.onFinish();
                }
            });

    }


    /**
     * 异步带回调的post请求
     *
     * @param url url
     */
    public void postJson(Activity activity, String url, String jsonStr, final ResultCallback callback) {
        // Sends jsonStr as the request body instead of form params; recovery passes null params
        // and the JSON string, so postJsonRaw can resend the same body.
        addAuthHeaders(url);
        if (isTokenExpired()) {
            refreshToken(activity, url, null, jsonStr, callback, "postJson");
        } else {
            OkGo.<String>post(url).tag(activity).upJson(jsonStr).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    BaseBean baseBean = AppUtils.fromJson(response.body(), BaseBean.class);
                    if (baseBean.getCode() == 401) {
                        refreshToken(activity, url, null, jsonStr, callback, "postJson");
                    } else if (baseBean.getCode() == 405 || baseBean.getCode() == 407 || baseBean.getCode() == 408){
                        fetchAuthCode(AuthHttpClient.this, activity, url, null, jsonStr, callback, "postJson");
                    }else{
                        callback.onSuccess(response.body());
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    callback.onError();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    callback.onFinish();
                }
            });
        }
    }

    /**
     * JSON counterpart of getRaw; it resends the same jsonStr with no code check.
     */
    public final void postJsonRaw(Activity activity, String url, String jsonStr, final ResultCallback callback) {
        addAuthHeaders(url);

            OkGo.<String>post(url).tag(activity).upJson(jsonStr).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                          callback.onSuccess(response.body());
                }

                @Override
                public void onError(Response<String> response) {
                    if (StockViewUtil.isActivityDestroyed(activity)) return;
                    callback.onError();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    callback.onFinish();
                }
            });

    }

    /**
     * Access Token 是否过期
     *
     * @return boolean
     */
    public final boolean isTokenExpired() {
        // Token lifetime that refreshToken stores from getAccessTokenExpiresIn; a stored -1 skips
        // the check and the token counts as valid.
        int accessTokenTime = SpUtils.getInt(BaseApplication.getInstance(),"accessTokenTime");
        if (accessTokenTime == -1) return false;

        // Formatting the current time and parsing it back drops the milliseconds, the same
        // truncation refreshToken applies before storing loginTime, so the difference is taken
        // between whole seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = sdf.format(System.currentTimeMillis());
        long time = 0;
        try {
            Date date = sdf.parse(format);

            // When the stored loginTime reads 0, time stays 0, so the token counts as valid for
            // any non-negative lifetime.
            if(BaseApplication.getInstance().getSharedPreferences("loginTime", Context.MODE_PRIVATE).getLong("loginTime", -1L) !=0){
                // The elapsed milliseconds since loginTime are divided by 1000.0 to get seconds.
                // Example: logged in at 10:00:00 with accessTokenTime 7200, at 12:00:01 the
                // difference is 7,201,000 ms, time is 7201 and 7201 > 7200 reports expired; at
                // 11:59:59 time is 7199 and the token is still valid.
                time = (int) NumberUtils.divideDouble(date.getTime() - BaseApplication.getInstance().getSharedPreferences("loginTime", Context.MODE_PRIVATE).getLong("loginTime", -1L),1000.0,0);
            }
        } catch (ParseException e) {
            // On a parse failure time stays 0, so the token is reported as not expired.
            e.printStackTrace();
        }

        return time > accessTokenTime;
    }

    /**
     * 刷新accessToken ,using refresh token
     */
    public final void refreshToken(Activity activity,final String url ,HttpParams params,String jsonStr, final ResultCallback callback,String method) {
        // Signs the refresh URL with the current AppState credentials; the Authorization and Token
        // headers are blanked below, but code and uniqueId stay as set here.
        addAuthHeaders(ApiUrls.REFRESH_TOKEN_URL);
        // A null activity, as in the auth-code request fetchAuthCode sends, falls back to the
        // foreground activity for clearing data, opening login, replays and the dialog.
        final Activity target = activity == null ? BaseApplication.getInstance().currentActivity() : activity;
        // Only one refresh runs at a time; a second caller is told it failed rather than queued,
        // so its request is never replayed.
        if (refreshingToken) {
            notifyFailure(activity, callback);
            return;
        }
        // Reset in onFinish of the refresh request, however it ends.
        refreshingToken = true;
        HttpParams refreshParams = new HttpParams();
        // The phone and refresh token saved by the last login or refresh are sent to renew the
        // session.
        refreshParams.put("phone", SpUtils.getString(BaseApplication.getInstance(), "phone"));
        refreshParams.put("refreshToken", SpUtils.getString(BaseApplication.getInstance(), "refreshToken"));
        DeviceInfoUtils.initDeviceInfo();
        // Device descriptor joined with "|": model, device id, OS release, the literal client type
        // android, app version and the locale zh_CN; it is RSA-encrypted before sending.
        String token = android.os.Build.MODEL +  //手机型号
                "|" + DeviceInfoUtils.getDeviceId(BaseApplication.getInstance()) + //设备号
                "|" + android.os.Build.VERSION.RELEASE +//系统版本
                "|android" +//客户端类型
                "|" + AppUtil.getAppVersion(BaseApplication.getInstance()) +
                "|zh_CN";
        String encrypt = AppUtils.rsaEncrypt(token);
        refreshParams.put("token", encrypt);
        // Empty Authorization and Token values replace the old access-token headers in OkGo's
        // global set, so the refresh PUT does not carry the token being replaced; they are filled
        // again after a 200 reply.
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.put("Authorization","");
        httpHeaders.put("Token","");
        OkGo.getInstance().addCommonHeaders(httpHeaders);

        // Not tagged with an activity, so cancelling a screen's requests by tag leaves the refresh
        // running, and its onFinish still clears refreshingToken.
        OkGo.<String>put(ApiUrls.REFRESH_TOKEN_URL).params(refreshParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BaseBean baseBean = AppUtils.fromJson(response.body(), BaseBean.class);
                // The refresh reply's code picks the outcome; every branch except 404 and the
                // 405/407/408 cases either replays the call or calls notifyFailure.
                switch (baseBean.getCode()) {
                    case 200:
                        // The body is parsed again as LoginUserInfoBean; each field of its data is
                        // written through SpUtils, replacing what the last login stored, including
                        // the refresh token the next refresh will send.
                        LoginUserInfoBean loginUserInfo = AppUtils.fromJson(response.body(), LoginUserInfoBean.class);
                        SpUtils.putString(BaseApplication.getInstance(), "userId", loginUserInfo.getData().getUserId() + "");
                        SpUtils.putString(BaseApplication.getInstance(), "accessToken", loginUserInfo.getData().getAccessToken());
                        loginUserInfo.getData().getPwd();
                        SpUtils.putString(BaseApplication.getInstance(), "password", loginUserInfo.getData().getPwd());

                        SpUtils.putString(BaseApplication.getInstance(), "nikeName", loginUserInfo.getData().getNickname());
                        String headImg = NumberUtils.buildImageUrl(loginUserInfo.getData().getHeadImg());
                        SpUtils.putString(BaseApplication.getInstance(), "headUrl", headImg);
                        SpUtils.putString(BaseApplication.getInstance(), "tradePwd", loginUserInfo.getData().getTraderPwd());

                        SpUtils.putString(BaseApplication.getInstance(), "accountStatus", loginUserInfo.getData().getStatus());
                        SpUtils.putString(BaseApplication.getInstance(), "refreshToken", loginUserInfo.getData().getRefreshToken());
                        SpUtils.putString(BaseApplication.getInstance(), "login_account", loginUserInfo.getData().getAccount());
                        SpUtils.putString(BaseApplication.getInstance(), "email_act", loginUserInfo.getData().getEmail());
                        SpUtils.putString(BaseApplication.getInstance(), "is_third_bind", loginUserInfo.getData().getBind());

                        // isTokenExpired reads accessTokenTime back and compares it with the
                        // seconds elapsed since a stored loginTime.
                        SpUtils.putInt(BaseApplication.getInstance(), "refreshTokenTime", loginUserInfo.getData().getRefreshTokenExpiresIn());
                        SpUtils.putInt(BaseApplication.getInstance(), "accessTokenTime", loginUserInfo.getData().getAccessTokenExpiresIn());
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String format = sdf.format(System.currentTimeMillis());
                        try {
                            Date date = sdf.parse(format);
                            // The new token's start time, already truncated to whole seconds by
                            // the format-and-parse step.
                            SpUtils.putLong(BaseApplication.getInstance(), "loginTime", date.getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        //刷新完成后重新发请求
                        addAuthHeaders(url);
                        // addAuthHeaders sets only code and uniqueId, so the Authorization and
                        // Token headers blanked before the refresh are rebuilt here from the
                        // stored values. Token is EncodeUtil.encode of "userId:accessToken" in
                        // upper case; for user 42 with token abc the encoded text is "42:abc".
                        HttpHeaders httpHeaders = new HttpHeaders();
                        String userId = SpUtils.getString(BaseApplication.getInstance(), "userId");
                        String userToken = SpUtils.getString(BaseApplication.getInstance(), "accessToken");
                        httpHeaders.put("Authorization", userToken);
                        httpHeaders.put("Token", EncodeUtil.encode(userId + ":" + userToken).toUpperCase());
                        OkGo.getInstance().addCommonHeaders(httpHeaders);

                        // Replays the original call through its Raw variant, so the reply reaches
                        // the caller without another code check; a method string that matches no
                        // case replays nothing and the callback gets no call.
                        switch (method) {
                            case "get":
                                getRaw(target, url, params, callback);
                                break;
                            case "post":
                                postRaw(target, url, params, callback);
                                break;
                            case "postJson":
                                postJsonRaw(target, url, jsonStr, callback);
                                break;
                            case "put":
                                putRaw(target, url, params, callback);
                                break;
                            case "delete":
                                deleteRaw(target, url, params, callback);
                                break;
                        }
                        /**重练websWBSUtils*/
                        WBSUtils.getInstance().login();
                        break;
                    //跳转登录页
                    case 404:
                        // 404 clears the stored user data and opens LoginActivity; the caller's
                        // callback is not called in this branch.
                        NumberUtils.clearUserData(target);
                        AppUtils.startActivity(target, LoginActivity.class, null);
                        break;
                    // 403 and 500 clear the user data and report failure to the caller without
                    // opening the login screen.
                    case 403:
                        NumberUtils.clearUserData(target);
                        notifyFailure(target, callback);
                        break;
                    case 500:
                        NumberUtils.clearUserData(target);
                        notifyFailure(target, callback);
                        break;
                    // 405, 408 and 407 hand the original request to fetchAuthCode, so
                    // AuthCodeCallback can replay it.
                    case 405:
                        fetchAuthCode(AuthHttpClient.this, target, url, params, jsonStr, callback, method);
                        break;
                    case 408:
                        fetchAuthCode(AuthHttpClient.this, target, url, params, jsonStr, callback, method);
                        break;
                    case 407:
                        fetchAuthCode(AuthHttpClient.this, target, url, params, jsonStr, callback, method);
                        break;
                    // Any other code reports failure and keeps the stored user data.
                    default:
                        notifyFailure(target, callback);
                        break;

                }
                // With no screen in front (a request made before any opened) there is no dialog.
                if (target != null) LoadingDialogUtil.with(target).dismiss();

            }

            @Override
            public void onError(Response<String> response) {
                // A transport failure of the refresh fails the original call and keeps the user
                // data.
                notifyFailure(target, callback);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Cleared after success or failure, so the next refresh can start.
                refreshingToken = false;
            }

        });
    }

    /**
     * Reports failure as onError followed by onFinish, matching the order a normal reply delivers;
     * both are skipped when the activity is destroyed.
     */
    void notifyFailure(Activity activity, ResultCallback callback) {
        if (StockViewUtil.isActivityDestroyed(activity)) return;
        callback.onError();
        callback.onFinish();
    }

    /**
     * Signs requests for url through OkGo's global headers; when AppState.userToken or userName is
     * empty nothing changes, and the previous code and uniqueId headers stay in place.
     */
    public  void addAuthHeaders(String url) {
        if (!TextUtils.isEmpty(AppState.userToken) && !TextUtils.isEmpty(AppState.userName)) {


            // The signed content is the url with SEPARATOR_PLACEHOLDER turned into "/", a colon,
            // then NumberUtils.addString of the current time and AppState.userName;
            // AuthCodeCallback stored that userName with subtractString of the server's msg and
            // its requestTime.
            String content = url.replace(ApiUrls.SEPARATOR_PLACEHOLDER, "/") + ":" +
                    NumberUtils.addString(String.valueOf(DateUtil.getCurrentTime()), AppState.userName);
            // AES-encrypted under a key formatted from AppState.userToken, the value
            // AuthCodeCallback decrypted from the auth-code reply.
            String encode = AesCrypto.encrypt(KeyFormatter.formatKey(AppState.userToken), content);
            String uuid = SpUtils.getString(BaseApplication.getInstance(), "save_uuid");
            HttpHeaders httpHeaders = new HttpHeaders();
            /**添加appkey 相关信息*/
            httpHeaders.put("code", encode);
            // uniqueId is the encoded save_uuid from SpUtils, the same value fetchAuthCode encodes
            // into its signed content.
            httpHeaders.put("uniqueId", EncodeUtil.encode(uuid));
            OkGo.getInstance().addCommonHeaders(httpHeaders);
        }
    }


    /**
     * Requests a new auth code and hands the original request to AuthCodeCallback for replay. It
     * is static, takes the client whose authInProgress flag guards it, and sends the request
     * through the shared getInstance().
     */
    public static void fetchAuthCode(AuthHttpClient client, Activity activity, String url, HttpParams params, String jsonStr, ResultCallback callback, String method) {
        // A call made while another auth-code request runs is dropped, and its caller gets neither
        // onSuccess nor onError from here.
        if (client.authInProgress) return;
        client.authInProgress = true;

        /*公共请求头*/
        HttpHeaders httpHeaders = new HttpHeaders();
        // Blanks code and uniqueId in the global headers; get() then calls addAuthHeaders, which
        // sets them again only if AppState's token and name are both non-empty.
        httpHeaders.put("code", "");
        httpHeaders.put("uniqueId", "");
        OkGo.getInstance().addCommonHeaders(httpHeaders);


        // The key comes from JniUtil.getKey, passed through EncodeUtil.encode and upper-cased
        // before it is formatted as the AES key.
        String AppKey = EncodeUtil.encode(JniUtil.getKey(BaseApplication.getInstance())).toUpperCase();
        // Passed to AuthCodeCallback as a string, which subtracts it from the reply's msg to get
        // AppState.userName.
        String requestTime = String.valueOf(DateUtil.getCurrentTime());//时间
        String content = EncodeUtil.encode(SpUtils.getString(BaseApplication.getInstance(), "save_uuid")) +
                ":" + requestTime;

        // The content is the encoded save_uuid, a colon and requestTime, AES-encrypted under the
        // app key.
        String encrypt = AesCrypto.encrypt(KeyFormatter.formatKey(AppKey), content);

        HttpParams tradeParams = new HttpParams();

        tradeParams.put("code", encrypt);

        // Sent through the checked get with a null activity, so a 401 on this request starts a
        // refresh; on code 200 AuthCodeCallback replays the original request.
        AuthHttpClient.getInstance().get(null, ApiUrls.AUTH_CODE_URL, tradeParams,
                new AuthCodeCallback(client, requestTime, url, activity, params, jsonStr, callback, method));
    }

    /**
     * onSuccess receives the raw body and onError carries no detail; onFinish follows either, and
     * for calls that went through recovery it can arrive more than once.
     */
    public interface ResultCallback {
        void onSuccess(String response);
        void onError();
        void onFinish();
    }

}
