/*
 * The "ui" config singleton, whose four switches can be replaced from a comma-separated string
 * received by push; empty input and applied values are logged.
 */
package app.config;

import android.text.TextUtils;

import app.log.upload.AppLog;

public final class UiSdkConfig extends SdkConfig {

    /**
     * Holder class, so the instance is created on first access of INSTANCE.
     */
    public static final class InstanceHolder {
        public static final UiSdkConfig INSTANCE = new UiSdkConfig();
    }

    @Override // app.config.SdkConfig
    public final String getConfigType() {
        return "ui";
    }

    // Expects four comma-separated flags: debug, push, cache, stat.
    public final void applyFromPush(String str) {
        if (TextUtils.isEmpty(str)) {
            AppLog.info(getStorageKey(), "read sdk config from push, but get null");
            return;
        }
        String[] split = str.split(",");
        // Any other field count, such as "1,0,1", is ignored without a log and the current values
        // stay.
        if (split.length == 4) {
            this.debugEnabled = SdkConfig.parseFlag(split[0]);
            this.pushEnabled = SdkConfig.parseFlag(split[1]);
            this.cacheEnabled = SdkConfig.parseFlag(split[2]);
            this.statEnabled = SdkConfig.parseFlag(split[3]);
            AppLog.info(getStorageKey(), "read sdk config from push, ".concat(String.valueOf(this)));
        }
    }
}
