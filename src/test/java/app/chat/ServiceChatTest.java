package app.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;
import androidx.viewpager.widget.ViewPager;
import app.mediaselect.TestMediaStore;
import app.report.ClientState;
import chat.WebApi;
import com.qiyukf.nimlib.sdk.StatusCode;
import com.qiyukf.uikit.session.activity.PickImageActivity;
import java.io.FileOutputStream;
import org.robolectric.annotation.GraphicsMode;
import support.chat.SessionHelper;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.account.AccountManager;
import app.audio.AudioPlayer;
import app.audio.record.AudioRecorder;
import app.account.ChatStartTest;

import com.google.android.material.tabs.TabLayout;
import com.qiyukf.nimlib.sdk.msg.attachment.AudioAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ui.activity.LeaveMessageActivity;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.personal.SettingActivity;
import com.xn.WestBullStock.fragment.personal.PersonalFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.data.InfoDatabase;
import chat.ChatServer;
import support.chat.ServiceMessageStarter;
import standin.InfoDbSeed;
import org.junit.Rule;
import org.junit.rules.TestRule;
import com.xn.WestBullStock.TestLogin;
import com.qiyukf.unicorn.ui.activity.FileDownloadActivity;

/**
 * Online service from the Personal tab right after a login: the user writes, the stand-in's staff side answers, both
 * show; a picture and a file from the "+" panel; emoji and stickers; a voice message; the input bar's guard; a left message; logging out of the app ends the chat session.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class ServiceChatTest {

    @Rule
    public final TestRule calls = TestLogin.dropCallsAfterEach();

    @BeforeClass
    public static void startStandIns() throws Exception {
        TestLogin.startStandIns();
        TestLogin.startChatStandIn();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        TestLogin.stopChatStandIns();
    }

    @Test
    public void onlineServiceRightAfterALoginShowsTheConversation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the last user logged out (the chat signed out with him); another logs in, no restart
        SessionHelper.setUserInfo(null);
        TestLogin.logIn(app, "10002");
        ServiceMessageFragment chat = openFromPersonalTab(app);
        waitUntil(() -> WebApi.accountOf.get("10002") != null && ChatServer.online.containsKey(WebApi.accountOf.get("10002"))
                && ClientState.status == StatusCode.LOGINED, "the chat sign-in of the new user");
        String account = WebApi.accountOf.get("10002");

        List<IMMessage> shown = chat.messageController.messages;
        for (String text : new String[]{"我的订单到哪了？", "今天能发货吗？"}) {
            chat.inputBar.editText.setText(text);
            chat.inputBar.sendButton.performClick();
        }
        // an emoji from the panel
        tapCell(openPanel(chat, chat.inputBar.emojiButton, com.qiyukf.unicorn.R.id.ysf_emoticon_pager, "chat_emoji_panel"), 0);
        chat.inputBar.sendButton.performClick();
        waitUntil(() -> shown.size() >= 3 && shown.stream().allMatch(m -> m.getStatus() == MsgStatusEnum.success), "the three acks");
        List<Map<Integer, String>> stored = ChatServer.history.get(account);
        assertEquals("[angry]", stored.get(stored.size() - 1).get(5));

        try (InputStream in = new URL("http://127.0.0.1:" + ChatServer.configuredHttpPort()
                + "/staff/reply?to=" + account + "&from=staff01&text=" + URLEncoder.encode("今天就发货", "UTF-8")).openStream()) {
            in.readAllBytes();
        }
        waitUntil(() -> "今天就发货".equals(shown.get(shown.size() - 1).getContent()), "the staff reply");
        chat.inputBar.editText.clearFocus();
        shadowOf(Looper.getMainLooper()).idle();
        View list = chat.messageController.messageListView;
        assertTrue(shows(list, "我的订单到哪了？"));
        assertTrue(shows(list, "今天就发货"));
        TestLogin.saveScreen(chat.getActivity(), "chat_conversation");
    }

    @Test
    public void pictureAndFileAreSentFromThePlusPanel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChatStartTest.startLoggedIn(app, "10001");
        ServiceMessageFragment chat = openOnlineService(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestMediaStore.install();
        File photo = new File(app.getExternalFilesDir(null), "beach.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap beach = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            beach.eraseColor(0xFFE0C060);
            beach.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        TestMediaStore.add("image/jpeg", photo, photo.length(), 0);
        File doc = new File(app.getExternalFilesDir(null), "terms.pdf");
        Files.write(doc.toPath(), "terms of service".getBytes(StandardCharsets.UTF_8));
        long docId = TestMediaStore.add("application/pdf", doc, doc.length(), 0);
        List<IMMessage> shown = chat.messageController.messages;

        // "+", then the panel's picture action: the choice of camera, video or album
        GridView actions = openPanel(chat, chat.inputBar.toggleButton, com.qiyukf.unicorn.R.id.viewPager, "chat_plus_panel");
        tapCell(actions, 0);
        shadowOf(Looper.getMainLooper()).idle();
        View choice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> album = new ArrayList<>();
        choice.findViewsWithText(album, app.getString(com.qiyukf.unicorn.R.string.ysf_input_panel_photo), View.FIND_VIEWS_WITH_TEXT);
        assertTrue("the choice shows its items", album.get(0).isShown());
        album.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(chat.getActivity()).getNextStartedActivityForResult().intent;
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, pick).setup().get();
        ListView folders = picker.findViewById(com.qiyukf.unicorn.R.id.picker_photo_folder_list);
        folders.performItemClick(folders.getAdapter().getView(0, null, folders), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        GridView photos = picker.findViewById(com.qiyukf.unicorn.R.id.picker_images_gridview);
        photos.getChildAt(0).findViewById(com.qiyukf.unicorn.R.id.picker_photo_grid_item_select_hotpot).performClick();
        TestLogin.saveScreen(picker, "chat_picture_picker");
        assertEquals(app.getString(com.qiyukf.unicorn.R.string.ysf_input_panel_photo), // the bar's title: the action's label
                ((TextView) picker.findViewById(com.qiyukf.unicorn.R.id.ysf_title_bar_title)).getText().toString());
        picker.findViewById(com.qiyukf.unicorn.R.id.picker_image_send).performClick();
        shadowOf(chat.getActivity()).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitUntil(() -> shown.get(shown.size() - 1).getMsgType() == MsgTypeEnum.image
                && shown.get(shown.size() - 1).getStatus() == MsgStatusEnum.success, "the picture sent");

        // the file action: the device's document picker answers with the file
        tapCell(actions, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(chat.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        shadowOf(chat.getActivity()).receiveResult(open, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), docId)));
        waitUntil(() -> shown.get(shown.size() - 1).getMsgType() == MsgTypeEnum.file
                && shown.get(shown.size() - 1).getStatus() == MsgStatusEnum.success, "the file sent");
        TestLogin.idle(100);
        assertTrue("the file's name row", shows(chat.messageController.messageListView, "terms.pdf"));
        TestLogin.saveScreen(chat.getActivity(), "chat_picture_and_file");
        // a tap on the file opens its download screen
        shadowOf(app).clearNextStartedActivities();
        lastBubble(chat.messageController.messageListView).performClick();
        assertEquals(FileDownloadActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emojiAndStickerReachTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String account = ChatStartTest.startLoggedIn(app, "10001");
        ServiceMessageFragment chat = openOnlineService(app);
        chat.inputBar.editText.setText("谢谢");
        chat.inputBar.editText.setSelection(2);
        // as the emoticon picker hands a picked emoji or sticker to the bar
        chat.inputBar.onEmojiSelected("[smile]");
        chat.inputBar.sendButton.performClick();
        String sticker = "http://127.0.0.1:" + ChatServer.configuredHttpPort() + "/nos/emoji/ok.png";
        // the sticker's picture in the service's file store
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap ok = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        ok.eraseColor(0xFF40A040);
        ok.compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpURLConnection put = (HttpURLConnection) new URL(sticker).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(png.toByteArray());
        assertEquals(200, put.getResponseCode());
        chat.inputBar.onStickerSelected("emoji", sticker);
        List<IMMessage> shown = chat.messageController.messages;
        waitUntil(() -> shown.size() >= 2 && shown.get(shown.size() - 1).getStatus() == MsgStatusEnum.success
                && shown.get(shown.size() - 2).getStatus() == MsgStatusEnum.success, "both acknowledged");
        List<Map<Integer, String>> stored = ChatServer.history.get(account);
        assertEquals("谢谢[smile]", stored.get(stored.size() - 2).get(5));
        assertTrue(stored.get(stored.size() - 1).get(11).contains(sticker.replace("/", "\\/"))
                || stored.get(stored.size() - 1).get(11).contains(sticker));
        waitUntil(() -> {
            View bubble = lastBubble(chat.messageController.messageListView);
            TextView body = bubble == null ? null : bubble.findViewById(com.qiyukf.unicorn.R.id.nim_message_item_text_body);
            if (body == null || !(body.getText() instanceof Spanned)) return false;
            ImageSpan[] pictures = ((Spanned) body.getText()).getSpans(0, body.length(), ImageSpan.class);
            return pictures.length == 1 && pictures[0].getDrawable().getBounds().width() > 0;
        }, "the sticker's picture");
        TestLogin.saveScreen(chat.getActivity(), "chat_sticker");
    }

    @Test
    public void voiceMessageIsRecordedSentAndPlayed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ChatStartTest.startLoggedIn(app, "10001");
        ServiceMessageFragment chat = openOnlineService(app);
        View hold = chat.inputBar.controller.audioRecordButton;
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 10000, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // what the microphone records (Robolectric's recorder writes no file)
        Field output = AudioRecorder.class.getDeclaredField("file");
        output.setAccessible(true);
        File voice = (File) output.get(chat.inputBar.recorder);
        byte[] sound = "#!AMR\n voice".getBytes(StandardCharsets.UTF_8);
        Files.write(voice.toPath(), sound);
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 10000, 0));
        shadowOf(Looper.getMainLooper()).idle();

        List<IMMessage> shown = chat.messageController.messages;
        IMMessage sent = shown.get(shown.size() - 1);
        assertEquals(MsgTypeEnum.audio, sent.getMsgType());
        waitUntil(() -> sent.getStatus() == MsgStatusEnum.success, "the voice message sent");
        try (InputStream in = new URL(((AudioAttachment) sent.getAttachment()).getUrl()).openStream()) {
            assertArrayEquals(sound, in.readAllBytes());
        }

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(Looper.getMainLooper()).idle();
        lastBubble(chat.messageController.messageListView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(AudioPlayer.getInstance().isPlaying());
        assertTrue(sent.isTheSame(AudioPlayer.getInstance().getPlayingMessage()));
        AnimationDrawable playing = (AnimationDrawable) lastBubble(chat.messageController.messageListView)
                .findViewById(com.qiyukf.unicorn.R.id.message_item_audio_playing_animation).getBackground();
        assertTrue("the bubble's playing animation runs", playing.isRunning());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertFalse(AudioPlayer.getInstance().isPlaying());
        assertFalse("the animation stops with the playback", playing.isRunning());
    }

    @Test
    public void blankTextIsNotSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChatStartTest.startLoggedIn(app, "10001");
        ServiceMessageFragment chat = openOnlineService(app);
        int shown = chat.messageController.messages.size();
        chat.inputBar.editText.setText("   ");
        assertEquals(View.GONE, chat.inputBar.sendButton.getVisibility());
        chat.inputBar.sendText();
        assertEquals(shown, chat.messageController.messages.size());
    }

    @Test
    public void leftMessageWithItsFieldsReachesTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String account = ChatStartTest.startLoggedIn(app, "10001");
        LeaveMessageActivity form = Robolectric.buildActivity(LeaveMessageActivity.class).setup().get();
        waitUntil(() -> form.fieldsLayout.getChildCount() == 1, "the service's custom field");
        ((EditText) form.fieldsLayout.getChildAt(0).findViewById(com.qiyukf.unicorn.R.id.ysf_et_leave_msg_item_content)).setText("13900000100");
        form.messageEdit.setText("请给我回电话");
        TestLogin.saveScreen(form, "chat_leave_message");
        form.findViewById(com.qiyukf.unicorn.R.id.ysf_leave_message_done).performClick();
        waitUntil(form::isFinishing, "the form sent");
        List<String> notices = ChatServer.notices.get(account);
        String left = notices.get(notices.size() - 1);
        assertTrue(left, left.contains("请给我回电话") && left.contains("13900000100"));
    }

    @Test
    public void logoutFromSettingsEndsTheChatSessionAndTheNextUserSeesHisOwnChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String account = ChatStartTest.startLoggedIn(app, "10001");
        ServiceMessageFragment first = openOnlineService(app);
        first.inputBar.editText.setText("我是第一个用户");
        first.inputBar.sendButton.performClick();
        List<IMMessage> sent = first.messageController.messages;
        waitUntil(() -> sent.get(sent.size() - 1).getStatus() == MsgStatusEnum.success, "the first user's message");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        settings.btnLogout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        waitUntil(() -> !ChatServer.online.containsKey(account), "the chat link closed");
        assertNull(AccountManager.getLoginInfo());

        // the next user logs in and opens the online service, no restart between
        TestLogin.logIn(app, "10002");
        ServiceMessageFragment chat = openFromPersonalTab(app);
        List<IMMessage> shown = chat.messageController.messages;
        assertTrue(shown.stream().noneMatch(m -> "我是第一个用户".equals(m.getContent())));
        waitUntil(() -> WebApi.accountOf.get("10002") != null && ChatServer.notices.containsKey(WebApi.accountOf.get("10002")),
                "the next user's request to be served");
        assertTrue(shown.stream().noneMatch(m -> "我是第一个用户".equals(m.getContent())));
        assertFalse(ShadowToast.showedToast(app.getString(R.string.ysf_network_error)));
        TestLogin.saveScreen(chat.getActivity(), "chat_next_user");
    }

    /** Home, Personal tab, "online service": the chat screen it starts. */
    static ServiceMessageFragment openFromPersonalTab(Application app) {
        InfoDbSeed.install(app);
        InfoDatabase.instance = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.lay_tab)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        PersonalFragment personal = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) personal = (PersonalFragment) f;
        }
        assertNotNull(personal);
        shadowOf(app).clearNextStartedActivities();
        personal.getView().findViewById(R.id.btnOnline).performClick();
        return startedChat(app);
    }

    /** Opens online service as the Personal tab's button does (its starter), without the home screen. */
    public static ServiceMessageFragment openOnlineService(Application app) {
        shadowOf(app).clearNextStartedActivities();
        new ServiceMessageStarter(app, app.getString(R.string.online_service), null).run();
        return startedChat(app);
    }

    private static ServiceMessageFragment startedChat(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the chat screen is started", next);
        assertEquals(ServiceMessageActivity.class.getName(), next.getComponent().getClassName());
        ServiceMessageActivity screen = Robolectric.buildActivity(ServiceMessageActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (ServiceMessageFragment) screen.getSupportFragmentManager()
                .findFragmentById(com.qiyukf.unicorn.R.id.ysf_message_fragment_container);
    }

    /** Opens a panel of the input bar with its button and saves the screen; the grid of its first page. */
    private static GridView openPanel(ServiceMessageFragment chat, View button, int pager, String screen) throws Exception {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestLogin.saveScreen(chat.getActivity(), screen);
        return (GridView) ((ViewPager) chat.getView().findViewById(pager)).getChildAt(0);
    }

    private static void tapCell(GridView grid, int position) {
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    public static void waitUntil(BooleanSupplier condition, String what) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    static View lastBubble(View view) {
        View found = view.getId() == com.qiyukf.unicorn.R.id.ysf_message_item_content ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = lastBubble(((ViewGroup) view).getChildAt(i));
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
