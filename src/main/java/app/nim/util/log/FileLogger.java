/*
 * Appends each line to the file at logPath and, when asked, cuts the file down to its last
 * keepLength bytes once it reaches maxLength.
 */
package app.nim.util.log;

import app.log.upload.AppLog;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;

public class FileLogger extends BaseLogger {

    @Override
    public void write(String str) {
        // The file is opened in append mode for every line and closed again, so each line has been
        // written out when write returns.
        String path = this.logPath;
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(path)) {
            return;
        }
        try {
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(path, true));
            try {
                bufferedWriter.write(str);
                bufferedWriter.flush();
            } finally {
                bufferedWriter.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shrink(boolean trim) {
        if (trim) {
            String path = this.logPath;
            int maxLength = this.maxLength;
            int keepLength = this.keepLength;
            // The AppLog class lock is held while the file is measured, copied and replaced.
            synchronized (AppLog.class) {
                File file = new File(path);
                // Trims only when trim is true and the file has reached maxLength.
                if (file.length() >= ((long) maxLength)) {
                    // A file over Integer.MAX_VALUE bytes is deleted outright instead of copied.
                    if (file.length() > 2147483647L) {
                        file.delete();
                    } else {
                        // copy the last keepLength bytes into a temp file that replaces the log
                        File tempFile = new File(path + "_tmp");
                        FileInputStream fileInputStream = null;
                        FileOutputStream fileOutputStream = null;
                        try {
                            fileInputStream = new FileInputStream(file);
                            fileOutputStream = new FileOutputStream(tempFile);
                            // Example: maxLength 1000, keepLength 400 and a file of 1200 bytes:
                            // reading starts at 800, and bytes 800 to 1199 go to the temp file. If
                            // keepLength is larger than the file, the position is negative, the
                            // exception is caught and the temp file removed, and the log stays as
                            // it was.
                            fileInputStream.getChannel().position(file.length() - ((long) keepLength));
                            fileOutputStream.getChannel().transferFrom(fileInputStream.getChannel(), 0, (long) keepLength);
                        } catch (Exception e) {
                            e.printStackTrace();
                            tempFile.delete();
                        } finally {
                            AppLog.closeQuietly(fileInputStream);
                            AppLog.closeQuietly(fileOutputStream);
                        }
                        // The log is replaced only when the temp file exists and the old file
                        // could be deleted.
                        if (tempFile.exists() && file.delete()) {
                            tempFile.renameTo(file);
                        }
                    }
                }
            }
            // This is logged whenever trim is true, including when the file was below maxLength
            // and left alone.
            log(4, "Log", "shrink log success", (Throwable) null);
        }
    }

    @Override
    public void flush() {
    }
}
