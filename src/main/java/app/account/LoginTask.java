/*
 * Queued task that starts a login through AuthClient with the stored account and token plus the
 * config's userId, avatar and name.
 */
package app.account;

import app.chat.util.ApiTask;
import app.emoji2.AuthClient;
import app.request.callback.ResultCallback;
import support.chat.ChatUserInfo;

public final class LoginTask extends ApiTask {
    public final String account;
    public final String token;
    public final ChatUserInfo config;
    public final ResultCallback callback;

    public LoginTask(AccountManager accountManager, String taskId, String account, String token, ChatUserInfo config, ResultCallback callback) {
        super(taskId);
        this.account = account;
        this.token = token;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final Object execute(Object... args) {
        AuthClient.login(this.account, this.token, this.config.userId, this.config.avatar, this.config.name, this.callback);
        // execute always returns null; the login outcome reaches the caller only through callback.
        return null;
    }
}
