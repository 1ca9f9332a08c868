// Stand-in for the Umeng push SDK (com.umeng.message), native-only: only the members the app calls.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean success, String message);
}
