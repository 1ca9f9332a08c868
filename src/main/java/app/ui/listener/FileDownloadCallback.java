package app.ui.listener;

import app.ui.dialog.ChoiceCallback;

import com.qiyukf.unicorn.ui.activity.FileDownloadActivity;

/**
 * 选项回调：选中第一项（index = 0）时调用 FileDownloadActivity#startDownload()
 */
public class FileDownloadCallback implements ChoiceCallback {

    public final FileDownloadActivity activity;

    public FileDownloadCallback(FileDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int index) {
        // Only the first choice (index 0) calls startDownload(); every other index is ignored.
        if (index == 0) {
            activity.startDownload();
        }
    }

}
