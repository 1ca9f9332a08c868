package com.xn.WestBullStock.fragment.choose;

import static com.xn.WestBullStock.TestLogin.idle;
import static com.xn.WestBullStock.TestLogin.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.TestLogin;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.WBSUtils;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.main.SearchActivity;
import com.xn.WestBullStock.bean.DBBasicInfo;
import com.xn.WestBullStock.bean.OptionalListBean;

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

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.data.HkBasicInfoFetcher;
import app.data.InfoDatabase;
import app.data.SyncManager;
import app.stock.optional.AppUtils;
import app.stock.optional.OptionalStockManager;
import standin.BackendServer;
import standin.InfoDbSeed;
import standin.QuoteServer;
import standin.WatchlistRoutes;

/** The watchlist tab (自选 / 持仓), the stock search and the sort popup, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class WatchlistTest {
    private static final String PHONE = "13800000001";
    private Application app;
    private final List<ActivityController<?>> started = new ArrayList<>();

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
    public void freshDevice() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // a new process: no watchlist cache and no quote link left from an earlier test class
        OptionalStockManager.instance = null;
        WBSUtils.getInstance().stopWebSocket();
        // in the session the stand-in's quotes move every second it runs: each test starts at the seed's, which the figures below are set around
        QuoteServer.stop();
        QuoteServer.start(QuoteServer.configuredPort());
        InfoDatabase.instance = null; // the last test's app data dir is gone
        InfoDbSeed.install(app);
        TestLogin.fetchAuthCode();
        account().remove("optional");
    }

    /** Done screens leave the event bus and the quote stream. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    @Test
    public void searchFindsAStockByCodeAndByNameFromTheSyncedList() {
        startUpSync();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText edit = search.findViewById(R.id.editMsg);
        RecyclerView results = search.findViewById(R.id.resultList);

        edit.setText("9988");
        assertEquals(Arrays.asList("09988"), codes(search));
        assertEquals(View.VISIBLE, results.getVisibility());
        edit.setText("平安");
        assertEquals(Arrays.asList("02318"), codes(search));
        edit.setText("");
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void addedFromSearchAppearsInTheWatchlistAndRemovedIsGone() throws Exception {
        startUpSync();
        logIn();
        AllFragment all = watchlistTab().all;
        // An empty list shows the hot list, which the app then keeps as the user's own.
        waitFor(() -> rows(all).size() == 5);

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.editMsg)).setText("小米");
        RecyclerView results = search.findViewById(R.id.resultList);
        flagFirstResult(results);
        waitFor(() -> resultAdded(search));
        waitFor(() -> rows(all).contains("01810"));
        assertTrue(WatchlistRoutes.optional(account()).toString().contains("01810"));
        assertEquals("小米集团-W", all.mAdapter.getData().get(rows(all).indexOf("01810")).getName());
        // a second stock, found by its name
        ((EditText) search.findViewById(R.id.editMsg)).setText("平安");
        flagFirstResult(results);
        waitFor(() -> rows(all).contains("02318"));
        idle(500);
        TestLogin.saveScreen(search, "search_added");
        TestLogin.saveScreen(all.getActivity(), "watchlist_rows");

        // 取消 on the search's row: the watchlist drops it too
        ((EditText) search.findViewById(R.id.editMsg)).setText("小米");
        flagFirstResult(results);
        waitFor(() -> !rows(all).contains("01810") && rows(all).size() == 6);
        assertFalse(WatchlistRoutes.optional(account()).toString().contains("01810"));
    }

    @Test
    public void sortPopPicksKeyAndDirectionAndTheListFollows() {
        logIn();
        for (String code : new String[]{"09988", "03690", "00700"}) WatchlistRoutes.optional(account()).add(code);
        AllFragment all = watchlistTab().all;
        // Default: change rate, descending (outside HK trading hours the seed's 03690 +2.09%, 00700 +1.22%,
        // 09988 -2.05%; in them the stream's, which move).
        waitFor(() -> ordered(all, false, true));

        all.btnZhangdie.performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertNotNull(pop);
        assertTrue(pop.isShowing());
        // Change amount, still descending (00700 +4.6, 03690 +2.3, 09988 -1.6); the pop stays open.
        pop.getContentView().findViewById(R.id.btn_rise).performClick();
        waitFor(() -> ordered(all, true, true));
        assertEquals(app.getString(R.string.price_change), all.txtSortName.getText().toString());
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.btn_asc).performClick();
        waitFor(() -> ordered(all, true, false));
        assertFalse(pop.isShowing());
    }

    @Test
    public void watchlistRowsTakeLivePricesFromTheQuoteStream() {
        logIn();
        WatchlistRoutes.optional(account()).add("00700");
        AllFragment all = watchlistTab().all;
        waitFor(() -> rows(all).equals(Arrays.asList("00700")));
        // The list answers the seed's 380.2; in HK trading hours only (AppUtils.isTradingTime) it answers
        // the stream's price, the tab subscribes "00700:list" and the stream's snapshots move it a little.
        BooleanSupplier listed = () -> new BigDecimal("380.2").compareTo(new BigDecimal(all.mAdapter.getData().get(0).getEndPrice())) == 0;
        if (AppUtils.isTradingTime()) {
            waitFor(() -> !listed.getAsBoolean());
            waitFor(() -> QuoteServer.subscribed().contains("00700:list"));
        } else {
            assertFalse(QuoteServer.subscribed().contains("00700:list"));
            assertTrue(listed.getAsBoolean());
        }
    }

    @Test
    public void sortedRowsFollowTheFiguresTheyShow() {
        logIn();
        for (String code : new String[]{"09988", "03690", "00700"}) WatchlistRoutes.optional(account()).add(code);
        // The seed now says 340 for 00700 while the stream still quotes it near 380.2: sorted on the
        // seed's figure, its row would sink below 09988 while it shows the stream's higher change.
        JsonObject tencent = BackendServer.data().getAsJsonArray("stocks").get(0).getAsJsonObject();
        tencent.addProperty("price", 340);
        try {
            AllFragment all = watchlistTab().all;
            boolean streamed = AppUtils.isTradingTime();
            // in trading hours, once the stream's snapshots reach the rows: change rate, descending
            waitFor(() -> rows(all).size() == 3 && (!streamed || new BigDecimal("340").compareTo(
                    new BigDecimal(all.mAdapter.getData().get(rows(all).indexOf("00700")).getEndPrice())) != 0)
                    && ordered(all, false, true));
        } finally {
            tencent.addProperty("price", 380.2);
        }
    }

    @Test
    public void aTickFlashesAnArrowBesideTheChangeNotOverIt() throws Exception {
        logIn();
        WatchlistRoutes.optional(account()).add("00700");
        AllFragment all = watchlistTab().all;
        waitFor(() -> rows(all).equals(Arrays.asList("00700")));
        // The tab's own snapshot handler gets a rise, then a fall, at any hour; the stream's ticks stop.
        all.unregisterWBSListener();
        Field field = com.xn.WestBullStock.base.BaseFragment.class.getDeclaredField("iwbsListener");
        field.setAccessible(true);
        IWBSNotifyListener handler = (IWBSNotifyListener) field.get(all);
        for (String last : new String[]{"390", "370"}) {
            handler.onWbsMessage("{\"sub\":\"00700\",\"msg\":{\"lastprice\":\"" + last + "\",\"preclose\":\"375.6\"}}", MsgType.KLINE_SNAPSHOT);
            idle(300); // the row's rebind, the arrow half way in
            View row = all.stockList.findViewHolderForAdapterPosition(0).itemView;
            ImageView arrow = row.findViewById(R.id.img_bg_2);
            TextView figure = row.findViewById(R.id.txt_per);
            assertEquals(View.VISIBLE, arrow.getVisibility());
            float figureStart = figure.getRight() - figure.getPaddingRight() - figure.getPaint().measureText(figure.getText().toString());
            assertTrue(arrow.getRight() + " <= " + figureStart, arrow.getRight() <= figureStart);
            // red for the rise, green for the fall
            Bitmap art = Bitmap.createBitmap(arrow.getWidth(), arrow.getHeight(), Bitmap.Config.ARGB_8888);
            arrow.draw(new Canvas(art));
            int middle = art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
            assertEquals(last, "390".equals(last), Color.red(middle) > Color.green(middle));
            idle(300);
            TestLogin.saveScreen(all.getActivity(), "watchlist_tick_" + last);
        }
        // The quote link calls on its own thread; the row changes only on the main thread, in turn with the list's reloads.
        String shown = all.mAdapter.getData().get(0).getEndPrice();
        Thread link = new Thread(() -> handler.onWbsMessage("{\"sub\":\"00700\",\"msg\":{\"lastprice\":\"385\",\"preclose\":\"375.6\"}}", MsgType.KLINE_SNAPSHOT));
        link.start();
        link.join();
        assertEquals(shown, all.mAdapter.getData().get(0).getEndPrice());
        idle(300);
        assertEquals(0, new BigDecimal("385").compareTo(new BigDecimal(all.mAdapter.getData().get(0).getEndPrice())));
    }

    @Test
    public void guestSeesTheHotListAndNoPositionsAUserSeesTheirPositions() throws Exception {
        Tab guest = watchlistTab();
        waitFor(() -> rows(guest.all).size() == 5);
        assertEquals("腾讯控股", guest.all.mAdapter.getData().get(rows(guest.all).indexOf("00700")).getName());
        // A guest may drop a hot stock in the search (kept on the device only); adding asks to log in.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.editMsg)).setText("00700");
        RecyclerView results = search.findViewById(R.id.resultList);
        results.measure(0, 0);
        results.layout(0, 0, 400, 800);
        assertTrue(resultAdded(search));
        flagFirstResult(results);
        assertFalse(resultAdded(search));
        assertFalse(OptionalStockManager.getInstance().getHotCodes().contains("00700"));
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        flagFirstResult(results);
        idle(300);
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(resultAdded(search));

        guest.choose.radio2.performClick();
        idle(300);
        assertEquals(View.VISIBLE, guest.chiCang.layNoData.getVisibility());
        assertEquals(View.GONE, guest.chiCang.layHaveData.getVisibility());

        logIn();
        Tab user = watchlistTab();
        user.choose.radio2.performClick();
        waitFor(() -> rows(user.chiCang.mAdapter).size() == 2);
        assertEquals(View.VISIBLE, user.chiCang.layHaveData.getVisibility());
        assertEquals(View.GONE, user.chiCang.layNoData.getVisibility());
        assertTrue(rows(user.chiCang.mAdapter).containsAll(Arrays.asList("00700", "01810")));
        // in HK trading hours the stream moves a holding's price on its row, as it does the watchlist's
        if (AppUtils.isTradingTime()) {
            String listed = user.chiCang.mAdapter.getData().get(0).getEndPrice();
            waitFor(() -> !listed.equals(user.chiCang.mAdapter.getData().get(0).getEndPrice()));
        }
        idle(500);
        TestLogin.saveScreen(user.chiCang.getActivity(), "holdings_rows");
    }

    @Test
    public void pullingDownTheHoldingsRefreshesThem() throws Exception {
        logIn();
        Tab tab = watchlistTab();
        tab.choose.radio2.performClick();
        waitFor(() -> rows(tab.chiCang.mAdapter).size() == 2);
        BackendServer.LOG.clear();
        SmartRefreshLayout layout = tab.chiCang.mRefreshLayout;
        TestLogin.pullDown(layout);
        TestLogin.saveScreen(tab.chiCang.getActivity(), "holdings_pulled");
        // the list is asked for again and the layout settles, both rows shown
        waitFor(() -> TestLogin.logged("POST /api/optional/holdings", "200")
                && layout.getState() == RefreshState.None && rows(tab.chiCang.mAdapter).size() == 2);
        assertEquals(View.VISIBLE, tab.chiCang.layHaveData.getVisibility());
    }

    @Test
    public void pullingUpPastTheLastHoldingsPageAddsNoRowsAgain() throws Exception {
        // 17 positions (the seed's two, repeated): a page of 15, then a last page of 2
        JsonObject holdings = BackendServer.data().getAsJsonObject("optional").getAsJsonObject("holdings");
        String user = account().get("userId").getAsString();
        JsonArray seed = holdings.getAsJsonArray(user), held = new JsonArray();
        for (int i = 0; i < 17; i++) held.add(seed.get(i % 2));
        holdings.add(user, held);
        try {
            logIn();
            Tab tab = watchlistTab();
            tab.choose.radio2.performClick();
            waitFor(() -> rows(tab.chiCang.mAdapter).size() == 15);
            // a finger's pull up from the list's end, three times over: the last page comes once
            SmartRefreshLayout layout = tab.chiCang.mRefreshLayout;
            for (int pull = 0; pull < 3; pull++) {
                tab.chiCang.stockList.scrollToPosition(rows(tab.chiCang.mAdapter).size() - 1);
                idle(300);
                long now = SystemClock.uptimeMillis();
                layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 1100, 0));
                for (int y = 1000; y >= 0; y -= 100) layout.dispatchTouchEvent(MotionEvent.obtain(now, now + (1100 - y) / 10, MotionEvent.ACTION_MOVE, 200, y, 0));
                layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, 200, 0, 0));
                waitFor(() -> layout.getState() == RefreshState.None);
            }
            assertEquals(17, rows(tab.chiCang.mAdapter).size());
        } finally {
            holdings.add(user, seed);
        }
    }

    // ---- helpers ----

    private static final class Tab {
        ChooseFragment choose;
        AllFragment all;
        ChiCangFragment chiCang;
    }

    /** Home's first tab: 自选 (AllFragment) and 持仓 (ChiCangFragment). */
    private Tab watchlistTab() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        started.add(home);
        idle(300);
        Tab tab = new Tab();
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (!(f instanceof ChooseFragment)) continue;
            tab.choose = (ChooseFragment) f;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof AllFragment) tab.all = (AllFragment) c;
                if (c instanceof ChiCangFragment) tab.chiCang = (ChiCangFragment) c;
            }
        }
        assertNotNull(tab.all);
        assertNotNull(tab.chiCang);
        return tab;
    }

    private static JsonObject account() {
        return BackendServer.accountBy("phone", PHONE);
    }

    /** What the login screen saves from the login answer. */
    private void logIn() {
        TestLogin.logIn(app, account().get("userId").getAsString());
    }

    /** The splash's start-up sync of the local stock list (XNInfo.db basicInfo). */
    private void startUpSync() {
        SyncManager.executor.execute(new HkBasicInfoFetcher(new SyncManager(), "cn"));
        waitFor(() -> !InfoDatabase.getInstance().getStockName("02318").isEmpty());
    }

    private static List<String> codes(SearchActivity search) {
        RecyclerView results = search.findViewById(R.id.resultList);
        List<String> codes = new ArrayList<>();
        for (DBBasicInfo d : ((com.xn.WestBullStock.adapter.SearchResultAdapter) results.getAdapter()).getData()) codes.add(d.getCode());
        return codes;
    }

    private static boolean resultAdded(SearchActivity search) {
        RecyclerView results = search.findViewById(R.id.resultList);
        return ((com.xn.WestBullStock.adapter.SearchResultAdapter) results.getAdapter()).getData().get(0).isAddOptional();
    }

    /** Taps the add/remove flag of the search's first result, laid out as the screen shows it. */
    private static void flagFirstResult(RecyclerView results) {
        results.measure(0, 0);
        results.layout(0, 0, 400, 800);
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_flag).performClick();
    }

    /** The three rows in order of the change (amount or rate) they show, descending or ascending. */
    private static boolean ordered(AllFragment all, boolean amount, boolean desc) {
        List<OptionalListBean.DataBean.RecordsBean> data = all.mAdapter.getData();
        if (data.size() != 3) return false;
        for (int i = 1; i < 3; i++) {
            BigDecimal above = new BigDecimal(amount ? data.get(i - 1).getTodayPriceChange() : data.get(i - 1).getTodayPriceChangeRate());
            BigDecimal below = new BigDecimal(amount ? data.get(i).getTodayPriceChange() : data.get(i).getTodayPriceChangeRate());
            if (above.compareTo(below) * (desc ? 1 : -1) < 0) return false;
        }
        return true;
    }

    private static List<String> rows(AllFragment all) {
        return rows(all.mAdapter);
    }

    private static List<String> rows(com.xn.WestBullStock.adapter.OptionalListAdapter adapter) {
        List<String> codes = new ArrayList<>();
        for (OptionalListBean.DataBean.RecordsBean r : adapter.getData()) codes.add(r.getCode());
        return codes;
    }

    /** Lets OkGo's callbacks land on the main looper until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) {
        until(condition, "the watchlist", 10_000);
    }
}
