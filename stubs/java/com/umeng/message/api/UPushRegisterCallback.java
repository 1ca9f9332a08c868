// Stand-in for the Umeng push SDK (com.umeng.message), native-only: only the members the app calls.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
