package app.net.download;

import android.text.TextUtils;

import app.download.http.HttpDownloadManager;
import app.message.AttachmentUploadCallback;
import app.message.ChatUtils;
import app.net.util.JsonUtils;
import app.observer.ChatMessage;

import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.IMMessageImpl;
import com.qiyukf.unicorn.storage.type.StorageType;

/**
 * Starts DownloadTasks; the transfer itself is HttpDownloadManager's.
 */
public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void start(DownloadTask task) {
        HttpDownloadManager.getInstance().addTask(task);
    }

    public void cancel(DownloadTask task) {
        task.cancel();
        HttpDownloadManager.getInstance().cancel(task.url);
    }

    /**
     * Fetches a received message's attachment to its local path (a new file of the SDK's storage
     * when it has none); AttachmentUploadCallback marks the message transferred or failed and
     * answers call (may be null). Null when there is nothing to fetch or nowhere to put it.
     */
    public DownloadTask download(IMMessage message, ChatMessage call) {
        IMMessageImpl msg = (IMMessageImpl) message;
        FileAttachment attachment = (FileAttachment) msg.getAttachment();
        if (TextUtils.isEmpty(attachment.getPath())) {
            String ext = attachment.getExtension();
            attachment.setPath(ChatUtils.getOrCreateFilePath(msg.getUuid() + (TextUtils.isEmpty(ext) ? "" : "." + ext),
                    StorageType.TYPE_TEMP));
        }
        if (TextUtils.isEmpty(attachment.getUrl()) || TextUtils.isEmpty(attachment.getPath())) {
            JsonUtils.updateAttachStatus(msg, AttachStatusEnum.fail);
            return null;
        }
        msg.setAttachment(attachment);
        JsonUtils.updateAttachStatus(msg, AttachStatusEnum.transferring);
        DownloadTask task = new DownloadTask(attachment.getUrl(), attachment.getPath(),
                new AttachmentUploadCallback(attachment, null, msg, call != null ? call : new ChatMessage()));
        start(task);
        return task;
    }
}
