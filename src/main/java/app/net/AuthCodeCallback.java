/*
 * Handles the reply to the auth-code request that AuthHttpClient.fetchAuthCode sends, and carries
 * everything needed to resend the request that led to it. On code 200 it stores the RSA-decrypted
 * data as AppState.userToken and the reply's msg minus requestTime as AppState.userName. It then
 * re-signs the headers for the original url, restarts the web socket and replays the original call
 * through the Raw method named by method. Any other code reports failure to the original callback
 * through notifyFailure, and onFinish clears the client's authInProgress flag.
 */
package app.net;

import android.app.Activity;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.bean.AuthCodeBean;
import com.xn.WestBullStock.wbsx.WBSUtils;

import app.config.globals.AppState;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

public class AuthCodeCallback implements AuthHttpClient.ResultCallback {
    public final AuthHttpClient client;
    public final String requestTime;
    public final String url;
    public final Activity activity;
    public final HttpParams params;
    public final String jsonStr;
    public final AuthHttpClient.ResultCallback callback;
    public final String method;

    public AuthCodeCallback(AuthHttpClient client, String requestTime, String url, Activity activity, HttpParams params, String jsonStr, AuthHttpClient.ResultCallback callback, String method) {
        this.client = client;
        this.requestTime = requestTime;
        this.url = url;
        this.activity = activity;
        this.params = params;
        this.jsonStr = jsonStr;
        this.callback = callback;
        this.method = method;
    }

    @Override
    public void onFinish( ) {
        // Runs after success or failure, so the next 405, 407 or 408 reply can start a new
        // auth-code request.
        client.authInProgress = false;
    }

    @Override
    public void onSuccess(String response) {
        AuthCodeBean authCodeBean = AppUtils.fromJson(response,AuthCodeBean.class);
        if(authCodeBean.getCode() == 200){
            String decrypt = AppUtils.rsaDecrypt(authCodeBean.getData());
            // addAuthHeaders later combines this stored value with the current time through
            // NumberUtils.addString when it builds the signed code header.
            String s = NumberUtils.subtractString(authCodeBean.getMsg(),requestTime);
            AppState.userToken = decrypt;
            AppState.userName = s;
            AppState.lastUpdateTime = System.currentTimeMillis();//每次刷新token 都要刷新上次token 到期时间
           client.addAuthHeaders(url);
            //authToken过期后 重新建立链接
            WBSUtils.getInstance().startWebSocket();
            //重新授权 成功后 重新发送请求
            switch (method){
                // Raw methods skip the code check, so a replayed call cannot start another
                // auth-code cycle; a method string that matches no case replays nothing.
                case "get":
                    client.getRaw(activity,url,params,callback);
                    break;
                case "post":
                    client.postRaw(activity,url,params,callback);
                    break;
                case "postJson":
                    client.postJsonRaw(activity,url,jsonStr,callback);
                    break;
                case "put":
                    client.putRaw(activity,url,params,callback);
                    break;
                case "delete":
                    client.deleteRaw(activity,url,params,callback);
                    break;
            }
        } else {
            // The original callback gets onError and then onFinish, unless its activity is already
            // destroyed.
            onError();
        }
    }

    @Override
    public void onError( ) {
        client.notifyFailure(activity, callback);
    }
}
