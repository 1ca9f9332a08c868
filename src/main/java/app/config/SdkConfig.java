/*
 * Holds four on/off SDK switches and turns them into "1"/"0" text and back. Subclasses name the
 * config type used in the storage key.
 */
package app.config;

public abstract class SdkConfig {
    public boolean cacheEnabled = true;
    public boolean debugEnabled = false;
    public boolean pushEnabled = true;
    public boolean statEnabled = true;

    public abstract String getConfigType();

    public static boolean parseFlag(String str) {
        // Anything but "0", null included, counts as enabled.
        return !"0".equals(str);
    }

    public String serialize() {
        // The order is debug, push, cache, stat, so the defaults give "0,1,1,1".
        return toFlagString(this.debugEnabled) + "," + toFlagString(this.pushEnabled) + "," + toFlagString(this.cacheEnabled) + "," + toFlagString(this.statEnabled);
    }

    public final String getStorageKey() {
        return "sdk_config_" + getConfigType();
    }

    public String toString() {
        return "sdk config=[" + serialize() + "]";
    }

    public static String toFlagString(boolean value) {
        return value ? "1" : "0";
    }
}
