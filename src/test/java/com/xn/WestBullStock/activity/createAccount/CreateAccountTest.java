package com.xn.WestBullStock.activity.createAccount;

import static com.xn.WestBullStock.TestLogin.idle;
import static com.xn.WestBullStock.TestLogin.logged;
import static com.xn.WestBullStock.TestLogin.withoutRoutes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.TestLogin;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity3_hk;
import com.xn.WestBullStock.activity.createAccount.hk.AccountInfoActivity;
import com.xn.WestBullStock.activity.createAccount.hk.AddCheckProofActivity;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity10_hk;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity5_0_hk;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity5_1_hk;
import com.xn.WestBullStock.activity.trading.bank.ChooseActBankListActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.entity.LocalMedia;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.xn.WestBullStock.adapter.ViewPager2Adapter;
import app.config.globals.GlobalData;
import app.data.InfoDatabase;
import app.storage.prefs.SpUtils;
import standin.AccountRoutes;
import standin.BackendServer;
import standin.Crypto;
import standin.InfoDbSeed;
import standin.MoneyRoutes;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** Account opening: the mainland and HK flows from the trading tab, and the steps' own checks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
    public void mainlandFlowSavesTheIdCardAndStopsAtTheUnlicensedFaceCheck() throws Exception {
        CreateAccountActivity3 card = mainlandIdCard();
        JsonObject steps = AccountRoutes.application(USER).getAsJsonObject("steps");
        assertEquals("ZHANG,SAN", steps.getAsJsonObject("idCardBack").get("enName").getAsString());
        assertEquals(steps.getAsJsonObject("idCardFront").get("id").getAsString(),
                shadowOf(card).peekNextStartedActivity().getStringExtra("idCard"));
        faceCheckRefused(next(card, CreateAccountActivity4.class));
    }

    /** Steps 2-3 of the mainland flow, up to the face check's screen (started, not opened). */
    private CreateAccountActivity3 mainlandIdCard() throws Exception {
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
        TestLogin.saveScreen(card, "create_account_3");
        fastClickWindow();
        click(card.btnNext);
        until(() -> shadowOf(card).peekNextStartedActivity() != null, "step 4");
        return card;
    }

    @Test
    public void hkFlowSavesTheIdCardAndStopsAtTheUnlicensedFaceCheck() throws Exception {
        CreateAccountActivity3_hk card = hkIdCard();
        JsonObject info = AccountRoutes.application(USER).getAsJsonObject("steps").getAsJsonObject("idCardInfo");
        assertEquals("CHAN,TAI MAN", info.get("enName").getAsString());
        assertEquals("A123456(7)", info.get("idCardNum").getAsString());
        assertEquals("1", info.get("sex").getAsString());
        String front = info.get("fileFront").getAsString();
        assertTrue(MoneyRoutes.FILES.containsKey(front.substring(front.lastIndexOf('/') + 1)));
        faceCheckRefused(next(card, CreateAccountActivity4.class));
    }

    /** Steps 2-3 of the HK flow, up to the face check's screen (started, not opened). */
    private CreateAccountActivity3_hk hkIdCard() throws Exception {
        CreateAccountActivity2 choose = openFromTradingTab();
        choose.checkPdf.setChecked(true);
        fastClickWindow();
        click(choose.btnCreateKh);
        CreateAccountActivity3_hk card = next(choose, CreateAccountActivity3_hk.class);

        takePicture(card, card.btnCardFront);
        // the back's button waits for the front's upload answer (its URL), not for the stand-in's store
        until(() -> ReflectionHelpers.getField(card, "mUpdateFrontUrl") != null, "the front's upload");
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
        TestLogin.saveScreen(card, "create_account_3_hk");
        fastClickWindow();
        click(card.btnNext);
        until(() -> shadowOf(card).peekNextStartedActivity() != null, "step 4");
        return card;
    }

    /** Begun behind the face check: steps 5-12 to the final submit, the contract pages drawn and signed. */
    @Test
    public void mainlandFlowBegunBehindTheFaceCheckIsSubmittedForReview() throws Exception {
        CreateAccountActivity5 bank = behindTheFaceCheck(mainlandIdCard(), CreateAccountActivity5.class);
        takePicture(bank, bank.btnBank);
        until(() -> bank.editCardNum.getText().length() > 0, "the card's OCR");
        CreateAccountActivity6 info = pressOn(bank, bank.btnNext, "create_account_5", CreateAccountActivity6.class);
        CreateAccountActivity9 agree = contractToSubmit(info, CreateAccountActivity10.class);
        CreateAccountActivity10 signing = next(agree, CreateAccountActivity10.class);
        TestLogin.saveScreen(signing, "create_account_10");
        sign(signing.linePathView);
        assertTrue(signing.btnNext.isEnabled());
        fastClickWindow();
        click(signing.btnNext);
        submitted(signing);
    }

    /** The HK flow begun behind the face check: bank account, tax and address, steps 6-12, then the deposit proof. */
    @Test
    public void hkFlowBegunBehindTheFaceCheckIsSubmittedForReviewAndTakesTheDepositProof() throws Exception {
        CreateAccountActivity5_0_hk bank = behindTheFaceCheck(hkIdCard(), CreateAccountActivity5_0_hk.class);
        until(() -> choose(bank.btnChooseActArea, 0), "the bank areas");
        click(bank.btnChooseBankNum);
        ShadowActivity.IntentForResult ask = shadowOf(bank).getNextStartedActivityForResult();
        assertEquals(ask.intent, shadowOf(bank).getNextStartedActivity());
        ChooseActBankListActivity banks = Robolectric.buildActivity(ChooseActBankListActivity.class, ask.intent).setup().get();
        until(() -> banks.listBank.getExpandableListAdapter() != null && banks.listBank.getExpandableListAdapter().getGroupCount() > 0, "the banks");
        banks.listBank.getExpandableListAdapter().getGroupView(0, false, null, banks.listBank).findViewById(R.id.ll_group_item).performClick();
        shadowOf(bank).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        bank.editBankNum.setText("012345678901");
        choose(bank.btnChooseBankType, 0);
        bank.onActivityResult(188, Activity.RESULT_OK, picked()); // the picture selector's answer: the bank statement
        until(bank.btnNext::isEnabled, "Next enabled");
        CreateAccountActivity5_1_hk tax = pressOn(bank, bank.btnNext, "create_account_5_0_hk", CreateAccountActivity5_1_hk.class);
        tax.editAddress.setText("香港中环皇后大道中1号");
        click(tax.checkType1);
        tax.onActivityResult(188, Activity.RESULT_OK, picked()); // the address proof
        until(tax.btnNext::isEnabled, "Next enabled");
        CreateAccountActivity6 info = pressOn(tax, tax.btnNext, "create_account_5_1_hk", CreateAccountActivity6.class);
        CreateAccountActivity10_hk signing = next(contractToSubmit(info, CreateAccountActivity10_hk.class), CreateAccountActivity10_hk.class);
        takePicture(signing, signing.btnCamera); // the signature, on paper
        until(() -> signing.btnNext.isEnabled() && signing.btnCamera.getDrawable() != null, "the signature's photo");
        TestLogin.saveScreen(signing, "create_account_10_hk");
        click(signing.btnNext);
        CreateAccountActivity12 done = submitted(signing);

        assertEquals(View.VISIBLE, done.layCreateHk.getVisibility());
        click(done.btnBankNum);
        AccountInfoActivity company = next(done, AccountInfoActivity.class);
        until(() -> company.txtBankNum.getText().length() > 0, "the company's account");
        TestLogin.saveScreen(company, "account_info");
        click(done.btnUpdateImg);
        AddCheckProofActivity proof = next(done, AddCheckProofActivity.class);
        proof.editMoney.setText("20000");
        for (View camera : new View[]{proof.btnCamera1, proof.btnCamera2}) {
            fastClickWindow(); // the picture selector drops a second start within its double-tap window
            click(camera);
            click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pop_camera));
            Intent shot = shadowOf(proof).getNextStartedActivity(); // the picture selector's camera
            assertEquals(PictureSelectorCameraEmptyActivity.class.getName(), shot.getComponent().getClassName());
            shadowOf(proof).receiveResult(shot, Activity.RESULT_OK, picked());
        }
        TestLogin.saveScreen(proof, "add_check_proof");
        fastClickWindow();
        click(proof.btnNext);
        until(proof::isFinishing, "the proof's submit");
        JsonObject account = BackendServer.accountBy("userId", USER);
        assertEquals("20000", account.get("money").getAsString());
        assertEquals("1", account.get("chequeReviewStatus").getAsString());
        assertEquals(account.get("fileCheque").getAsString(),
                AccountRoutes.application(USER).getAsJsonObject("steps").getAsJsonObject("proof").get("fileCheque").getAsString());
    }

    @Test
    public void bankCardStepReadsTheCardAndKeepsATypedNumber() throws Exception {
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
        declare(Robolectric.buildActivity(CreateAccountActivity7.class).setup().visible().get());
        assertTrue(AccountRoutes.application(USER).getAsJsonObject("steps").has("step7"));
    }

    /** Step 7's declarations: checked as the rules ask, then Next to step 8. */
    private void declare(CreateAccountActivity7 step) {
        assertFalse(step.btnNext.isEnabled()); // no experience ticked yet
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
        assertEquals(CreateAccountActivity8.class.getName(), shadowOf(step).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordStepRefusesEmptyMismatchedAndWeakPasswordsAndSavesAGoodOne() throws Exception {
        CreateAccountActivity1 step = Robolectric.buildActivity(CreateAccountActivity1.class).setup().visible().get();
        TestLogin.saveScreen(step, "create_account_1");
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
        assertEquals(Crypto.md5("Open2025x"), SpUtils.getString(app, "password"));
    }

    @Test
    public void theAgreementOpensAndBothFlowsNeedItTicked() throws Exception {
        CreateAccountActivity2 choose = Robolectric.buildActivity(CreateAccountActivity2.class).setup().visible().get();
        TestLogin.saveScreen(choose, "create_account_2");
        fastClickWindow();
        click(choose.btnPdf);
        CreatePdfActivity agreement = next(choose, CreatePdfActivity.class);
        ViewGroup pages = (ViewGroup) ((ViewGroup) agreement.pdfView.getChildAt(0)).getChildAt(0);
        until(() -> pages.getChildCount() == 1 && pages.getChildAt(0) instanceof ImageView, "the agreement's one page");
        TestLogin.saveScreen(agreement, "create_pdf");
        for (View flow : new View[]{choose.btnCreateDalu, choose.btnCreateKh}) {
            fastClickWindow();
            click(flow);
            assertEquals(app.getString(R.string.text_txt_17), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(choose).getNextStartedActivity());
        }
    }

    /** The 客服 button's phone dialog, open while the screen is recreated (a rotation), opens again on the new screen. */
    @Test
    public void phoneDialogOpensAgainOnTheScreenRecreatedWhileItWasOpen() {
        ActivityController<CreateAccountActivity2> screen = Robolectric.buildActivity(CreateAccountActivity2.class).setup().visible();
        click(screen.get().btnKefu);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        screen.recreate();
        click(screen.get().btnKefu);
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void idCardStepsRefuseTheBackFirstAndAnUnreadableOrMissingCard() throws Exception {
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

    /** The back's upload fails (its address answers 404): the loading dialog closes. */
    @Test
    public void aFailedBackUploadClosesTheLoadingDialog() throws Exception {
        String key = "POST /api/account/open/id-card/back";
        withoutRoutes(key::equals, () -> {
            CreateAccountActivity3 card = Robolectric.buildActivity(CreateAccountActivity3.class).setup().visible().get();
            takePicture(card, card.btnCardFront);
            until(() -> card.editCardNum.getText().length() > 0, "the front's OCR");
            takePicture(card, card.btnCardBack);
            card.editEngAddress.setText("1 Donghuamen, Beijing");
            card.editPyXing.setText("zhang");
            card.editPyMing.setText("san");
            fastClickWindow();
            click(card.btnNext);
            until(() -> logged(key, "404"), "the back's upload");
            sleep(500);
            idle(200);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }

    /** Step 12's status query fails (its address answers 404): the loading dialog closes. */
    @Test
    public void aFailedStatusQueryOnStep12ClosesTheLoadingDialog() throws Exception {
        String key = "GET /api/account/status";
        withoutRoutes(key::equals, () -> {
            Robolectric.buildActivity(CreateAccountActivity12.class).setup().visible().get();
            until(() -> logged(key, "404"), "the status query");
            sleep(500);
            idle(200);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }

    /** The templates' downloads fail (the file service answers 404): step 8, whose Next waits on all 29, says so once. */
    @Test
    public void failedTemplateDownloadsOnStep8AreShown() throws Exception {
        withoutRoutes("GET /files/"::equals, () -> {
            Robolectric.buildActivity(CreateAccountActivity8.class).setup().visible().get();
            until(() -> logged("GET /files/ht29.png", "404"), "the templates' downloads");
            sleep(500);
            idle(200);
            assertEquals("下载失败，请返回重试", ShadowToast.getTextOfLatestToast());
            assertEquals(1, ShadowToast.shownToastCount());
        });
    }

    @Test
    public void aSubmittedApplicationShowsInReviewThenRejectedWithItsReasonAndLeadsBackIntoTheFlow() throws Exception {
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
        TestLogin.saveScreen(fail, "create_account_fail");
        click(fail.btnModify);
        assertEquals(CreateAccountActivity2.class.getName(), shadowOf(fail).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- steps ----

    /** As a passed face check leaves it: the test marks the application's face step done, the next step opens. */
    private <T extends Activity> T behindTheFaceCheck(Activity card, Class<T> step) {
        assertEquals(CreateAccountActivity4.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        AccountRoutes.application(USER).getAsJsonObject("steps").add("face", new JsonObject());
        return Robolectric.buildActivity(step).setup().visible().get();
    }

    /** Steps 6-12 (both flows): the form, declarations, the contract pages, the signature, the submit. */
    private CreateAccountActivity9 contractToSubmit(CreateAccountActivity6 info, Class<? extends Activity> signStep) throws Exception {
        // the pages' drawing tasks run on the test's thread: this host's native graphics abort off it
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        info.editEmail.setText("zhang.san@example.com");
        for (TextView f : new TextView[]{info.txtZhuzhai, info.txtJuzhu, info.txtXueli, info.txtHunyin, info.txtShouru,
                info.txtZichan, info.txtJingzhi, info.txtNianjun, info.txtMudi, info.txtPochan, info.txtShijian, info.txtZhishi,
                info.txtMubiao, info.txtGuJi, info.txtFengxiannengli, info.txtJiuzhi, info.txtTradeHkStock, info.txtTradeNoHkStock,
                info.txtExZhaiquan, info.txtFund, info.txtForex, info.txtQuanzheng, info.txtPiaoju, info.txtZhaiquan,
                info.txtGupiao, info.txtQihuo, info.txtOther, info.txtSannian}) {
            assertTrue(choose(f, -1)); // the last choice: for the work status, not employed
        }
        info.checkXinzi.setChecked(true);
        assertTrue(info.btnNext.isEnabled());
        CreateAccountActivity7 declarations = pressOn(info, info.btnNext, "create_account_6", CreateAccountActivity7.class);
        TestLogin.saveScreen(declarations, "create_account_7");
        declare(declarations);

        CreateAccountActivity8 rules = next(declarations, CreateAccountActivity8.class);
        until(() -> GlobalData.allContractPages.size() == 29, "the contract pages");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(16_000, 0)); // the device plays rules.mp3
        click(rules.btnPlay);
        idle(17_000); // the rules are heard out (16 s)
        assertTrue(rules.btnNext.isEnabled());
        TestLogin.saveScreen(rules, "create_account_8");
        fastClickWindow();
        click(rules.btnNext);
        CreateAccountActivity9 agree = next(rules, CreateAccountActivity9.class);
        assertFalse(agree.btnNext.isEnabled()); // no box ticked yet
        for (CheckBox c : new CheckBox[]{agree.check1, agree.check2, agree.check3, agree.check4, agree.check5, agree.check6,
                agree.check7, agree.check8, agree.check9, agree.check11}) c.setChecked(true);
        agree.check10.setChecked(true);
        assertTrue(agree.btnNext.isEnabled());
        idle(500);
        TestLogin.saveScreen(agree, "create_account_9");
        // the first contract link shows its drawn pages (ht01-ht07)
        Spanned links = (Spanned) agree.txtContent11.getText();
        fastClickWindow();
        links.getSpans(0, links.length(), ClickableSpan.class)[0].onClick(agree.txtContent11);
        ImageInfoActivity contract = next(agree, ImageInfoActivity.class);
        assertEquals(7, contract.mAdapter.getItemCount());
        RecyclerView pageList = (RecyclerView) contract.viewPager2.getChildAt(0);
        until(() -> pageList.findViewHolderForAdapterPosition(0) != null
                && ((ViewPager2Adapter.ViewPagerViewHolder) pageList.findViewHolderForAdapterPosition(0)).imgPhoto.getDrawable() != null, "the first page");
        TestLogin.saveScreen(contract, "image_info");
        fastClickWindow();
        click(agree.btnNext);
        assertEquals(signStep.getName(), shadowOf(agree).peekNextStartedActivity().getComponent().getClassName());
        return agree;
    }

    /** Step 11 shows the signed pages and submits them; step 12 and the status screen show the application in review. */
    private CreateAccountActivity12 submitted(Activity signing) throws Exception {
        until(() -> shadowOf(signing).peekNextStartedActivity() != null, "step 11");
        CreateAccountActivity11 pages = next(signing, CreateAccountActivity11.class);
        File zip = new File(app.getCacheDir(), "save/test.zip");
        until(() -> zip.length() > 0, "the signed pages' zip");
        sleep(500);
        idle(200);
        assertEquals(27, pages.mAdapter.getItemCount());
        CreateAccountActivity12 done = pressOn(pages, pages.btnSure, "create_account_11", CreateAccountActivity12.class);
        TestLogin.saveScreen(done, "create_account_12");
        assertTrue(AccountRoutes.application(USER).get("submitted").getAsBoolean());
        assertTrue(AccountRoutes.application(USER).getAsJsonObject("steps").getAsJsonObject("signature").get("zipFileBytes").getAsInt() > 0);
        CreateAccountFailActivity review = Robolectric.buildActivity(CreateAccountFailActivity.class).setup().visible().get();
        until(() -> app.getString(R.string.look_create_table).equals(review.btnModify.getText().toString()), "the pending state");
        TestLogin.saveScreen(review, "create_account_in_review");
        return done;
    }

    /** A field's choice list (ChoiceListDialog): the item at index (the last for -1); false when no list opened. */
    private static boolean choose(View field, int index) {
        click(field);
        Dialog d = ShadowDialog.getLatestDialog();
        ListView list = d == null || !d.isShowing() ? null : d.findViewById(R.id.list_view);
        if (list == null) return false;
        int i = index < 0 ? list.getAdapter().getCount() - 1 : index;
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        return true;
    }

    /** The picture selector's answer: one picture taken or picked (a JPEG; the screens read its compressed copy). */
    private Intent picked() throws Exception {
        File f = new File(app.getCacheDir(), "picked-" + System.nanoTime() + ".jpg");
        Files.write(f.toPath(), cardPicture());
        LocalMedia m = new LocalMedia();
        m.setCompressPath(f.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m)));
    }

    /** Saves the screen's PNG, presses its button past the double-tap window and opens the screen that starts. */
    private <T extends Activity> T pressOn(Activity screen, View button, String shot, Class<T> to) throws Exception {
        TestLogin.saveScreen(screen, shot);
        fastClickWindow();
        click(button);
        until(() -> shadowOf(screen).peekNextStartedActivity() != null, to.getSimpleName());
        return next(screen, to);
    }

    /** A stroke across the signature pad. */
    private static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, 40, 0));
        for (int i = 1; i <= 10; i++) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 40 + i * 30, 40 + i * 8, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 340, 120, 0));
    }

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
    private void takePicture(Activity screen, View button) throws Exception {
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
        TestLogin.saveScreen(camera, "camera");
        click(camera.findViewById(R.id.btn_take_photo));
        until(camera::isFinishing, "the picture");
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
    }

    /** The face SDK's licence check refuses (no licence here): the check can't start, Next stays off. */
    private void faceCheckRefused(CreateAccountActivity4 face) throws Exception {
        idle(200);
        TestLogin.saveScreen(face, "create_account_4");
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
