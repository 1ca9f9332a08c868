package com.xn.WestBullStock.activity.login;

import static com.xn.WestBullStock.TestLogin.idle;
import static com.xn.WestBullStock.TestLogin.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.OkGo;
import com.umeng.message.PushAgent;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.TestLogin;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.personal.AccountSettingActivity;
import com.xn.WestBullStock.activity.personal.LoginPwdModifyActivity;
import com.xn.WestBullStock.activity.personal.PhoneSettingActivity;
import com.xn.WestBullStock.activity.personal.SettingActivity;
import com.xn.WestBullStock.activity.personal.TradingSettingActivity;
import com.xn.WestBullStock.activity.token.LoginHSActivity;
import com.xn.WestBullStock.activity.token.ResetHsPwdActivity;
import com.xn.WestBullStock.activity.token.StartTokenActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.storage.prefs.SpUtils;
import app.data.InfoDatabase;
import standin.BackendServer;
import standin.Crypto;
import standin.InfoDbSeed;
import standin.LoginRoutes;

/** Login, registration, password reset, binding a phone, the 2FA token screens and logout, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class LoginTest {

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
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LoginRoutes.lastSmsCode = null;
        InfoDbSeed.install(app);
        InfoDatabase.instance = null;
    }

    @Test
    public void passwordLoginPutsTokensInHeadersAndPersonalTabShowsUser() throws Exception {
        Intent home = login("13800000001", "123456");
        String token = BackendServer.accountBy("phone", "13800000001").get("accessToken").getAsString();
        assertEquals(token, OkGo.getInstance().getCommonHeaders().get("Authorization"));
        assertEquals("10001", SpUtils.getString(app, "userId"));
        assertEquals("10001", PushAgent.getInstance(app).getAlias(ALIAS_TYPE));

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        TabLayout tabs = activity.findViewById(R.id.lay_tab);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        idle(1000);
        assertEquals("演示用户", ((TextView) activity.findViewById(R.id.txtName)).getText().toString());
        TestLogin.saveScreen(activity, "l27-personal");
    }

    @Test
    public void wrongPasswordShowsServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginBox.setChecked(true);
        login.editPhone.setText("13800000001");
        login.editPassword.setText("999999");
        login.onClick(login.btnLogin);
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAndUncheckedAgreementAreRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestLogin.saveScreen(login, "l27-login");
        int requests = BackendServer.LOG.size();
        login.editPhone.setText("13800000001");
        login.onClick(login.btnLogin);
        assertEquals(app.getString(R.string.please_check), ShadowToast.getTextOfLatestToast());
        login.loginBox.setChecked(true);
        login.onClick(login.btnLogin);
        assertEquals(app.getString(R.string.error_password_null), ShadowToast.getTextOfLatestToast());
        login.editPhone.setText("");
        login.editPassword.setText("123456");
        login.onClick(login.btnLogin);
        assertEquals(app.getString(R.string.error_phone_null), ShadowToast.getTextOfLatestToast());
        idle(500);
        assertEquals(requests, BackendServer.LOG.size());
    }

    @Test
    public void smsCodeLoginRegistersNewPhone() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginBox.setChecked(true);
        login.onClick(login.btnChangeCodeLogin);
        login.editOnlyPhone.setText("13900000009");
        pastFastClickGuard();
        login.onClick(login.btnCode);
        await(() -> LoginRoutes.lastSmsCode != null);
        TestLogin.saveScreen(login, "l27-login-code");
        login.editCode.setText("000000".equals(LoginRoutes.lastSmsCode) ? "111111" : "000000");
        login.onClick(login.btnLogin);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        login.editCode.setText(LoginRoutes.lastSmsCode);
        login.onClick(login.btnLogin);
        assertEquals(HomeActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertNotNull(BackendServer.accountBy("phone", "13900000009"));
        assertEquals("13900000009", SpUtils.getString(app, "phone"));
        assertEquals("1", SpUtils.getString(app, "is_third_bind")); // the phone logged in with is bound
    }

    @Test
    public void phoneLoginReadsAsBoundAndOpensThePhoneAndPasswordSettings() throws Exception {
        login("13800000001", "123456");
        AccountSettingActivity account = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        assertEquals("已绑定 138****0001", account.txtBindPhone.getText().toString());
        TestLogin.saveScreen(account, "account_setting_bound");
        account.onClick(account.btnPhone);
        assertEquals(PhoneSettingActivity.class.getName(), awaitStarted().getComponent().getClassName());
        account.onClick(account.btnModifyPwd);
        assertEquals(LoginPwdModifyActivity.class.getName(), awaitStarted().getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.onClick(settings.btnTradeSet);
        assertEquals(TradingSettingActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordChecksSmsCodeAndIdCardThenSetsNewPassword() throws Exception {
        Intent intent = new Intent(app, ForgotPasswordActivity.class).putExtra("type", "1");
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        forgot.editPhone.setText("13800000002");
        TestLogin.saveScreen(forgot, "l27-forgot-1");
        forgot.onClick(forgot.btnCode);
        await(() -> LoginRoutes.lastSmsCode != null);
        forgot.editCode.setText(LoginRoutes.lastSmsCode);
        forgot.onClick(forgot.btnSubmit1);
        await(() -> forgot.layIdentityVerify.getVisibility() == View.VISIBLE);
        forgot.editIdCard.setText("A1234567");
        TestLogin.saveScreen(forgot, "l27-forgot-2");
        forgot.onClick(forgot.btnSubmit2);
        await(() -> forgot.laySetPassword.getVisibility() == View.VISIBLE);
        forgot.editNewPassword.setText("newpass1");
        forgot.editNewPassword2.setText("newpass1");
        TestLogin.saveScreen(forgot, "l27-forgot-3");
        forgot.onClick(forgot.btnSubmit3);
        await(forgot::isFinishing);
        assertEquals(Crypto.md5("newpass1"), SpUtils.getString(app, "password"));
        login("13800000002", "newpass1");
    }

    @Test
    public void thirdPartyLoginBindsPhoneThenLogsInDirectly() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginBox.setChecked(true);
        login.onClick(login.btnLoginWechat);
        Intent next = awaitStarted();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());

        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
        bind.editOnlyPhone.setText("13800000002");
        pastFastClickGuard();
        bind.onClick(bind.btnCode);
        await(() -> LoginRoutes.lastSmsCode != null);
        bind.editCode.setText(LoginRoutes.lastSmsCode);
        TestLogin.saveScreen(bind, "l27-bind-phone");
        pastFastClickGuard();
        bind.onClick(bind.btnBind);
        next = awaitStarted();
        assertEquals(StartTokenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("isLogin"));
        assertEquals("10002", SpUtils.getString(app, "userId"));
        assertEquals("1", SpUtils.getString(app, "is_third_bind"));

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginBox.setChecked(true);
        login.onClick(login.btnLoginWechat);
        assertEquals(HomeActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void thirdPartyInfoScreenBindsAndUnbindsQq() throws Exception {
        login("13800000001", "123456");
        ThirdLoginInfoActivity info = Robolectric.buildActivity(ThirdLoginInfoActivity.class).setup().get();
        idle(500);
        info.onClick(info.btnLoginQq);
        await(() -> app.getString(R.string.app_bound).equals(info.txtQqInfo.getText().toString()));
        TestLogin.saveScreen(info, "l27-third-login-info");
        info.onClick(info.btnLoginQq);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        await(() -> app.getString(R.string.app_no_bind).equals(info.txtQqInfo.getText().toString()));

        ThirdLoginInfoActivity again = Robolectric.buildActivity(ThirdLoginInfoActivity.class).setup().get();
        idle(1000);
        assertFalse(app.getString(R.string.app_bound).equals(again.txtQqInfo.getText().toString()));
    }

    @Test
    public void tokenScreensResetHsPasswordAndLogInWithTokenCode() throws Exception {
        SpUtils.putString(app, "login_account", "80000002");
        SpUtils.putString(app, "hs_login_pwd", Crypto.md5("112233")); // as an earlier trading login left it
        Intent intent = new Intent(app, StartTokenActivity.class).putExtra("isLogin", "1");
        StartTokenActivity start = Robolectric.buildActivity(StartTokenActivity.class, intent).setup().get();
        assertEquals("80000002", start.txtAccount.getText().toString());
        TestLogin.saveScreen(start, "l27-token-start");
        start.onClick(start.btnStart);
        LoginHSActivity hs = Robolectric.buildActivity(LoginHSActivity.class, awaitStarted()).setup().get();

        hs.onClick(hs.btnResetPwd);
        ResetHsPwdActivity reset = Robolectric.buildActivity(ResetHsPwdActivity.class, awaitStarted()).setup().get();
        reset.editOriginalPwd.setText("112233");
        reset.editNewPwd.setText("223344");
        reset.editSurePwd.setText("223344");
        TestLogin.saveScreen(reset, "l27-token-reset");
        reset.onClick(reset.btnSure);
        await(reset::isFinishing);
        assertEquals("1", SpUtils.getString(app, "hs_login_pwd")); // marked, no form of the new password

        hs.editPassword.setText("223344");
        hs.editToken.setText("000000".equals(token()) ? "111111" : "000000");
        hs.onClick(hs.btnLogin);
        await(() -> "动态口令错误".equals(ShadowToast.getTextOfLatestToast()));
        hs.editToken.setText(token());
        TestLogin.saveScreen(hs, "l27-token-login");
        hs.onClick(hs.btnLogin);
        await(hs::isFinishing);
        assertEquals("1", SpUtils.getString(app, "hs_login_pwd"));
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutFromSettingsClearsUserData() throws Exception {
        login("13800000001", "123456");
        assertEquals("10001", PushAgent.getInstance(app).getAlias(ALIAS_TYPE));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestLogin.saveScreen(settings, "l27-settings");
        settings.onClick(settings.btnLogout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnSure).performClick();
        assertEquals(HomeActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("", SpUtils.getString(app, "userId"));
        assertEquals("", SpUtils.getString(app, "accessToken"));
        assertEquals("", OkGo.getInstance().getCommonHeaders().get("Authorization"));
        assertNull(PushAgent.getInstance(app).getAlias(ALIAS_TYPE));
        await(() -> BackendServer.accountBy("phone", "13800000001").get("accessToken").getAsString().isEmpty());
    }

    /** Logs in with the login screen; returns the intent it opens (home). */
    private Intent login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginBox.setChecked(true);
        login.editPhone.setText(phone);
        login.editPassword.setText(password);
        login.onClick(login.btnLogin);
        Intent next = awaitStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String token() {
        return LoginRoutes.tokenCode(BackendServer.accountBy("account", "80000002"));
    }

    private Intent awaitStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** NumberUtils.isFastClick turns away a click within 1.5 s (wall clock) of the last one. */
    private static void pastFastClickGuard() {
        try {
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void await(BooleanSupplier done) {
        if (!done.getAsBoolean()) waitUntil(done, "the login screens");
    }
}
