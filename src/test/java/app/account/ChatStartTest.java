package app.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.report.ClientState;

import com.qiyukf.nimlib.sdk.StatusCode;
import com.xn.WestBullStock.TestLogin;
import com.xn.WestBullStock.base.BaseApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import chat.ChatServer;
import chat.WebApi;
import support.chat.LogoutTask;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The app's start signs a logged-in user in to the customer service and its chat link. */
@RunWith(RobolectricTestRunner.class)
public class ChatStartTest {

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
    public void loggedInAppLogsInToTheChatAtItsStart() {
        String account = startLoggedIn(RuntimeEnvironment.getApplication(), "10001");
        assertTrue(ChatServer.LOG.contains("login " + account + " 200"));
    }

    @Test
    public void signingOutWhileTheChatSignInIsPendingKeepsTheChatSignedOut() {
        Application app = RuntimeEnvironment.getApplication();
        TestLogin.logIn(app, "10002");
        ((BaseApplication) app).initChatSdk(); // the sign-in's answer lands on the main looper later
        new LogoutTask().run();
        TestLogin.until(() -> WebApi.accountOf.get("10002") != null, "the chat sign-in's answer", 15000);
        TestLogin.idle(1000);
        assertNull(AccountManager.getLoginInfo());
        assertTrue(ChatServer.LOG.stream().noneMatch(l -> l.startsWith("login " + WebApi.accountOf.get("10002"))));
    }

    /**
     * Logs the app user in, then runs the SDK's start as the app's next start does; returns the
     * chat account the stand-in gave once the link is logged in with it.
     */
    public static String startLoggedIn(Application app, String userId) {
        TestLogin.logIn(app, userId);
        ((BaseApplication) app).initChatSdk();
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            String account = WebApi.accountOf.get(userId);
            if (account != null && ChatServer.online.containsKey(account) && ClientState.status == StatusCode.LOGINED) {
                return account;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("a chat account for the user", WebApi.accountOf.get(userId));
        throw new AssertionError("the chat link did not log in: " + ChatServer.LOG);
    }
}
