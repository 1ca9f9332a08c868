/*
 * Runnable carrying an error code from an AccountLoginCallback; when run it forwards that code to
 * the callback's manager through notifyLoginResult.
 */
package app.account;

// 辅助登录失败通知
public final class SecondaryReplyCodeNotifier implements Runnable {
    public final AccountLoginCallback callback;
    public final int code;

    public SecondaryReplyCodeNotifier(AccountLoginCallback accountLoginCallback, int i) {
        this.callback = accountLoginCallback;
        this.code = i;
    }

    @Override
    public final void run() {
        int i = this.code;
        callback.manager.notifyLoginResult(i);
    }
}
