package app.mediaselect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.chat.ChatFiles;
import app.message.ChatUtils;
import app.net.util.JsonUtils;

import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.mediaselect.MimeType;
import com.qiyukf.unicorn.mediaselect.internal.ui.activity.MatisseActivity;

import notify.ImageLoader;

import com.xn.WestBullStock.TestLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import chat.FileStore;

/** The media selector of the chat: picking from the gallery, its filters, and the upload of a pick. */
@RunWith(RobolectricTestRunner.class)
public class MediaSelectTest {
    private static final long MB = 1024 * 1024;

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

    @Test
    public void picturesPickedFromTheGalleryReachTheFileStore() throws Exception {
        TestMediaStore.install();
        File photo = picture("beach.jpg");
        TestMediaStore.add("image/jpeg", photo, photo.length(), 0);
        TestMediaStore.add("image/png", picture("dog.png"), 2000, 0);

        MatisseActivity selector = open(MimeType.ofImage(), 9);
        pick(selector, 1); // the oldest picture, beach.jpg (the grid lists newest first)
        selector.findViewById(R.id.ysf_media_select_apply).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        List<String> paths = shadowOf(selector).getResultIntent()
                .getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
        assertEquals(List.of(photo.getAbsolutePath()), paths);

        // the picture message's attachment goes to the chat stand-in's file store
        FileAttachment attachment = (FileAttachment) JsonUtils.createImageMessage("-1", SessionTypeEnum.Ysf,
                new File(paths.get(0)), "beach.jpg").getAttachment();
        String url = ChatFiles.upload(attachment);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), FileStore.get(url));
    }

    /** A large photo: its grid thumbnail is decoded small, and a full-screen load of it is not answered by that thumbnail. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void largePictureIsDecodedToTheAskedSize() throws Exception {
        ChatUtils.hostContext = RuntimeEnvironment.getApplication(); // as the SDK's start sets it
        TestMediaStore.install();
        File photo = new File(dir(), "large.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        TestMediaStore.add("image/jpeg", photo, photo.length(), 0);

        MatisseActivity selector = open(MimeType.ofImage(), 9);
        GridView grid = selector.findViewById(R.id.ysf_media_select_grid);
        ImageView thumb = (ImageView) ((FrameLayout) grid.getAdapter().getView(0, null, grid)).getChildAt(0);
        ChatFiles.waitFor(() -> thumb.getDrawable() != null);
        int thumbWidth = ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth();
        assertTrue("thumbnail " + thumbWidth + " px wide", thumbWidth <= 300);
        pick(selector, 0);
        selector.findViewById(R.id.ysf_media_select_apply).performClick();
        Intent result = shadowOf(selector).getResultIntent();
        // the same content uri at a preview's size
        Uri uri = result.<Uri>getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION).get(0);
        int previewWidth = ImageLoader.decodeBitmap(uri.toString(), 1000, 1000).getWidth();
        assertTrue("preview " + previewWidth + " px wide", previewWidth >= 1000);
        // the picked file's path, as the chat shows a local picture
        String path = result.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH).get(0);
        int fileWidth = ImageLoader.decodeBitmap(path, 600, 600).getWidth();
        assertTrue("file " + fileWidth + " px wide", fileWidth <= 1000);
    }

    @Test
    public void videosOverThirtySecondsOrFiftyMegabytesAreRefused() throws Exception {
        TestMediaStore.install();
        File clip = new File(dir(), "clip.mp4");
        TestMediaStore.add("video/mp4", clip, 50 * MB, 30000);      // at both limits: taken
        TestMediaStore.add("video/mp4", clip, 50 * MB + 1, 10000);  // too big
        TestMediaStore.add("video/mp4", clip, 5 * MB, 30001);       // too long
        TestMediaStore.add("image/jpeg", picture("a.jpg"), 60 * MB, 0); // pictures: no limit here

        MatisseActivity selector = open(MimeType.ofAll(), 9);
        GridView grid = selector.findViewById(R.id.ysf_media_select_grid);
        assertEquals(4, grid.getAdapter().getCount());
        String refused = selector.getString(R.string.ysf_exceed_limit_str);
        pick(selector, 1);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        pick(selector, 2);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        pick(selector, 3);
        pick(selector, 0);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        selector.findViewById(R.id.ysf_media_select_apply).performClick();
        Intent result = shadowOf(selector).getResultIntent();
        assertEquals(2, result.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH).size());
    }

    @Test
    public void selectorListsOnlyTheAskedKindsAndStopsAtItsCount() throws Exception {
        TestMediaStore.install();
        TestMediaStore.add("video/mp4", new File(dir(), "v.mp4"), MB, 1000);
        TestMediaStore.add("image/jpeg", picture("b.jpg"), MB, 0);
        TestMediaStore.add("image/gif", picture("c.gif"), MB, 0);

        MatisseActivity selector = open(MimeType.ofImage(), 1);
        GridView grid = selector.findViewById(R.id.ysf_media_select_grid);
        assertEquals(2, grid.getAdapter().getCount());
        pick(selector, 0);
        pick(selector, 1);
        assertEquals(selector.getString(R.string.ysf_picker_image_exceed_max_image_select, 1),
                ShadowToast.getTextOfLatestToast());
        selector.findViewById(R.id.ysf_media_select_apply).performClick();
        assertEquals(1, shadowOf(selector).getResultIntent()
                .getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH).size());
    }

    /** The selector as MediaSelector opens it from a screen. */
    private static MatisseActivity open(Set<MimeType> kinds, int count) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MediaSelector.startFromActivity(host, kinds, count, 7);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(MatisseActivity.class, intent).setup().get();
    }

    private static void pick(MatisseActivity selector, int position) {
        GridView grid = selector.findViewById(R.id.ysf_media_select_grid);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    private static File dir() {
        return org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(null);
    }

    private static File picture(String name) throws Exception {
        File file = new File(dir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
