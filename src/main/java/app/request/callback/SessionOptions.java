/*
 * Per-session options: notification config, ticker text provider, title and owner, plus enabled
 * and hidden flags.
 */
package app.request.callback;

import app.sdk.core.service.ticker.TickerTextProvider;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;

public class SessionOptions {
    public static final SessionOptions DEFAULT;
    public String sessionId;
    public StatusBarNotificationConfig notificationConfig;
    public TickerTextProvider listener;
    public String title;
    public SessionOwner owner;
    public boolean enabled;
    public boolean hidden;

    /**
     * New options start enabled and not hidden; DEFAULT is one such instance built when the class
     * loads.
     */
    public SessionOptions() {
        this.enabled = true;
        this.hidden = false;
    }

    static {
        DEFAULT = new SessionOptions();
    }
}
