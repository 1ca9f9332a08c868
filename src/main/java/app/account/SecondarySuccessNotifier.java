/*
 * When run, reports the fixed success code 200 to the manager of the AccountLoginCallback it was
 * built with.
 */
package app.account;

// 辅助登录成功通知
public final class SecondarySuccessNotifier implements Runnable {
    public final AccountLoginCallback callback;

    public SecondarySuccessNotifier(AccountLoginCallback accountLoginCallback) {
        this.callback = accountLoginCallback;
    }

    @Override
    public final void run() {
        this.callback.manager.notifyLoginResult(200);
    }
}
