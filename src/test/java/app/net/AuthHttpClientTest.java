package app.net;

import static com.xn.WestBullStock.TestLogin.logged;
import static com.xn.WestBullStock.TestLogin.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.TestLogin;
import com.xn.WestBullStock.activity.login.LoginActivity;
import com.xn.WestBullStock.activity.splash.SplashActivity;
import com.xn.WestBullStock.activity.trading.bank.AddBankDemoActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.config.globals.AppState;
import app.data.InfoDatabase;
import app.image.loader.EncodeUtil;
import app.image.loader.NumberUtils;
import app.storage.prefs.SpUtils;
import standin.BackendServer;
import standin.InfoDbSeed;

/** The HTTP client's jobs against the stand-in backend: auth code, token refresh, replay, response codes. */
@RunWith(RobolectricTestRunner.class)
public class AuthHttpClientTest {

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

    /** A fresh install: no auth code, no login, the shipped XNInfo.db. */
    @Before
    public void freshInstall() {
        app = RuntimeEnvironment.getApplication();
        AppState.userToken = null;
        AppState.userName = null;
        AuthHttpClient.instance = null;
        InfoDatabase.instance = null;
        HttpHeaders headers = new HttpHeaders();
        for (String h : new String[]{"code", "uniqueId", "Authorization", "Token"}) headers.put(h, "");
        OkGo.getInstance().addCommonHeaders(headers);
        InfoDbSeed.install(app);
        BackendServer.LOG.clear();
    }

    // ---- the auth code ----

