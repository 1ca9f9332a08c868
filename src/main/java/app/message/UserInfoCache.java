/*
 * Holds one lazily created cache instance through a holder class. Only when logged in, init parses
 * the account id into a long time tag and logs it.
 */
package app.message;

import app.log.upload.AppLog;
import app.net.util.JsonUtils;
import app.report.AppContext;

public final class UserInfoCache {
    public long userInfoTimeTag;

    public static final class InstanceHolder {
        public static final UserInfoCache INSTANCE = new UserInfoCache();
    }

    public final void init() {
        if (AppContext.isLoggedIn()) {
            this.userInfoTimeTag = JsonUtils.parseLongSafe(AppContext.getAccountId());
            AppLog.info("SelfUserInfoCache init userInfoTimeTag = " + this.userInfoTimeTag);
        }
    }
}
