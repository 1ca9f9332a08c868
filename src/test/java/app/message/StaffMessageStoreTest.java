package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.report.ClientState;
import app.request.callback.login.LoginListener;
import app.service.ServiceProxy;

import com.google.gson.JsonParser;
import com.qiyukf.nimlib.sdk.StatusCode;
import com.qiyukf.nimlib.sdk.auth.LoginInfo;
import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.qiyukf.nimlib.session.IMMessageImpl;

import com.xn.WestBullStock.TestLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import chat.ChatServer;

/** A reply sent from the stand-in's staff side reaches the logged-in SDK, is stored and listed. */
@RunWith(RobolectricTestRunner.class)
public class StaffMessageStoreTest {
    private static final String ACCOUNT = "u2002";

    @Rule
    public final TestRule calls = TestLogin.dropCallsAfterEach();

    @BeforeClass
    public static void startServer() throws Exception {
        TestLogin.startChatStandIn();
        ChatServer.accounts.put(ACCOUNT, "t-2002");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        TestLogin.stopChatStandIns();
    }

    @Test
    public void staffReplyIsStoredAndListedInItsSession() throws Exception {
        ServiceProxy.get(LoginListener.class).login(new LoginInfo(ACCOUNT, "t-2002"));
        long end = System.currentTimeMillis() + 15000;
        while (!(ClientState.status == StatusCode.LOGINED && ChatServer.online.containsKey(ACCOUNT))
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(50);
        }
        String uuid;
        URL send = new URL("http://127.0.0.1:" + ChatServer.configuredHttpPort()
                + "/staff/send?to=" + ACCOUNT + "&from=staff01&text=" + java.net.URLEncoder.encode("请问有什么可以帮您？", "UTF-8"));
        try (InputStream in = send.openStream()) {
            uuid = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("uuid").getAsString();
        }
        IMMessage stored = null;
        // the message row is written before its recent-contact row: wait for both
        while ((stored == null || MessageDbUtil.queryRecentContact("staff01", SessionTypeEnum.P2P) == null)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(50);
            stored = MessageDbUtil.queryMessageByUuid(uuid);
        }
        assertEquals("请问有什么可以帮您？", stored.getContent());
        assertEquals(MsgDirectionEnum.In, stored.getDirect());

        IMMessageImpl anchor = new IMMessageImpl();
        anchor.setSessionId("staff01");
        anchor.setSessionType(SessionTypeEnum.P2P);
        List<IMMessage> listed = MessageDbUtil.queryMessageListEx2(anchor, QueryDirectionEnum.QUERY_OLD, 20, true);
        assertEquals(1, listed.size());
        assertEquals(uuid, listed.get(0).getUuid());
        assertEquals(1, MessageDbUtil.queryRecentContact("staff01", SessionTypeEnum.P2P).getUnreadCount());
    }
}
