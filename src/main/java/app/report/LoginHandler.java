/*
 * Handles login. A login call checks the credentials and moves any message and main stores for the
 * account from their old path to their new one. It then drops state left by a different account,
 * saves the new login info and posts a login event on the shared EventDispatcher. The returned
 * task can be aborted, which resets that dispatcher, as clear does.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import app.nim.util.NimHelper;
import app.observer.AbortableTask;
import app.observer.BaseService;
import app.observer.ServiceState;
import app.cache.util.TimeUtil;
import app.log.upload.AppLog;
import app.report.AppContext;
import app.report.EventDispatcher;
import app.report.SessionUtils;
import app.report.DatabaseHolder;
import app.report.storage.MainPaths;
import app.report.storage.MsgPaths;
import app.request.callback.Task;
import app.request.callback.login.LoginListener;

import com.qiyukf.nimlib.sdk.StatusCode;
import com.qiyukf.nimlib.sdk.auth.LoginInfo;

import java.io.IOException;
import java.util.Objects;

public class LoginHandler extends BaseService implements LoginListener {

    /**
     * Resets the shared dispatcher singleton; the same reset runs when a returned login task is
     * aborted.
     */
    @Override
    public void clear() {
        EventDispatcher.instance.reset();
    }

    @Override
    public Task login(LoginInfo info) {
        EventDispatcher dispatcher = EventDispatcher.instance;
        // Captured before any migration or state change, so the dispatcher's lastState holds the
        // state from when login began.
        ServiceState current = current();
        Objects.requireNonNull(dispatcher);
        // A null or invalid info fails fast, before any data is migrated or any state is touched.
        if (info == null || !info.valid()) {
            throw new IllegalArgumentException("LoginInfo is invalid!");
        }
        boolean success;
        long now;
        Objects.requireNonNull(AppContext.getInstance());
        Context ctx = AppContext.getContext();
        String account = info.getAccount();
        Objects.requireNonNull(AppContext.getInstance());
        // Message data is moved from the account's old-path store (false) to its new-path store
        // (true), and the elapsed milliseconds and the outcome are logged.
        if (AppLog.hasMsgData(ctx, account, null)) {
            NimHelper.logDb("--------- migrating... Msg ---------");
            now = TimeUtil.now();
            try {
                String oldMsgPath = MsgPaths.getPath(info.getAccount(), false);
                String newMsgPath = MsgPaths.getPath(info.getAccount(), true);
                Context migrateContext = AppContext.getContext();
                Objects.requireNonNull(AppContext.getInstance());
                AppLog.migrateData(migrateContext, null, oldMsgPath, newMsgPath);
                success = true;
            } catch (IOException e) {
                e.printStackTrace();
                success = false;
            }
            NimHelper.logDb(String.format("--------- migrate duration %sms success %s Msg ---------", TimeUtil
                    .now() - now, success));
        }
        boolean mainSuccess;
        long mainNow;
        Context mainContext = AppContext.getContext();
        String mainAccount = info.getAccount();
        Objects.requireNonNull(AppContext.getInstance());
        // The main store is checked and migrated the same way, after the message store.
        if (AppLog.hasMainData(mainContext, mainAccount, null)) {
            NimHelper.logDb("--------- migrating... Main ---------");
            mainNow = TimeUtil.now();
            try {
                String oldMainPath = MainPaths.getPath(info.getAccount(), false);
                String newMainPath = MainPaths.getPath(info.getAccount(), true);
                Context migrateContext = AppContext.getContext();
                Objects.requireNonNull(AppContext.getInstance());
                AppLog.migrateData(migrateContext, null, oldMainPath, newMainPath);
                mainSuccess = true;
            } catch (IOException e) {
                e.printStackTrace();
                mainSuccess = false;
            }
            NimHelper.logDb(String.format("--------- migrate duration %sms success %s Msg ---------", TimeUtil
                    .now() - mainNow, mainSuccess));
        }
        // A status left at DATA_UPGRADE drops back to UNLOGIN before login goes on.
        if (ClientState.status == StatusCode.DATA_UPGRADE) {
            ClientState.setStatus(StatusCode.UNLOGIN);
        }
        String lastAccount = AppContext.getCurrentAccount();
        // Switching from another current account closes the held database and clears the current
        // account; an empty or matching account keeps both.
        if (!TextUtils.isEmpty(lastAccount) && !lastAccount.equals(info.getAccount())) {
            DatabaseHolder.instance.close();
            AppContext.setCurrentAccount(null);
        }
        String cachedAccount = AppContext.getSavedAccount();
        // A saved account for someone else resets the status, the pending info and the dispatcher
        // session; an empty or matching saved account skips this.
        if (!(TextUtils.isEmpty(cachedAccount) || cachedAccount.equals(info.getAccount()))) {
            ClientState.setStatus(StatusCode.UNLOGIN);
            ClientState.pendingInfo = null;
            dispatcher.clearSession();
        }
        // Saving comes after both account checks, because those checks compare against the
        // previously saved account.
        AppContext.saveLoginInfo(info);
        SessionUtils.init(AppContext.getContext(), AppContext.getAppKey());
        AppLog.logInfo("user manual login, account=" + info.getAccount() + ", customClientType=" + info
                .getCustomClientType());
        dispatcher.lastState = current;
        dispatcher.eventBus.post(10, info);
        // The task wraps the info; aborting it resets the dispatcher and always reports false.
        return new AbortableTask<LoginInfo>(info) {
            @Override
            public final boolean abort() {
                EventDispatcher.instance.reset();
                return false;
            }
        };
    }
}
