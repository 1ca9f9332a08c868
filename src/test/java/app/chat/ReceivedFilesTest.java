package app.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.chat.ChatFiles.click;
import static app.chat.ChatFiles.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import app.mediaselect.TestMediaStore;
import app.message.ChatUtils;
import app.message.MessageDbUtil;
import app.net.download.DownloadManager;
import app.net.util.JsonUtils;
import app.report.ClientState;
import app.request.callback.login.LoginListener;
import app.request.callback.message.AttachmentEvent;
import app.service.ServiceProxy;

import com.qiyukf.nimlib.sdk.StatusCode;
import com.qiyukf.nimlib.sdk.auth.LoginInfo;
import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.ImageAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.VideoAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.IMMessageImpl;
import com.qiyukf.uikit.common.ui.imageview.MultiTouchZoomableImageView;
import com.qiyukf.uikit.session.activity.WatchMessagePictureActivity;
import com.qiyukf.uikit.session.activity.WatchVideoActivity;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.ui.activity.FileDownloadActivity;
import com.qiyukf.unicorn.ui.activity.UrlImagePreviewActivity;

import com.xn.WestBullStock.TestLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.UUID;

import chat.ChatServer;
import chat.FileStore;

/** Files, pictures and videos a staff member sent: fetched from the chat stand-in's file store and shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class ReceivedFilesTest {
    private static final String ACCOUNT = "u2020";
    private static String base;

    @Rule
    public final TestRule calls = TestLogin.dropCallsAfterEach();

    @BeforeClass
    public static void startServer() throws Exception {
        TestLogin.startChatStandIn();
        ChatServer.accounts.put(ACCOUNT, "t-2020");
        base = "http://127.0.0.1:" + ChatServer.configuredHttpPort();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        TestLogin.stopChatStandIns();
    }

    @Test
    public void receivedFileIsDownloadedThenOpened() throws Exception {
        ChatUtils.hostContext = RuntimeEnvironment.getApplication(); // as the SDK's start sets it
        byte[] data = "quarterly report".getBytes("UTF-8");
        IMMessageImpl msg = received(MsgTypeEnum.file, new FileAttachment(), FileStore.put(base, "report.pdf", data), "report.pdf");
        Intent intent = new Intent().putExtra("message", msg);
        FileDownloadActivity screen = Robolectric.buildActivity(FileDownloadActivity.class, intent).setup().get();
        final TextView button = screen.findViewById(R.id.ysf_btn_file_download);
        final String open = screen.getString(R.string.ysf_file_open);
        button.performClick();
        waitFor(() -> open.contentEquals(button.getText()));
        TestLogin.saveScreen(screen, "chat_file_download");
        File saved = new File(ChatUtils.getOrCreateFilePath("report.pdf", com.qiyukf.unicorn.storage.type.StorageType.TYPE_TEMP));
        assertArrayEquals(data, Files.readAllBytes(saved.toPath()));
        button.performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void aFileAlreadyWhollyOnDiskIsFetchedAfresh() throws Exception {
        ChatUtils.hostContext = RuntimeEnvironment.getApplication();
        byte[] data = "annual statement".getBytes("UTF-8");
        IMMessageImpl msg = received(MsgTypeEnum.file, new FileAttachment(), FileStore.put(base, "statement.pdf", data), "statement.pdf");
        String path = ChatUtils.getOrCreateFilePath(msg.getUuid() + ".pdf", com.qiyukf.unicorn.storage.type.StorageType.TYPE_TEMP);
        Files.write(new File(path).toPath(), data); // an earlier fetch ended before the message was marked
        ((FileAttachment) msg.getAttachment()).setPath(path);
        DownloadManager.getInstance().download(msg, null);
        waitFor(() -> msg.getAttachStatus() != AttachStatusEnum.transferring);
        assertEquals(AttachStatusEnum.transferred, msg.getAttachStatus());
        assertArrayEquals(data, Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void receivedPictureIsFetchedShownZoomedAndSaved() throws Exception {
        logIn();
        TestMediaStore.install();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        final IMMessageImpl msg = received(MsgTypeEnum.image, new ImageAttachment(), FileStore.put(base, "sea.jpg", jpeg.toByteArray()), "sea.jpg");
        MessageDbUtil.insertMessage(msg);
        final IMMessage[] fetched = new IMMessage[1];
        JsonUtils.getService(AttachmentEvent.class).observeMessageStatus(m -> {
            if (m.getAttachStatus() == AttachStatusEnum.transferred) {
                fetched[0] = m;
            }
        }, true);
        DownloadManager.getInstance().download(msg, null);
        waitFor(() -> fetched[0] != null);
        String path = ((FileAttachment) msg.getAttachment()).getPath();
        assertArrayEquals(jpeg.toByteArray(), Files.readAllBytes(new File(path).toPath()));
        assertEquals(path, ((FileAttachment) MessageDbUtil.queryMessageByUuid(msg.getUuid()).getAttachment()).getPath());

        ArrayList<IMMessage> images = new ArrayList<>();
        images.add(msg);
        Intent intent = new Intent().putExtra("EXTRA_IMAGES", images).putExtra("EXTRA_INDEX", 0);
        WatchMessagePictureActivity screen = Robolectric.buildActivity(WatchMessagePictureActivity.class, intent).setup().get();
        final MultiTouchZoomableImageView page = (MultiTouchZoomableImageView) screen.viewPager.getChildAt(0);
        waitFor(() -> page.getImageBitmap() != null);
        // a double tap zooms in to twice the fitted size
        long t = SystemClock.uptimeMillis();
        page.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        page.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 50, 50, 0));
        page.onTouchEvent(MotionEvent.obtain(t + 100, t + 100, MotionEvent.ACTION_DOWN, 50, 50, 0));
        page.onTouchEvent(MotionEvent.obtain(t + 100, t + 110, MotionEvent.ACTION_UP, 50, 50, 0));
        waitFor(() -> Math.abs(page.getScale() - 2.0F) < 0.01F);

        // a long press offers saving; the copy goes to the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.performLongClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.ysf_save_to_device));
        shadowOf(Looper.getMainLooper()).idle();
        try (Cursor row = screen.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, MediaStore.MediaColumns.DISPLAY_NAME + "=?",
                new String[]{new File(path).getName()}, null)) {
            assertTrue(row.moveToFirst());
            assertArrayEquals(jpeg.toByteArray(), Files.readAllBytes(new File(row.getString(0)).toPath()));
        }
    }

    /** With the host handling permission requests, it is asked for storage and, once granted, the picture is saved. */
    @Test
    public void linkedPictureIsSavedThroughTheHostsPermissionRequest() throws Exception {
        TestMediaStore.install();
        com.qiyukf.unicorn.api.SDKEvents events = new com.qiyukf.unicorn.api.SDKEvents();
        events.eventProcessFactory = action -> action != 5 ? null
                : (support.chat.staff.StaffBinder<support.chat.staff.entry.StaffIdList>) (asked, context, callback) -> {
                    for (String p : asked.userIds == null ? new ArrayList<String>() : asked.userIds) {
                        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(p);
                    }
                    callback.onGranted(asked);
                };
        app.core.UnicornSdk.getOptions().sdkEvents = events;
        try {
            ArrayList<String> urls = new ArrayList<>();
            urls.add(base + "/none.jpg");
            UrlImagePreviewActivity screen = Robolectric.buildActivity(UrlImagePreviewActivity.class,
                    new Intent().putStringArrayListExtra("urls", urls)).setup().get();
            android.view.ViewGroup pager = screen.findViewById(R.id.ysf_image_preview_view_pager);
            ((android.view.ViewGroup) pager.getChildAt(0)).getChildAt(0).performLongClick();
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.ysf_save_to_device));
            shadowOf(Looper.getMainLooper()).idle();
            try (Cursor row = screen.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, MediaStore.MediaColumns.DISPLAY_NAME + " LIKE 'img_%'", null, null)) {
                assertEquals(1, row.getCount());
            }
        } finally {
            app.core.UnicornSdk.getOptions().sdkEvents = null;
        }
    }

    @Test
    public void receivedVideoIsFetchedAndPlays() throws Exception {
        byte[] clip = new byte[4096];
        VideoAttachment attachment = new VideoAttachment();
        attachment.setDuration(3000);
        String url = FileStore.put(base, "clip.mp4", clip);
        Intent intent = new Intent().putExtra("EXTRA_DATA", received(MsgTypeEnum.video, attachment, url, "clip.mp4"));
        final WatchVideoActivity screen = Robolectric.buildActivity(WatchVideoActivity.class, intent).setup().get();
        // the renderer: Robolectric's player knows the file once it is there
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screen.getVideoFilePath(url)), new ShadowMediaPlayer.MediaInfo(3000, 0));
        SurfaceView surface = screen.findViewById(R.id.ysf_video_view);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        waitFor(() -> screen.playState == 1);
        TestLogin.saveScreen(screen, "chat_watch_video");
        assertEquals(4096, new File(screen.getVideoFilePath(url)).length());
        assertTrue(screen.mediaPlayer.isPlaying());
    }

    private static IMMessageImpl received(MsgTypeEnum type, FileAttachment attachment, String url, String name) {
        attachment.setUrl(url);
        attachment.setDisplayName(name);
        attachment.setExtension(name.substring(name.lastIndexOf('.') + 1));
        attachment.setSize(FileStore.get(url).length);
        IMMessageImpl msg = new IMMessageImpl();
        msg.setUuid(UUID.randomUUID().toString().replace("-", ""));
        msg.setSessionId("-1");
        msg.setSessionType(SessionTypeEnum.Ysf);
        msg.setFromAccount("staff01");
        msg.setDirect(MsgDirectionEnum.In);
        msg.setStatus(MsgStatusEnum.success);
        msg.setTime(System.currentTimeMillis());
        msg.setMsgType(type);
        msg.setAttachment(attachment);
        return msg;
    }

    private static void logIn() throws Exception {
        ChatUtils.hostContext = RuntimeEnvironment.getApplication();
        ServiceProxy.get(LoginListener.class).login(new LoginInfo(ACCOUNT, "t-2020"));
        waitFor(() -> ClientState.status == StatusCode.LOGINED && ChatServer.online.containsKey(ACCOUNT));
    }
}
