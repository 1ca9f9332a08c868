/*
 * Queued task that runs the same AuthClient.login call, with account and token plus the userId,
 * avatar and name taken from config.
 */
package app.account;

import app.chat.util.ApiTask;
import app.emoji2.AuthClient;
import app.request.callback.ResultCallback;
import support.chat.ChatUserInfo;

public final class RelogTask extends ApiTask {
    public final String account;
    public final String token;
    public final ChatUserInfo config;
    public final ResultCallback callback;

    public RelogTask(AccountManager accountManager, String taskId, String account, String token, ChatUserInfo config, ResultCallback callback) {
        super(taskId);
        this.account = account;
        this.token = token;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final Object execute(Object... args) {
        // Nothing useful is returned from execute; success or failure is reported only through
        // callback.
        AuthClient.login(this.account, this.token, this.config.userId, this.config.avatar, this.config.name, this.callback);
        return null;
    }
}
