package app.sdk.base.net.transfer.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file from an http(s) address to a local path on its own thread. The file is
 * written under a temporary name and renamed once complete.
 */
public class DownloadTask implements Runnable {

    private static final Handler main = new Handler(Looper.getMainLooper());

    public final String url;
    public final String path;
    private final DownloadListener listener;
    private volatile boolean cancelled;

    public DownloadTask(String url, String path, DownloadListener listener) {
        this.url = url;
        this.path = path;
        this.listener = listener;
    }

    public void start() {
        new Thread(this, "download").start();
    }

    public void cancel() {
        cancelled = true;
    }

    private void post(Runnable runnable) {
        if (listener != null) {
            main.post(runnable);
        }
    }

    @Override
    public void run() {
        final DownloadTask task = this;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStarted(task);
            }
        });
        File target = new File(path);
        File temp = new File(path + ".tmp");
        HttpURLConnection connection = null;
        try {
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("http " + connection.getResponseCode());
            }
            final long total = connection.getContentLength();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onSize(task, total);
                }
            });
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (cancelled) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    final long progress = done;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(task, progress);
                        }
                    });
                }
            }
            if (cancelled) {
                temp.delete();
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCancel(task);
                    }
                });
                return;
            }
            if (!temp.renameTo(target)) {
                throw new java.io.IOException("can't write " + path);
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(task);
                }
            });
        } catch (final Exception e) {
            temp.delete();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailed(task, String.valueOf(e.getMessage()));
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
