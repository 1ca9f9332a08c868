package com.xn.WestBullStock.activity.trading;

import static com.xn.WestBullStock.TestLogin.idle;
import static com.xn.WestBullStock.TestLogin.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.TestLogin;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.trading.fragment.MoneyBillFragment;
import com.xn.WestBullStock.activity.trading.fragment.OrderDetailBaseInfoFragment;
import com.xn.WestBullStock.activity.trading.fragment.StockBillFragment;
import com.xn.WestBullStock.activity.trading.fragment.TodayOrderFragment;
import com.xn.WestBullStock.bean.ActHoldStockListBean;
import com.xn.WestBullStock.fragment.trade.TradingFragment;
import com.xn.WestBullStock.wbsx.WBSUtils;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.BooleanSupplier;

import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;
import app.storage.prefs.SpUtils;
import standin.BackendServer;
import standin.InfoDbSeed;
import standin.QuoteServer;
import standin.TradingRoutes;

/** The trading tab and the fast-trading screen against the stand-in's books. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class TradingTest {
    private static final String USER = "10001", TRADE_PWD = "135790";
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

    /** Logged in (TestLogin), with a trading password set and the broker login done; the book and the quotes as seeded. */
    @Before
    public void logIn() throws Exception {
        // in the session the stand-in's quotes move every second it runs: each test starts at the seed's, which its limits are
        // set around (restarted before the login opens the quote link, which the restart would close)
        QuoteServer.stop();
        QuoteServer.start(QuoteServer.configuredPort());
        app = RuntimeEnvironment.getApplication();
        InfoDbSeed.install(app);
        JsonObject a = BackendServer.accountBy("userId", USER);
        a.addProperty("tradePassword", TRADE_PWD);
        a.addProperty("traderPwd", "full");
        TestLogin.logIn(app, USER);
        SpUtils.putBoolean(app, "auto_add_choose", false);
        SpUtils.putString(app, "hs_login_pwd", "hs-secret");
        TradingRoutes.reset(USER);
        WBSUtils.getInstance().startWebSocket();
    }

    /** The quote link ends with the test, so no push reaches a screen of a finished test. */
    @After
    public void closeQuoteLink() {
        WBSUtils.getInstance().stopWebSocket();
    }

    @Test
    public void tradingTabShowsCashMarketValueAndPositionsFromTheStandIn() throws Exception {
        TradingRoutes.Book book = TradingRoutes.book(USER);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(500);
        tap(home.<com.google.android.material.tabs.TabLayout>findViewById(R.id.lay_tab).getTabAt(2).view);
        TradingFragment tab = fragment(home.getSupportFragmentManager().getFragments(), TradingFragment.class);
        until(() -> tab.dataList.size() > 0 && tab.txtUseMoney.getText().length() > 0, 15000);

        assertEquals(NumberUtils.formatAmount(book.hkd.toPlainString()), tab.txtUseMoney.getText().toString());
        ActHoldStockListBean.DataBean row = tab.dataList.get(0);
        assertEquals("09988", row.getStockCode());
        assertEquals("200", row.getHoldNum());
        assertEquals(book.positions.size(), tab.nameList.getAdapter().getCount());
        // market value = holdNum x the stand-in's last price, which the quote stream keeps current
        BigDecimal value = new BigDecimal(row.getLast()).multiply(new BigDecimal(200));
        assertEquals(NumberUtils.formatAmount(value.toPlainString()), tab.txtShizhi.getText().toString());
        // each label over the value the tab fills for it: the holdings' value, the margin used; none over a value nothing fills
        assertEquals(home.getString(R.string.total_shares), label(tab.txtMoney));
        assertEquals(home.getString(R.string.l30_financing_money), label(tab.txtUpMoney));
        for (TextView none : new TextView[]{tab.txtMoneyNum, tab.txtNowPrice, tab.txtChicangProfit}) assertFalse(((View) none.getParent()).isShown());
        // the tab subscribes its positions' quotes in HK trading hours only (AppUtils.isTradingTime)
        if (AppUtils.isTradingTime()) until(() -> QuoteServer.subscribed().contains("09988:list"), 10000);
        else assertFalse(QuoteServer.subscribed().contains("09988:list"));
        idle(200);
        TestLogin.saveScreen(home, "trading_tab");
    }

    @Test
    public void buyWithTheTradingPasswordFillsAndMovesCashAndPosition() throws Exception {
        // the device's stock list finds every stock the market has, by code
        assertTrue(openOn("03690").txtResultName.getText().toString().contains("美团-W"));
        FastTradingActivity screen = openOn("00700");
        unlock(screen, TRADE_PWD);
        TradingRoutes.Book book = TradingRoutes.book(USER);
        BigDecimal cashBefore = book.hkd;
        long heldBefore = held(book, "00700");
        int ordersBefore = book.orders.size();

        order(screen, "400", "100", R.id.btn_buy);
        until(() -> book.orders.size() > ordersBefore, 10000);
        TradingRoutes.Order o = book.orders.get(book.orders.size() - 1);
        assertEquals(TradingRoutes.FILLED, o.orderStatus);
        assertEquals(heldBefore + 100, held(book, "00700"));
        BigDecimal value = new BigDecimal(o.dealPrice).multiply(new BigDecimal(100));
        assertEquals(0, cashBefore.subtract(value).subtract(TradingRoutes.fees(value)).compareTo(book.hkd));
        until(() -> "委托已成交".equals(ShadowToast.getTextOfLatestToast()), 5000);
        idle(500);
        TestLogin.saveScreen(screen, "fast_trading");
    }

    @Test
    public void sellFillsAgainstTheQuoteAndMoreThanHeldIsRefused() {
        FastTradingActivity screen = openOn("00700");
        unlock(screen, TRADE_PWD);
        TradingRoutes.Book book = TradingRoutes.book(USER);
        order(screen, "400", "200", R.id.btn_buy);
        TextView holdSell = screen.findViewById(R.id.txt_hold_sell);
        until(() -> "200".contentEquals(holdSell.getText()), 10000);
        // the reload after the fill puts the quote in the price field: prices are typed after it
        until(() -> !"400".contentEquals(screen.<EditText>findViewById(R.id.edit_price).getText()), 10000);

        // more than held: the screen's own check
        screen.<EditText>findViewById(R.id.edit_num).setText("300");
        tap(screen.findViewById(R.id.btn_sell));
        assertEquals(screen.getString(R.string.not_enough_hold_sell), ShadowToast.getTextOfLatestToast());

        // at or under the quote: fills, cash in less fees, the position shrinks
        BigDecimal cashBefore = book.hkd;
        int ordersBefore = book.orders.size();
        order(screen, "360", "100", R.id.btn_sell);
        until(() -> book.orders.size() > ordersBefore, 10000);
        TradingRoutes.Order o = book.orders.get(book.orders.size() - 1);
        assertEquals(TradingRoutes.FILLED, o.orderStatus);
        assertEquals(100, held(book, "00700"));
        BigDecimal value = new BigDecimal(o.dealPrice).multiply(new BigDecimal(100));
        assertEquals(0, cashBefore.add(value).subtract(TradingRoutes.fees(value)).compareTo(book.hkd));

        // shares gone elsewhere after the screen loaded: the server refuses with its message
        until(() -> "100".contentEquals(holdSell.getText()), 10000);
        book.positions.get("00700").holdNum = 0;
        order(screen, "360", "100", R.id.btn_sell);
        until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("持仓不足"), 10000);
        assertEquals(ordersBefore + 1, book.orders.size());
    }

    @Test
    public void refusals_wrongPassword_overBuyingPower_emptyPriceOrQuantity() {
        FastTradingActivity screen = openOn("00700");
        TradingRoutes.Book book = TradingRoutes.book(USER);
        int ordersBefore = book.orders.size();

        // a wrong trading password: the server's message, and the screen stays locked
        passwordDialog(screen, "000000");
        until(() -> "交易密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(View.VISIBLE, screen.btnTrading.getVisibility());
        unlock(screen, TRADE_PWD);

        // empty price, then empty quantity: the screen's own check, nothing sent
        screen.<EditText>findViewById(R.id.edit_num).setText("100");
        screen.<EditText>findViewById(R.id.edit_price).setText("");
        tap(screen.findViewById(R.id.btn_buy));
        assertEquals(screen.getString(R.string.error_trading_input_price), ShadowToast.getTextOfLatestToast());
        screen.<EditText>findViewById(R.id.edit_price).setText("380.2");
        screen.<EditText>findViewById(R.id.edit_num).setText("");
        tap(screen.findViewById(R.id.btn_buy));
        assertEquals(screen.getString(R.string.error_trading_input_num), ShadowToast.getTextOfLatestToast());
        // the minus step on the empty quantity leaves it empty
        tap(screen.findViewById(R.id.btn_num_sub));
        assertEquals("", screen.<EditText>findViewById(R.id.edit_num).getText().toString());

        // cash spent elsewhere after the screen loaded: the server refuses with its message
        BigDecimal cash = book.hkd;
        book.hkd = new BigDecimal("1000.00");
        try {
            order(screen, "400", "100", R.id.btn_buy);
            until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("购买力不足"), 10000);
            assertEquals(ordersBefore, book.orders.size());
            assertEquals(0, new BigDecimal("1000.00").compareTo(book.hkd));
        } finally {
            book.hkd = cash;
        }
    }

    @Test
    public void cancelAWorkingOrderFromTodaysOrders() {
        FastTradingActivity screen = openOn("00700");
        unlock(screen, TRADE_PWD);
        TradingRoutes.Book book = TradingRoutes.book(USER);
        BigDecimal cashBefore = book.hkd, frozenBefore = book.frozenHkd;
        int ordersBefore = book.orders.size();

        order(screen, "300", "100", R.id.btn_buy); // under the quote: stays working, cash frozen
        until(() -> book.orders.size() > ordersBefore, 10000);
        TradingRoutes.Order o = book.orders.get(book.orders.size() - 1);
        assertEquals(TradingRoutes.WORKING, o.orderStatus);
        assertTrue(book.hkd.compareTo(cashBefore) < 0);

        TodayOrderFragment today = fragment(screen.getSupportFragmentManager().getFragments(), TodayOrderFragment.class);
        RecyclerView list = today.todayOrderList;
        until(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null, 10000);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lay_cancellations));
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnSure) != null, 10000);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        until(() -> TradingRoutes.CANCELLED.equals(o.orderStatus), 10000);
        assertEquals(0, cashBefore.compareTo(book.hkd));
        assertEquals(0, frozenBefore.compareTo(book.frozenHkd));
    }

    @Test
    public void modifyAWorkingOrderFromTodaysOrders() throws Exception {
        FastTradingActivity screen = openOn("00700");
        unlock(screen, TRADE_PWD);
        TradingRoutes.Book book = TradingRoutes.book(USER);
        int ordersBefore = book.orders.size();
        order(screen, "300", "100", R.id.btn_buy);
        until(() -> book.orders.size() > ordersBefore, 10000);
        TradingRoutes.Order o = book.orders.get(book.orders.size() - 1);

        TodayOrderFragment today = fragment(screen.getSupportFragmentManager().getFragments(), TodayOrderFragment.class);
        RecyclerView list = today.todayOrderList;
        until(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null, 10000);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lay_modify));
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !ModifyOrderActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull("the modify screen opens", next);
        ModifyOrderActivity modify = Robolectric.buildActivity(ModifyOrderActivity.class, next).setup().visible().get();
        String unlocked = modify.getString(R.string.txt_hk_trading_3);
        until(() -> modify.txtMostBuyNum.getText().length() > 0 && unlocked.contentEquals(modify.btnTrading.getText()), 10000);

        TestLogin.saveScreen(modify, "modify_order");
        modify.<EditText>findViewById(R.id.edit_price).setText("300.2");
        // an empty quantity: the minus step leaves it empty, the order's lot-size warning, nothing sent
        modify.<EditText>findViewById(R.id.edit_num).setText("");
        tap(modify.findViewById(R.id.btn_num_sub));
        assertEquals("", modify.<EditText>findViewById(R.id.edit_num).getText().toString());
        tap(modify.btnTrading);
        TextView warn = ShadowDialog.getLatestDialog().findViewById(R.id.txt_warn);
        assertNotNull(warn);
        assertTrue(warn.getText().toString().contains("100 股的整数倍"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dismiss));
        assertEquals("100", o.entrustAmount);
        modify.<EditText>findViewById(R.id.edit_num).setText("200");
        idle(100);
        tap(modify.btnTrading);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        until(() -> "300.2".equals(o.entrustPrice), 10000);
        assertEquals("200", o.entrustAmount);
        assertEquals(TradingRoutes.WORKING, o.orderStatus);
        BigDecimal cost = new BigDecimal("300.2").multiply(new BigDecimal(200));
        assertEquals(0, cost.add(TradingRoutes.fees(cost)).compareTo(new BigDecimal(o.deductTotalAmount)));
    }

    @Test
    public void orderDetailOpensFromTodaysOrdersWithTheFill() throws Exception {
        FastTradingActivity screen = openOn("00700");
        unlock(screen, TRADE_PWD);
        TradingRoutes.Book book = TradingRoutes.book(USER);
        order(screen, "400", "100", R.id.btn_buy);
        until(() -> book.orders.size() == 1, 10000);
        TradingRoutes.Order o = book.orders.get(0);

        TodayOrderFragment today = fragment(screen.getSupportFragmentManager().getFragments(), TodayOrderFragment.class);
        RecyclerView list = today.todayOrderList;
        until(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null, 10000);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lay_detail));
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !StockTradingOrderActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull("the order detail opens", next);
        StockTradingOrderActivity detail = Robolectric.buildActivity(StockTradingOrderActivity.class, next).setup().visible().get();
        until(() -> !detail.getSupportFragmentManager().getFragments().isEmpty(), 10000);
        OrderDetailBaseInfoFragment base = fragment(detail.getSupportFragmentManager().getFragments(), OrderDetailBaseInfoFragment.class);
        until(() -> base.txtOrderNo != null && o.orderNo.contentEquals(base.txtOrderNo.getText()), 10000);
        assertEquals("100股", base.txtOrderSuccessNum.getText().toString());
        // the fill's status, its fee rows and their total
        assertEquals(app.getString(R.string.label_order_success), base.txtOrderStatus.getText().toString());
        assertEquals(2, base.feeList.getAdapter().getItemCount());
        assertEquals(NumberUtils.formatThousandsTwo(o.fee), base.txtMoneyTotal.getText().toString());
        idle(200);
        TestLogin.saveScreen(detail, "order_detail");
    }

    /** The most a buy can take: whole lots whose cost and fees (0.03% min 3, plus 15) fit the cash. */
    @Test
    public void mostBuyCountsWholeLotsAfterFees() {
        TradingRoutes.Book book = TradingRoutes.book(USER);
        BigDecimal cash = book.hkd;
        try {
            book.hkd = new BigDecimal("40027.00"); // 100 x 400 = 40000, fees 12 + 15
            assertEquals("100", mostAt(openOn("00700"), "400"));
            book.hkd = new BigDecimal("40026.99");
            assertEquals("0", mostAt(openOn("00700"), "400"));
            book.hkd = new BigDecimal("100000.00"); // 200 x 400 + 24 + 15 fits, 300 would not
            assertEquals("200", mostAt(openOn("00700"), "400"));
        } finally {
            book.hkd = cash;
        }
    }

    private static String mostAt(FastTradingActivity screen, String price) {
        TextView most = screen.findViewById(R.id.txt_most_buy_num);
        // the price field recounts once the balance and the fee table have come
        until(() -> {
            screen.<EditText>findViewById(R.id.edit_price).setText(price);
            return most.getText().length() > 0;
        }, 5000);
        return most.getText().toString();
    }

    @Test
    public void recordsListEveryOrderAndTheDateFilterKeepsTheLastWeek() throws Exception {
        TradingRoutes.Book book = TradingRoutes.book(USER);
        FastTradingActivity screen = openOn("00700");
        unlock(screen, TRADE_PWD);
        order(screen, "300", "100", R.id.btn_buy);
        until(() -> book.orders.size() == 1, 10000);
        TradingRoutes.Order old = new TradingRoutes.Order(); // an order of three weeks ago
        old.id = "1";
        old.orderNo = "HK1";
        old.stockCode = "00700";
        old.orderBs = "1";
        old.orderType = "LO";
        old.entrustPrice = "350";
        old.entrustAmount = "100";
        old.orderStatus = TradingRoutes.FILLED;
        old.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 21 * 86400_000L));
        old.deductTotalAmount = "35025.50";
        book.orders.add(0, old);

        TradingRecordListActivity records = Robolectric.buildActivity(TradingRecordListActivity.class).setup().visible().get();
        until(() -> records.recordList.getAdapter().getItemCount() == 2, 10000);
        idle(200);
        TestLogin.saveScreen(records, "trading_records");
        tap(records.btnChooseDate);
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertNotNull(pop);
        tap(pop.getContentView().findViewById(R.id.btn_week));
        tap(pop.getContentView().findViewById(R.id.btn_sure));
        until(() -> records.recordList.getAdapter().getItemCount() == 1, 10000);
    }

    /** The "all" menu opens the bills: each fill's cash moves and shares, newest first, and their detail pages. */
    @Test
    public void billsListEachFillsCashAndSharesAndOpenTheirDetail() throws Exception {
        FastTradingActivity screen = openOn("00700");
        unlock(screen, TRADE_PWD);
        TradingRoutes.Book book = TradingRoutes.book(USER);
        order(screen, "400", "100", R.id.btn_buy);
        until(() -> book.orders.size() == 1 && TradingRoutes.FILLED.equals(book.orders.get(0).orderStatus), 10000);
        TradingRoutes.Order o = book.orders.get(0);
        BigDecimal value = new BigDecimal(o.dealPrice).multiply(new BigDecimal(100));

        AllSubTitleActivity menu = Robolectric.buildActivity(AllSubTitleActivity.class).setup().visible().get();
        assertTrue(menu.isCreateAct()); // the account is open (the login's status)
        TestLogin.saveScreen(menu, "trading_menu");
        tap(menu.btnAllOrder);
        AllBillsActivity bills = Robolectric.buildActivity(AllBillsActivity.class, started(AllBillsActivity.class)).setup().visible().get();
        MoneyBillFragment money = fragment(bills.getSupportFragmentManager().getFragments(), MoneyBillFragment.class);
        StockBillFragment stock = fragment(bills.getSupportFragmentManager().getFragments(), StockBillFragment.class);
        until(() -> money.moneyBillList.getAdapter().getItemCount() == 2 && money.moneyBillList.findViewHolderForAdapterPosition(1) != null
                && stock.stockBillList.getAdapter().getItemCount() == 1, 10000);
        idle(200);
        TestLogin.saveScreen(bills, "bills");
        // newest first: the fees, then the cost of the shares
        View cost = money.moneyBillList.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("-" + NumberUtils.formatWithCommas(value.setScale(2).toPlainString()),
                cost.<TextView>findViewById(R.id.tv_get_amount).getText().toString());
        View fee = money.moneyBillList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("-" + NumberUtils.formatWithCommas(TradingRoutes.fees(value).setScale(2).toPlainString()),
                fee.<TextView>findViewById(R.id.tv_get_amount).getText().toString());
        assertEquals("-123,456.50", NumberUtils.formatWithCommas("-123456.50"));

        tap(cost);
        MoneyBillDetailActivity costDetail = Robolectric.buildActivity(MoneyBillDetailActivity.class, started(MoneyBillDetailActivity.class)).setup().get();
        assertEquals(o.orderNo, costDetail.txtOrderNum.getText().toString());
        assertEquals(costDetail.getString(R.string.buy_hk_stock_text), costDetail.txtAddType.getText().toString());
        TestLogin.saveScreen(costDetail, "money_bill_detail");

        tap(stock.stockBillList.findViewHolderForAdapterPosition(0).itemView);
        StockBillDetailActivity shares = Robolectric.buildActivity(StockBillDetailActivity.class, started(StockBillDetailActivity.class)).setup().get();
        assertEquals("+100", shares.txtMoney.getText().toString());
        assertEquals("00700", shares.txtStockCode.getText().toString());
        assertEquals(o.orderNo, shares.txtOrderNum.getText().toString());
        assertEquals("买入00700 100股，成交价" + o.dealPrice, shares.txtDesc.getText().toString());
        TestLogin.saveScreen(shares, "stock_bill_detail");
    }

    /** TradingStockActivity (a holding's trade button): an empty quantity is stopped by the lot check; a whole lot is ordered with the password. */
    @Test
    public void tradingStockScreenRefusesAnEmptyQuantityAndOrdersAWholeLot() {
        Intent open = new Intent(app, TradingStockActivity.class).putExtra("code", "00700");
        TradingStockActivity screen = Robolectric.buildActivity(TradingStockActivity.class, open).setup().visible().get();
        String enterPwd = screen.getString(R.string.input_pwd);
        // the quote's answer fills price and quantity: prices are typed after it
        until(() -> screen.txtMostBuyNum.getText().length() > 0 && enterPwd.contentEquals(screen.btnTrading.getText())
                && screen.editPrice.length() > 0, 10000);
        TradingRoutes.Book book = TradingRoutes.book(USER);

        screen.editPrice.setText("400");
        screen.editNum.setText("");
        tap(screen.findViewById(R.id.btn_num_sub)); // the minus step leaves an empty quantity empty
        assertEquals("", screen.editNum.getText().toString());
        tap(screen.btnTrading);
        Dialog pwd = ShadowDialog.getLatestDialog();
        pwd.<EditText>findViewById(R.id.edit_pwd).setText(TRADE_PWD);
        tap(pwd.findViewById(R.id.btn_sure));
        // unlocked, the screen's own check runs: the lot-size warning, nothing sent
        until(() -> ShadowDialog.getLatestDialog() != pwd && ShadowDialog.getLatestDialog().isShowing(), 10000);
        TextView warn = ShadowDialog.getLatestDialog().findViewById(R.id.txt_warn);
        assertNotNull(warn);
        assertTrue(warn.getText().toString().contains("100"));
        assertEquals(0, book.orders.size());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dismiss));

        screen.editNum.setText("100");
        tap(screen.btnTrading);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        tap(confirm.findViewById(R.id.btn_sure));
        until(() -> book.orders.size() == 1, 10000);
        assertEquals(TradingRoutes.FILLED, book.orders.get(0).orderStatus);
        assertEquals("100", book.orders.get(0).entrustAmount);
    }

    /** TradingStockActivity: the sell choice and the order button place a sell of a holding (not a buy). */
    @Test
    public void tradingStockScreenSellsAHolding() throws Exception {
        TradingRoutes.Book book = TradingRoutes.book(USER);
        Intent open = new Intent(app, TradingStockActivity.class).putExtra("code", "09988");
        TradingStockActivity screen = Robolectric.buildActivity(TradingStockActivity.class, open).setup().visible().get();
        String enterPwd = screen.getString(R.string.input_pwd);
        until(() -> screen.txtMostBuyNum.getText().length() > 0 && enterPwd.contentEquals(screen.btnTrading.getText())
                && "200".contentEquals(screen.txtHoldSell.getText()), 10000);
        tap(screen.btnSell);
        assertTrue(screen.btnTrading.isSelected());
        idle(1000);
        // a limit below the market, so the sell fills however the quote moves meanwhile
        screen.editPrice.setText("70.000");
        screen.editNum.setText("100");
        TestLogin.saveScreen(screen, "trading_stock_sell");
        tap(screen.btnTrading);
        Dialog pwd = ShadowDialog.getLatestDialog();
        pwd.<EditText>findViewById(R.id.edit_pwd).setText(TRADE_PWD);
        tap(pwd.findViewById(R.id.btn_sure));
        until(() -> ShadowDialog.getLatestDialog() != pwd && ShadowDialog.getLatestDialog().isShowing(), 10000);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        until(() -> book.orders.size() == 1, 10000);
        assertEquals("2", book.orders.get(0).orderBs);
        assertEquals("100", book.orders.get(0).entrustAmount);
        until(() -> held(book, "09988") == 100, 10000);
    }

    /** The activity the app started last of this class (earlier starts skipped). */
    private Intent started(Class<?> type) {
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !type.getName().equals(next.getComponent().getClassName()));
        assertNotNull(type.getSimpleName() + " opens", next);
        return next;
    }

    // ---- the screen's own steps ----

    /** Opens the fast-trading screen and picks the stock from its search list. */
    private FastTradingActivity openOn(String code) {
        FastTradingActivity screen = Robolectric.buildActivity(FastTradingActivity.class).setup().visible().get();
        until(() -> screen.btnTrading.getVisibility() == View.VISIBLE || screen.layTrading.getVisibility() == View.VISIBLE, 10000);
        screen.findViewById(R.id.lay_choose).setVisibility(View.VISIBLE);
        screen.<EditText>findViewById(R.id.edit_select).setText(code);
        RecyclerView results = screen.findViewById(R.id.result_list);
        until(() -> results.findViewHolderForAdapterPosition(0) != null, 5000);
        tap(results.findViewHolderForAdapterPosition(0).itemView);
        TextView price = screen.findViewById(R.id.txt_result_price);
        until(() -> price.getText().length() > 0, 10000);
        return screen;
    }

    private void passwordDialog(FastTradingActivity screen, String pwd) {
        tap(screen.btnTrading);
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        d.<EditText>findViewById(R.id.edit_pwd).setText(pwd);
        tap(d.findViewById(R.id.btn_sure));
    }

    private void unlock(FastTradingActivity screen, String pwd) {
        if (screen.layTrading.getVisibility() == View.VISIBLE) return;
        passwordDialog(screen, pwd);
        until(() -> screen.layTrading.getVisibility() == View.VISIBLE, 10000);
        assertFalse(screen.btnTrading.getVisibility() == View.VISIBLE);
    }

    /** Types price and quantity, presses buy or sell and confirms the order dialog. */
    private void order(FastTradingActivity screen, String price, String num, int button) {
        screen.<EditText>findViewById(R.id.edit_num).setText(num);
        screen.<EditText>findViewById(R.id.edit_price).setText(price);
        TextView most = screen.findViewById(R.id.txt_most_buy_num);
        until(() -> most.getText().length() > 0, 5000);
        tap(screen.findViewById(button));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("the order confirmation shows; toast: " + ShadowToast.getTextOfLatestToast() + ", most " + most.getText(), confirm.isShowing());
        tap(confirm.findViewById(R.id.btn_sure));
    }

    // ---- helpers ----

    private static long held(TradingRoutes.Book b, String code) {
        TradingRoutes.Position p = b.positions.get(code);
        return p == null ? 0 : p.holdNum;
    }

    /** The label above a summary value (the first text of its column). */
    private static String label(TextView value) {
        return ((TextView) ((ViewGroup) value.getParent()).getChildAt(0)).getText().toString();
    }

    private static <T extends Fragment> T fragment(java.util.List<Fragment> all, Class<T> type) {
        for (Fragment f : all) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Lets callbacks land (main looper + short sleeps) until the condition holds, bounded in time. The condition is
     * read under the account book's lock, which each order request holds to its end, so a request is seen whole.
     */
    private static void until(BooleanSupplier cond, long millis) {
        TradingRoutes.Book book = TradingRoutes.book(USER);
        TestLogin.until(() -> {
            synchronized (book) {
                return cond.getAsBoolean();
            }
        }, "the trading screen", millis);
    }
}
