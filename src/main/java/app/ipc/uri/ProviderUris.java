package app.ipc.uri;

import android.content.Context;
import android.net.Uri;

/**
 * URIs of the SDK provider's key/value entries: content://authority/key/type.
 */
public final class ProviderUris {
    private ProviderUris() {
    }

    public static Uri buildUri(Context context, String authority, String key, int type) {
        return Uri.parse("content://" + authority + "/" + key + "/" + type);
    }
}
