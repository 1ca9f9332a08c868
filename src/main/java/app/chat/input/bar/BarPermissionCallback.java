/*
 * Handles the result of the audio permission request. When it is granted, the emoticon and action
 * panels close and the bar switches to voice input; when it is denied, a toast is shown.
 */
package app.chat.input.bar;

import app.chat.util.PermissionRequest;
import app.chat.util.ToastUtils;

import com.qiyukf.unicorn.R;

/**
 * 发送语音权限回调
 */
public class BarPermissionCallback implements PermissionRequest.PermissionAction {

    public final InputBarController inputBar;

    public BarPermissionCallback(InputBarController inputBar) {
        this.inputBar = inputBar;
    }

    @Override
    public void onGranted() {
        // Both panels are hidden with false, so the editor is not focused and no keyboard is
        // posted before voice mode takes over.
        inputBar.hideEmoticon(false);
        inputBar.hideActions(false);
        inputBar.switchInputMode(true);
    }

    @Override
    public void onDenied() {
        ToastUtils.show(R.string.ysf_no_permission_send_audio);
    }
}
