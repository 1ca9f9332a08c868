/*
 * Handles the reply to a token request for a download. On a successful token response it appends
 * the token to the stored URL, puts that URL on the task and starts it through the download
 * manager. Any other reply marks the chat message with code 4 and leaves the task unstarted.
 */
package app.message;

import android.text.TextUtils;

import app.net.download.DownloadManager;
import app.net.download.DownloadTask;
import app.report.Request2;
import app.net.packet.TokenResponse;
import app.net.util.JsonUtils;
import app.observer.ChatMessage;
import app.report.CommandPayload;
import app.report.ResponseCallback;
import app.util.StringUtils;

public final class TokenUrlCallback extends ResponseCallback {
    public final String url;
    public final DownloadTask uploadCallback;

    public final ChatMessage message;

    public TokenUrlCallback(CommandPayload commandPayload, String url, DownloadTask task, ChatMessage chatMessage) {
        super(commandPayload);
        this.url = url;
        this.uploadCallback = task;
        this.message = chatMessage;
    }

    @Override
    public final void onResult(Request2 response) {
        if (response.isSuccess() && (response instanceof TokenResponse)) {
            String token = ((TokenResponse) response).token;
            String url = this.url;
            if (!TextUtils.isEmpty(token)) {
                // The separator depends on an existing query: path/file with token t becomes
                // path/file?token=t, while path/file?x=1 becomes path/file?x=1&token=t. An empty
                // token leaves the URL unchanged.
                if (url.contains("?")) {
                    url = StringUtils.concatWith(url, "&token=", token);
                } else {
                    url = StringUtils.concatWith(url, "?token=", token);
                }
            }
            this.uploadCallback.url = url;
            DownloadManager.getInstance().start(this.uploadCallback);
            return;
        }
        JsonUtils.updateMessageCode(this.message, 4);
    }
}
