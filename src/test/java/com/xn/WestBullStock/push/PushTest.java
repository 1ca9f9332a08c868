package com.xn.WestBullStock.push;

import static com.xn.WestBullStock.TestLogin.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.TestLogin;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.personal.MessageDetailActivity;
import com.xn.WestBullStock.activity.personal.SettingActivity;
import com.xn.WestBullStock.activity.splash.SplashActivity;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.stock.optional.AppUtils;
import app.storage.prefs.SpUtils;
import standin.InfoDbSeed;

/** Push from the app's start: consent gate, registration and alias, a notification routed to its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class PushTest {
    private static final String ALIAS_TYPE = "kUMessageAliasTypeWestBullStock";
    private Application app;

    @Rule
    public final TestRule calls = TestLogin.dropCallsAfterEach();

    @BeforeClass
    public static void startStandIns() throws Exception {
        TestLogin.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        TestLogin.stopStandIns();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        InfoDbSeed.install(app);
    }

    @Test
    public void withoutConsentPushIsNotStartedUntilTheUserAgrees() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        idle(300);
        deliver(message("1", "99", "5"));
        assertTrue("no consent: nothing reaches the status bar", notifications().isEmpty());

        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        idle(300);
        assertNotNull(PushAgent.getInstance(app).getRegistrationId());
        deliver(message("2", "99", "5"));
        assertEquals(1, notifications().size());
    }

    @Test
    public void loginAliasIsSetAndLogoutDeletesIt() {
        SpUtils.putBoolean(app, "isArrowPolicy", true);
        // a seed account: a session the server does not know is cleared by the app's token refresh
        TestLogin.logIn(app, "10001");
        Robolectric.buildActivity(HomeActivity.class).setup();
        idle(300);
        assertNotNull("consent stored: the app registers at start", PushAgent.getInstance(app).getRegistrationId());
        // What LoginActivity does on a successful login.
        AppUtils.setPushAlias(app, "10001", ALIAS_TYPE);
        idle(300);
        assertEquals("10001", PushAgent.getInstance(app).getAlias(ALIAS_TYPE));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        idle(300);
        assertNull(PushAgent.getInstance(app).getAlias(ALIAS_TYPE));
    }

    @Test
    public void tappedNotificationOpensTheSplashAndHomeRoutesToTheMessage() throws Exception {
        TestLogin.logIn(app, "10001");
        SpUtils.putBoolean(app, "isArrowPolicy", true);
        SpUtils.putBoolean(app, "isVisited", true);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        idle(300);
        home.pause().stop().destroy();
        shadowOf(app).clearNextStartedActivities();

        deliver(message("3", "99", "2"));
        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        assertEquals("title 3", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        shown.get(0).contentIntent.send();
        idle(300);
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(notifications().isEmpty());

        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            idle(500);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash opens home", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(splash.getStringExtra("notify_json"), next.getStringExtra("notify_json"));

        Robolectric.buildActivity(HomeActivity.class, next).setup();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
        TestLogin.fetchAuthCode();
        MessageDetailActivity screen = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        TestLogin.waitUntil(() -> "休市通知".equals(screen.tvTitle.getText().toString()), "the message's detail");
        TestLogin.saveScreen(screen, "l27-push-message-detail");
    }

    private UMessage message(String id, String type, String businessId) {
        UMessage msg = new UMessage();
        msg.msg_id = id;
        msg.title = "title " + id;
        msg.text = "text " + id;
        msg.after_open = UMessage.NOTIFICATION_GO_CUSTOM;
        msg.extra.put("messageType", type);
        msg.extra.put("content", "{\"bussinessId\":\"" + businessId + "\"}");
        return msg;
    }

    private void deliver(UMessage msg) {
        PushAgent.getInstance(app).deliver(msg);
        idle(300);
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
