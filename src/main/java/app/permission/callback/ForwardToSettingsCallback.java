package app.permission.callback;

import app.permission.request.SettingsRequester;

import java.util.List;

/**
 * Called with the permissions to send to settings, plus the requester that shows that dialog.
 */
public interface ForwardToSettingsCallback {
    void onForwardToSettings(SettingsRequester settingsRequester, List<String> list);
}
