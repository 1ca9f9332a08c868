package app.account;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.core.cache.CacheStore;
import app.request.callback.ResultCallback;
import support.chat.ChatUserInfo;

import com.qiyukf.nimlib.sdk.auth.LoginInfo;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Who the chat user is: setUserInfo signs the app's user in to the customer service (getting the
 * chat account the link logs in with) or, with null, signs out. The outcome reaches the caller's
 * callback; a login that gets no answer in time counts as timed out (code 408).
 */
public final class AccountManager {

    private static final long LOGIN_TIMEOUT = 30000L;

    /** Chat account the link logs in with; null when signed out. */
    private static LoginInfo loginInfo;

    public final Logger logger = LoggerFactory.getLogger(AccountManager.class);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean loggedIn = new AtomicBoolean(false);
    public final AtomicBoolean switchingAccount = new AtomicBoolean(false);
    /** Chat account in use. */
    public String currentAccount;
    /** App user the chat account belongs to. */
    public String currentAccountId;

    private ResultCallback<Void> pendingCallback;
    /** Counts sign-outs; a login reply started before a sign-out is dropped. */
    private volatile int signOutCount;

    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            notifyLoginResult(408);
        }
    };

    /** Signs the app's user out of the customer service. */
    public static final class LogoutTask implements Runnable {
        private final AccountManager manager;

        public LogoutTask(AccountManager manager) {
            this.manager = manager;
        }

        @Override
        public void run() {
            manager.loggedIn.set(false);
            manager.currentAccount = null;
            manager.currentAccountId = null;
            setLoginInfo(null);
            // the link logs out too
            if (app.session.Session.instance != null) {
                app.session.Session.instance.logout();
            }
        }
    }

    public static synchronized LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public static synchronized void setLoginInfo(LoginInfo info) {
        loginInfo = info;
    }

    /**
     * Signs the user in (user != null) or out (null). The result code reaches callback: 200 on
     * success.
     */
    public boolean setUserInfo(ChatUserInfo user, ResultCallback<Void> callback) {
        if (user == null) {
            signOutCount++;
            handler.removeCallbacks(timeoutRunnable);
            pendingCallback = null;
            new LogoutTask(this).run();
            CacheStore.clearAccount();
            if (callback != null) {
                callback.onSuccess(null);
            }
            return true;
        }
        pendingCallback = callback;
        String deviceAccount = CacheStore.getCurrentAccount();
        if (TextUtils.isEmpty(deviceAccount)) {
            deviceAccount = UUID.randomUUID().toString();
        }
        String token = CacheStore.getString("AUTH_TOKEN");
        handler.postDelayed(timeoutRunnable, LOGIN_TIMEOUT);
        final int signOuts = signOutCount;
        final LoginCallback login = new LoginCallback(this, user, TextUtils.isEmpty(user.userId) ? "" : user.userId);
        new LoginTask(this, "login", deviceAccount, token, user, new ResultCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (signOuts != signOutCount) {
                    return;
                }
                bindLogin(result);
                login.onSuccess(result);
            }

            @Override
            public void onError(int code) {
                if (signOuts != signOutCount) {
                    return;
                }
                login.onError(code);
            }

            @Override
            public void onException(Throwable exception) {
                if (signOuts != signOutCount) {
                    return;
                }
                login.onException(exception);
            }
        }).execute();
        return true;
    }

    /** Ends the pending login with the given code. */
    public void notifyLoginResult(int code) {
        handler.removeCallbacks(timeoutRunnable);
        ResultCallback<Void> callback = pendingCallback;
        pendingCallback = null;
        if (callback == null) {
            return;
        }
        if (code == 200) {
            callback.onSuccess(null);
        } else {
            callback.onError(code);
        }
    }

    /** The service answered without a chat account. */
    public void handleMissingLogin() {
        loggedIn.set(false);
        notifyLoginResult(500);
    }

    /** A different chat account came back: it replaces the old one. */
    public void onAccountSwitched(LoginResult result) {
        switchingAccount.set(false);
        bindLogin(result);
    }

    /** The chat account the service gave: the link logs in with it. */
    private void bindLogin(LoginResult result) {
        if (result != null && result.auth != null) {
            setLoginInfo(result.auth);
            currentAccount = result.auth.getAccount();
            app.message.ChatUtils.filePath = currentAccount;
            loggedIn.set(true);
            app.net.util.JsonUtils.getService(app.request.callback.login.LoginListener.class).login(result.auth);
        }
    }

    /** Records the chat account of the app user once the login went through. */
    public static void bindAccount(AccountManager manager, String userId, String account) {
        manager.currentAccountId = userId;
        if (!TextUtils.isEmpty(account)) {
            manager.currentAccount = account;
        }
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(account)) {
            CacheStore.putString(userId, account);
        }
        manager.loggedIn.set(true);
    }

    public static void persistAccount(AccountManager manager, String userId, String account) {
        bindAccount(manager, userId, account);
    }

    public static void handleLoginError(AccountManager manager, int code) {
        manager.logger.info("login error code={}", code);
        manager.loggedIn.set(false);
    }
}
