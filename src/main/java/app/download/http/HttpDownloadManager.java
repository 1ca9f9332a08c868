/*
 * Downloads files over HTTP by URL and shares one transfer among every DownloadTask that asks for
 * the same URL. addTask records the task under the shared lock and schedules a DownloadRunnable on
 * the executor when no download is pending for that URL. enqueue claims the URL by storing a
 * PendingDownload, may first ask the server for a resolved URL through ResultUrlTask, and then
 * calls startTransfer. startTransfer may rewrite the host to a cdn or download host, streams the
 * body into the target file with Range resume over up to three attempts, and reports to the tasks
 * through DownloadCallbacks. Both maps are guarded by lock, and the DownloadState inside a
 * PendingDownload carries the cancel flag that cancel sets and the copy loop polls.
 */
package app.download.http;

import app.log.upload.AppLog;
import app.nim.util.NimHelper;
import app.net.util.JsonUtils;
import app.report.AppContext;
import app.report.CommandPayload;
import app.report.EventDispatcher;
import app.protocol.response.misc.Packet22;
import app.net.download.DownloadTask;
import app.report.Request2;
import app.report.ShortTextPayload;
import app.thread.PriorityExecutor;
import app.request.callback.ServerConfig;
import app.request.callback.cdn.config.CdnConfig;
import app.ipc.IpcProvider;
import app.ipc.uri.ProviderUris;
import app.registry.item.ItemRegistry;
import app.registry.item.SwitchItem;

