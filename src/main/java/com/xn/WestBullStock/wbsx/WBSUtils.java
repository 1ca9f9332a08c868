/*
 * Keeps one shared socket client and the background thread that drives it. Subscribe and
 * unsubscribe lists are handed to a HandlerThread, which turns them into PBSubscribe protobuf
 * frames and sends them only while the client is open. A heartbeat runs on the same looper every
 * five seconds: it pings an open client and otherwise calls reconnect, which may also refresh an
 * auth code over HTTP and store the result in AppState. stopWebSocket tears down both threads and
 * clears the singleton, so the next getInstance builds a fresh client and thread.
 */
package com.xn.WestBullStock.wbsx;

import app.net.ApiUrls;
import app.stock.optional.AppUtils;
import app.config.globals.AppState;
import app.image.loader.AesCrypto;
import app.image.loader.EncodeUtil;
import app.image.loader.NumberUtils;
import common.util.KeyFormatter;
import app.storage.prefs.SpUtils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.AuthCodeBean;
import com.xn.WestBullStock.protobuf.WebSocketProto;
import com.xn.WestBullStock.util.JniUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class WBSUtils {


    /**
     * Lazily created by getInstance and set back to null by stopWebSocket.
     */
    private static WBSUtils mWBSUtils;
    /**
     * Created by init with the configured URL; null after stopWebSocket, which is why most methods
     * check it first.
     */
    private WBSClient mClient = null;
    /**
     * Five hours in milliseconds: 5 * 60 * 60 * 1000 = 18,000,000, compared with
     * AppState.lastUpdateTime in reconnect.
     */
    private final long authCodeLife = 5 * 60 * 60 * 1000L;
    /**
     * Cleared when an auth-code request starts and set again in onFinish, so only one request is
     * in flight at a time.
     */
    private boolean authCodeFinish = true;
    private static final String TAG = "com.example.WBSUtils";

    private Handler sendMsgHandler;
    private HandlerThread handlerThread;
    private Handler heartHandler;
    private long delayMillis = 5000;
    // Heartbeat: sends a ping (or reconnects) and reschedules itself
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            WBSUtils.getInstance().sendPing();
            // The runnable reposts itself after each run, so the chain continues until
            // stopHeartbeatTime removes it.
            heartHandler.postDelayed(runnable, delayMillis);
        }
    };

    /**
     * Subscribe messages and heartbeat runs share one looper, so sends and pings are handled one
     * after another on WebSocketMsgThread.
     */
    private WBSUtils() {
        init();
        handlerThread = new HandlerThread("WebSocketMsgThread");
        handlerThread.start();
        sendMsgHandler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message message) {
                try {
                    // Requests that arrive while the client is closed or missing are dropped, not
                    // kept for later.
                    if (mClient != null && mClient.isOpen()) {
                        List<String> list = (List<String>) message.obj;
                        if (list == null || list.size() == 0) return false;
                        WebSocketProto.PBSubscribe.Builder builder = WebSocketProto.PBSubscribe.newBuilder();
                        builder.clearList();
                        builder.addAllList(list);
                        byte[] bytes;
                        switch (message.what) {
                            case UN_SUBSCRIBE:
                                builder.setStatus(WebSocketProto.SubscribeStatus.UN_SUB);
                                break;
                            case SUBSCRIBE:
                                builder.setStatus(WebSocketProto.SubscribeStatus.SUB);
                                break;
                        }
                        // The serialized PBSubscribe is passed to getDataByte with 10 as the first
                        // argument, and the returned bytes are what is sent.
                        bytes = mClient.getDataByte(10, builder.build().toByteArray());
                        mClient.send(bytes);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                return false;
            }
        });
        heartHandler = new Handler(handlerThread.getLooper());

    }

    /**
     * Double-checked creation; the first call also starts the handler thread and creates the
     * client.
     */
    public static WBSUtils getInstance() {
        if (mWBSUtils == null) {
            synchronized (WBSUtils.class) {
                if (mWBSUtils == null) {
                    mWBSUtils = new WBSUtils();
                }
            }
        }
        return mWBSUtils;
    }

    /**
     * Creates a client only when none exists; the constructor calls it before the threads are set
     * up.
     */
    public void init() {
        if (mClient == null) mClient = new WBSClient(ApiUrls.WEB_SOCKET_URL);
    }

    /**
     * Counts as logged in when the stored "userId" preference is non-empty.
     */
    public boolean isLogin() {
        String userToken = SpUtils.getString(BaseApplication.getInstance(), "userId");
        return !TextUtils.isEmpty(userToken);
    }

    /**
     * Sends the device login, not the token login.
     */
    public void login() {
        deviceLogin();
    }

    /**
     * Closes an open client and restarts the heartbeat; if the client then reports closed, the
     * first heartbeat run calls reconnect on the handler thread.
     */
    public void reStartWebSocket() {
        try {
            if (mClient == null) return;
            if (mClient.isOpen()) mClient.close();
            startHeartbeatTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on an existing, closed client. For example, if the last update was six hours ago,
     * 21,600,000 >= 18,000,000 and no request is pending, so a refresh starts.
     */
    public boolean reconnect() {
        if (mClient == null || mClient.isOpen()) return false;
        Log.i(TAG, "" + Thread.currentThread().getName());
        mClient.reconnect();
        long curTime = System.currentTimeMillis();
        // Refresh the auth code once it is older than its lifetime and no request is running
        if (curTime - AppState.lastUpdateTime >= authCodeLife && authCodeFinish) {
            authCodeFinish = false;
            getAuthCode();
        }
        return false;
    }

    /**
     * Upper-cases the encoded JniUtil key and formats it, joins the encoded stored uuid with ":"
     * and the current time, passes both to AesCrypto.encrypt, and sends the result as the "code"
     * GET parameter.
     */
    private void getAuthCode() {
        String key = EncodeUtil.encode(JniUtil.getKey(BaseApplication.getInstance())).toUpperCase();
        // Captured once and reused in onSuccess, so the response is processed against the same
        // time that was sent.
        String curTime = String.valueOf(DateUtil.getCurrentTime());
        String aesKey = EncodeUtil.encode(SpUtils.getString(BaseApplication.getInstance(), "save_uuid"));
        aesKey = aesKey + ":" + curTime;
        String authCode = AesCrypto.encrypt(KeyFormatter.format(key), aesKey);
        HttpParams params = new HttpParams();
        params.put("code", authCode);
        OkGo.<String>get(ApiUrls.AUTH_CODE_URL).tag(null).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The RSA-decrypted data becomes the token, and subtractString on msg and the sent
                // time gives the name; both are stored along with the update time.
                AuthCodeBean bean = AppUtils.fromJson(response.body(), AuthCodeBean.class);
                String userToken = AppUtils.rsaDecrypt(bean.getData());
                String userName = NumberUtils.subtractString(bean.getMsg(), curTime);
                AppState.userToken = userToken;
                AppState.userName = userName;
                AppState.lastUpdateTime = System.currentTimeMillis();
            }

            @Override
            public void onError(Response<String> response) {
            }

            // OkGo runs onFinish after success or error, so a failed request still lets the next
            // stale reconnect try again.
            @Override
            public void onFinish() {
                authCodeFinish = true;
            }
        });
    }

    /**
     * Listeners are keyed by an int and held weakly; without a client the call is logged and
     * ignored.
     */
    public void addWBSCListener(int key, WeakReference<IWBSNotifyListener> listener) {
        if (mClient == null) {
            Log.i(TAG, "没有调用初始化函数！");
            return;
        }
        mClient.addWBSCListener(key, listener);
    }

    public void removeWBSCListener(int key) {
        if (mClient != null) mClient.removeWBSListener(key);
    }

    public void clearListener() {
        if (mClient != null) mClient.clearListener();
    }

    /**
     * Values for Message.what that choose SUB or UN_SUB in the handler.
     */
    private final int SUBSCRIBE = 1;
    private final int UN_SUBSCRIBE = 0;

    /**
     * Returns true once the list is queued, not once it is sent; the list itself is stored, so
     * changes the caller makes before the handler runs are included.
     */
    public boolean subscribeMessage(List<String> list) {
        if (list == null || list.size() == 0) return false;
        Message message = Message.obtain(sendMsgHandler);
        message.what = SUBSCRIBE;
        message.obj = list;
        sendMsgHandler.sendMessage(message);
        return true;
    }

    public void cancelSubscribe(List<String> list) {
        if (list == null || list.size() == 0) return;
        Message message = Message.obtain(sendMsgHandler);
        message.what = UN_SUBSCRIBE;
        message.obj = list;
        sendMsgHandler.sendMessage(message);
    }

    /**
     * An open client is restarted; a closed one is only connected, without starting the heartbeat.
     * A null client throws here, and the exception is caught and printed.
     */
    public void startWebSocket() {
        try {
            if (mClient.isOpen()) reStartWebSocket();
            else mClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The heartbeat is removed before the thread quits, then the client's own handler thread is
     * stopped and the singleton is cleared. Exceptions are ignored.
     */
    public void stopWebSocket() {
        try {
            stopHeartbeatTime();
            handlerThread.quit();
            clearListener();
            if (mClient != null) {
                if (mClient.isOpen()) mClient.close();
                mClient.handler = null;
                if (mClient.handlerThread != null) {
                    mClient.handlerThread.quit();
                }
            }
            mClient = null;
            mWBSUtils = null;
        } catch (Exception e) {
        }
    }

    /**
     * Sends only when the "userId" preference is set and the client is open.
     */
    public void tokenLogin() {
        try {
            if (!isLogin()) return;
            if (mClient != null && mClient.isOpen()) {
                Log.i(TAG, "发送登录参数");
                mClient.send(getLoginInfo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deviceLogin() {
        try {
            if (mClient != null && mClient.isOpen()) {
                Log.i(TAG, "发送设备登录参数");
                mClient.send(getDeviceLoginInfo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private byte[] getDeviceLoginInfo() {
        WebSocketProto.LoginDeviceInfo.Builder builder = WebSocketProto.LoginDeviceInfo.newBuilder();
        builder.setUniqueId(EncodeUtil.encode(SpUtils.getString(BaseApplication.getInstance(), "save_uuid")));
        // The serialized LoginDeviceInfo is passed to getDataByte with 14 as the first argument.
        return mClient.getDataByte(14, builder.build().toByteArray());
    }

    /**
     * The token field is the upper-cased encoding of "userId:accessToken"; the access-token field
     * drops the first seven characters, so "abcdefgXYZ" gives "XYZ". A shorter token throws, and
     * tokenLogin catches it. With no stored token, both fields stay cleared.
     */
    private byte[] getLoginInfo() {
        String userToken = SpUtils.getString(BaseApplication.getInstance(), "accessToken");
        String userId = SpUtils.getString(BaseApplication.getInstance(), "userId");
        WebSocketProto.LoginInfo.Builder builder = WebSocketProto.LoginInfo.newBuilder();
        builder.clearToken();
        builder.clearTest();
        builder.clearAccessToken();
        builder.setLoginType(WebSocketProto.LoginType.ANDROID);
        if (!TextUtils.isEmpty(userToken)) {
            builder.setToken(EncodeUtil.encode(userId + ":" + userToken).toUpperCase());
            builder.setAccessToken(userToken.substring(7));
        }
        // The serialized LoginInfo is passed to getDataByte with 9 as the first argument.
        return mClient.getDataByte(9, builder.build().toByteArray());
    }

    /**
     * Called by the heartbeat: an open client is pinged, a closed one is reconnected, and a null
     * client is left alone.
     */
    public void sendPing() {
        try {
            if (mClient != null && mClient.isOpen()) {
                Log.i(TAG, "");
                mClient.sendPing();
            } else if (mClient != null && !mClient.isOpen()) {
                reconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    /**
     * Removing before posting keeps repeated calls from starting parallel chains; post returns
     * false if the looper has quit.
     */
    public boolean startHeartbeatTime() {
        Log.i(TAG, "");
        heartHandler.removeCallbacks(runnable);
        return heartHandler.post(runnable);
    }

    public void stopHeartbeatTime() {
        heartHandler.removeCallbacks(runnable);
    }
}
