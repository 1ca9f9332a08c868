package com.xn.WestBullStock;

import static com.xn.WestBullStock.TestLogin.click;
import static com.xn.WestBullStock.TestLogin.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.xn.WestBullStock.activity.hkmarket.OpenRealTImeMarketActivity;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.personal.ColorSettingActivity;
import com.xn.WestBullStock.activity.personal.DayNightActivity;
import com.xn.WestBullStock.activity.personal.LanguageSettingActivity;
import com.xn.WestBullStock.activity.personal.LoginPwdModifyActivity;
import com.xn.WestBullStock.activity.personal.MarketSettingActivity;
import com.xn.WestBullStock.activity.personal.MessageDetailActivity;
import com.xn.WestBullStock.activity.personal.MessageListActivity;
import com.xn.WestBullStock.activity.personal.MyBankListActivity;
import com.xn.WestBullStock.activity.personal.PersonalInfoActivity;
import com.xn.WestBullStock.activity.personal.PhoneSettingActivity;
import com.xn.WestBullStock.activity.personal.QuestionFeedBackActivity;
import com.xn.WestBullStock.activity.personal.ResetTradingPwdActivity1;
import com.xn.WestBullStock.activity.personal.ResetTradingPwdActivity2;
import com.xn.WestBullStock.activity.personal.ResetTradingPwdActivity3;
import com.xn.WestBullStock.activity.trading.FastTradingActivity;
import com.xn.WestBullStock.fragment.trade.TradingFragment;
import com.xn.WestBullStock.wbsx.WBSUtils;
import android.app.Dialog;
import android.widget.EditText;
import com.xn.WestBullStock.activity.personal.SettingActivity;
import com.xn.WestBullStock.activity.personal.TradingPwdModifyActivity;
import com.xn.WestBullStock.activity.personal.TradingSettingActivity;
import com.xn.WestBullStock.activity.personal.WebViewActivity;
import com.xn.WestBullStock.activity.splash.SplashActivity;
import com.xn.WestBullStock.activity.trading.AllBillsActivity;
import com.xn.WestBullStock.activity.trading.MyAccountActivity;
import com.xn.WestBullStock.fragment.personal.PersonalFragment;

import org.junit.After;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.config.globals.AppState;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.storage.prefs.SpUtils;
import standin.Crypto;
import standin.LoginRoutes;
import standin.PersonalRoutes;
import standin.TradingRoutes;

