/*
 * Logs the outcome of setting a push alias.
 */
package app.push;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.message.api.UPushAliasCallback;

public final class SetAliasCallback implements UPushAliasCallback {
    @Override
    public void onMessage(final boolean s, String s1) {
        // The posted log runs later on the main thread, while the line after it logs at once on
        // the calling thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i("UPushAlias", s ? "set alias success." : "set alias failure.");
            }
        });
        Log.i("UPushAlias", "set success:" + s + " msg:" + s1);
    }
}
