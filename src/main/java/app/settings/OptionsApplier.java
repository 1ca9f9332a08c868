/*
 * Reads keys 1, 105, 102 and 2 from a SparseValueMap as int, long, string and long.
 */
package app.settings;

import app.net.marshal.SparseValueMap;

public final class OptionsApplier {
    public OptionsApplier(SparseValueMap map) {

        int sessionOnlineSync;

        // Each key is read only after contains confirms it, so absent keys are skipped.
        if (map.contains(1)) {
            sessionOnlineSync = map.getInt(1);
        }

        if (map.contains(105)) {
            long systemMessageTimeTag = map.getLong(105);
        }

        if (map.contains(102)) {
            String collection = map.getString(102);
        }

        if (map.contains(2)) {
            long count = map.getLong(2);
        }
    }
}