/** The personal tab and its screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class PersonalTest {

    private Application app;
    private JsonObject account;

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
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        account = TestLogin.logIn(app, "10001");
        TestLogin.installLocalDb(app); // also for a late watchlist answer of an earlier test class
    }

    /** The seed account and the process-wide settings go back as they were for the other tests. */
    @After
    public void restore() {
        account.addProperty("password", "123456");
        account.addProperty("nickname", "演示用户");
        account.remove("tradePassword");
        account.addProperty("traderPwd", "none");
        account.remove("readMessages");
        account.addProperty("idCard", "");
        account.addProperty("phone", "13800000001");
        account.addProperty("headImg", "");
        AppState.enableAutoRefresh = true;
    }

    @Test
    public void personalTabShowsTheUserAndOpensEachScreen() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.lay_tab);
        tabs.getTabAt(4).select();
        PersonalFragment tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) tab = (PersonalFragment) f;
        }
        assertNotNull(tab);
        PersonalFragment personal = tab;
        // the stand-in sells no HK quote subscription: the tab offers to open one
        waitUntil(() -> app.getString(R.string.hk_btn_open).contentEquals(personal.tvApplyBtn.getText())
                && personal.ivUnreadMsg.getVisibility() == View.VISIBLE, "quote status and unread mark");
        assertEquals(View.VISIBLE, personal.layUserInfo.getVisibility());
        assertEquals(View.GONE, personal.btnLogin.getVisibility());
        assertEquals("演示用户", personal.txtName.getText().toString());
        assertEquals("80000001", personal.txtAct.getText().toString());
        assertEquals(View.GONE, personal.ll_gg_hq_using.getVisibility());
        TestLogin.saveScreen(home, "l27-personal-tab");

        Map<Integer, Class<?>> opens = new LinkedHashMap<>();
        opens.put(R.id.btnSetting, SettingActivity.class);
        opens.put(R.id.btnSkin, DayNightActivity.class);
        opens.put(R.id.btnAbout, WebViewActivity.class);
        opens.put(R.id.btnPersonal, PersonalInfoActivity.class);
        opens.put(R.id.btnMyAccount, MyAccountActivity.class);
        opens.put(R.id.btnMoneyDetail, AllBillsActivity.class);
        opens.put(R.id.btnBank, MyBankListActivity.class);
        opens.put(R.id.btnQuestion, QuestionFeedBackActivity.class);
        opens.put(R.id.ct_msg, MessageListActivity.class);
        opens.put(R.id.tvApplyBtn, OpenRealTImeMarketActivity.class);
        shadowOf(app).clearNextStartedActivities();
        for (Map.Entry<Integer, Class<?>> e : opens.entrySet()) {
            click(personal.getView().findViewById(e.getKey()));
            Intent next = shadowOf(app).getNextStartedActivity();
            assertNotNull(e.getValue().getSimpleName(), next);
            assertEquals(e.getValue().getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void languageChoiceIsSavedAndAppliedFromTheRestart() throws Exception {
        ActivityController<LanguageSettingActivity> c = Robolectric.buildActivity(LanguageSettingActivity.class).setup();
        LanguageSettingActivity screen = c.get();
        assertEquals(View.VISIBLE, screen.imgSimplifiedChoose.getVisibility());
        TestLogin.saveScreen(screen, "l27-language");
        click(screen.btnTraditionalChoose);
        click(screen.txtTitleRight);
        confirmDialog();
        assertEquals(2, SpUtils.getInt(app, "language_type"));

        SplashActivity splash = restart();
        assertEquals(Locale.TRADITIONAL_CHINESE, splash.getResources().getConfiguration().getLocales().get(0));
        // its screens read Traditional text
        assertEquals("添加銀行卡", splash.getString(R.string.add_bank_card));
        assertEquals("tc", OkGo.getInstance().getCommonHeaders().get("Accept-Language"));
        LanguageSettingActivity again = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.imgTraditionalChoose.getVisibility());
        assertEquals(View.GONE, again.imgSimplifiedChoose.getVisibility());
    }

    /** LocaleOptions: 1 simplified ("cn" header); 0 keeps the system language. */
    @Test
    public void splashAppliesTheOtherLanguageIndices() {
        SpUtils.putInt(app, "language_type", 1);
        SplashActivity splash = startSplash(null);
        assertEquals(Locale.SIMPLIFIED_CHINESE, splash.getResources().getConfiguration().getLocales().get(0));
        assertEquals("cn", OkGo.getInstance().getCommonHeaders().get("Accept-Language"));

        SpUtils.putInt(app, "language_type", 0);
        SplashActivity system = startSplash(null);
        String expected = system.systemLocale.getCountry().equals("CN") ? "cn" : "tc";
        assertEquals(expected, OkGo.getInstance().getCommonHeaders().get("Accept-Language"));
    }

    @Test
    public void greenUpColourIsSavedShownAndKeptAfterRestart() throws Exception {
        MarketSettingActivity market = Robolectric.buildActivity(MarketSettingActivity.class).setup().get();
        assertEquals(app.getString(R.string.txt_red_green), market.txtColor.getText().toString());
        TestLogin.saveScreen(market, "l27-market-setting");
        click(market.btnColorSetting);
        Intent open = shadowOf(market).getNextStartedActivityForResult().intent;
        assertEquals(ColorSettingActivity.class.getName(), open.getComponent().getClassName());
        ColorSettingActivity colour = Robolectric.buildActivity(ColorSettingActivity.class, open).setup().get();
        TestLogin.saveScreen(colour, "l27-color-setting");
        click(colour.btnGreenUp);
        assertTrue(colour.isFinishing());
        assertFalse(AppState.enableAutoRefresh);
        shadowOf(market).receiveResult(open, Activity.RESULT_OK, shadowOf(colour).getResultIntent());
        assertEquals(app.getString(R.string.txt_green_red), market.txtColor.getText().toString());

        // rises and falls take the chosen colours
        TextView view = new TextView(app);
        NumberUtils.setColorByValue(view, "1.5");
        assertEquals(ContextCompat.getColor(app, R.color.color_green), view.getCurrentTextColor());
        StockViewUtil.setChangeText(view, "-0.2");
        assertEquals(ContextCompat.getColor(app, R.color.color_red), view.getCurrentTextColor());

        AppState.enableAutoRefresh = true; // a new process starts with the default
        startSplash(null);
        assertFalse(AppState.enableAutoRefresh);
    }

    @Test
    public void dayModeIsSavedAndAppliedFromTheRestart() throws Exception {
        assertTrue("night until a mode is saved", StockViewUtil.isNightMode());
        DayNightActivity screen = Robolectric.buildActivity(DayNightActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.imgNightChoose.getVisibility());
        TestLogin.saveScreen(screen, "l27-day-night");
        click(screen.btnDayChoose);
        click(screen.btn_save);
        confirmDialog();
        assertEquals(0, SpUtils.getInt(app, "day_night_pattern"));
        assertFalse(StockViewUtil.isNightMode());
        restart();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    /** Pattern 2 follows the system's night mode. */
    @Test
    public void followSystemModeTakesTheSystemsNightMode() {
        SpUtils.putInt(app, "day_night_pattern", 2);
        RuntimeEnvironment.setQualifiers("+night");
        assertTrue(StockViewUtil.isNightMode());
        RuntimeEnvironment.setQualifiers("+notnight");
        assertFalse(StockViewUtil.isNightMode());
    }

    @Test
    public void tradingSettingsAreSavedAndFirstTradingPasswordIsSet() throws Exception {
        TradingSettingActivity screen = Robolectric.buildActivity(TradingSettingActivity.class).setup().get();
        assertTrue(screen.checkSecConfirm.isChecked());
        TestLogin.saveScreen(screen, "l27-trading-setting");
        screen.checkSecConfirm.setChecked(false);
        assertFalse(SpUtils.getBoolean(app, "sec_sure"));
        assertFalse(Robolectric.buildActivity(TradingSettingActivity.class).setup().get().checkSecConfirm.isChecked());

        // no trading password yet: the button asks for a new one
        click(screen.btnModifyTradingPwd);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "set password dialog");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edit_pwd)).setText("246810");
        ((TextView) dialog.findViewById(R.id.edit_sure_pwd)).setText("246810");
        click(dialog.findViewById(R.id.btn_sure));
        waitUntil(() -> "full".equals(SpUtils.getString(app, "tradePwd")), "trading password set");
        assertEquals("246810", account.get("tradePassword").getAsString());
    }

    @Test
    public void tradingPasswordChangeRefusesAWrongOldPassword() throws Exception {
        account.addProperty("tradePassword", "135790");
        TradingPwdModifyActivity screen = Robolectric.buildActivity(TradingPwdModifyActivity.class).setup().get();
        TestLogin.saveScreen(screen, "l27-trading-pwd-modify");
        fill(screen.editOriginalPwd, "111111", screen.editNewPwd, "864200", screen.editSurePwd, "864200");
        click(screen.btnSure);
        waitUntil(() -> "原交易密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), "refusal");
        assertFalse(screen.isFinishing());
        assertEquals("135790", account.get("tradePassword").getAsString());

        screen.editOriginalPwd.setText("135790");
        click(screen.btnSure);
        waitUntil(screen::isFinishing, "change accepted");
        assertEquals("864200", account.get("tradePassword").getAsString());
        assertEquals("full", SpUtils.getString(app, "tradePwd"));
    }

    @Test
    public void loginPasswordChangeRefusesAWrongOldPassword() throws Exception {
        LoginPwdModifyActivity screen = Robolectric.buildActivity(LoginPwdModifyActivity.class).setup().get();
        TestLogin.saveScreen(screen, "l27-login-pwd-modify");
        fill(screen.editOriginalPwd, "000000", screen.editNewPwd, "abc789", screen.editSurePwd, "abc789");
        click(screen.btnSure);
        waitUntil(() -> "原密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), "refusal");
        assertFalse(screen.isFinishing());
        assertEquals("123456", account.get("password").getAsString());

        screen.editOriginalPwd.setText("123456");
        click(screen.btnSure);
        waitUntil(screen::isFinishing, "change accepted");
        assertEquals("abc789", account.get("password").getAsString());
        assertEquals(Crypto.md5("abc789"), SpUtils.getString(app, "password"));
    }

    /** Step 1 checks the id card; step 2's face check stays locked: the face SDK's licence is refused here. */
    @Test
    public void tradingPasswordResetPassesTheIdCardAndStopsAtTheUnlicensedFaceCheck() throws Exception {
        account.addProperty("idCard", "A7654321");
        ResetTradingPwdActivity1 first = Robolectric.buildActivity(ResetTradingPwdActivity1.class).setup().get();
        first.editIdCard.setText("B0000000");
        TestLogin.saveScreen(first, "l27-reset-trade-1");
        click(first.btnSure);
        waitUntil(() -> "身份证号码不符".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), "refusal");
        assertNull(shadowOf(first).getNextStartedActivity());
        first.editIdCard.setText("a7654321");
        click(first.btnSure);
        waitUntil(() -> shadowOf(first).peekNextStartedActivity() != null, "step two");
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(ResetTradingPwdActivity2.class.getName(), next.getComponent().getClassName());

        ResetTradingPwdActivity2 second = Robolectric.buildActivity(ResetTradingPwdActivity2.class, next).setup().get();
        TestLogin.saveScreen(second, "l27-reset-trade-2");
        click(second.btnFace);
        assertEquals(app.getString(R.string.is_start_engine), ShadowToast.getTextOfLatestToast());
        click(second.btnSure);
        assertEquals(app.getString(R.string.addTips), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    /** Step 3, opened as after a passed face check: the new trading password is the one the trading tab's unlock takes. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tradingPasswordResetStep3SetsThePasswordTheTradingUnlockAccepts() throws Exception {
        account.addProperty("tradePassword", "111111"); // forgotten
        account.addProperty("traderPwd", "full");
        TradingRoutes.reset("10001"); // the trading account locked, whatever an earlier test left
        TestLogin.logIn(app, "10001");
        ResetTradingPwdActivity3 third = Robolectric.buildActivity(ResetTradingPwdActivity3.class).setup().visible().get();
        TestLogin.saveScreen(third, "reset_trading_pwd_3");
        third.editNewPwd.setText("246810");
        third.editSurePwd.setText("246810");
        click(third.btnSure);
        waitUntil(third::isFinishing, "the reset");
        assertEquals(app.getString(R.string.putPassword_success), ShadowToast.getTextOfLatestToast());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestLogin.idle(500);
        click(home.<TabLayout>findViewById(R.id.lay_tab).getTabAt(2).view);
        TradingFragment tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof TradingFragment) tab = (TradingFragment) f;
        click(tab.btnTrading);
        Intent fastIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(FastTradingActivity.class.getName(), fastIntent.getComponent().getClassName());
        FastTradingActivity fast = Robolectric.buildActivity(FastTradingActivity.class, fastIntent).setup().visible().get();
        waitUntil(() -> fast.btnTrading.getVisibility() == View.VISIBLE, "the locked trading screen");
        click(fast.btnTrading);
        Dialog pwd = ShadowDialog.getLatestDialog();
        pwd.<EditText>findViewById(R.id.edit_pwd).setText("246810");
        click(pwd.findViewById(R.id.btn_sure));
        waitUntil(() -> fast.layTrading.getVisibility() == View.VISIBLE, "the unlock");
        WBSUtils.getInstance().stopWebSocket();
    }

    @Test
    public void phoneChangeNeedsTheCodeSentToTheNewPhone() throws Exception {
        PhoneSettingActivity screen = Robolectric.buildActivity(PhoneSettingActivity.class).setup().get();
        screen.editNewPhone.setText("13800000002");
        click(screen.btnCode);
        waitUntil(() -> "该手机号已绑定其他账户".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), "taken phone");
        assertTrue(screen.btnCode.isEnabled());

        screen.editNewPhone.setText("13700000005");
        click(screen.btnCode);
        waitUntil(() -> !screen.btnCode.isEnabled(), "code sent");
        TestLogin.saveScreen(screen, "l27-phone-setting");
        screen.editCode.setText("000000".equals(LoginRoutes.lastSmsCode) ? "111111" : "000000");
        click(screen.btnBind);
        waitUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), "wrong code");
        assertEquals("13800000001", account.get("phone").getAsString());
        screen.editCode.setText(LoginRoutes.lastSmsCode);
        click(screen.btnBind);
        waitUntil(screen::isFinishing, "phone changed");
        assertEquals("13700000005", account.get("phone").getAsString());
        assertEquals("13700000005", SpUtils.getString(app, "phone"));
    }

    /** Head tap, album, and the picture selector's result as the screen receives it; the picture is uploaded. */
    @Test
    public void avatarFromTheAlbumIsUploaded() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        PersonalInfoActivity screen = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        click(screen.imgHead);
        View album = null;
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews()) {
            if (album == null) album = root.findViewById(R.id.btn_pop_album);
        }
        assertNotNull("camera/album choice", album);
        click(album);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(188, pick.requestCode);

        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 'h', 'e', 'a', 'd'};
        File file = new File(app.getCacheDir(), "head.jpg");
        Files.write(file.toPath(), picture);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitUntil(() -> !account.get("headImg").getAsString().isEmpty()
                && NumberUtils.buildImageUrl(account.get("headImg").getAsString()).equals(SpUtils.getString(app, "headUrl")), "head saved");
        // the picture the screens show again loads from the url the app built
        try (InputStream in = new URL(SpUtils.getString(app, "headUrl")).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
    }

    @Test
    public void nicknameChangeIsSaved() throws Exception {
        PersonalInfoActivity screen = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        assertEquals("演示用户", screen.editNikeName.getText().toString());
        TestLogin.saveScreen(screen, "l27-personal-info");
        screen.editNikeName.setText("Bull");
        click(screen.btnSure);
        waitUntil(screen::isFinishing, "nickname saved");
        assertEquals("Bull", account.get("nickname").getAsString());
        assertEquals("Bull", SpUtils.getString(app, "nikeName"));
    }

    /** The privacy page opens its URL (a placeholder host that no run calls). */
    @Test
    public void privacyPageOpensItsUrl() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.btnPrivacy);
        Intent open = shadowOf(settings).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        assertEquals("http://info.tradedesk.example/policy.html", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(app.getString(R.string.policy_title), page.txtTitle.getText().toString());
        TestLogin.saveScreen(page, "l27-web-view");
    }

    @Test
    public void feedbackWithTextReachesTheServer() throws Exception {
        int before = PersonalRoutes.feedback().size();
        QuestionFeedBackActivity screen = Robolectric.buildActivity(QuestionFeedBackActivity.class).setup().get();
        click(screen.btnSubmit);
        assertEquals(app.getString(R.string.text_int_e_q), ShadowToast.getTextOfLatestToast());
        screen.editContent.setText("The chart does not scroll");
        screen.editContact.setText("demo@example.com");
        TestLogin.saveScreen(screen, "l27-feedback");
        click(screen.btnSubmit);
        waitUntil(screen::isFinishing, "feedback accepted");
        assertEquals(before + 1, PersonalRoutes.feedback().size());
        JsonObject f = PersonalRoutes.feedback().get(before).getAsJsonObject();
        assertEquals("The chart does not scroll", f.get("content").getAsString());
        assertEquals("10001", f.get("userId").getAsString());
    }

    @Test
    public void messageListOpensADetailThatIsThenRead() throws Exception {
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView rv = list.rvList;
        waitUntil(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(0) != null, "two messages");
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("休市通知", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(app.getString(R.string.unread), ((TextView) row.findViewById(R.id.tv_read_status)).getText().toString());
        TestLogin.saveScreen(list, "l27-message-list");
        click(row.findViewById(R.id.rl_root_view));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), open.getComponent().getClassName());

        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, open).setup().get();
        waitUntil(() -> detail.tvContent.getText().toString().startsWith("2024-07-01（香港特别行政区成立纪念日）"), "detail");
        assertEquals("休市通知", detail.tvTitle.getText().toString());
        TestLogin.saveScreen(detail, "l27-message-detail");

        MessageListActivity reopened = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        waitUntil(() -> reopened.rvList.findViewHolderForAdapterPosition(1) != null, "list again");
        assertEquals(app.getString(R.string.read), ((TextView) reopened.rvList.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_read_status)).getText().toString());
        assertEquals(app.getString(R.string.unread), ((TextView) reopened.rvList.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.tv_read_status)).getText().toString());
    }

    // ---- helpers ----

    private static void fill(TextView a, String av, TextView b, String bv, TextView c, String cv) {
        a.setText(av);
        b.setText(bv);
        c.setText(cv);
    }

    private static void confirmDialog() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
    }

    /**
     * Starts the launcher. The screens before it are gone by then (Robolectric keeps finished ones
     * alive, and AppCompat would recreate them when the splash sets the night mode).
     */
    private static SplashActivity startSplash(Intent intent) {
        try {
            Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Follows StockViewUtil.restartApp to the launcher and starts it. */
    private SplashActivity restart() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the app restarts", next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        return startSplash(next);
    }
}
