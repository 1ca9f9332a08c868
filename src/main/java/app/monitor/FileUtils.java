package app.monitor;

import app.report.ReportClient;
import app.message.ChatUtils;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 文件操作工具类
 */
public class FileUtils {
    public static final Logger log = LoggerFactory.getLogger(FileUtils.class);
    /**
     * A batch is sent once it reaches 6000 characters. The file is uploaded once it reaches 6000
     * bytes.
     */
    public static final int MAX_REPORT_BYTES = 6 * 1000;

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // A failure to close is only printed, never rethrown.
            e.printStackTrace();
        }
    }

    /**
     * 分批上报文件中的记录，全部上报成功后删除文件
     */
    public static boolean uploadRecords(String path) {
        // An empty path, a missing file and an empty file all count as success.
        if (TextUtils.isEmpty(path)) {
            return true;
        }

        File file = new File(path);
        if (file.exists() && file.length() != 0) {
            BufferedReader reader = null;
            String line;
            StringBuilder builder = new StringBuilder();
            try {
                reader = new BufferedReader(new FileReader(file));
                while (true) {
                    line = reader.readLine();
                    if (line == null) {
                        if (builder.length() > 0) {
                            // Lines are joined by commas and the trailing one is dropped. For
                            // example, lines "a" and "b" are sent as "a,b".
                            builder.deleteCharAt(builder.length() - 1);
                            if (ReportClient.send(builder.toString()) == 200) {
                                // The file is deleted only after the final batch succeeds. Batches
                                // already sent in this pass stay in the file when a later batch
                                // fails, and they are sent again next time.
                                file.delete();
                            } else {
                                return false;
                            }
                        }
                        break;
                    }
                    // 进行请求
                    builder.append(line).append(",");
                    // A batch can exceed 6000 characters by up to one line, since the check runs
                    // after appending.
                    if (builder.length() >= MAX_REPORT_BYTES) {
                        builder.deleteCharAt(builder.length() - 1);
                        if (ReportClient.send(builder.toString()) == 200) {
                            builder = new StringBuilder();
                        } else {
                            return false;
                        }
                    }
                }
            } catch (IOException e) {
                log.error("reportRecords is error", e);
                return false;
            } finally {
                closeQuietly(reader);
            }
        }
        return true;
    }

    /**
     * 追加内容到文件中，文件达到上限时上报
     */
    public static void appendRecord(String path, String content) throws IOException {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        File eventFile = new File(path);
        if (!eventFile.exists()) {
            // A new file gets its parent directories created. An existing path that is not a file
            // is deleted first.
            eventFile.getParentFile().mkdirs();
        } else {
            if (!eventFile.isFile()) {
                ChatUtils.deleteRecursively(eventFile, false);
            }
        }

        BufferedWriter out = new BufferedWriter(new FileWriter(eventFile, true));
        // The length is read before writing, so the newline goes only between records, never
        // before the first one.
        if (eventFile.length() > 0) {
            out.append("\n");
        }
        out.append(content);
        out.flush();
        out.close();

        // The upload runs on the caller's thread and its result is ignored. If it fails, the file
        // keeps growing until a later append or run succeeds.
        if (eventFile.length() >= FileUtils.MAX_REPORT_BYTES) {
            FileUtils.uploadRecords(path);
        }
    }
}
