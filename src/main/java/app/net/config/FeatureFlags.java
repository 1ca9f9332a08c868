/*
 * Holds one global mutable switch that starts out enabled.
 */
package app.net.config;

public final class FeatureFlags {
    public static boolean enabled = true;
}
