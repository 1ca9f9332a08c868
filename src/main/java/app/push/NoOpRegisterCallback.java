/*
 * Push registration callback that ignores both the device token and failure details.
 */
package app.push;

import com.umeng.message.api.UPushRegisterCallback;

public final class NoOpRegisterCallback implements UPushRegisterCallback {
    @Override
    public void onSuccess(String deviceToken) {}

    @Override
    public void onFailure(String s, String s1) {}
}
