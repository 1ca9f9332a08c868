package app.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.net.upload.ResultCallback;
import app.net.upload.UploadClient;

import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the chat media tests. */
public final class ChatFiles {
    private ChatFiles() {
    }

    /** Uploads the attachment as a message send does; the URL the file store answered. */
    public static String upload(FileAttachment attachment) throws InterruptedException {
        final String[] url = new String[1];
        UploadClient.upload(attachment, new ResultCallback<Object>() {
            public void onProgress(long transferred, long total) {
            }

            public void onUploaded(String uploaded) {
                url[0] = uploaded;
            }

            public void onError() {
                url[0] = "error";
            }

            public void onErrorCode(int code) {
                url[0] = "error " + code;
            }
        });
        waitFor(() -> url[0] != null);
        return url[0];
    }

    /** Clicks the text view under root showing text. */
    public static void click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** Runs the main looper until done, at most 15 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
