/*
 * Handles the result of a login request for one ChatUserInfo. On success, the returned account may
 * differ from CacheStore's current account. In that case the old session is torn down before
 * manager.onAccountSwitched runs: the timeout is cancelled, a logout task is queued, the request
 * cache, login info, status and cached keys are cleared, and the session handler is told. After
 * that, message status may be migrated, the account is persisted, and the avatar and name are
 * cached. Error and exception notices, and success notices for an empty name, are posted to the
 * main handler.
 */
package app.account;

import android.text.TextUtils;
import android.util.Log;

import app.core.cache.CacheStore;
import app.chat.util.HandlerHolder;
import app.core.UnicornSdk;
import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.report.ClientState;
import app.request.cache.RequestCache;
import app.request.callback.ResultCallback;
import app.request.callback.message.MessageStatusService;
import com.qiyukf.nimlib.sdk.StatusCode;
import support.chat.ChatUserInfo;

// 登录结果回调
public final class AccountLoginCallback implements ResultCallback {
    public final AccountManager manager;
    public final ChatUserInfo config;
    /**
     * Compared with CacheStore.getLastAccount() on success; when equal, YSF_CRM_DATA_CACHE is
     * cleared.
     */
    public final String expectcount;

    public AccountLoginCallback(AccountManager manager, ChatUserInfo config, String str) {
        this.manager = manager;
        this.config = config;
        this.expectcount = str;
    }

    @Override // app.request.callback.ResultCallback
    public final void onError(int code) {
        // The condition reduces to: return early only when name is non-empty and code is 200; with
        // an empty name every code is reported.
        if (!TextUtils.isEmpty(this.config.name) && (TextUtils.isEmpty(this.config.name) || code == 200)) {
            return;
        }
        AccountManager.handleLoginError(this.manager, code);
        HandlerHolder.getMainHandler().post(new SecondaryReplyCodeNotifier(this, code));
    }

    @Override // app.request.callback.ResultCallback
    public final void onSuccess(Object o) {
        LoginResult loginResult = (LoginResult) o;

        loginResult.auth.getAccount();
        TextUtils.isEmpty(CacheStore.getCachedAccount(this.config.userId));
        if (!loginResult.auth.getAccount().equals(CacheStore.getCurrentAccount())) {
            // 账号变更：先登出当前账号
            this.manager.switchingAccount.set(true);
            // Removing timeoutRunnable here keeps it from firing for a login that has already
            // answered.
            this.manager.handler.removeCallbacks(this.manager.timeoutRunnable);
            UnicornSdk.getInstance().runTask(new AccountManager.LogoutTask(this.manager));
            JsonUtils.getService(RequestCache.class).clear();
            AccountManager.setLoginInfo(null);
            ClientState.setStatus(StatusCode.UNLOGIN);
            this.manager.logger.info("setUserLogout status:UNLOGIN");
            this.manager.currentAccount = null;
            CacheStore.clearAccount();
            // YSF_CRM_DATA and AUTH_TOKEN are written again from config below, so after a switch
            // they hold only what this config supplies.
            CacheStore.put("YSF_FOREIGN_NAME", null);
            CacheStore.put("YSF_CRM_DATA", null);
            CacheStore.put("AUTH_TOKEN", null);
            if (UnicornSdk.getSessionHandler() != null) {
                UnicornSdk.getSessionHandler().onLogout();
            }
            this.manager.onAccountSwitched(loginResult);
        }

        Log.i("AccountManager","callback Account:"+loginResult.auth.getAccount());
        Log.i("AccountManager","from Account:"+CacheStore.getCachedAccount(this.config.userId));
        Log.i("AccountManager","to Account:"+ChatUtils.filePath);

        // Migration runs only while manager.currentAccount is empty and an account is cached for a
        // non-empty userId.
        if (TextUtils.isEmpty(this.manager.currentAccount)) {

            if (!TextUtils.isEmpty(this.config.userId)) {
                String str = CacheStore.getCachedAccount(this.config.userId);
                if (!TextUtils.isEmpty(str)) {
                    JsonUtils.getService(MessageStatusService.class).migrate(str, ChatUtils.filePath, true);
                }
            }
        }

        if (this.expectcount.equals(CacheStore.getLastAccount())) {
            CacheStore.put("YSF_CRM_DATA_CACHE", null);
        }
        // Runs after the migrate step above, which reads the account cached for this userId.
        AccountManager.persistAccount(this.manager, this.config.userId, ChatUtils.filePath);

        CacheStore.put("YSF_CRM_DATA", this.config.avatar);

        // An empty but non-null name is still stored as AUTH_TOKEN; null and empty names both post
        // the success notice below.
        if (this.config.name != null) {
            CacheStore.put("AUTH_TOKEN", this.config.name);
        }
        if (TextUtils.isEmpty(this.config.name)) {
            HandlerHolder.getMainHandler().post(new SecondarySuccessNotifier(this));
        }

    }


    @Override // app.request.callback.ResultCallback
    public final void onException(Throwable th) {
        // The condition holds for any name, so every exception posts a timeout notice.
        if (TextUtils.isEmpty(this.config.name) || !TextUtils.isEmpty(this.config.name)) {
            HandlerHolder.getMainHandler().post(new SecondaryTimeoutNotifier(this));
        }
    }
}
