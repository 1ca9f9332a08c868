package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.net.marshal.SparseValueMap;
import app.net.model.AccessInfo;
import app.nim.sdk.nos.upload.core.task.NosUploadTask;
import app.nim.util.NimHelper;
import app.report.BroadcastHandler;
import app.report.ClientState;
import app.report.SessionListParser;
import app.request.callback.login.LoginListener;
import app.service.ServiceProxy;

import com.qiyukf.nimlib.sdk.StatusCode;
import com.qiyukf.nimlib.sdk.auth.LoginInfo;

import com.xn.WestBullStock.TestLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import chat.ChatServer;

/**
 * The chat SDK's link, started by the app (BaseApplication → UnicornSdk → Session), against the
 * stand-in chat server: handshake and login, refusal, reconnect after a dropped link, kick-out;
 * and an attachment put in the stand-in's file store.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatLinkTest {
    private static final String ACCOUNT = "u1001";

    @Rule
    public final TestRule calls = TestLogin.dropCallsAfterEach();

    @BeforeClass
    public static void startServer() throws Exception {
        TestLogin.startChatStandIn();
        ChatServer.accounts.put(ACCOUNT, "t-1001");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        TestLogin.stopChatStandIns();
    }

    @Test
    public void logsInOverTheEncryptedLink() throws Exception {
        login("t-1001");
        assertTrue(ChatServer.LOG.contains("handshake"));
        assertTrue(ChatServer.LOG.contains("login " + ACCOUNT + " 200"));
    }

    @Test
    public void wrongTokenIsRefused() throws Exception {
        ServiceProxy.get(LoginListener.class).login(new LoginInfo(ACCOUNT, "wrong"));
        assertTrue(waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ClientState.status == StatusCode.PWD_ERROR;
            }
        }));
        assertFalse(ChatServer.online.containsKey(ACCOUNT));
    }

    @Test
    public void reconnectsAndLogsInAgainAfterTheLinkDrops() throws Exception {
        login("t-1001");
        final Object first = ChatServer.online.get(ACCOUNT);
        assertTrue(ChatServer.drop(ACCOUNT));
        assertTrue("logged in again on a new link " + ChatServer.LOG + " " + ClientState.status, waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Object now = ChatServer.online.get(ACCOUNT);
                return now != null && now != first && ClientState.status == StatusCode.LOGINED;
            }
        }));
    }

    @Test
    public void kickOutEndsTheSessionWithoutReconnecting() throws Exception {
        login("t-1001");
        assertTrue(ChatServer.kick(ACCOUNT, 3, "已在其他设备登录"));
        assertTrue(waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ClientState.status == StatusCode.KICK_BY_OTHER_CLIENT;
            }
        }));
        assertEquals("已在其他设备登录", ClientState.status.getDesc());
        Thread.sleep(2500);
        assertFalse("no reconnect after a kick-out", ChatServer.online.containsKey(ACCOUNT));
    }

    @Test
    public void syncedBroadcastsAreMarkedWithTheirCommand() throws Exception {
        login("t-1001");
        SparseValueMap broadcast = new SparseValueMap();
        broadcast.putString(1, "41");
        broadcast.putString(4, "1700000000000");
        SessionListParser list = new SessionListParser();
        list.sessions = Collections.singletonList(broadcast);
        new BroadcastHandler().handle(list);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ChatServer.LOG.toString().contains("ack 7/");
            }
        });
        assertTrue(ChatServer.LOG.toString(), ChatServer.LOG.contains("ack 7/17 [41]"));
    }

    @Test
    public void attachmentUploadsToTheFileStore() throws Exception {
        File file = File.createTempFile("voice", ".aac");
        Files.write(file.toPath(), "voice bytes".getBytes(StandardCharsets.UTF_8));
        final NosUploadTask task = NimHelper.startNosUpload(RuntimeEnvironment.getApplication(), file, "msg-1",
                "audio/aac", new AccessInfo("bucket1", "secret", null, "nos-token"), null);
        assertTrue(waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return task.code != 0;
            }
        }));
        assertEquals(200, task.code);
        try (InputStream in = new URL(task.resultUrl).openStream()) {
            assertEquals("voice bytes", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static void login(String token) throws Exception {
        ServiceProxy.get(LoginListener.class).login(new LoginInfo(ACCOUNT, token));
        assertTrue("logged in", waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ClientState.status == StatusCode.LOGINED && ChatServer.online.containsKey(ACCOUNT);
            }
        }));
    }

    static boolean waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
