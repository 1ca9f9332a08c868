package com.xn.WestBullStock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.wbsx.WBSUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.data.InfoDatabase;
import app.data.SyncManager;
import app.image.loader.EncodeUtil;
import app.image.loader.NumberUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.session.Session;
import app.storage.prefs.SpUtils;
import chat.ChatServer;
import standin.BackendServer;
import standin.InfoDbSeed;
import standin.QuoteServer;

/** Tests' shared steps: a logged-in user, clicks, waiting for OkGo callbacks. */
public final class TestLogin {

    private TestLogin() {
    }

    // A test class's stand-ins: @BeforeClass calls startStandIns() (and/or startChatStandIn()),
    // @AfterClass stopStandIns(); a field @Rule public final TestRule calls = TestLogin.dropCallsAfterEach();

    /** The backend and quote stand-ins on their configured ports. */
    public static void startStandIns() throws Exception {
        BackendServer.start(BackendServer.configuredPort());
        QuoteServer.start(QuoteServer.configuredPort());
    }

    /** The chat stand-in on its configured ports. */
    public static void startChatStandIn() throws Exception {
        ChatServer.start(ChatServer.configuredHttpPort(), ChatServer.configuredLinkPort());
    }

    /** Stops whichever stand-ins run. */
    public static void stopStandIns() throws Exception {
        ChatServer.stop();
        QuoteServer.stop();
        BackendServer.stop();
    }

    /** Holds the stand-ins' market clock at a Hong Kong date-time (e.g. "2026-12-17T22:14"); null: the wall clock again. */
    public static void marketClock(String at) {
        if (at == null) System.clearProperty("wbs.market.now");
        else System.setProperty("wbs.market.now", at);
    }

    /** For the chat classes: ends the chat session the class left signed in, then stops every stand-in. */
    public static void stopChatStandIns() throws Exception {
        if (Session.instance != null) {
            Session.instance.logout();
        }
        stopStandIns();
    }

    /**
     * After each test its process ends: the database writes it queued on SyncManager's executor are
     * done (one left running would write into the next test's new XNInfo.db), no OkGo call of it
     * answers any more (one landing in the next test's setup would run before that test's app exists),
     * the HTTP client has no auth-code fetch or token refresh in flight, the quote socket closes with
     * its threads, and the screens it opened (never destroyed here) hear no EventBus event of the next
     * test, nor AppCompat's day/night or locale change (a new process knows no earlier screen and no
     * night mode set).
     */
    public static TestRule dropCallsAfterEach() {
        return new ExternalResource() {
            @Override
            protected void after() {
                CompletableFuture.runAsync(() -> { }, SyncManager.executor).join();
                OkGo.getInstance().cancelAll();
                AuthHttpClient.instance = null;
                WBSUtils.getInstance().stopWebSocket();
                try {
                    Field bus = EventBus.class.getDeclaredField("defaultInstance");
                    bus.setAccessible(true);
                    bus.set(null, null);
                    Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
                    delegates.setAccessible(true);
                    ((Collection<?>) delegates.get(null)).clear();
                    Field night = AppCompatDelegate.class.getDeclaredField("sDefaultNightMode");
                    night.setAccessible(true);
                    night.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        };
    }

    /**
     * Logs a seed account in as LoginActivity does on a successful login (tokens from the
     * stand-in), then lets the app fetch a device auth code. Returns the stand-in's account.
     */
    public static JsonObject logIn(Application app, String userId) {
        JsonObject account = BackendServer.accountBy("userId", userId);
        Map<String, Object> d = BackendServer.issueTokens(account);
        String[][] keys = {{"userId", "userId"}, {"accessToken", "accessToken"}, {"password", "pwd"}, {"phone", "phone"},
                {"region", "region"}, {"nikeName", "nickname"}, {"tradePwd", "traderPwd"}, {"accountStatus", "status"},
                {"refreshToken", "refreshToken"}, {"login_account", "account"}, {"email_act", "email"},
                {"is_third_bind", "bind"}, {"third_id", "thirdId"}};
        for (String[] k : keys) SpUtils.putString(app, k[0], String.valueOf(d.get(k[1])));
        SpUtils.putString(app, "headUrl", NumberUtils.buildImageUrl(String.valueOf(d.get("headImg"))));
        SpUtils.putInt(app, "refreshTokenTime", (Integer) d.get("refreshTokenExpiresIn"));
        SpUtils.putInt(app, "accessTokenTime", (Integer) d.get("accessTokenExpiresIn"));
        SpUtils.putLong(app, "loginTime", System.currentTimeMillis());
        SpUtils.putBoolean(app, "sec_sure", true);
        SpUtils.putBoolean(app, "auto_add_choose", true);
        SpUtils.putBoolean(app, "auto_login", true);
        HttpHeaders headers = new HttpHeaders();
        String accessToken = String.valueOf(d.get("accessToken"));
        headers.put("Authorization", accessToken);
        headers.put("Token", EncodeUtil.encode(userId + ":" + accessToken).toUpperCase());
        OkGo.getInstance().addCommonHeaders(headers);

        fetchAuthCode();
        return account;
    }

    /** As the splash does before home: the device's auth code, valid for this test. */
    public static void fetchAuthCode() {
        // one in flight when the last test ended is lost,
        // and a request answered 405 while another fetch runs is dropped, so ask again
        AuthHttpClient client = AuthHttpClient.getInstance();
        String[] answer = new String[1];
        for (int attempt = 0; attempt < 5 && answer[0] == null; attempt++) {
            client.authInProgress = false;
            client.refreshingToken = false;
            client.post(null, ApiUrls.ROAD_SHOW_LIST, new HttpParams(), new AuthHttpClient.ResultCallback() {
                @Override
                public void onSuccess(String response) {
                    answer[0] = response;
                }

                @Override
                public void onError() {
                }

                @Override
                public void onFinish() {
                }
            });
            idleUntil(() -> answer[0] != null, 30);
        }
        if (answer[0] == null) throw new AssertionError("no auth code");
    }

    /**
     * The device's local stock file, as a new process finds it (InfoDatabase's handle from an
     * earlier test points at that test's data dir).
     */
    static void installLocalDb(Application app) {
        InfoDbSeed.install(app);
        InfoDatabase.instance = null;
    }

    /** Butterknife's click listeners take one click per main-looper pass. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then 100 ms of the main looper (ButterKnife drops a second tap in the same frame). */
    public static void tap(View view) {
        view.performClick();
        idle(100);
    }

    /** A finger's pull down a refresh layout, from near its top to near its bottom. */
    public static void pullDown(View layout) {
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 50, 0));
        for (int y = 100; y <= 1100; y += 100) layout.dispatchTouchEvent(MotionEvent.obtain(now, now + y / 10, MotionEvent.ACTION_MOVE, 200, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, 200, 1100, 0));
    }

