/*
 * Receives download events for a file attachment and mirrors them onto the SDK message's attach
 * status, the chat message's result code and the progress store. The total size starts as the
 * attachment's own size and is replaced once the download reports one. Progress is keyed by the
 * message's uuid. Error, exception, success and cancel each end by cancelling the task through
 * JsonUtils.
 */
package app.message;

import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.AttachStatusEnum;

import app.net.download.DownloadListener;
import app.net.download.DownloadTask;
import app.net.util.JsonUtils;
import app.observer.ChatMessage;
import app.observer.MessageStore;

public final class AttachmentUploadCallback implements DownloadListener {
    public final FileAttachment attachment;
    public final com.qiyukf.nimlib.session.IMMessageImpl session;
    public final ChatMessage message;
    public long totalSize;

    public AttachmentUploadCallback(FileAttachment fileAttachment, UploadPlaceholder uploadPlaceholder, com.qiyukf.nimlib.session.IMMessageImpl session, ChatMessage chatMessage) {
        this.attachment = fileAttachment;
        this.session = session;
        this.message = chatMessage;
        this.totalSize = fileAttachment.getSize();
    }

    /**
     * A download error maps to fail status with code 4. An exception maps to fail with code 500,
     * and success maps to transferred with code 200.
     */
    @Override
    public final void onError(DownloadTask task, String error) {
        JsonUtils.updateAttachStatus(this.session, AttachStatusEnum.fail);
        JsonUtils.updateMessageCode(this.message, 4);
        JsonUtils.cancelTask(task);
    }

    @Override
    public final void onException(DownloadTask task, String error) {
        JsonUtils.updateAttachStatus(this.session, AttachStatusEnum.fail);
        JsonUtils.updateMessageCode(this.message, 500);
        JsonUtils.cancelTask(task);
    }

    @Override
    public final void onStart(DownloadTask task) {
    }

    @Override
    public final void onTotalSize(DownloadTask task, long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * If the download never reports a size, the total passed along is the attachment's stored size
     * from the constructor.
     */
    @Override
    public final void onProgress(DownloadTask task, long progress) {
        MessageStore.updateProgress(this.session.getUuid(), progress, this.totalSize);
    }

    @Override
    public final void onSuccess(DownloadTask task) {
        JsonUtils.updateAttachStatus(this.session, AttachStatusEnum.transferred);
        JsonUtils.updateMessageCode(this.message, 200);
        JsonUtils.cancelTask(task);
    }

    /**
     * Cancel marks the attachment failed but leaves the chat message's result code unchanged.
     */
    @Override
    public final void onCancel(DownloadTask task) {
        JsonUtils.updateAttachStatus(this.session, AttachStatusEnum.fail);
        JsonUtils.cancelTask(task);
    }
}
