/*
 * Holds a defaults map of four keys, each set to 0, and a shared INSTANCE whose values map starts
 * with those defaults.
 */
package app.request.callback;

import java.util.HashMap;

public class DefaultSettings {
    public static final HashMap<String, Long> DEFAULTS = new HashMap<String, Long>();
    public static DefaultSettings INSTANCE;
    public HashMap<String, Long> values;

    /**
     * Each instance copies the DEFAULTS entries into its own map, so changes to values leave
     * DEFAULTS untouched.
     */
    public DefaultSettings() {
        (this.values = new HashMap<String, Long>()).putAll(DefaultSettings.DEFAULTS);
    }

    static {
        DefaultSettings.DEFAULTS.put("nim_default_profile_icon", 0L);
        DefaultSettings.DEFAULTS.put("nim_default_im", 0L);
        DefaultSettings.DEFAULTS.put("nim_system_nos_scene", 0L);
        DefaultSettings.DEFAULTS.put("nim_security", 0L);
        // Runs after the puts above, so INSTANCE holds all four defaults.
        DefaultSettings.INSTANCE = new DefaultSettings();
        DefaultSettings.DEFAULTS.size();
    }
}
