/*
 * Posted by LoginCallback.onException; when run it reports code 1000 to the callback's
 * AccountManager.
 */
package app.account;

// 登录异常通知
public final class TimeoutNotifier implements Runnable {
    public final LoginCallback callback;

    public TimeoutNotifier(LoginCallback loginCallback) {
        this.callback = loginCallback;
    }

    @Override
    public final void run() {
        this.callback.handler.notifyLoginResult(1000);
    }
}
