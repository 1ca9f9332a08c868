package com.xn.WestBullStock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.xn.WestBullStock.activity.personal.MyBankListActivity;
import com.xn.WestBullStock.activity.trading.NoPassBankActivity;
import com.xn.WestBullStock.activity.trading.ExChangeMoney.ExChangeMonetDetailActivity;
import com.xn.WestBullStock.activity.trading.ExChangeMoney.ExChangeMoneyActivity;
import com.xn.WestBullStock.activity.trading.ExChangeMoney.ExChangeMoneyRecordListActivity;
import com.xn.WestBullStock.activity.trading.bank.AddBankAuditActivity;
import com.xn.WestBullStock.activity.trading.bank.AddBankDetailActivity;
import com.xn.WestBullStock.activity.trading.bank.AudioBankFailActivity;
import com.xn.WestBullStock.activity.trading.bank.ChooseActBankListActivity;
import com.xn.WestBullStock.activity.trading.bank.ChooseBankActAreaListActivity;
import com.xn.WestBullStock.activity.trading.depositMoney.AddMoneySubmitActivity;
import com.xn.WestBullStock.activity.trading.depositMoney.DepositMoneyDetailActivity;
import com.xn.WestBullStock.activity.trading.depositMoney.DepositMoneyRecordListActivity;
import com.xn.WestBullStock.activity.trading.depositMoney.DepositMoneyTypeActivity;
import com.xn.WestBullStock.activity.trading.depositMoney.DepositOrWithdrawalRecordDetailActivity;
import com.xn.WestBullStock.activity.trading.depositMoney.VoucherMoneyActivity;
import com.xn.WestBullStock.activity.trading.withdrawalMoney.WithdrawalActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import standin.BackendServer;
import standin.MoneyRoutes;
import standin.TradingRoutes;

