/*
 * Runnable holding a failure code; when run it passes that code to the AccountManager of the
 * LoginCallback it holds.
 */
package app.account;

// 登录失败通知
public final class ReplyCodeNotifier implements Runnable {
    public final LoginCallback callback;
    public final int code;

    public ReplyCodeNotifier(LoginCallback loginCallback, int i) {
        this.callback = loginCallback;
        this.code = i;
    }

    @Override
    public final void run() {
        int i = this.code;
        callback.handler.notifyLoginResult(i);
    }
}
