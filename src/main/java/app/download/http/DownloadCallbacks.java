package app.download.http;

import android.os.Handler;
import android.os.Looper;

import app.net.download.DownloadListener;
import app.net.download.DownloadTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a download's progress to every task waiting for that URL, on the main thread.
 */
public final class DownloadCallbacks implements DownloadCallback {
    public final String url;
    public final String path;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadCallbacks(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public void dispatch(Runnable event) {
        handler.post(event);
    }

    /** Bytes transferred so far. */
    @Override
    public void onStart(String url, final long transferred) {
        final List<DownloadTask> tasks = HttpDownloadManager.getInstance().getTasks(url);
        if (tasks == null) {
            return;
        }
        final List<DownloadTask> copy = new ArrayList<>(tasks);
        dispatch(new Runnable() {
            @Override
            public void run() {
                for (DownloadTask task : copy) {
                    DownloadListener l = task.listener;
                    if (l != null) {
                        l.onProgress(task, transferred);
                    }
                }
            }
        });
    }

    @Override
    public void onFinish(String url) {
        List<DownloadTask> tasks = HttpDownloadManager.getInstance().getTasks(url);
        if (tasks == null) {
            return;
        }
        final List<DownloadTask> copy = new ArrayList<>(tasks);
        dispatch(new Runnable() {
            @Override
            public void run() {
                for (DownloadTask task : copy) {
                    DownloadListener l = task.listener;
                    if (l != null) {
                        l.onSuccess(task);
                    }
                }
            }
        });
    }

    private abstract static class TaskEvent implements Runnable {
        final DownloadCallbacks callbacks;
        final List<DownloadTask> tasks;

        TaskEvent(DownloadCallbacks callbacks, List<DownloadTask> tasks) {
            this.callbacks = callbacks;
            this.tasks = new ArrayList<>(tasks);
        }

        @Override
        public final void run() {
            for (DownloadTask task : tasks) {
                if (task.listener != null) {
                    apply(task.listener, task);
                }
            }
        }

        abstract void apply(DownloadListener listener, DownloadTask task);
    }

    /** The download is about to start. */
    public static final class PrepareCallback extends TaskEvent {
        public PrepareCallback(DownloadCallbacks callbacks, List<DownloadTask> tasks) {
            super(callbacks, tasks);
        }

        @Override
        void apply(DownloadListener listener, DownloadTask task) {
            listener.onStart(task);
        }
    }

    public static final class TotalSizeCallback extends TaskEvent {
        private final long total;

        public TotalSizeCallback(DownloadCallbacks callbacks, List<DownloadTask> tasks, long total) {
            super(callbacks, tasks);
            this.total = total;
        }

        @Override
        void apply(DownloadListener listener, DownloadTask task) {
            listener.onTotalSize(task, total);
        }
    }

    /** The file is no longer kept on the server: reported as a failure with its reason. */
    public static final class ExpiredCallback extends EmptyCallback {
        public ExpiredCallback(DownloadCallbacks callbacks, List<DownloadTask> tasks, String reason) {
            super(callbacks, tasks, reason);
        }
    }

    /** The download failed (or had nothing to fetch). */
    public static class EmptyCallback extends TaskEvent {
        private final String reason;

        public EmptyCallback(DownloadCallbacks callbacks, List<DownloadTask> tasks, String reason) {
            super(callbacks, tasks);
            this.reason = reason;
        }

        @Override
        void apply(DownloadListener listener, DownloadTask task) {
            listener.onError(task, reason);
        }
    }
}
