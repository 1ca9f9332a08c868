/*
 * Logs the success flag and message reported when a push alias is deleted.
 */
package app.push;

import android.util.Log;

import com.umeng.message.api.UPushAliasCallback;

public final class DeleteAliasCallback implements UPushAliasCallback {
    @Override
    public void onMessage(boolean s, String s1) {
        Log.i("UPushAlias", "delete success:" + s + " msg:" + s1);
    }
}
