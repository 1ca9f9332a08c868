/*
 * When run, gives notifyLoginResult the fixed code 408; unlike the other notifiers it holds the
 * AccountManager itself.
 */
package app.account;

// 请求超时通知
// 直接调用AccountManager.notifyLoginResult(408)，而非通过callback
public final class RequestTimeoutNotifier implements Runnable {
    public final AccountManager callback;

    public RequestTimeoutNotifier(AccountManager accountManager) {
        this.callback = accountManager;
    }

    @Override
    public final void run() {
        this.callback.notifyLoginResult(408);
    }
}
