package app.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import app.account.ChatStartTest;
import app.chat.ServiceChatTest;
import app.report.AppContext;
import app.report.DatabaseHolder;
import app.session.Session;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.common.ui.listview.AutoRefreshListView;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import chat.ChatServer;
import chat.WebApi;
import org.junit.Rule;
import org.junit.rules.TestRule;
import com.xn.WestBullStock.TestLogin;

/** The customer-service session's messages in the local store: status, paging, unread, notices, restart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class ServiceSessionStoreTest {
    private Application app;
    private String account;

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

    /** Each test on a new device: a new chat account, so an empty store, and no chat on show. */
    @Before
    public void logIn() {
        WebApi.accountOf.clear();
        AppContext.getState().chattingSession = null;
        app = RuntimeEnvironment.getApplication();
        account = ChatStartTest.startLoggedIn(app, "10001");
    }

    @Test
    public void messageTheServerRefusesIsMarkedFailed() throws Exception {
        ServiceMessageFragment chat = ServiceChatTest.openOnlineService(app);
        ChatServer.muted.add(account);
        try {
            chat.inputBar.editText.setText("有人吗？");
            chat.inputBar.sendButton.performClick();
            List<IMMessage> shown = chat.messageController.messages;
            IMMessage sent = shown.get(shown.size() - 1);
            ServiceChatTest.waitUntil(() -> sent.getStatus() == MsgStatusEnum.fail, "the refusal");
            assertEquals(MsgStatusEnum.fail, MessageDbUtil.queryMessageByUuid(sent.getUuid()).getStatus());
        } finally {
            ChatServer.muted.remove(account);
        }
    }

    @Test
    public void unreadRepliesRaiseANoticeWhileTheChatIsClosedAndResetWhenItOpens() throws Exception {
        reply("第一条");
        reply("第二条");
        ServiceChatTest.waitUntil(() -> unread() == 2, "two unread replies");
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notices).size());

        ServiceMessageFragment chat = ServiceChatTest.openOnlineService(app);
        assertEquals(0, unread());
        assertEquals(0, shadowOf(notices).size());
        reply("第三条");
        ServiceChatTest.waitUntil(() -> last(chat).equals("第三条"), "the reply in the open chat");
        assertEquals(0, unread());
        assertEquals(0, shadowOf(notices).size());
    }

    @Test
    public void historyLoadsInPagesOfTwentyFromTheTop() throws Exception {
        for (int i = 0; i < 25; i++) {
            reply("回复" + i);
            Thread.sleep(3);
        }
        ServiceChatTest.waitUntil(() -> unread() == 25, "25 replies stored");
        ServiceMessageFragment chat = ServiceChatTest.openOnlineService(app);
        List<IMMessage> shown = chat.messageController.messages;
        ServiceChatTest.waitUntil(() -> shown.size() == 20, "the first page");
        assertEquals("回复5", shown.get(0).getContent());
        AutoRefreshListView.refreshAtEdge(chat.messageController.messageListView, true);
        ServiceChatTest.waitUntil(() -> shown.size() == 25, "the older page");
        assertEquals("回复0", shown.get(0).getContent());
        assertEquals("回复24", last(chat));
    }

    @Test
    public void messagesSurviveARestartOfTheApp() throws Exception {
        ServiceMessageFragment chat = ServiceChatTest.openOnlineService(app);
        chat.inputBar.editText.setText("重启之前");
        chat.inputBar.sendButton.performClick();
        reply("收到");
        ServiceChatTest.waitUntil(() -> last(chat).equals("收到"), "the reply");
        chat.getActivity().finish();

        // the process ends: link and store close; the next start logs in again
        Session.instance.logout();
        DatabaseHolder.instance.close();
        ServiceChatTest.waitUntil(() -> !ChatServer.online.containsKey(account), "the link closed");
        assertEquals(account, ChatStartTest.startLoggedIn(app, "10001"));
        ServiceMessageFragment again = ServiceChatTest.openOnlineService(app);
        List<IMMessage> shown = again.messageController.messages;
        ServiceChatTest.waitUntil(() -> shown.size() == 2, "both messages from the store");
        assertEquals("重启之前", shown.get(0).getContent());
        assertEquals(MsgStatusEnum.success, shown.get(0).getStatus());
        assertEquals("收到", shown.get(1).getContent());
    }

    private void reply(String text) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + ChatServer.configuredHttpPort() + "/staff/reply?to="
                + account + "&from=staff01&text=" + URLEncoder.encode(text, "UTF-8")).openStream()) {
            in.readAllBytes();
        }
    }

    private static int unread() {
        com.qiyukf.nimlib.session.RecentContactImpl recent = MessageDbUtil.queryRecentContact("-1", SessionTypeEnum.Ysf);
        return recent != null ? recent.getUnreadCount() : 0;
    }

    private static String last(ServiceMessageFragment chat) {
        List<IMMessage> shown = chat.messageController.messages;
        return shown.isEmpty() ? "" : shown.get(shown.size() - 1).getContent();
    }
}
