package app.config;

/**
 * Switches of the link side.
 */
public final class AppConfig {
    public static final class ConfigHolder {
        public static final AppConfig instance = new AppConfig();
    }

    // give packets handed to the API side an id to acknowledge
    public boolean ackIdEnabled;
}
