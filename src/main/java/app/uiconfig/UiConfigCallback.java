/*
 * Stores a fetched ThemeSetting on the UiConfigManager and logs failures through the manager's
 * logger.
 */
package app.uiconfig;

import app.request.callback.ResultCallback;

import com.qiyukf.unicorn.config.ThemeSetting;

public final class UiConfigCallback implements ResultCallback {
    private final UiConfigManager manager;

    public UiConfigCallback(UiConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object result) {
        ThemeSetting config = (ThemeSetting) result;
        // A null result leaves the previously stored config, or the manager's lazily created
        // default, in place.
        if (config != null) {
            manager.uiConfig = config;
        }
    }

    @Override
    public final void onError(int code) {
        manager.logger.info("getUIConfig is error code={}",code);
    }

    @Override
    public final void onException(Throwable exception) {
        manager.logger.error("getUIConfig is exception",exception);
    }
}
