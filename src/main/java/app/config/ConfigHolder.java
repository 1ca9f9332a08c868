package app.config;

/**
 * What the server granted this client (e.g. restarting its own process).
 */
public final class ConfigHolder {
    public static final Permissions permissions = new Permissions();

    private ConfigHolder() {
    }

    public static final class Permissions {
        public volatile boolean granted;
    }
}
