/*
 * Handles the outcome of a login request for an AccountManager. On success it records the account
 * in CacheStore and ChatUtils.filePath, refreshes message status, binds the account and stores
 * user fields. On failure or exception it reports a numeric code. Codes reach
 * AccountManager.notifyLoginResult through Runnables posted to ThreadHelper's handler: 200 on
 * success, the given code on error, 1000 on exception.
 */
package app.account;

import android.text.TextUtils;

import app.chat.util.ThreadHelper;
import app.core.cache.CacheStore;
import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.report.AppContext;
import app.request.callback.ResultCallback;
import app.request.callback.message.MessageStatusService;
import support.chat.ChatUserInfo;

// 登录回调
public final class LoginCallback
        implements ResultCallback<LoginResult> {

    public final AccountManager handler;
    public final ChatUserInfo callback;
    public final String uid;

    public LoginCallback(AccountManager accountManager, ChatUserInfo userInfo, String uid) {
        this.handler = accountManager;
        this.callback = userInfo;
        this.uid = uid;
    }

    @Override
    public final void onSuccess(LoginResult result) {
        // The account is cached only while handler.loggedIn is set; a result without auth goes to
        // handleMissingLogin instead.
        if (handler.loggedIn.get()) {
            if (result != null && result.auth != null) {
                handler.logger.info("logintestcallbackMixCreate account" + AppContext.getAccount());

                CacheStore.putString("YSF_ID_YX", AppContext.getAccount());

                // bindAccount and the status update below read filePath, so it is set first.
                ChatUtils.filePath = AppContext.getAccount();
            } else {
                handler.handleMissingLogin();
            }
        }
        handler.logger.info("logintestaccount:" + result.auth.getAccount());

        // Status is refreshed only when no current account id is set and the user has a userId,
        // using the string cached under that userId.
        if (!TextUtils.isEmpty(handler.currentAccountId) || TextUtils.isEmpty(callback.userId)) {


        } else {
            String string = CacheStore.getString(callback.userId);
            if (!TextUtils.isEmpty(string)) {
                JsonUtils.getService(MessageStatusService.class).update(string, ChatUtils.filePath, true);
            }
        }
        // The CRM cache entry is cleared only when this uid equals the cached uid.
        if (uid.equals(CacheStore.getCachedUid())) {
            CacheStore.putString("YSF_CRM_DATA_CACHE", null);
        }
        AccountManager.bindAccount(this.handler, this.callback.userId, ChatUtils.filePath);
        CacheStore.putString("YSF_CRM_DATA", this.callback.avatar);
        if (!(this.callback.name == null)) {
            CacheStore.putString("AUTH_TOKEN", this.callback.name);
        }
        // Success 200 is posted only when the user name is empty.
        if (TextUtils.isEmpty(this.callback.name)) {
            ThreadHelper.getHandler().post(new SuccessCodeNotifier(this));
        }
    }

    @Override
    public final void onError(int code) {//fail
        // Reports when the name is empty, or when the code isn't 200, both directly and through a
        // posted ReplyCodeNotifier.
        if (TextUtils.isEmpty(this.callback.name) || !TextUtils.isEmpty(this.callback.name) && code != 200) {
            this.handler.notifyLoginResult(code);
            ThreadHelper.getHandler().post(new ReplyCodeNotifier(this, code));
        }
    }

    @Override
    public final void onException(Throwable exception) {
        if (TextUtils.isEmpty(this.callback.name) || !TextUtils.isEmpty(this.callback.name)) {
            ThreadHelper.getHandler().post(new TimeoutNotifier(this));
        }
    }
}
