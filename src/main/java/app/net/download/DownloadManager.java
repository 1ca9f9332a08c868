package app.net.download;

import app.log.upload.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches DownloadTasks over HTTP, a few at a time, reporting to each task's listener.
 */
public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void start(final DownloadTask task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(task);
            }
        });
    }

    private void download(DownloadTask task) {
        DownloadListener l = task.listener;
        HttpURLConnection con = null;
        try {
            if (l != null) {
                l.onStart(task);
            }
            con = (HttpURLConnection) new URL(task.url).openConnection();
            con.setConnectTimeout(30000);
            con.setReadTimeout(30000);
            int code = con.getResponseCode();
            if (code / 100 != 2) {
                if (l != null) {
                    l.onError(task, "http " + code);
                }
                return;
            }
            long total = con.getContentLengthLong();
            if (l != null) {
                l.onTotalSize(task, total);
            }
            File file = new File(task.path);
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            long done = 0;
            try (InputStream in = con.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (task.cancelled) {
                        if (l != null) {
                            l.onCancel(task);
                        }
                        return;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    if (l != null) {
                        l.onProgress(task, done);
                    }
                }
            }
            if (l != null) {
                l.onSuccess(task);
            }
        } catch (Exception e) {
            AppLog.logError("DownloadManager", "download failed " + task.url, e);
            if (l != null) {
                l.onException(task, String.valueOf(e.getMessage()));
            }
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