import android.content.ContentValues;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class HttpDownloadManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * manager.
     */
    public static volatile HttpDownloadManager instance;
    /**
     * Guards both maps. It is held only for short map updates and never during network or file
     * I/O.
     */
    public final Object lock = new Object();
    /**
     * Tasks grouped by the URL they were added with. This is the key every callback uses to find
     * its listeners, and the list is removed when the download ends or is cancelled.
     */
    public Map<String, List<DownloadTask>> tasksByUrl = new HashMap<>();
    /**
     * A key present here means enqueue has claimed that URL and a transfer is running or about to
     * run. cancel removes it, or startTransfer removes it when it ends.
     */
    public Map<String, PendingDownload> pendingByUrl = new HashMap<>();

    /**
     * Runs each DownloadRunnable off the caller's thread, so the blocking transfer, including its
     * 5 s retry sleeps, stays on executor threads.
     */
    public PriorityExecutor executor = new PriorityExecutor("HttpDownloadManager", PriorityExecutor.defaultConfig, true);

    public HttpDownloadManager() {
    }

    /**
     * Lazily creates the single manager. The second null check inside the class lock stops two
     * racing threads from both constructing one.
     */
    public static HttpDownloadManager getInstance() {
        if (instance == null) {
            synchronized (HttpDownloadManager.class) {
                if (instance == null) {
                    instance = new HttpDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the live list stored in the map, or null when no task was added for the URL or the
     * entry was already removed by cancel or at the end of a transfer.
     */
    public final List<DownloadTask> getTasks(String url) {
        synchronized (lock) {
            return tasksByUrl.get(url);
        }
    }

    /**
     * Registers the task and starts a download only if none is pending for its URL. A task added
     * while a transfer is running is picked up because the callbacks look up the list by URL on
     * each event. A task equal to one already listed is not added twice.
     */
    public final void addTask(DownloadTask task) {
        String url = task.url;

        PendingDownload pending;
        synchronized (this.lock) {
            List<DownloadTask> list = tasksByUrl.get(url);
            if (list == null) {
                list = new LinkedList<>();
                tasksByUrl.put(url, list);
            }
            if (!list.contains(task)) {
                list.add(task);
            }
            pending = pendingByUrl.get(url);
        }

        // The pending check happens under the lock but the scheduling happens outside it, so two
        // racing calls may both schedule a runnable. enqueue lets only the first one claim the
        // URL, and the second returns without doing anything.
        if (pending == null) {
            String path = task.path;
            DownloadCallback callback = new DownloadCallbacks(url, path);
            // Size 0 means no expected size, so the oversize check in startTransfer never deletes
            // a partial file for downloads started here.
            DownloadRunnable download = new DownloadRunnable(url, path, 0, callback);

            executor.execute(download);
        }
    }

    /**
     * Dropping the task list makes later callback lookups return null, so nothing more is
     * dispatched. Setting the flag makes the copy loop stop after its next chunk, and removing the
     * pending entry lets a later addTask start a fresh download.
     */
    public final void cancel(String url) {
        synchronized (lock) {
            tasksByUrl.remove(url);

            PendingDownload pending = pendingByUrl.get(url);
            if (pending != null) {
                pending.state.cancelled = true;
                pendingByUrl.remove(url);
                // notifyAll needs the monitor of pending, which is taken while lock is still held.
                synchronized (pending) {
                    pending.notifyAll();
                }
            }
        }
    }

    /**
     * Executor job that starts a download with no pre-resolved URL.
     */
    public final class DownloadRunnable implements Runnable {
        public String url;
        public String path;
        public DownloadCallback callback;

        public DownloadRunnable(String url, String path, long size, DownloadCallback callback) {
            this.url = url;
            this.path = path;
            this.callback = callback;
        }

        @Override
        public final void run() {
            try {
                // Any Throwable escaping enqueue or startTransfer is only logged here, so the
                // executor thread survives a failed download.
                enqueue(HttpDownloadManager.this, null, url, path, 0, callback);
            } catch (Throwable t) {
                AppLog.info("RES", "Download exception: " + t);
            }
        }
    }

    /**
     * Dispatcher callback that receives the server's answer to a URL resolution request and then
     * starts the transfer on the thread that delivers the event.
     */
    public static final class ResultUrlTask extends EventDispatcher.ScheduledTask {
        private final HttpDownloadManager manager;
        private final String url;
        private final long size;
        private final DownloadCallback callback;
        private final String path;
        private final PendingDownload pending;

        public ResultUrlTask(HttpDownloadManager manager, CommandPayload command, String url, long size, DownloadCallback callback, String path, PendingDownload pending) {
            super(command);
            this.manager = manager;
            this.url = url;
            this.size = size;
            this.callback = callback;
            this.path = path;
            this.pending = pending;
        }

        @Override
        public final void onEvent(Request2 response) {
            // On success with a non-empty value, the returned URL is fetched while the original
            // URL is passed as the key, so progress still reaches the tasks registered under it.
            // Any other outcome falls back to fetching the original URL with a null key.
            if (response.isSuccess()) {
                String resultUrl = ((Packet22) response).value;
                if (!TextUtils.isEmpty(resultUrl)) {
                    manager.startTransfer(resultUrl, url, size, callback, path, pending);
                    return;
                }
            }
            manager.startTransfer(url, null, size, callback, path, pending);
        }
    }

    /**
     * Claims the URL only if tasks are still registered for it and no download is pending.
     * Otherwise it returns, which drops duplicate runnables and runnables whose tasks were
     * cancelled before they ran.
     */
    public static void enqueue(HttpDownloadManager manager, String modifiedUrl, String url, String path, long size, DownloadCallback callback) {
        PendingDownload pending = null;
        synchronized (manager.lock) {
            if (manager.tasksByUrl.containsKey(url) && !manager.pendingByUrl.containsKey(url)) {
                pending = new PendingDownload(new DownloadState());
                manager.pendingByUrl.put(url, pending);
            } else {
                return;
            }
        }

        // The query parameter must parse to exactly 1 to require server resolution. For example
        // "_im_url=1" sends the request and "_im_url=abc" is treated as a direct URL, because the
        // parse error is swallowed.
        Uri uri = Uri.parse(url);
        String tag = uri.getQueryParameter("_im_url");
        boolean isFullUrl = false;
        if (!TextUtils.isEmpty(tag)) {
            try {
                isFullUrl = Integer.parseInt(tag) == 1;
            } catch (Exception ex) {
            }
        }

        if (!isFullUrl) {
            // A direct URL is transferred right away on the current executor thread.
            manager.startTransfer(url, null, size, callback, path, pending);
        } else {
            ShortTextPayload command = new ShortTextPayload(url);
            ResultUrlTask task = new ResultUrlTask(manager, command, url, size, callback, path, pending);
            if (!TextUtils.isEmpty(null)) {
                SwitchItem switchItem = ItemRegistry.Holder.instance.getItem(SwitchItem.class);
                if (switchItem != null) {
                    if (switchItem.isChecked()) {
                        ItemRegistry.Holder.instance.getItem(SwitchItem.class);
                        return;
                    }
                }
            }
            // The transfer then runs only after the dispatcher delivers a response to
            // ResultUrlTask.onEvent.
            EventDispatcher.EventDispatcherHolder.submit(task);
        }
    }

    /**
     * modifiedUrl is the address actually fetched, and url is the registration key when they
     * differ (null otherwise). The call blocks for the whole transfer, including retries, and at
     * its end releases the claim taken by enqueue.
     */
    public final void startTransfer(String modifiedUrl, String url, long size, DownloadCallback callback, String path, final PendingDownload pending) {
        // Keeps the pre-rewrite address for the isCdnUrl test and for reading the expiry
        // parameters after failure.
        String originUrl = modifiedUrl;
        // Key used to look up tasks for callbacks and cleanup. It starts as the fetched URL and
        // becomes url when one was given.
        String astring = modifiedUrl;

        DownloadState state = pending.state;
        Objects.requireNonNull(state);
        boolean success = false;
        // The URL and file path are both required. Otherwise the tasks get an EmptyCallback in the
        // final else branch.
        if (!TextUtils.isEmpty(modifiedUrl) && !TextUtils.isEmpty(path)) {
            if (modifiedUrl == null) {
                modifiedUrl = "";
            }
            CdnConfig downloadConfig = AppContext.getCdnConfig();
            // By operator precedence the rewrite block runs when the cdn config is enabled and
            // there is no key URL, or the server config is null, or its downloadHost is non-null.
            if ((downloadConfig != null && downloadConfig.isEnabled() && TextUtils.isEmpty(url)
                    || AppContext.getServerConfig() == null
                    || AppContext.getServerConfig().downloadHost != null ? 0 : 1) == 0) {
                AppLog.info("", "to replace url, origin url is " + modifiedUrl + " short url is " + url);
                ServerConfig nosConfig = AppContext.getServerConfig();
                boolean replacedByCdn = false;
                // Evaluates true only when url is empty and the server config is either absent or
                // has useCdn set. This means cdn replacement is tried only for URLs that were not
                // resolved by the server.
                if ((nosConfig != null && !nosConfig.useCdn || !TextUtils.isEmpty(url) ? 0 : 1) != 0) {
                    // The Boolean in the pair marks a successful rewrite. Starting at false keeps
                    // the URL unchanged on any failure path below.
                    Pair<String, Boolean> tempValue = new Pair<>(modifiedUrl, false);
                    CdnConfig configContainer = AppContext.getCdnConfig();
                    if (configContainer != null && configContainer.isEnabled()) {
                        String cdnHost = configContainer.cdnHost;
                        String path1 = null;
                        try {
                            URL cdnUrl = new URL(modifiedUrl);
                            String bucket = configContainer.bucket;
                            path1 = URLDecoder.decode(cdnUrl.getPath());
                            URLDecoder.decode(cdnUrl.getAuthority());
                            Boolean bucketIsStart = null;
                            if (!(TextUtils.isEmpty(path1) || TextUtils.isEmpty(bucket))) {
                                int indexOf = path1.indexOf(bucket);
                                // True when the bucket starts the path, at index 0 or at index 1
                                // after a leading slash. False when it is found further in, and
                                // null when it is absent or sits at index 1 without a leading
                                // slash. For example, path "/b/o" with bucket "b" gives index 1,
                                // so the result is true.
                                bucketIsStart = indexOf == 0 || (indexOf == 1 && path1.charAt(0) == '/') ? Boolean.valueOf(true) : indexOf > 1 ? Boolean.valueOf(false) : null;
                            }

                            if (bucketIsStart == null) {
                                AppLog.info("", "failed to replace by cdn, can not tell the place of bucket");
                            } else {
                                String protocol = URLDecoder.decode(cdnUrl.getProtocol());
                                StringBuilder cdnUrlBuilder = new StringBuilder();
                                cdnUrlBuilder.append(protocol);
                                cdnUrlBuilder.append("://");
                                cdnUrlBuilder.append(cdnHost);
                                // getFile includes the query string, so the query parameters carry
                                // over to the cdn URL.
                                String file = cdnUrl.getFile();
                                // When the bucket is not at the start, everything from the first
                                // '/' after index 0 is kept. For example, file "/x/b/o" becomes
                                // cdnHost plus "/b/o".
                                if (Boolean.valueOf(false).equals(bucketIsStart)) {
                                    int fileLength = file.length();
                                    boolean allSplit = true;
                                    for (int i = 1; i < fileLength; i++) {
                                        if (file.charAt(i) == '/') {
                                            tempValue = new Pair<>(cdnUrlBuilder.append(file.substring(i)).toString(), true);
                                            allSplit = false;
                                            break;
                                        }
                                    }
                                    // The file has no '/' after its first character, so there is
                                    // no object part to keep and the URL stays as it was.
                                    if (allSplit) {
                                        AppLog.info("", "failed to replace by cdn, can not separate bucket and object from the file: " + file);
                                    }
                                } else {
                                    tempValue = new Pair<>(cdnUrlBuilder.append(file).toString(), true);
                                }
                            }
                        } catch (Throwable throwable) {
                            // A malformed URL or a decode failure lands here, leaving tempValue at
                            // its unreplaced default.
                            throwable.printStackTrace();
                            AppLog.error("", "replace by cdn error", throwable);
                        }
                    } else {
                        AppLog.info("", "cancel replacing by cdn, download config is not valid");
                    }
                    if (Boolean.valueOf(true).equals(tempValue.second)) {
                        AppLog.info("", "replace by cdn, replaced url is " + tempValue.first);
                        modifiedUrl = tempValue.first;
                        replacedByCdn = true;
                    }
                }

                // host replacement only runs when the cdn replacement did not apply
                if (!replacedByCdn) {
                    String replacedUrl = modifiedUrl;
                    ServerConfig serverConfig = AppContext.getServerConfig();
                    if (serverConfig != null) {
                        // Collects the configured storage hosts into a set, so a host that is
                        // listed twice is checked only once.
                        Set<String> urls = new HashSet<>();
                        if (!JsonUtils.isEmptyList(serverConfig.nosHosts)) {
                            urls.addAll(serverConfig.nosHosts);
                        }
                        if (!TextUtils.isEmpty(serverConfig.nosHost)) {
                            urls.add(serverConfig.nosHost);
                        }
                        urls.add("");
                        urls.add("");
                        urls.add("");
                        Iterator iterator = urls.iterator();

                        String url4;
                        // Picks the first non-empty host contained in the URL, or "" if none
                        // matches. HashSet order is unspecified, so when several hosts match,
                        // which one is picked is not fixed.
                        while (true) {
                            if (!iterator.hasNext()) {
                                url4 = "";
                                break;
                            }
                            url4 = (String) iterator.next();
                            if (!TextUtils.isEmpty(url4)) {
                                if (modifiedUrl.contains(url4)) {
                                    break;
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(url4)) {
                            String nosDlHost = null;
                            if (AppContext.getServerConfig() != null) {
                                if (!TextUtils.isEmpty(AppContext.getServerConfig().downloadHost)) {
                                    nosDlHost = AppContext.getServerConfig().downloadHost;
                                }
                            }

                            if (!TextUtils.isEmpty(nosDlHost)) {
                                // A downloadHost containing both placeholders is treated as a
                                // template and filled by JsonUtils.applyCdnTemplate. Any other
                                // value is used as a plain host replacement.
                                if (nosDlHost.contains("{bucket}") && nosDlHost.contains("{object}")) {
                                    replacedUrl = JsonUtils.applyCdnTemplate(modifiedUrl, url4, nosDlHost);
                                } else {
                                    try {
                                        String host = modifiedUrl.substring(0, modifiedUrl.indexOf("/", modifiedUrl.indexOf("://") + 3));
                                        if (host.endsWith(url4)) {
                                            replacedUrl = modifiedUrl.replace(host, nosDlHost);
                                        }
                                    } catch (Exception e) {
                                        AppLog.warn("", "replace host error, url=" + modifiedUrl + ", host=" + nosDlHost);
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    // When host replacement changed nothing, the value from AppLog.getNetworkType
                    // is applied through the template helper, but only if JsonUtils.isValidHost
                    // accepts it.
                    if (modifiedUrl.equals(replacedUrl)) {
                        String localName = AppLog.getNetworkType();
                        if (modifiedUrl.contains("")) {
                            if (JsonUtils.isValidHost(localName)) {
                                modifiedUrl = JsonUtils.applyCdnTemplate(modifiedUrl, "", localName);
                            }
                        }
                    } else {
                        modifiedUrl = replacedUrl;
                    }
                }
            }
            // True when any rewrite changed the address. After all attempts fail, this triggers
            // the provider update below.
            boolean isCdnUrl = !modifiedUrl.equals(originUrl);

            if (!TextUtils.isEmpty(url)) {
                astring = url;
            }

            boolean completed = false;
            // Up to three attempts. Only a 200 or 206 response sets completed, and it does so even
            // when the transfer was cancelled, so a cancel never causes a retry.
            for (int retry = 0; retry < 3; retry++) {
                success = false;
                NimHelper.logResDebug("HTTPDownload GET  URL " + modifiedUrl);
                long startTime = DownloadState.nowMillis();
                NimHelper.logResDebug("HTTPDownload STAT START " + startTime);
                // The cast requires a DownloadCallbacks, which is what addTask creates.
                // PrepareCallback is dispatched at the start of every attempt.
                if (callback != null) {
                    DownloadCallbacks callbacks = (DownloadCallbacks) callback;
                    List<DownloadTask> prepareList = HttpDownloadManager.getInstance().getTasks(astring);
                    if (prepareList != null) {
                        callbacks.dispatch(new DownloadCallbacks.PrepareCallback(callbacks, prepareList));
                    }
                }
                InputStream input = null;
                RandomAccessFile out = null;
                String url1 = modifiedUrl;
                try {
                    // Adds an http scheme when the address has none, so a bare host/path can still
                    // be opened.
                    url1 = HttpDownloadManager.ensureHttpPrefix(modifiedUrl);
                    HttpURLConnection connection = JsonUtils.openConnection(url1, "GET");
                    // Sets the client identifier and two 30000 ms timeout values for the request.
                    JsonUtils.applyRequestDefaults(connection, "NIM-Android-RES-DOWN-V1.0.0", 30000, 30000);
                    File partialFile = new File(path);
                    boolean fileExit = partialFile.exists();
                    long size01 = 0;
                    boolean canRequest = true;
                    // Resumes from the bytes already on disk. For example, a 1024-byte partial
                    // file sends "Range: bytes=1024-". If a known expected size is already reached
                    // or exceeded, the file is deleted and this attempt fails, so the next attempt
                    // starts from empty.
                    if (fileExit) {
                        size01 = partialFile.length();
                        if (size > 0 && size01 >= size) {
                            NimHelper.logRes("HTTPDownload FAILED MISMATCH OFFSET " + size01 + " SIZE " + size);
                            partialFile.delete();
                            canRequest = false;
                        } else {
                            connection.setRequestProperty("Range", String.format("bytes=%d-", new Object[]{size01}));
                            NimHelper.logRes("HTTPDownload RANGE OFFSET " + String.valueOf(size01));
                        }
                    } else if (JsonUtils.createParentDirs(path) == null) {
                        NimHelper.logRes("HTTPDownload FAILED CREATE PATH " + String.valueOf(path));
                        canRequest = false;
                    } else {
                        size01 = 0;
                    }

                    // No request was sent, so completed stays false and the loop retries.
                    if (!canRequest) {
                        long endTime = DownloadState.nowMillis();
                        NimHelper.logResDebug("HTTPDownload STAT END " + endTime);
                        NimHelper.logResDebug("HTTPDownload STAT COST " + (endTime - startTime));
                        JsonUtils.closeQuietly(input);
                    } else {
                        int responseCode = connection.getResponseCode();
                        if (responseCode == 200 || responseCode == 206) {
                            input = connection.getInputStream();
                            // 200 满文件 206 内容
                            if (responseCode == 200) {
                                // A 200 means the server sent the whole file despite the Range
                                // header, so writing restarts at offset 0.
                                size01 = 0;
                            }
                            // onStart also serves as the progress report. Here it gives the
                            // starting offset, and the copy loop calls it again after each chunk.
                            if (callback != null) {
                                ((DownloadCallbacks) callback).onStart(astring, size01);
                            }
                            // Total size equals the resume offset plus Content-Length. For
                            // example, offset 1024 with a 3072-byte 206 body gives 4096. A missing
                            // or non-numeric header leaves it at 0.
                            long contentStartLong = 0;
                            try {
                                contentStartLong = size01 + Long.parseLong(connection.getHeaderField("Content-Length"));
                            } catch (Exception ignored) {
                            }
                            if (callback != null) {
                                DownloadCallbacks callbacks = (DownloadCallbacks) callback;
                                List<DownloadTask> sizeList = HttpDownloadManager.getInstance().getTasks(astring);
                                if (sizeList != null) {
                                    callbacks.dispatch(new DownloadCallbacks.TotalSizeCallback(callbacks, sizeList, contentStartLong));
                                }
                            }

                            // 开始读取文件
                            byte[] buffer = new byte[4096];
                            // Mode "rw" does not truncate the file, so bytes already downloaded
                            // before the offset are kept. The seek before each write places every
                            // chunk at the running offset.
                            out = new RandomAccessFile(path, "rw");
                            int transferLength;
                            boolean cancelled = false;
                            // read blocks until data arrives and returns -1 at end of stream,
                            // which ends the loop.
                            while ((transferLength = input.read(buffer, 0, buffer.length)) > 0) {
                                out.seek(size01);
                                out.write(buffer, 0, transferLength);
                                // The cancel flag is checked after the chunk is written and before
                                // the offset advances, so that last chunk reaches the file but is
                                // not reported as progress.
                                if (state.cancelled) {
                                    cancelled = true;
                                    break;
                                }
                                size01 = size01 + transferLength;
                                if (callback != null) {
                                    ((DownloadCallbacks) callback).onStart(astring, size01);
                                }
                            }
                            out.close();
                            // A cancelled transfer gets no finish callback. Its tasks were already
                            // removed by cancel in any case.
                            if (!cancelled && callback != null) {
                                ((DownloadCallbacks) callback).onFinish(astring);
                            }
                            long endTime = DownloadState.nowMillis();
                            NimHelper.logResDebug("HTTPDownload STAT END " + endTime);
                            NimHelper.logResDebug("HTTPDownload STAT COST " + (endTime - startTime));
                            JsonUtils.closeQuietly(input);
                            // Marks the attempt as done so the loop stops. The status logging and
                            // stream close above run on this path too.
                            completed = true;
                        } else {
                            // 416 means the resume offset is beyond the file. Deleting the partial
                            // file makes the next attempt request the whole file from offset 0.
                            if (responseCode == 416) {
                                NimHelper.logRes("HTTPDownload FAILED REASON REQUESTED_RANGE_NOT_SATISFIABLE:" + JsonUtils.readErrorStream(connection.getErrorStream()));
                                JsonUtils.deleteFile(path);
                            } else {
                                NimHelper.logRes("HTTPDownload FAILED REASON: " + JsonUtils.readErrorStream(connection.getErrorStream()));
                            }
                            long endTime = DownloadState.nowMillis();
                            NimHelper.logResDebug("HTTPDownload STAT END " + endTime);
                            NimHelper.logResDebug("HTTPDownload STAT COST " + (endTime - startTime));
                            JsonUtils.closeQuietly(input);
                        }
                    }
                } catch (Exception e) {
                    // Checked failures such as connection errors are logged, the streams are
                    // closed, and control falls through to the retry sleep.
                    e.printStackTrace();
                    NimHelper.logRes("HTTPDownload FAILED URL " + url1 + "" + e.getMessage());
                    long endTime = DownloadState.nowMillis();
                    NimHelper.logResDebug("HTTPDownload STAT END " + endTime);
                    NimHelper.logResDebug("HTTPDownload STAT COST " + (endTime - startTime));
                    JsonUtils.closeQuietly(input);
                    try {
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                        NimHelper.logRes("HTTPDownload FAILED CLOSE EX " + closeError.toString());
                    }
                } catch (Throwable t) {
                    // Non-Exception throwables close the streams and are rethrown, which ends the
                    // retry loop. They are then logged by DownloadRunnable.run when the transfer
                    // started there.
                    long endTime = DownloadState.nowMillis();
                    NimHelper.logResDebug("HTTPDownload STAT END " + endTime);
                    NimHelper.logResDebug("HTTPDownload STAT COST " + (endTime - startTime));
                    JsonUtils.closeQuietly(input);
                    try {
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException closeError) {
                        closeError.printStackTrace();
                        NimHelper.logRes("HTTPDownload FAILED CLOSE EX " + closeError.toString());
                    }
                    throw t;
                }

                // A failed attempt blocks this thread for 5 s before the next one. The sleep also
                // runs after the third failed attempt.
                if (!completed) {
                    SystemClock.sleep(5000);
                    NimHelper.logRes("HTTPDownload USUAL RETRY " + retry);
                } else {
                    success = true;
                    break;
                }
            }
            // Reached only after every attempt failed. Expiry is told apart from other failures so
            // tasks get a distinct callback.
            if (!success && callback != null) {
                boolean expire = false;
                // Reads the createTime and survivalTime seconds that buildExpireParams appends.
                // For example, createTime 1000, survivalTime 600 and a current time of 1700 give
                // 700 > 600, so the tasks receive an ExpiredCallback.
                if (!TextUtils.isEmpty(originUrl)) {
                    Uri urlParams = Uri.parse(HttpDownloadManager.ensureHttpPrefix(originUrl));
                    String expireText = urlParams.getQueryParameter("createTime");
                    String expireMilliText = urlParams.getQueryParameter("survivalTime");
                    if (!TextUtils.isEmpty(expireText) && !TextUtils.isEmpty(expireMilliText)) {
                        long expire2 = System.currentTimeMillis();
                        long nowMilli = expire2 / 1000;
                        if (nowMilli - Long.valueOf(expireText) > Long.valueOf(expireMilliText)) {
                            expire = true;
                        }
                    }
                }
                if (expire) {
                    List<DownloadTask> list = HttpDownloadManager.getInstance().getTasks(astring);
                    if (list != null) {
                        ((DownloadCallbacks) callback).dispatch(new DownloadCallbacks.ExpiredCallback((DownloadCallbacks) callback, list, "file is expire"));
                    }
                } else {
                    // A generic failure is reported with an empty message.
                    List<DownloadTask> tasks = HttpDownloadManager.getInstance().getTasks(astring);
                    if (tasks != null) {
                        ((DownloadCallbacks) callback).dispatch(new DownloadCallbacks.EmptyCallback((DownloadCallbacks) callback, tasks, ""));
                    }

                    // When a rewritten address failed, the key KEY_CHANGE_NOS_DL is written with a
                    // null value through the content provider. Any error there is only logged.
                    if (isCdnUrl) {
                        try {
                            IpcProvider provider = IpcProvider.of(AppContext.getContext(), "");
                            Uri uri = ProviderUris.buildUri(provider.context, provider.authority, "KEY_CHANGE_NOS_DL", 6);
                            ContentValues values = new ContentValues();
                            values.put("key", "KEY_CHANGE_NOS_DL");
                            values.put("value", (String) null);
                            provider.context.getContentResolver().update(uri, values, null, null);
                            NimHelper.logCpDebug("");
                        } catch (Throwable th) {
                            NimHelper.logUiError("invoke changeLBSNosAccess through IPC-CP error", th);
                            th.printStackTrace();
                        }
                    }
                }
            }
        } else if (callback != null) {
            // With no URL or path to work with, tasks are looked up by the fetched address itself.
            List<DownloadTask> tasks = HttpDownloadManager.getInstance().getTasks(modifiedUrl);
            if (tasks != null) {
                ((DownloadCallbacks) callback).dispatch(new DownloadCallbacks.EmptyCallback((DownloadCallbacks) callback, tasks, "url or file path is empty"));
            }
        }
        // Recomputes the cleanup key, because the branch above that set astring may not have run.
        if (!TextUtils.isEmpty(url)) {
            astring = url;
        }

        // Cleans up only if the map still holds this same PendingDownload. After a cancel, a newer
        // addTask may have installed its own pending entry, and that entry must survive.
        synchronized (lock) {
            PendingDownload sync = pendingByUrl.get(astring);
            if (sync == pending) {
                pendingByUrl.remove(astring);
                tasksByUrl.remove(astring);
            }
        }
        // Wakes any thread waiting on this download, whether it finished, failed or was cancelled.
        synchronized (pending) {
            pending.notifyAll();
        }
    }


    public static String ensureHttpPrefix(String url) {
        if (TextUtils.isEmpty(url)
                || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return "http://" + url;
    }

    /**
     * Builds the query fragment that startTransfer later reads to detect expiry. A non-positive
     * expire returns null, and init chooses "?" for the first parameter or "&" to append. For
     * example, expire 600 at second 1700 with init true gives "?createTime=1700&survivalTime=600".
     */
    public static String buildExpireParams(long expire, boolean init) {
        if (expire <= 0) {
            return null;
        }
        StringBuilder params = new StringBuilder();
        if (init) {
            params.append("?");
        } else {
            params.append("&");
        }
        // Seconds, matching the seconds comparison made after a failed download.
        long nowMilli = System.currentTimeMillis() / 1000;
        params.append("createTime").append("=").append(nowMilli).append("&").append("survivalTime").append("=").append(expire);
        return params.toString();
    }
}