    @Test
    public void splashGetsAnAuthCodeAndTheStockAndIndustryListsLandInTheLocalDatabase() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        await(() -> !InfoDatabase.getInstance().getStockName("00005").isEmpty()
                && !InfoDatabase.getInstance().getIndustryName("FN01").isEmpty());
        assertFalse(TextUtils.isEmpty(AppState.userToken));
        assertEquals("汇丰控股", InfoDatabase.getInstance().getStockName("00005"));
        assertEquals("银行", InfoDatabase.getInstance().getIndustryName("FN01"));
        assertTrue(logged("GET /api/auth/code", "200"));
    }

    @Test
    public void requestWithoutAuthCodeGetsOneAndIsReplayed() throws Exception {
        assertEquals("", InfoDatabase.getInstance().getBrokerName("5999")); // queues the broker list sync
        await(() -> !brokerName("5999").isEmpty());
        assertEquals("中银国际", brokerName("5999"));
        assertTrue(logged("GET /api/basic/broker", "405"));
        assertTrue(logged("GET /api/auth/code", "200"));
        assertTrue(logged("GET /api/basic/broker", "200"));
    }

    @Test
    public void aRequestSignedBeforeTheCodeIsFetchedAgainIsAnswered() throws Exception {
        AddBankDemoActivity screen = screenWithAuthCode();
        String token = AppState.userToken, name = AppState.userName;
        screenWithAuthCode(); // another screen fetches the code while the request below is on its way
        AppState.userToken = token;
        AppState.userName = name;
        BackendServer.LOG.clear();
        assertTrue(screen.checkResponseCode(call(cb -> AuthHttpClient.getInstance().get(screen, ApiUrls.brokerListUrl, null, cb))));
        assertFalse(logged("GET /api/basic/broker", "405"));
    }

    @Test
    public void refusedAuthCodeRequestAnswersTheWaitingRequestWithAnError() throws Exception {
        AddBankDemoActivity screen = screenWithAuthCode();
        logIn(System.currentTimeMillis() - 3 * 3600 * 1000L); // the code is asked for once the token is refreshed
        Result result = new Result();
        AuthHttpClient.fetchAuthCode(AuthHttpClient.getInstance(), screen, ApiUrls.brokerListUrl, null, "", result, "get");
        String key = System.getProperty("wbs.app.key");
        System.setProperty("wbs.app.key", "another-app-key"); // the stand-in refuses the app's code request
        try {
            await(() -> result.finished);
        } finally {
            if (key == null) System.clearProperty("wbs.app.key");
            else System.setProperty("wbs.app.key", key);
        }
        assertEquals("error", result.body.get());
        assertTrue(logged("PUT /api/auth/token/refresh", "200"));
    }

    // ---- token refresh ----

    @Test
    public void rejectedAccessTokenIsRefreshedAndTheRequestReplayed() throws Exception {
        AddBankDemoActivity screen = screenWithAuthCode();
        String oldToken = logIn(System.currentTimeMillis());
        BackendServer.expireAccessTokens();
        String result = call(cb -> AuthHttpClient.getInstance().get(screen, ApiUrls.ACCOUNT_STATUS, null, cb));
        assertTrue(screen.checkResponseCode(result));
        assertEquals("3", json(result).getAsJsonObject("data").get("status").getAsString());
        assertTrue(logged("GET /api/account/status", "401"));
        assertTrue(logged("PUT /api/auth/token/refresh", "200"));
        assertNotEquals(oldToken, SpUtils.getString(app, "accessToken"));
    }

    @Test
    public void tokenLifeRule() throws Exception {
        AddBankDemoActivity screen = screenWithAuthCode();
        NumberUtils.clearUserData(app); // logged out: requests go straight out
        assertTrue(screen.checkResponseCode(call(cb -> AuthHttpClient.getInstance().get(screen, ApiUrls.brokerListUrl, null, cb))));
        assertFalse(logged("PUT /api/auth/token/refresh", ""));

        logIn(System.currentTimeMillis() - 3 * 3600 * 1000L); // past accessTokenExpiresIn: refreshed before sending
        assertTrue(screen.checkResponseCode(call(cb -> AuthHttpClient.getInstance().get(screen, ApiUrls.ACCOUNT_STATUS, null, cb))));
        assertTrue(logged("PUT /api/auth/token/refresh", "200"));
        assertFalse(logged("GET /api/account/status", "401"));

        SpUtils.putLong(app, "loginTime", System.currentTimeMillis() - 3 * 3600 * 1000L);
        Result meanwhile = new Result(); // made while the first one's refresh still runs: answered with an error
        assertTrue(screen.checkResponseCode(call(cb -> {
            AuthHttpClient.getInstance().get(screen, ApiUrls.ACCOUNT_STATUS, null, cb);
            AuthHttpClient.getInstance().get(screen, ApiUrls.ACCOUNT_STATUS, null, meanwhile);
        })));
        assertEquals("error", meanwhile.body.get());
        assertTrue(meanwhile.finished);
    }

    @Test
    public void refusedRefreshTokenClearsTheUserAndOpensLogin() throws Exception {
        AddBankDemoActivity screen = screenWithAuthCode();
        logIn(System.currentTimeMillis());
        SpUtils.putString(app, "refreshToken", "stale");
        BackendServer.expireAccessTokens();
        AuthHttpClient.getInstance().get(screen, ApiUrls.ACCOUNT_STATUS, null, new Result());
        await(() -> logged("PUT /api/auth/token/refresh", "404"));
        Intent next = waitForNextActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", SpUtils.getString(app, "userId"));
    }

    // ---- response codes (BaseActivity.checkResponseCode) ----

    @Test
    public void missingFieldIsAnsweredWithTheServersMessage() throws Exception {
        AddBankDemoActivity screen = screenWithAuthCode();
        String result = call(cb -> AuthHttpClient.getInstance().get(screen, ApiUrls.industryCodeUrl, new HttpParams(), cb));
        assertFalse(screen.checkResponseCode(result));
        assertEquals("缺少参数：time", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkResponseCodeBranches() throws Exception {
        AddBankDemoActivity screen = Robolectric.buildActivity(AddBankDemoActivity.class).setup().get();
        assertTrue(screen.checkResponseCode("{\"code\":200,\"msg\":null,\"data\":null}"));
        assertFalse(screen.checkResponseCode("{\"code\":404,\"msg\":\"接口不存在\",\"data\":null}"));
        assertNull("other codes stay silent", ShadowToast.getLatestToast());

        SpUtils.putString(app, "userId", "10001");
        assertFalse(screen.checkResponseCode("{\"code\":401,\"msg\":\"请先登录\",\"data\":null}"));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtils.getString(app, "userId"));
        assertEquals(LoginActivity.class.getName(), waitForNextActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    /** A screen, and the auth code fetched the app's way (AuthHttpClient.fetchAuthCode, replaying a request). */
    private AddBankDemoActivity screenWithAuthCode() throws Exception {
        AddBankDemoActivity screen = Robolectric.buildActivity(AddBankDemoActivity.class).setup().get();
        call(cb -> AuthHttpClient.fetchAuthCode(AuthHttpClient.getInstance(), screen, ApiUrls.brokerListUrl, null, "", cb, "get"));
        assertFalse(TextUtils.isEmpty(AppState.userToken));
        return screen;
    }

    /** Logged in (TestLogin) at the given time. Returns the access token. */
    private String logIn(long loginTime) {
        TestLogin.logIn(app, "10001");
        SpUtils.putLong(app, "loginTime", loginTime);
        return SpUtils.getString(app, "accessToken");
    }

    private static final class Result implements AuthHttpClient.ResultCallback {
        final AtomicReference<String> body = new AtomicReference<>();
        volatile boolean finished;

        @Override
        public void onSuccess(String response) {
            body.set(response);
        }

        @Override
        public void onError() {
            body.set("error");
        }

        @Override
        public void onFinish() {
            finished = true;
        }
    }

    private static String call(Consumer<AuthHttpClient.ResultCallback> request) throws Exception {
        Result result = new Result();
        request.accept(result);
        await(() -> result.body.get() != null);
        return result.body.get();
    }

    private Intent waitForNextActivity() throws Exception {
        AtomicReference<Intent> next = new AtomicReference<>();
        await(() -> {
            next.set(shadowOf(app).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    private static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }

    private static String brokerName(String no) {
        try (com.tencent.wcdb.Cursor c = InfoDatabase.getInstance().getDatabase()
                .rawQuery("SELECT shortName FROM brokerInfo WHERE brokerNo = ?", new String[]{no})) {
            return c.moveToNext() ? c.getString(0) : "";
        }
    }

    /** Lets the main looper run the OkGo callbacks until done, for at most 20 s. */
    private static void await(BooleanSupplier done) {
        until(done, "the HTTP client", 20_000);
    }
}
