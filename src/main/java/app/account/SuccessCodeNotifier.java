/*
 * Posted by LoginCallback.onSuccess when the user name is empty; when run it reports 200 to the
 * callback's AccountManager.
 */
package app.account;

// 登录成功通知
public final class SuccessCodeNotifier implements Runnable {
    public final LoginCallback callback;

    public SuccessCodeNotifier(LoginCallback loginCallback) {
        this.callback = loginCallback;
    }

    @Override
    public final void run() {
        this.callback.handler.notifyLoginResult(200);
    }
}
