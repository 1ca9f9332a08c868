package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import app.message.ChatUtils;
import app.net.util.JsonUtils;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ui.activity.FileDownloadActivity;
import com.qiyukf.unicorn.ui.activity.WorkSheetDetailActivity;

public class FileDownloadListener implements View.OnClickListener {
    public final WorkSheetDetailActivity activity;
    public final com.qiyukf.unicorn.attach.WorkSheetAttachment.WorkSheet.WorkSheetFile attachment;

    public FileDownloadListener(WorkSheetDetailActivity activity, com.qiyukf.unicorn.attach.WorkSheetAttachment.WorkSheet.WorkSheetFile attachment) {
        this.activity = activity;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        // An empty getUrl() gives nothing to resolve a file name from, so the click is ignored.
        if (TextUtils.isEmpty(attachment.getUrl())) {
            return;
        }
        // Local path is built from the file name in getUrl(), placed under the file-type location.
        String path = JsonUtils.pathForType(JsonUtils.nameForUrl(attachment.getUrl()), com.qiyukf.nimlib.q.a.StorageType.TYPE_FILE);
        String pathToken = JsonUtils.toPathToken(path);
        // The message carries the path and its token together so the download screen can use both.
        IMMessage message = ChatUtils.buildFileMessage(activity.sessionId, attachment.getName(), pathToken, attachment.getUrl(), path, attachment.getSize());
        FileDownloadActivity.start(activity, message);
    }
}
