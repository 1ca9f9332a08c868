package app.sdk.report.config;

import app.config.ServerEnvironment;

/**
 * Where runtime statistics go. Off unless the setting chat.report.url names an address (e.g. the
 * stand-in's), so no run reports to an outside host.
 */
public final class HostDefaults {
    public static final HostDefaults currentEnv = new HostDefaults();

    public final String reportUrl = ServerEnvironment.setting("chat.report.url", "");

    private HostDefaults() {
    }
}
