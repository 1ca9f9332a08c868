package app.ui.media.watch;

import com.qiyukf.uikit.session.activity.WatchVideoActivity;

import app.sdk.base.net.transfer.download.DownloadListener;
import app.sdk.base.net.transfer.download.DownloadTask;

public class VideoDownloadListener implements DownloadListener {
    public final WatchVideoActivity activity;
    public final String url;

    public VideoDownloadListener(WatchVideoActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onStarted(DownloadTask task) {
        // 空实现
    }

    @Override
    public void onRetry(DownloadTask task, String reason) {
        // 空实现
    }

    @Override
    public void onSize(DownloadTask task, long totalSize) {
        // 空实现
    }

    @Override
    public void onProgress(DownloadTask task, long downloadedSize) {
        // 空实现
    }

    @Override
    public void onComplete(DownloadTask task) {
        // Only completion acts; it passes getVideoFilePath(url) for the url captured at
        // construction to onVideoDownloaded. Start,
        // progress, failure and cancel are ignored, so a failed download gets no response here.
        activity.onVideoDownloaded(activity.getVideoFilePath(url));
    }

    @Override
    public void onFailed(DownloadTask task, String reason) {
        // 空实现
    }

    @Override
    public void onCancel(DownloadTask task) {
        // 空实现
    }
}
