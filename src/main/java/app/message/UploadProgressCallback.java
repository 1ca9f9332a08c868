/*
 * Upload listener for a file attachment. Progress goes to the message store keyed by the
 * attachment's local path, and every outcome posts the chat message on the event bus. Success
 * first stores the returned URL on the attachment and sets it on the message. Failures only set
 * the result code, using 400 when none is given.
 */
package app.message;

import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;

import app.net.upload.ResultCallback;
import app.observer.ChatMessage;
import app.observer.EventBus;
import app.observer.MessageStore;

public final class UploadProgressCallback implements ResultCallback<ChatMessage> {
    public final FileAttachment attachment;
    public final ChatMessage message;

    public UploadProgressCallback(FileAttachment fileAttachment, ChatMessage chatMessage) {
        this.attachment = fileAttachment;
        this.message = chatMessage;
    }

    @Override
    public final void onProgress(long transferred, long total) {
        MessageStore.updateProgress(this.attachment.getPath(), transferred, total);
    }

    @Override
    public final void onUploaded(String url) {
        this.attachment.setUrl(url);
        this.message.setAttachment(this.attachment);
        EventBus.post(this.message);
    }

    @Override
    public final void onError() {
        this.message.result.code = 400;
        EventBus.post(this.message);
    }

    @Override
    public final void onErrorCode(int code) {
        this.message.result.code = code;
        EventBus.post(this.message);
    }
}
