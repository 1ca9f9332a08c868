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
    public final com.qiyukf.unicorn.h.a.d.w.a_2.a_3 attachment;

    public FileDownloadListener(WorkSheetDetailActivity activity, com.qiyukf.unicorn.h.a.d.w.a_2.a_3 attachment) {
        this.activity = activity;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v) {
        // An empty c() gives nothing to resolve a file name from, so the click is ignored.
        if (TextUtils.isEmpty(attachment.c())) {
            return;
        }
        // Local path is built from the file name in c(), placed under the file-type location.
        String path = JsonUtils.pathForType(JsonUtils.nameForUrl(attachment.c()), com.qiyukf.nimlib.q.a.b_2.TYPE_FILE);
        String pathToken = JsonUtils.toPathToken(path);
        // The message carries the path and its token together so the download screen can use both.
        IMMessage message = ChatUtils.buildFileMessage(activity.o, attachment.a(), pathToken, attachment.c(), path, attachment.b());
        FileDownloadActivity.x(activity, message);
    }
}