/** Money: bank cards, deposit with its voucher, withdrawal and currency exchange against the stand-in's books. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class MoneyTest {
    private static final String USER = "10001", TRADE_PWD = "135790";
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
        account = BackendServer.accountBy("userId", USER);
        account.addProperty("tradePassword", TRADE_PWD);
        account.addProperty("traderPwd", "full");
        TestLogin.logIn(app, USER);
        TradingRoutes.reset(USER);
        MoneyRoutes.reset(USER);
    }

    @After
    public void restore() {
        account.remove("tradePassword");
        account.addProperty("traderPwd", "none");
    }

    @Test
    public void bankCardIsAddedPendingThenApproved_aBadNumberFailsWithItsReason() throws Exception {
        addCard("6222021234567890128");
        ActivityController<MyBankListActivity> c = Robolectric.buildActivity(MyBankListActivity.class).setup();
        MyBankListActivity cards = c.get();
        TestLogin.waitUntil(() -> cards.rvList.getAdapter().getItemCount() == 2, "the two cards");
        assertEquals(cards.getString(R.string.zzsh), status(cards.rvList, 1)); // newest last: under review

        addCard("6222021234567890123"); // fails its check digit
        Thread.sleep(MoneyRoutes.reviewMillis() + 300);
        c.pause().resume();
        TestLogin.waitUntil(() -> cards.rvList.getAdapter().getItemCount() == 3
                && "审核通过".equals(status(cards.rvList, 1)), "the first card approved");
        assertEquals("审核失败", status(cards.rvList, 2)); // refused: the row with the reason icon
        TestLogin.saveScreen(cards, "bank_cards");
        TestLogin.click(cards.rvList.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_warning));
        Intent fail = started(AudioBankFailActivity.class);
        assertEquals("银行卡号校验位错误", fail.getStringExtra("reason"));
        TestLogin.saveScreen(Robolectric.buildActivity(AudioBankFailActivity.class, fail).setup().visible().get(), "bank_card_failed");
    }

    /** The card request fails (its address answers 404) after the picture's upload: the loading dialog closes. */
    @Test
    public void aFailedAddCardRequestClosesTheLoadingDialog() throws Exception {
        AddBankDetailActivity add = cardForm("6222021234567890128");
        String key = "POST /api/money/bank/add";
        TestLogin.withoutRoutes(key::equals, () -> {
            submitSoon(add.findViewById(R.id.btn_add));
            TestLogin.waitUntil(() -> TestLogin.logged(key, "404"), "the failed card request");
            TestLogin.idle(500);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }

    @Test
    public void depositWithItsVoucherIsRecordedAndCreditedWhenApproved() throws Exception {
        TradingRoutes.Book book = TradingRoutes.book(USER);
        BigDecimal cash = book.hkd;
        DepositMoneyTypeActivity type = Robolectric.buildActivity(DepositMoneyTypeActivity.class).setup().visible().get();
        TestLogin.saveScreen(type, "deposit_type");
        DepositMoneyDetailActivity detail = Robolectric.buildActivity(DepositMoneyDetailActivity.class,
                depositTap(type, DepositMoneyDetailActivity.class)).setup().visible().get();
        TestLogin.waitUntil(() -> "004-123-456789-001".contentEquals(detail.txtShoukuanNum.getText()), "the receiving account");
        TestLogin.saveScreen(detail, "deposit_account");
        TestLogin.click(detail.btnSure);
        VoucherMoneyActivity voucher = Robolectric.buildActivity(VoucherMoneyActivity.class, started(VoucherMoneyActivity.class)).setup().visible().get();
        voucher.editMoney.setText("12345.5");
        TestLogin.saveScreen(voucher, "deposit_voucher");
        assertEquals("12,345.5", voucher.editMoney.getText().toString());
        voucher.onActivityResult(188, Activity.RESULT_OK, picked());
        submitSoon(voucher.findViewById(R.id.btn_sure));
        Intent submitted = started(AddMoneySubmitActivity.class);
        assertEquals("12345.50", submitted.getStringExtra("add_money"));
        TestLogin.saveScreen(Robolectric.buildActivity(AddMoneySubmitActivity.class, submitted).setup().visible().get(), "deposit_submitted");
        assertEquals(0, cash.compareTo(book.hkd)); // not before the back office approves

        // the back office credits the cash, then marks the record passed: wait for both
        TestLogin.waitUntil(() -> book.hkd.compareTo(cash.add(new BigDecimal("12345.50"))) == 0
                && MoneyRoutes.PASSED == (int) MoneyRoutes.desk(USER).deposits.get(0).get("status"), "the deposit credited");
        DepositMoneyRecordListActivity records = Robolectric.buildActivity(DepositMoneyRecordListActivity.class).setup().visible().get();
        TestLogin.waitUntil(() -> records.recordList.findViewHolderForAdapterPosition(0) != null, "the deposit record");
        TestLogin.saveScreen(records, "deposit_records");
        TestLogin.click(records.recordList.findViewHolderForAdapterPosition(0).itemView);
        DepositOrWithdrawalRecordDetailActivity shown = Robolectric.buildActivity(DepositOrWithdrawalRecordDetailActivity.class,
                started(DepositOrWithdrawalRecordDetailActivity.class)).setup().visible().get();
        TestLogin.waitUntil(() -> "12345.50".contentEquals(shown.txtAddMoney.getText()), "the deposit detail");
        TestLogin.saveScreen(shown, "deposit_record_detail");
        assertEquals(shown.getString(R.string.Bullroad2024182), shown.txtStatus.getText().toString());
    }

    /** With its card still under review a deposit opens the review notice, which its button closes. */
    @Test
    public void depositWithTheCardUnderReviewShowsTheReviewNotice() throws Exception {
        for (Map<String, Object> card : MoneyRoutes.desk(USER).cards) card.put("status", "100");
        DepositMoneyTypeActivity type = Robolectric.buildActivity(DepositMoneyTypeActivity.class).setup().visible().get();
        NoPassBankActivity notice = Robolectric.buildActivity(NoPassBankActivity.class, depositTap(type, NoPassBankActivity.class)).setup().visible().get();
        assertEquals(notice.getString(R.string.str_txt_status_text_2), notice.txtStatus.getText().toString());
        TestLogin.saveScreen(notice, "bank_card_under_review");
        TestLogin.click(notice.btnKnow);
        assertTrue(notice.isFinishing());
    }

    @Test
    public void withdrawalLeavesTheCash_aboveWithdrawableRefusedWithTheServersMessage() throws Exception {
        TradingRoutes.Book book = TradingRoutes.book(USER);
        BigDecimal cash = book.hkd;
        WithdrawalActivity screen = withdrawalScreen();
        TestLogin.saveScreen(screen, "withdrawal");
        book.hkd = new BigDecimal("500.00"); // spent elsewhere after the screen loaded
        screen.editOutMoney.setText("800");
        TestLogin.click(screen.btnSure);
        password();
        TestLogin.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("可提金额不足"), "the refusal");
        assertEquals(0, new BigDecimal("500.00").compareTo(book.hkd));

        book.hkd = cash;
        TestLogin.click(screen.btnSure);
        password();
        TestLogin.waitUntil(screen::isFinishing, "the withdrawal accepted");
        assertEquals(0, cash.subtract(new BigDecimal("800")).compareTo(book.hkd));
        assertEquals(MoneyRoutes.REVIEW, MoneyRoutes.desk(USER).withdrawals.get(0).get("status"));
        TestLogin.waitUntil(() -> MoneyRoutes.PASSED == (int) MoneyRoutes.desk(USER).withdrawals.get(0).get("status"), "paid out");
    }

    /** USD to HKD at the stand-in's 7.785: the estimate and the credit are rounded down to the cent. */
    @Test
    public void exchangeAtTheStandInsRateAndItsRecord() throws Exception {
        TradingRoutes.Book book = TradingRoutes.book(USER);
        BigDecimal hkd = book.hkd, usd = book.usd;
        // typed before the rate's answer: the estimate follows the rate once it shows
        ExChangeMoneyActivity early;
        synchronized (MoneyRoutes.class) { // the stand-in's rate answer waits for this lock
            early = Robolectric.buildActivity(ExChangeMoneyActivity.class).setup().visible().get();
            early.editOutMoney.setText("100.99");
            assertEquals("", early.txtExchangeRate.getText().toString());
        }
        TestLogin.waitUntil(() -> early.txtExchangeRate.getText().toString().contains("7.785"), "the rate");
        assertEquals("786.2", early.txtInMoney.getText().toString());
        ExChangeMoneyActivity screen = exchangeScreen();
        screen.editOutMoney.setText("100.99"); // 786.20715
        assertEquals("786.2", screen.txtInMoney.getText().toString());
        TestLogin.saveScreen(screen, "exchange");
        TestLogin.click(screen.btnApply);
        password();
        // read under the book's lock, which the exchange holds over both legs: the HKD is in once the USD is out
        TestLogin.waitUntil(() -> {
            synchronized (book) {
                return usd.subtract(new BigDecimal("100.99")).compareTo(book.usd) == 0;
            }
        }, "the exchange");
        assertEquals(0, hkd.add(new BigDecimal("786.20")).compareTo(book.hkd));

        ExChangeMoneyRecordListActivity records = Robolectric.buildActivity(ExChangeMoneyRecordListActivity.class).setup().visible().get();
        TestLogin.waitUntil(() -> records.recordList.findViewHolderForAdapterPosition(0) != null, "the exchange record");
        TestLogin.saveScreen(records, "exchange_records");
        TestLogin.click(records.recordList.findViewHolderForAdapterPosition(0).itemView);
        ExChangeMonetDetailActivity detail = Robolectric.buildActivity(ExChangeMonetDetailActivity.class,
                started(ExChangeMonetDetailActivity.class)).setup().visible().get();
        TestLogin.waitUntil(() -> detail.txtInMoneyTrue.getText().toString().startsWith("+786.2"), "the exchange detail");
        TestLogin.saveScreen(detail, "exchange_detail");
        assertEquals("-100.99", detail.txtOutMoney.getText().toString());
    }

    /** The screens' own amount checks: nothing is sent. */
    @Test
    public void amountChecksOfWithdrawalExchangeAndDeposit() throws Exception {
        WithdrawalActivity out = withdrawalScreen();
        out.editOutMoney.setText("");
        assertEquals(out.getString(R.string.please_input_money_num), toastAfter(out.btnSure));
        out.editOutMoney.setText("99999999");
        assertEquals(out.getString(R.string.apply_for_withdrawal_hint4), toastAfter(out.btnSure));
        out.editOutMoney.setText("0");
        assertEquals(out.getString(R.string.apply_for_withdrawal_hint3), toastAfter(out.btnSure));

        ExChangeMoneyActivity ex = exchangeScreen();
        ex.editOutMoney.setText("");
        assertEquals(ex.getString(R.string.exchange_money_hint), toastAfter(ex.btnApply));
        ex.editOutMoney.setText("2000.01");
        assertEquals(ex.getString(R.string.exchange_input_lack_money), toastAfter(ex.btnApply));

        VoucherMoneyActivity voucher = Robolectric.buildActivity(VoucherMoneyActivity.class).setup().get();
        Thread.sleep(1600); // the submit button takes one tap in 1.5 s
        assertEquals(voucher.getString(R.string.inputMoneyCount), toastAfter(voucher.findViewById(R.id.btn_sure)));
        voucher.editMoney.setText("0");
        Thread.sleep(1600);
        assertEquals(voucher.getString(R.string.add_money_hint_input), toastAfter(voucher.findViewById(R.id.btn_sure)));
        voucher.editMoney.setText("100");
        Thread.sleep(1600);
        assertEquals(voucher.getString(R.string.add_money_voucher_money), toastAfter(voucher.findViewById(R.id.btn_sure)));
        assertTrue(MoneyRoutes.desk(USER).deposits.isEmpty() && MoneyRoutes.desk(USER).withdrawals.isEmpty());
    }

    // ---- the screens' own steps ----

    /** Area, bank, number and the card's picture, as AddBankDetailActivity takes them; ends on the audit page. */
    private void addCard(String number) throws Exception {
        submitSoon(cardForm(number).findViewById(R.id.btn_add));
        TestLogin.saveScreen(Robolectric.buildActivity(AddBankAuditActivity.class, started(AddBankAuditActivity.class)).setup().visible().get(), "bank_card_audit");
    }

    /** AddBankDetailActivity with area, bank, number and the card's picture filled in, not yet sent. */
    private AddBankDetailActivity cardForm(String number) throws Exception {
        ChooseBankActAreaListActivity areas = Robolectric.buildActivity(ChooseBankActAreaListActivity.class).setup().visible().get();
        TestLogin.waitUntil(() -> areas.listActList.findViewHolderForAdapterPosition(0) != null, "the bank areas");
        TestLogin.saveScreen(areas, "bank_card_areas");
        TestLogin.click(areas.listActList.findViewHolderForAdapterPosition(0).itemView);
        AddBankDetailActivity add = Robolectric.buildActivity(AddBankDetailActivity.class, started(AddBankDetailActivity.class)).setup().visible().get();
        // the account holder as opened, for the same-name notice
        TestLogin.waitUntil(() -> "LI MING".contentEquals(add.txtActName.getText())
                && add.txtName.getText().toString().contains("李明（LI MING）"), "the account holder's name");
        TestLogin.click(add.findViewById(R.id.btn_bank_name));
        Intent choose = started(ChooseActBankListActivity.class);
        ChooseActBankListActivity banks = Robolectric.buildActivity(ChooseActBankListActivity.class, choose).setup().visible().get();
        ExpandableListView list = banks.listBank;
        TestLogin.waitUntil(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0, "the banks");
        TestLogin.saveScreen(banks, "bank_card_banks");
        list.getExpandableListAdapter().getGroupView(0, false, null, list).findViewById(R.id.ll_group_item).performClick();
        add.onActivityResult(1000, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        add.<EditText>findViewById(R.id.edit_bank_num).setText(number);
        add.onActivityResult(188, Activity.RESULT_OK, picked());
        TestLogin.saveScreen(add, "bank_card_add");
        return add;
    }

    /** The HKD deposit button, tapped until the card list has loaded and the given screen opens (before, a tap opens the area list). */
    private Intent depositTap(DepositMoneyTypeActivity type, Class<?> screen) {
        Intent[] opened = new Intent[1];
        TestLogin.waitUntil(() -> {
            TestLogin.click(type.findViewById(R.id.btn_deposit_hk_money));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) opened[0] = next;
            return opened[0] != null;
        }, screen.getSimpleName() + " from the deposit button");
        return opened[0];
    }

    private WithdrawalActivity withdrawalScreen() {
        WithdrawalActivity screen = Robolectric.buildActivity(WithdrawalActivity.class).setup().visible().get();
        TestLogin.waitUntil(() -> screen.txtBankName.getText().length() > 0 && screen.txtUseMoney.getText().length() > 0, "the card and the balance");
        return screen;
    }

    private ExChangeMoneyActivity exchangeScreen() {
        ExChangeMoneyActivity screen = Robolectric.buildActivity(ExChangeMoneyActivity.class).setup().visible().get();
        TestLogin.waitUntil(() -> screen.txtExchangeRate.getText().toString().contains("7.785")
                && screen.txtUseMoney.getText().toString().contains("2,000"), "the rate and the balance");
        return screen;
    }

    /** The picture selector's answer (one picture), as the app receives it in onActivityResult. */
    private Intent picked() throws Exception {
        File f = new File(app.getCacheDir(), "card-" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setCompressPath(f.getPath());
        m.setCompressed(true);
        m.setMimeType("image/jpeg");
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m)));
    }

    /** A submit guarded by the app's 1.5 s double-tap check. */
    private static void submitSoon(View button) throws InterruptedException {
        Thread.sleep(1600);
        TestLogin.click(button);
    }

    /** The trading password dialog the screen opened. */
    private static void password() throws InterruptedException {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.<EditText>findViewById(R.id.edit_pwd).setText(TRADE_PWD);
        Thread.sleep(1600); // the withdrawal's confirm takes one tap in 1.5 s
        TestLogin.click(d.findViewById(R.id.btn_sure));
    }

    private static String toastAfter(View button) {
        ShadowToast.reset();
        TestLogin.click(button);
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static String status(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.<TextView>findViewById(R.id.tv_check_reasion).getText().toString();
    }

    /** The activity the app started last of this class (earlier starts skipped), waiting for callbacks to land. */
    private Intent started(Class<?> type) {
        Intent[] next = new Intent[1];
        TestLogin.waitUntil(() -> {
            for (Intent n; (n = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(n.getComponent().getClassName())) next[0] = n;
            }
            return next[0] != null;
        }, type.getSimpleName() + " to open");
        return next[0];
    }
}
