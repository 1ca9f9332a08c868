package com.xn.WestBullStock.activity.createAccount;

import static com.xn.WestBullStock.TestLogin.idle;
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.TestLogin;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity3_hk;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.camera.CameraActivity;
import com.xn.WestBullStock.camera.CustomCameraPreview;
import com.xn.WestBullStock.camera.ShadowStandInCamera;
import com.xn.WestBullStock.fragment.trade.TradingFragment;
import com.xn.WestBullStock.wbsx.WBSUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;
import app.data.InfoDatabase;
import standin.AccountRoutes;
import standin.BackendServer;
import standin.InfoDbSeed;
import standin.MoneyRoutes;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** Account opening (issue 12): the mainland and HK flows from the trading tab, and the steps' own checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class CreateAccountTest {
    private static final String USER = "10003", APPLICANT = "10004";
    private Application app;

    @Rule
    public final TestRule calls = TestLogin.dropCallsAfterEach();

    @BeforeClass
    public static void startStandIn() throws Exception {
        TestLogin.startStandIns();
    }

    @AfterClass
    public static void stopStandIn() throws Exception {
        TestLogin.stopStandIns();
    }

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        InfoDbSeed.install(app);
        InfoDatabase.instance = null; // a new process opens this test's local stock file
        AccountRoutes.reset(USER);
        TestLogin.logIn(app, USER);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowStandInCamera.picture = cardPicture();
    }

    /** HomeActivity opens the quote link; it ends with the test. */
    @After
    public void closeQuoteLink() {
        WBSUtils.getInstance().stopWebSocket();
    }

    @Test
    public void mainlandFlowSavesTheIdCardAndStopsAtTheUnlicensedFaceCheck() {
        CreateAccountActivity2 choose = openFromTradingTab();
        choose.checkPdf.setChecked(true);
        fastClickWindow();
        click(choose.btnCreateDalu);
        CreateAccountActivity3 card = next(choose, CreateAccountActivity3.class);

        takePicture(card, card.btnCardFront);
        until(() -> card.editCardNum.getText().length() > 0, "the front's OCR");
        assertEquals(View.VISIBLE, card.layBottom.getVisibility());
        assertEquals("110101199001011234", card.editCardNum.getText().toString());
        assertEquals("ZHANG SAN", card.editMing.getText().toString());
        takePicture(card, card.btnCardBack);
        card.editEngAddress.setText("1 Donghuamen, Beijing");
        card.editPyXing.setText("zhang");
        card.editPyMing.setText("san");
        assertTrue(card.btnNext.isEnabled());
        fastClickWindow();
        click(card.btnNext);
        until(() -> shadowOf(card).peekNextStartedActivity() != null, "step 4");

        JsonObject steps = AccountRoutes.application(USER).getAsJsonObject("steps");
        assertEquals("ZHANG,SAN", steps.getAsJsonObject("idCardBack").get("enName").getAsString());
        assertEquals(steps.getAsJsonObject("idCardFront").get("id").getAsString(),
                shadowOf(card).peekNextStartedActivity().getStringExtra("idCard"));
        faceCheckRefused(next(card, CreateAccountActivity4.class));
    }

    @Test
    public void hkFlowSavesTheIdCardAndStopsAtTheUnlicensedFaceCheck() {
        CreateAccountActivity2 choose = openFromTradingTab();
        choose.checkPdf.setChecked(true);
        fastClickWindow();
        click(choose.btnCreateKh);
        CreateAccountActivity3_hk card = next(choose, CreateAccountActivity3_hk.class);

        int before = MoneyRoutes.FILES.size();
        takePicture(card, card.btnCardFront);
        until(() -> MoneyRoutes.FILES.size() > before, "the front's upload");
        int uploaded = MoneyRoutes.FILES.size();
        takePicture(card, card.btnCardBack);
        until(() -> MoneyRoutes.FILES.size() > uploaded, "the back's upload");
        card.editName.setText("陈大文");
        card.editXing.setText("CHAN");
        card.editMing.setText("TAI MAN");
        card.editCardNum.setText("A123456");
        assertEquals("A123456()", card.editCardNum.getText().toString());
        card.editCardNum.setText("A123456(7)");
        card.txtDate.setText("1990-01-01");
        card.radio2.setChecked(true);
        until(card.btnNext::isEnabled, "Next enabled");
        fastClickWindow();
        click(card.btnNext);
        until(() -> shadowOf(card).peekNextStartedActivity() != null, "step 4");

        JsonObject info = AccountRoutes.application(USER).getAsJsonObject("steps").getAsJsonObject("idCardInfo");
        assertEquals("CHAN,TAI MAN", info.get("enName").getAsString());
        assertEquals("A123456(7)", info.get("idCardNum").getAsString());
        assertEquals("1", info.get("sex").getAsString());
        String front = info.get("fileFront").getAsString();
        assertTrue(MoneyRoutes.FILES.containsKey(front.substring(front.lastIndexOf('/') + 1)));
        faceCheckRefused(next(card, CreateAccountActivity4.class));
    }

    /** Past the face check (which no run here passes): the bank card is read, a retyped number is kept. */
    @Test
    public void bankCardStepReadsTheCardAndKeepsATypedNumber() {
        CreateAccountActivity5 step = Robolectric.buildActivity(CreateAccountActivity5.class).setup().visible().get();
        assertFalse(step.btnNext.isEnabled());
        takePicture(step, step.btnBank);
        until(() -> step.editCardNum.getText().length() > 0, "the card's OCR");
        assertEquals("中国银行", step.editCardName.getText().toString());
        step.editCardNum.setText("");
        assertFalse(step.btnNext.isEnabled());
        step.editCardNum.setText("6217000010009999999");
        assertTrue(step.btnNext.isEnabled());
        fastClickWindow();
        click(step.btnNext);
        until(() -> shadowOf(step).peekNextStartedActivity() != null, "step 6");
        assertEquals(CreateAccountActivity6.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
        JsonObject card = AccountRoutes.application(USER).getAsJsonObject("steps").getAsJsonObject("bankCard");
        assertEquals("6217000010009999999", card.get("bankNumber").getAsString());
    }

    /** Past the face check too: with some trading experience, each declaration is answered "no" or filled in. */
    @Test
    public void declarationsStepNeedsExperienceAndEveryDeclarationAnswered() {
        CreateAccountActivity7 step = Robolectric.buildActivity(CreateAccountActivity7.class).setup().visible().get();
        for (CheckBox no : new CheckBox[]{step.checkBottom1, step.checkBottom2, step.checkBottom3, step.checkBottom4,
                step.checkBottom5, step.checkBottom6, step.checkBottom7, step.checkBottom8}) no.setChecked(true);
        assertFalse(step.btnNext.isEnabled());
        step.checkTop2.setChecked(true);
        assertTrue(step.btnNext.isEnabled());
        step.checkBottom8.setChecked(false);
        assertFalse(step.btnNext.isEnabled());
        step.checkBottom8.setChecked(true);
        fastClickWindow();
        click(step.btnNext);
        until(() -> shadowOf(step).peekNextStartedActivity() != null, "step 8");
        assertEquals(CreateAccountActivity8.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AccountRoutes.application(USER).getAsJsonObject("steps").has("step7"));
    }

    @Test
    public void passwordStepRefusesEmptyMismatchedAndWeakPasswordsAndSavesAGoodOne() {
        CreateAccountActivity1 step = Robolectric.buildActivity(CreateAccountActivity1.class).setup().visible().get();
        String[][] refused = {{"", "", "请输入密码"}, {"Abcdefg1", "Abcdefg2", "两次输入密码不一致"}, {"abcdefgh", "abcdefgh", "密码格式有误_格式要求"}};
        int[] messages = {R.string.请输入密码, R.string.两次输入密码不一致, R.string.密码格式有误_格式要求};
        for (int i = 0; i < refused.length; i++) {
            step.editPassword.setText(refused[i][0]);
            step.editPassword2.setText(refused[i][1]);
            click(step.btnNext);
            assertEquals(refused[i][2], app.getString(messages[i]), ShadowToast.getTextOfLatestToast());
        }
        step.editPassword.setText("Open2025x");
        step.editPassword2.setText("Open2025x");
        click(step.btnNext);
        until(() -> shadowOf(step).peekNextStartedActivity() != null, "step 2");
        assertEquals(CreateAccountActivity2.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Open2025x", BackendServer.accountBy("userId", USER).get("password").getAsString());
    }

    @Test
    public void bothFlowsNeedTheAgreementTicked() {
        CreateAccountActivity2 choose = Robolectric.buildActivity(CreateAccountActivity2.class).setup().visible().get();
        for (View flow : new View[]{choose.btnCreateDalu, choose.btnCreateKh}) {
            fastClickWindow();
            click(flow);
            assertEquals(app.getString(R.string.text_txt_17), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(choose).getNextStartedActivity());
        }
    }

    @Test
    public void idCardStepsRefuseTheBackFirstAndAnUnreadableOrMissingCard() {
        CreateAccountActivity3 card = Robolectric.buildActivity(CreateAccountActivity3.class).setup().visible().get();
        click(card.btnCardBack);
        assertEquals(app.getString(R.string.ht_createwithdraw_msg3), ShadowToast.getTextOfLatestToast());
        // the OCR stand-in knows no card for this user: not recognised, nothing to go on with
        TestLogin.logIn(app, APPLICANT);
        takePicture(card, card.btnCardFront);
        until(() -> "身份证未识别".equals(ShadowToast.getTextOfLatestToast()), "the OCR answer");
        assertEquals(View.GONE, card.layBottom.getVisibility());
        assertFalse(card.btnNext.isEnabled());

        CreateAccountActivity3_hk hk = Robolectric.buildActivity(CreateAccountActivity3_hk.class).setup().visible().get();
        click(hk.btnCardBack);
        assertEquals(app.getString(R.string.tips_card_back), ShadowToast.getTextOfLatestToast());
        String[][] refused = {{"陈", "A123456(7)"}, {"陈大文", "A1"}, {"陈大文", "A123456(7)"}};
        int[] messages = {R.string.tips_name1, R.string.tips_name2, R.string.tips_card};
        for (int i = 0; i < refused.length; i++) {
            hk.editName.setText(refused[i][0]);
            hk.editCardNum.setText(refused[i][1]);
            fastClickWindow();
            click(hk.btnNext);
            assertEquals(app.getString(messages[i]), ShadowToast.getTextOfLatestToast());
        }
        assertFalse(hk.btnNext.isEnabled());
    }

    @Test
    public void aSubmittedApplicationShowsInReviewThenRejectedWithItsReasonAndLeadsBackIntoTheFlow() {
        TestLogin.logIn(app, APPLICANT);
        CreateAccountFailActivity pending = Robolectric.buildActivity(CreateAccountFailActivity.class).setup().visible().get();
        until(() -> app.getString(R.string.look_create_table).equals(pending.btnModify.getText().toString()), "the pending state");
        assertEquals(View.GONE, pending.layErrorReason.getVisibility());

        AccountRoutes.review(APPLICANT, false, "身份证照片不清晰");
        CreateAccountFailActivity fail = Robolectric.buildActivity(CreateAccountFailActivity.class).setup().visible().get();
        // the reason row shows before the answer too (the layout's default), so wait on the answer's button text
        until(() -> app.getString(R.string.modify_cert_info).equals(fail.btnModify.getText().toString()), "the rejection");
        assertEquals(View.VISIBLE, fail.layErrorReason.getVisibility());
        assertEquals("身份证照片不清晰", fail.txtFailReason.getText().toString());
        click(fail.btnModify);
        assertEquals(CreateAccountActivity2.class.getName(), shadowOf(fail).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- steps ----

    /** The trading tab's open-account button, as a logged-in user with no account presses it. */
    private CreateAccountActivity2 openFromTradingTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        idle(500);
        click(home.<com.google.android.material.tabs.TabLayout>findViewById(R.id.lay_tab).getTabAt(2).view);
        TradingFragment tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof TradingFragment) tab = (TradingFragment) f;
        assertNotNull(tab);
        click(tab.btnBottom);
        return next(home, CreateAccountActivity2.class);
    }

    /** The step's picture button, the camera choice, the camera screen with the stand-in's picture. */
    private void takePicture(Activity screen, View button) {
        click(button);
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        click(pop.getContentView().findViewById(R.id.btn_pop_camera));
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(asked.intent, shadowOf(screen).getNextStartedActivity());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, asked.intent).setup().visible().get();
        CustomCameraPreview preview = camera.findViewById(R.id.camera_preview);
        preview.surfaceCreated(preview.getHolder()); // the host shows no surface; the preview's camera opens here
        click(camera.findViewById(R.id.btn_take_photo));
        until(camera::isFinishing, "the picture");
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
    }

    /** The face SDK's licence check refuses (no licence here): the check can't start, Next stays off. */
    private void faceCheckRefused(CreateAccountActivity4 face) {
        idle(200);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("初始化失败 = "));
        click(face.btnFace);
        assertEquals("初始化中，请稍候...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(face).getNextStartedActivity());
        assertFalse(face.btnNext.isEnabled());
        assertFalse(AccountRoutes.application(USER).getAsJsonObject("steps").has("face"));
        assertEquals("0", BackendServer.accountBy("userId", USER).get("status").getAsString());
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen after " + from.getClass().getSimpleName() + "; toast: " + ShadowToast.getTextOfLatestToast(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** A card-sized photo as the camera hands it over (JPEG). */
    private static byte[] cardPicture() {
        Bitmap b = Bitmap.createBitmap(600, 900, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(200, 210, 230));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Next buttons drop a tap within 1.5 s of the last one (NumberUtils.isFastClick). */
    private static void fastClickWindow() {
        sleep(1600);
    }

    private static void click(View v) {
        idle(50);
        v.performClick();
        idle(100);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void until(BooleanSupplier cond, String what) {
        TestLogin.until(cond, what, 15_000);
    }
}
