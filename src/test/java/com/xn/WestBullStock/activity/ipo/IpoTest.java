package com.xn.WestBullStock.activity.ipo;

import static com.xn.WestBullStock.TestLogin.idle;
import static com.xn.WestBullStock.TestLogin.logged;
import static com.xn.WestBullStock.TestLogin.withoutRoutes;
import static com.xn.WestBullStock.TestLogin.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.TestLogin;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.activity.industry.fragment.IPOBaseInfoFragment;
import com.xn.WestBullStock.activity.ipo.fragment.DeliveryCompanyFragment;
import com.xn.WestBullStock.activity.ipo.fragment.ListedCompanyFragment;
import com.xn.WestBullStock.activity.ipo.fragment.ToBeListedFragment;
import com.xn.WestBullStock.activity.ipo.fragment.UnderSubscriptionFragment;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.trading.FastTradingActivity;
import com.xn.WestBullStock.fragment.recommend.GangGuFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.function.BooleanSupplier;

import standin.BackendServer;
import standin.InfoDbSeed;
import standin.IpoRoutes;
import standin.TradingRoutes;

/** New stocks: lists, calendar, detail and prospectus, subscriptions against the stand-in's books. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class IpoTest {
    private static final String USER = "10001", TRADE_PWD = "135790";
    private Application app;
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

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
        InfoDbSeed.install(app);
        JsonObject a = BackendServer.accountBy("userId", USER);
        a.addProperty("tradePassword", TRADE_PWD);
        a.addProperty("traderPwd", "full");
        TestLogin.logIn(app, USER);
        TradingRoutes.reset(USER);
        synchronized (IpoRoutes.ORDERS) {
            IpoRoutes.ORDERS.removeIf(o -> USER.equals(o.userId));
        }
    }

    /**
     * The screens a test opened are closed with it: a screen left open would be recreated by a
     * later class's night-mode switch (the same sandbox since all save screens).
     */
    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
    }

    @Test
    public void listsCalendarByMonthDetailAndProspectus() throws Exception {
        GangGuFragment market = market(); // its summary: 2 open for subscription, 2 companies filed
        until(() -> "2".contentEquals(market.tv_krg.getText()) && "2".contentEquals(market.tv_ydb.getText()));
        // each count over its own label, named as the IPO screen's tabs name them
        TextView[] counts = {market.tv_ydb, market.tv_krg, market.tv_gbzq, market.tv_yss};
        String[] labels = {"递表公司", "认购中", "待上市", "已上市"};
        for (int i = 0; i < 4; i++) {
            assertEquals(labels[i], ((TextView) ((android.view.ViewGroup) counts[i].getParent()).getChildAt(1)).getText().toString());
        }
        IPOActivity ipo = openIpo(market);
        until(() -> "认购中2".contentEquals(ipo.radio2.getText()) && "待上市1".contentEquals(ipo.radio3.getText()));
        RecyclerView under = fragment(ipo, UnderSubscriptionFragment.class).subscriptionList;
        until(() -> under.getAdapter().getItemCount() == 2 && under.findViewHolderForAdapterPosition(0) != null);
        assertEquals("02511", this.<TextView>row(under, 0, R.id.tv_stock_code).getText().toString());
        until(() -> fragment(ipo, ToBeListedFragment.class).toBeListedList.getAdapter().getItemCount() == 1
                && fragment(ipo, DeliveryCompanyFragment.class).companyList.getAdapter().getItemCount() == 2
                && fragment(ipo, ListedCompanyFragment.class).nameList.getAdapter().getCount() == 1);

        TestLogin.saveScreen(ipo, "ipo");
        // the calendar, moved on to the month where the coming stock opens
        tap(ipo.btnStockDate);
        NewStockDateActivity date = start(NewStockDateActivity.class);
        idle(1500);
        TestLogin.saveScreen(date, "ipo_calendar_open");
        JsonObject coming = IpoRoutes.stock("505");
        String begin = coming.get("beginSubscribeDate").getAsString();
        int y = Integer.parseInt(begin.substring(0, 4)), m = Integer.parseInt(begin.substring(5, 7)), d = Integer.parseInt(begin.substring(8, 10));
        int months = (y - date.mCalendarView.getCurYear()) * 12 + m - date.mCalendarView.getCurMonth();
        for (int i = 0; i < months; i++) tap(date.btnDateNext);
        assertEquals(y + "年" + m + "月", date.txtChooseDate.getText().toString());
        until(() -> {
            tapDay(date, y, m, d);
            return date.listView1.getAdapter().getCount() == 1;
        });
        assertEquals("02733", ((TextView) date.listView1.getAdapter().getView(0, null, date.listView1).findViewById(R.id.txt_hk_code)).getText().toString());
        idle(200);
        TestLogin.saveScreen(date, "ipo_calendar_day");

        // a stock's detail, then its prospectus
        tap(under.findViewHolderForAdapterPosition(0).itemView);
        StockDetailActivity detail = start(StockDetailActivity.class);
        until(() -> !detail.getSupportFragmentManager().getFragments().isEmpty());
        IPOBaseInfoFragment info = fragment(detail, IPOBaseInfoFragment.class);
        until(() -> info.txtLotSize != null && "500".contentEquals(info.txtLotSize.getText()));
        assertEquals("9.80 ~ 11.20", info.txtBiddingPrice.getText().toString());
        tap(info.btnProspectus);
        PdfActivity pdf = start(PdfActivity.class);
        until(() -> pages(pdf) == 2);
        TestLogin.saveScreen(detail, "ipo_stock_detail");
        TestLogin.saveScreen(pdf, "ipo_pdf");

        // back on the detail, a tip open while the screen is recreated (a rotation): the new screen's tip shows
        tap(info.btnCornerstoneInvestor);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        ActivityController<?> detailScreen = opened.stream().filter(c -> c.get() == detail).findFirst().get();
        detailScreen.recreate();
        IPOBaseInfoFragment again = fragment((StockDetailActivity) detailScreen.get(), IPOBaseInfoFragment.class);
        until(() -> again.btnSponsor != null && again.btnSponsor.isShown());
        tap(again.btnSponsor);
        assertNotSame(tip, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.str_tips_dialog_util2_2),
                ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.txt_title).getText().toString());
    }

    /** One lot of 02511 is 500 shares at 11.20 plus 1.0077% levies; three lots = 16,969.29 and the 50 fee. */
    @Test
    public void subscribeModifyCancelAndRecordsMoveTheCash() throws Exception {
        unlockTrading();
        TradingRoutes.Book book = TradingRoutes.book(USER);
        BigDecimal cash = book.hkd, frozen = book.frozenHkd;
        IPOActivity ipo = openIpo();
        NewStockSubscriptionActivity sub = subscribeScreen(ipo);
        pick(sub, 2);
        assertEquals("1500", gearShares(sub, 2));
        assertEquals("17,019.29", sub.txtMoneyTotal.getText().toString());
        TestLogin.idle(300); // the grid redraws its chosen gear
        TestLogin.saveScreen(sub, "ipo_subscribe");
        confirm(sub.btnNext);
        until(() -> IpoRoutes.ORDERS.size() == 1);
        IpoRoutes.Order o = IpoRoutes.ORDERS.get(0);
        assertEquals("501-3", o.gearId);
        assertEquals(0, cash.subtract(new BigDecimal("17019.29")).compareTo(book.hkd));
        assertEquals(0, frozen.add(new BigDecimal("17019.29")).compareTo(book.frozenHkd));

        // the records, the order's detail, then a change to one lot
        tap(ipo.btnSubRecord);
        NewStockBuyRecordListActivity records = start(NewStockBuyRecordListActivity.class);
        until(() -> records.recordList.getAdapter().getItemCount() == 1 && records.recordList.findViewHolderForAdapterPosition(0) != null);
        TestLogin.saveScreen(records, "ipo_records");
        tap(records.recordList.findViewHolderForAdapterPosition(0).itemView);
        NewStockBuyDetailActivity detail = start(NewStockBuyDetailActivity.class);
        // the modify button shows before the answer too (the layout's default): wait for the answer's status as well
        until(() -> detail.btnModifyOrder.getVisibility() == View.VISIBLE && detail.txtOrderStatus.getText().length() > 0);
        assertEquals(detail.getString(R.string.txt_submitted), detail.txtOrderStatus.getText().toString());
        assertEquals("1500", detail.txtBuyStockNum.getText().toString());
        TestLogin.saveScreen(detail, "ipo_subscription_detail");
        tap(detail.btnModifyOrder);
        Intent modifyIntent = next(ModifyNewStockSubscriptionActivity.class);
        ModifyNewStockSubscriptionActivity modify = open(ModifyNewStockSubscriptionActivity.class, modifyIntent);
        until(() -> "1500".contentEquals(modify.itemTxtStockNum.getText()));
        TestLogin.saveScreen(modify, "ipo_modify");
        tap(modify.btnMoreStock);
        ListView gears = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        gears.performItemClick(gears.getAdapter().getView(0, null, gears), 0, 0);
        assertEquals("5,706.43", modify.txtMoneyTotal.getText().toString());
        confirm(modify.btnNext);
        until(() -> "501-1".equals(o.gearId));
        assertEquals(0, cash.subtract(new BigDecimal("5706.43")).compareTo(book.hkd));

        // cancelled: the frozen amount comes back
        ModifyNewStockSubscriptionActivity again = open(ModifyNewStockSubscriptionActivity.class, modifyIntent);
        until(() -> "500".contentEquals(again.itemTxtStockNum.getText()));
        tap(again.txtTitleRight);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        until(() -> IpoRoutes.CANCELLED.equals(o.orderStatus));
        assertEquals(0, cash.compareTo(book.hkd));
        assertEquals(0, frozen.compareTo(book.frozenHkd));
    }

    /** This month's calendar: a tap on each day the stand-in gives a subscription start, end or listing lists that stock under its heading. */
    @Test
    public void calendarListsEachStandInDateOfThisMonthUnderItsHeading() throws Exception {
        IPOActivity ipo = openIpo();
        tap(ipo.btnStockDate);
        NewStockDateActivity date = start(NewStockDateActivity.class);
        idle(1000);
        TestLogin.saveScreen(date, "ipo_calendar_month"); // drawn, as a person sees it before tapping a day
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        String[] kinds = {"beginSubscribeDate", "endSubscribeDate", "listingDate"};
        int checked = 0;
        for (String id : new String[]{"501", "502", "503", "504", "505"}) {
            JsonObject s = IpoRoutes.stock(id);
            String code = s.get("stockCode").getAsString();
            for (int k = 0; k < kinds.length; k++) {
                String day = s.get(kinds[k]).getAsString();
                if (!day.startsWith(month)) continue;
                android.widget.ListView list = k == 0 ? date.listView1 : k == 1 ? date.listView2 : date.listView3;
                TextView heading = k == 0 ? date.txtSubTitle1 : k == 1 ? date.txtSubTitle2 : date.txtSubTitle3;
                int y = Integer.parseInt(day.substring(0, 4)), m = Integer.parseInt(day.substring(5, 7)), d = Integer.parseInt(day.substring(8, 10));
                until(() -> {
                    tapDay(date, y, m, d);
                    return heading.getVisibility() == View.VISIBLE && codes(list).contains(code);
                });
                checked++;
            }
        }
        assertTrue("the stand-in has dates this month", checked > 0);
    }

    /** Gears are lots x lot size shares at the top of the range plus levies; the list refuses gears over the balance. */
    @Test
    public void gearsAreLotsTimesLotSizeAndOnesOverTheBalanceAreRefused() throws Exception {
        NewStockSubscriptionActivity sub = subscribeScreen(openIpo()); // 02511: 500 shares a lot at 11.20
        assertEquals("500", gearShares(sub, 0));
        assertEquals("5,656.43", gearAmount(sub, 0)); // 5600 x 1.010077 = 5656.4312
        assertEquals("5000", gearShares(sub, 5));
        assertEquals("56,564.31", gearAmount(sub, 5));
        pick(sub, 5);
        assertEquals("56,614.31", sub.txtMoneyTotal.getText().toString()); // and the 50 fee

        // 100 lots, 565,643.12, is over the 100,000 balance: marked, and a tap is refused
        tap(sub.btnMoreStock);
        ListView gears = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        View row = gears.getAdapter().getView(8, null, gears);
        assertEquals("50000股 (100手)", ((TextView) row.findViewById(R.id.txtNum)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.txtNoMoney).getVisibility());
        gears.performItemClick(row, 8, 8);
        assertEquals(sub.getString(R.string.fund_Insufficient_balance), ShadowToast.getTextOfLatestToast());
        assertEquals("56,614.31", sub.txtMoneyTotal.getText().toString());
    }

    @Test
    public void refusedWithoutTradingPasswordOverTheCashOrOnceClosed() throws Exception {
        TradingRoutes.Book book = TradingRoutes.book(USER);
        BigDecimal cash = book.hkd;
        IPOActivity ipo = openIpo();
        NewStockSubscriptionActivity sub = subscribeScreen(ipo);
        pick(sub, 2);
        confirm(sub.btnNext);
        untilToast("请输入交易密码");

        unlockTrading();
        book.hkd = new BigDecimal("10000.00"); // spent elsewhere after the screen loaded
        try {
            confirm(sub.btnNext);
            untilToast("现金不足：需要17019.29港元，可用10000.00港元");
        } finally {
            book.hkd = cash;
        }

        JsonObject s = IpoRoutes.stock("501");
        String end = s.get("endSubscribeDate").getAsString();
        s.addProperty("endSubscribeDate", "2020-01-02 12:00:00");
        try {
            confirm(sub.btnNext);
            untilToast("02511的认购已于2020-01-02 12:00:00截止");
        } finally {
            s.addProperty("endSubscribeDate", end);
        }
        assertTrue(IpoRoutes.ORDERS.isEmpty());
        assertEquals(0, cash.compareTo(book.hkd));
    }

    /** After the close a subscription can be neither changed nor cancelled; its cash stays frozen. */
    @Test
    public void afterTheDeadlineModifyAndCancelAreRefused() throws Exception {
        unlockTrading();
        TradingRoutes.Book book = TradingRoutes.book(USER);
        IPOActivity ipo = openIpo();
        NewStockSubscriptionActivity sub = subscribeScreen(ipo);
        pick(sub, 0);
        confirm(sub.btnNext);
        until(() -> IpoRoutes.ORDERS.size() == 1);
        IpoRoutes.Order o = IpoRoutes.ORDERS.get(0);
        BigDecimal cash = book.hkd;

        Intent intent = new Intent(app, ModifyNewStockSubscriptionActivity.class);
        intent.putExtra("order_id", o.id);
        intent.putExtra("stock_id", o.stockId);
        intent.putExtra("stock_code", o.stockCode);
        ModifyNewStockSubscriptionActivity modify = open(ModifyNewStockSubscriptionActivity.class, intent);
        until(() -> "500".contentEquals(modify.itemTxtStockNum.getText()));
        JsonObject s = IpoRoutes.stock("501");
        String end = s.get("endSubscribeDate").getAsString();
        s.addProperty("endSubscribeDate", "2020-01-02 12:00:00");
        try {
            tap(modify.btnMoreStock);
            ListView gears = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
            gears.performItemClick(gears.getAdapter().getView(1, null, gears), 1, 1);
            confirm(modify.btnNext);
            untilToast("02511的认购已于2020-01-02 12:00:00截止");
            ShadowToast.reset();
            tap(modify.txtTitleRight);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
            untilToast("02511的认购已于2020-01-02 12:00:00截止");
        } finally {
            s.addProperty("endSubscribeDate", end);
        }
        assertEquals("501-1", o.gearId);
        assertEquals(IpoRoutes.SUBMITTED, o.orderStatus);
        assertEquals(0, cash.compareTo(book.hkd));
    }

    /** The IPO service is down (its addresses answer 404): the screen's loading dialog closes once the tab counts fail. */
    @Test
    public void aFailedTabCountRequestClosesTheLoadingDialog() throws Exception {
        GangGuFragment market = market();
        withoutRoutes(key -> key.contains(" /api/ipo/"), () -> {
            openIpo(market);
            until(() -> logged("GET /api/ipo/total", "404"));
            idle(500);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }

    /** The subscription's order request fails (its address answers 404): the loading dialog closes. */
    @Test
    public void aFailedSubscriptionOrderClosesTheLoadingDialog() throws Exception {
        IPOActivity ipo = openIpo();
        NewStockSubscriptionActivity sub = subscribeScreen(ipo);
        pick(sub, 0);
        String key = "POST /api/ipo/order";
        withoutRoutes(key::equals, () -> {
            confirm(sub.btnNext);
            until(() -> logged(key, "404"));
            idle(500);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }

    /** The screen recreated (a rotation): its pages come back with their rows, and a pull down refreshes the page shown. */
    @Test
    public void theRecreatedScreenShowsItsPagesAndRefreshesThem() throws Exception {
        IPOActivity first = openIpo();
        until(() -> fragment(first, UnderSubscriptionFragment.class).subscriptionList.getAdapter().getItemCount() == 2);
        ActivityController<?> screen = opened.get(opened.size() - 1);
        screen.recreate();
        IPOActivity ipo = (IPOActivity) screen.get();
        tap(ipo.radio3);
        until(() -> fragment(ipo, ToBeListedFragment.class).toBeListedList.getAdapter().getItemCount() == 1
                && fragment(ipo, UnderSubscriptionFragment.class).subscriptionList.getAdapter().getItemCount() == 2);
        BackendServer.LOG.clear();
        long pulled = SystemClock.uptimeMillis();
        TestLogin.pullDown(ipo.mRefreshLayout);
        until(() -> logged("POST /api/ipo/to-be-listed", "200") && ipo.mRefreshLayout.getState() == RefreshState.None);
        // the page's answer ended the pull (the main looper's time), not the screen's 5 s stop
        assertTrue(SystemClock.uptimeMillis() - pulled < 5_000);
    }

    // ---- the app's own steps ----

    /** Home; the market page with its IPO section. */
    private GangGuFragment market() {
        HomeActivity home = open(HomeActivity.class, null);
        GangGuFragment[] market = new GangGuFragment[1];
        until(() -> (market[0] = find(home.getSupportFragmentManager(), GangGuFragment.class)) != null && market[0].btnIpoMore != null);
        return market[0];
    }

    private IPOActivity openIpo() {
        return openIpo(market());
    }

    /** The IPO section's "more" button. */
    private IPOActivity openIpo(GangGuFragment market) {
        tap(market.btnIpoMore);
        return start(IPOActivity.class);
    }

    /** The trading password, entered on the fast-trading screen, unlocks the account for a while. */
    private void unlockTrading() {
        FastTradingActivity fast = open(FastTradingActivity.class, null);
        until(() -> fast.btnTrading.getVisibility() == View.VISIBLE || fast.layTrading.getVisibility() == View.VISIBLE);
        if (fast.layTrading.getVisibility() == View.VISIBLE) return;
        tap(fast.btnTrading);
        Dialog d = ShadowDialog.getLatestDialog();
        d.<EditText>findViewById(R.id.edit_pwd).setText(TRADE_PWD);
        tap(d.findViewById(R.id.btn_sure));
        until(() -> fast.layTrading.getVisibility() == View.VISIBLE);
    }

    /** The subscribing list's one-click button on its first row (02511). */
    private NewStockSubscriptionActivity subscribeScreen(IPOActivity ipo) {
        RecyclerView under = fragment(ipo, UnderSubscriptionFragment.class).subscriptionList;
        until(() -> ipo.isCreateAct() && under.getAdapter().getItemCount() == 2 && under.findViewHolderForAdapterPosition(0) != null);
        tap(row(under, 0, R.id.tv_one_click_subscription));
        NewStockSubscriptionActivity sub = start(NewStockSubscriptionActivity.class);
        until(() -> sub.gridList.getAdapter().getCount() == 6);
        return sub;
    }

    private static void pick(NewStockSubscriptionActivity sub, int i) {
        sub.gridList.performItemClick(sub.gridList.getAdapter().getView(i, null, sub.gridList), i, i);
    }

    private static String gearShares(NewStockSubscriptionActivity sub, int i) {
        return ((TextView) sub.gridList.getAdapter().getView(i, null, sub.gridList).findViewById(R.id.txt_stock_num)).getText().toString();
    }

    private static String gearAmount(NewStockSubscriptionActivity sub, int i) {
        return ((TextView) sub.gridList.getAdapter().getView(i, null, sub.gridList).findViewById(R.id.txt_stock_price)).getText().toString();
    }

    /** Next on the subscription or modify screen, then the confirmation screen with the agreement ticked. */
    private void confirm(View nextButton) throws Exception {
        ShadowToast.reset();
        Thread.sleep(1600); // the confirm button drops a tap within 1.5 s of the last (wall clock)
        tap(nextButton);
        SureNewStockBuyActivity sure = start(SureNewStockBuyActivity.class);
        sure.loginBox.setChecked(true);
        TestLogin.saveScreen(sure, "ipo_confirm");
        tap(sure.btnSure);
    }

    // ---- helpers ----

    /** A tap on the day's cell of the calendar's month page (weeks start on Sunday, six rows). */
    private static void tapDay(NewStockDateActivity date, int y, int m, int d) {
        android.view.ViewGroup pager = date.mCalendarView.b;
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(y, m - 1, 1);
        int index = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + d - 1;
        float w = page.getWidth() / 7f, h = page.getHeight() / 6f;
        float x = (index % 7 + 0.5f) * w, top = (index / 7 + 0.5f) * h;
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, top, 0));
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, top, 0));
        idle(100);
    }

    private static java.util.List<String> codes(android.widget.ListView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txt_hk_code)).getText().toString());
        }
        return out;
    }

    private static int pages(PdfActivity pdf) {
        android.view.ViewGroup column = (android.view.ViewGroup) ((android.view.ViewGroup) pdf.pdfView.getChildAt(0)).getChildAt(0);
        return column.getChildCount() > 0 && column.getChildAt(0) instanceof android.widget.ImageView ? column.getChildCount() : 0;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V row(RecyclerView list, int i, int id) {
        return (V) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    private Intent next(Class<? extends Activity> type) {
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !type.getName().equals(next.getComponent().getClassName()));
        assertNotNull(type.getSimpleName() + " opens", next);
        return next;
    }

    private <A extends Activity> A start(Class<A> type) {
        return open(type, next(type));
    }

    /** Opens the screen as the app would with this intent; it is closed after the test. */
    private <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup().visible();
        opened.add(screen);
        return screen.get();
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void untilToast(String text) {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets callbacks land (main looper + short sleeps) until the condition holds, 10 s at most. */
    private static void until(BooleanSupplier cond) {
        TestLogin.until(cond, "the IPO screen", 10_000);
    }
}