    /** A list's row as its adapter makes and binds it for a position (laid out or not). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View rowView(RecyclerView rv, int position) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lets callbacks land (main looper in 100 ms passes, short sleeps) until the condition holds,
     * within the given wall-clock time.
     */
    public static void until(BooleanSupplier condition, String what, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            idle(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** True once the backend stand-in has logged the request (e.g. "GET /api/x") answered with the code. */
    public static boolean logged(String request, String code) {
        synchronized (BackendServer.LOG) {
            return BackendServer.LOG.stream().anyMatch(l -> l.startsWith(request + " ") && l.contains("-> " + code));
        }
    }

    /** A test's steps, which may throw. */
    public interface Steps {
        void run() throws Exception;
    }

    /**
     * Runs the steps with the backend stand-in's routes whose key ("METHOD /path") passes the test taken out, so
     * their requests answer 404, and puts them back afterwards.
     */
    public static void withoutRoutes(Predicate<String> which, Steps steps) throws Exception {
        Map<String, BackendServer.Handler> routes = ReflectionHelpers.getStaticField(BackendServer.class, "routes");
        Map<String, BackendServer.Handler> taken = new HashMap<>();
        routes.forEach((key, handler) -> {
            if (which.test(key)) taken.put(key, handler);
        });
        routes.keySet().removeAll(taken.keySet());
        try {
            steps.run();
        } finally {
            routes.putAll(taken);
        }
    }

    /** Lets the OkGo callbacks land on the main looper until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition, String what) {
        if (!idleUntil(condition, 100)) throw new AssertionError("timed out waiting for " + what);
    }

    private static boolean idleUntil(BooleanSupplier condition, int rounds) {
        for (int i = 0; i < rounds; i++) {
            idle(100);
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    /**
     * Saves the activity's window as target/screens/NAME.png (a class run under @GraphicsMode NATIVE),
     * with the activity's dialog on top where one shows.
     */
    public static void saveScreen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 800;
        int height = root.getHeight() > 0 ? root.getHeight() : 1600;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        if (owner == activity && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            boolean bottom = (dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
            canvas.drawColor(0x80000000);
            canvas.translate((width - top.getWidth()) / 2f, bottom ? height - top.getHeight() : (height - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
