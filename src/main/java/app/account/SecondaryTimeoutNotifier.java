/*
 * When run, reports the fixed code 1000 to the manager of the AccountLoginCallback it holds, the
 * same code TimeoutNotifier sends.
 */
package app.account;

// 辅助登录超时通知
public final class SecondaryTimeoutNotifier implements Runnable {
    public final AccountLoginCallback callback;

    public SecondaryTimeoutNotifier(AccountLoginCallback accountLoginCallback) {
        this.callback = accountLoginCallback;
    }

    @Override
    public final void run() {
        this.callback.manager.notifyLoginResult(1000);
    }
}
