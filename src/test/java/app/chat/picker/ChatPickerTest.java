package app.chat.picker;

import static app.chat.ChatFiles.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.chat.ChatFiles;
import app.mediaselect.TestMediaStore;
import app.message.ChatUtils;
import app.net.util.JsonUtils;
import support.chat.fragment.FilePickerLauncher;

import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.uikit.common.fragment.TFragment;
import com.qiyukf.uikit.common.media.picker.activity.PreviewImageFromCameraActivity;
import com.qiyukf.uikit.session.activity.CaptureVideoActivity;
import com.qiyukf.uikit.session.activity.PickImageActivity;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.fileselect.a.FilePickerOptions;
import com.qiyukf.unicorn.fileselect.ui.activity.FilePickerActivity;

import com.xn.WestBullStock.TestLogin;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.List;

import chat.FileStore;

/** The chat's "picture" and "file" actions: camera, recorder and file pickers, up to the upload of what they give. */
@RunWith(RobolectricTestRunner.class)
public class ChatPickerTest {
    private TFragment chat;

    @Rule
    public final TestRule calls = TestLogin.dropCallsAfterEach();

    @BeforeClass
    public static void startServer() throws Exception {
        TestLogin.startChatStandIn();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        TestLogin.stopStandIns();
    }

    @Before
    public void openChatFragment() {
        Application app = RuntimeEnvironment.getApplication();
        ChatUtils.hostContext = app; // as the SDK's start sets it
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats("/", 100000, 100000, 100000); // the device's free space
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        chat = new TFragment();
        host.getSupportFragmentManager().beginTransaction().add(chat, "chat").commitNow();
    }

    @Test
    public void takenPhotoAndRecordedVideoReachTheFileStore() throws Exception {
        // "take a photo": the camera app writes the picture where it is told
        new MediaPermissionDispatcher(chat, 0x10, null, true, true).onSelect(0);
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, next(chat.getActivity())).setup().get();
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme()); // a file: Uri to another app throws from Android 7 on
        ByteArrayOutputStream taken = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, taken);
        try (OutputStream out = picker.getContentResolver().openOutputStream(output)) {
            out.write(taken.toByteArray());
        }
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null);
        Intent previewIntent = next(picker);
        PreviewImageFromCameraActivity preview = Robolectric.buildActivity(PreviewImageFromCameraActivity.class, previewIntent).setup().get();
        preview.findViewById(R.id.buttonSend).performClick();
        shadowOf(picker).receiveResult(previewIntent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        List<String> paths = shadowOf(picker).getResultIntent().getStringArrayListExtra(PickImageActivity.EXTRA_RESULT_PATHS);
        assertEquals(1, paths.size());
        assertArrayEquals(taken.toByteArray(), Files.readAllBytes(new File(paths.get(0)).toPath()));
        assertArrayEquals(taken.toByteArray(), FileStore.get(ChatFiles.upload(attachment(paths.get(0)))));

        // "record a video": the recorder writes its file; "send" keeps it
        new MediaPermissionDispatcher(chat, 0x10, null, true, true).onSelect(1);
        CaptureVideoActivity recorder = Robolectric.buildActivity(CaptureVideoActivity.class, next(chat.getActivity())).setup().get();
        recorder.findViewById(R.id.ysf_iv_capture_video_finish).performClick();
        recorder.findViewById(R.id.ysf_iv_capture_video_finish).performClick();
        recorder.findViewById(R.id.ysf_iv_capture_send).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        assertTrue(ChatUtils.videoFile.exists());
        String url = ChatFiles.upload(attachment(ChatUtils.videoFile.getPath()));
        assertEquals(ChatUtils.videoFile.length(), FileStore.get(url).length);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void albumPickerShowsItsTitleAndItsBackArrowCloses() throws Exception {
        // "album", with the title the chat's picture action hands on
        String title = RuntimeEnvironment.getApplication().getString(R.string.ysf_input_panel_photo);
        new MediaPermissionDispatcher(chat, 0x10, title, true, true).onSelect(2);
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, next(chat.getActivity())).setup().get();
        assertEquals(title, ((TextView) picker.findViewById(R.id.ysf_title_bar_title)).getText().toString());
        TestLogin.saveScreen(picker, "chat_picker_title");
        picker.findViewById(R.id.ysf_title_bar_back_area).performClick();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void albumPickerKeepsTheOpenFoldersPhotosWhenRecreated() throws Exception {
        TestMediaStore.install();
        TestMediaStore.add("image/jpeg", new File(RuntimeEnvironment.getApplication().getCacheDir(), "Camera/a.jpg"), 1, 0);
        new MediaPermissionDispatcher(chat, 0x10, null, true, true).onSelect(2);
        ActivityController<PickImageActivity> picker = Robolectric.buildActivity(PickImageActivity.class, next(chat.getActivity())).setup();
        ((ListView) picker.get().findViewById(R.id.picker_photo_folder_list)).performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        picker.recreate(); // a turn of the device
        assertEquals(1, ((GridView) picker.get().findViewById(R.id.picker_images_gridview)).getAdapter().getCount());
    }

    @Test
    public void fileFromTheDevicesDocumentPickerReachesTheFileStore() throws Exception {
        TestMediaStore.install();
        File doc = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "terms.pdf");
        Files.write(doc.toPath(), "terms of service".getBytes("UTF-8"));
        long id = TestMediaStore.add("application/pdf", doc, doc.length(), 0);

        FilePickerLauncher.pickFile(chat, 0x11);
        Intent open = next(chat.getActivity());
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        // the device's picker answers a content uri; the chat sends the file behind it
        String path = ChatUtils.getRealPathFromUri(chat.getActivity(),
                ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id));
        assertArrayEquals(Files.readAllBytes(doc.toPath()), FileStore.get(ChatFiles.upload(attachment(path))));
    }

    @Test
    public void filePickerListsFoldersFirstWithoutHiddenOrOversizedFiles() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "browse");
        new File(dir, "photos").mkdirs();
        Files.write(new File(dir, "notes.txt").toPath(), "hello".getBytes("UTF-8"));
        Files.write(new File(dir, ".secret").toPath(), "x".getBytes("UTF-8"));
        try (RandomAccessFile big = new RandomAccessFile(new File(dir, "big.zip"), "rw")) {
            big.setLength(2048);
        }
        FilePickerOptions options = new FilePickerOptions();
        options.setTitle("Files");
        options.setSendMode(true);               // send mode: a tap asks to send the file
        options.setStartPath(dir.getAbsolutePath());
        options.setMaxSize(1024L);              // largest file offered
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class,
                new Intent().putExtra("param", options)).setup().get();
        assertEquals(2, picker.fileList.size());
        assertEquals("photos", picker.fileList.get(0).getName());
        assertEquals("notes.txt", picker.fileList.get(1).getName());

        ListView list = picker.findViewById(R.id.ysf_lv_pick_file_list);
        list.getAdapter().getView(1, null, list).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), picker.getString(R.string.ysf_leave_msg_sure));
        assertEquals(List.of(new File(dir, "notes.txt").getAbsolutePath()),
                shadowOf(picker).getResultIntent().getStringArrayListExtra(FilePickerActivity.EXTRA_RESULT_PATHS));
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private static FileAttachment attachment(String path) {
        File file = new File(path);
        return (FileAttachment) JsonUtils.createFileMessage("-1", SessionTypeEnum.Ysf, file, file.getName()).getAttachment();
    }
}
