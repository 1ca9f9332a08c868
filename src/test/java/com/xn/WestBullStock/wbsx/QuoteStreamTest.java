package com.xn.WestBullStock.wbsx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.stock.optional.AppUtils;
import app.storage.prefs.SpUtils;

import com.xn.WestBullStock.TestLogin;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import standin.BackendServer;
import standin.QuoteServer;

/** The live quote stream: WBSUtils/WBSClient against the stand-in quote server. */
@RunWith(RobolectricTestRunner.class)
public class QuoteStreamTest {
    private static final String CODE = "00700";

    private final List<StockMsgBean> snapshots = new CopyOnWriteArrayList<>();
    private final List<StockMsgBean> minuteBars = new CopyOnWriteArrayList<>();
    private final AtomicInteger connects = new AtomicInteger();
    private final AtomicInteger closes = new AtomicInteger();
    private final IWBSNotifyListener listener = new IWBSNotifyListener(null) {
        @Override
        public void onWbsConnect() {
            connects.incrementAndGet();
        }

        @Override
        public void onWbsClose(int code, String reason, boolean remote) {
            closes.incrementAndGet();
        }

        @Override
        public void onWbsMessage(String data, MsgType msgType) {
            if (msgType == MsgType.KLINE_SNAPSHOT) snapshots.add(AppUtils.fromJson(data, StockMsgBean.class));
            if (msgType == MsgType.KLINE_ONE_MINUTE) minuteBars.add(AppUtils.fromJson(data, StockMsgBean.class));
        }
    };

    @Rule
    public final TestRule calls = TestLogin.dropCallsAfterEach();

    @BeforeClass
    public static void startStandIns() throws Exception {
        TestLogin.marketClock("2026-12-16T10:30"); // in the session: prices move only while the market trades
        TestLogin.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        TestLogin.stopStandIns();
        TestLogin.marketClock(null);
    }

    @Before
    @After
    public void stopSocket() {
        WBSUtils.getInstance().stopWebSocket();
    }

    @Test
    public void subscribedSnapshotReachesListenerAndPricesMove() {
        connectAndSubscribe();
        assertTrue("a second push", waitFor(() -> snapshotsOf(CODE) >= 3, 10));
        List<Float> prices = new ArrayList<>();
        for (StockMsgBean s : snapshots) if (CODE.equals(s.getCode())) prices.add(Float.parseFloat(s.msg.lastprice));
        assertTrue(prices.get(0) > 0);
        assertTrue("prices move between pushes", prices.stream().distinct().count() > 1);
        // the stream's previous close is the one the watchlist and the market lists use
        for (StockMsgBean s : snapshots) if (CODE.equals(s.getCode())) assertEquals(375.6f, Float.parseFloat(s.msg.getPreclose()), 0.0005f);
    }

    @Test
    public void theMinuteBarIsTheMinutesNotTheDays() {
        connectAndSubscribe();
        assertTrue(waitFor(() -> minuteBars.size() >= 2, 10));
        StockMsgBean.DataBean bar = minuteBars.get(minuteBars.size() - 1).msg;
        // it opens at the minute's first price, not at the day's open (yesterday's close)
        assertNotEquals(snapshots.get(0).msg.getOpen(), bar.open);
        // its 均价, turnover / volume as the minute chart takes it, lies within the minute's low and high
        float avg = Float.parseFloat(bar.turnover) / Float.parseFloat(bar.volume);
        assertTrue(avg + " in " + bar.low + ".." + bar.high, avg >= Float.parseFloat(bar.low) - 0.001f && avg <= Float.parseFloat(bar.high) + 0.001f);
    }

    @Test
    public void unsubscribeStopsThePushes() {
        connectAndSubscribe();
        WBSUtils.getInstance().cancelSubscribe(new ArrayList<>(Arrays.asList(CODE)));
        assertTrue(waitFor(() -> !QuoteServer.subscribed().contains(CODE), 5));
        waitFor(() -> false, 1);
        snapshots.clear();
        waitFor(() -> false, 3);
        assertEquals(0, snapshotsOf(CODE));
    }

    /** A list that is not an ArrayList (here Arrays.asList) is subscribed and cancelled all the same. */
    @Test
    public void anyKindOfListSubscribesAndCancels() {
        connectAndSubscribe();
        WBSUtils.getInstance().cancelSubscribe(Arrays.asList(CODE));
        assertTrue("cancelled", waitFor(() -> !QuoteServer.subscribed().contains(CODE), 5));
        assertTrue(WBSUtils.getInstance().subscribeMessage(Arrays.asList(CODE)));
        assertTrue("subscribed again", waitFor(() -> QuoteServer.subscribed().contains(CODE), 5));
    }

    @Test
    public void reconnectsAndResubscribesAfterTheServerDropsTheLink() {
        connectAndSubscribe();
        QuoteServer.dropAll();
        assertTrue("the listener hears the close", waitFor(() -> closes.get() > 0, 5));
        // the 5 s heartbeat finds the link down and reconnects; the server logs the device in again
        assertTrue("reconnected", waitFor(() -> connects.get() >= 2, 20));
        snapshots.clear();
        WBSUtils.getInstance().subscribeMessage(new ArrayList<>(Arrays.asList(CODE)));
        assertTrue("pushes resume", waitFor(() -> snapshotsOf(CODE) > 0, 10));
    }

    @Test
    public void code2AsksALoggedInUserToLogInWithTheToken() {
        TestLogin.logIn(RuntimeEnvironment.getApplication(), "10001");
        WBSUtils.getInstance().addWBSCListener(1, new WeakReference<>(listener));
        WBSUtils.getInstance().startWebSocket();
        // connected after the device login, then again after the token login the server asked for
        assertTrue(waitFor(() -> connects.get() >= 2, 10));
        assertTrue(BackendServer.LOG.contains("WS 9 LoginInfo ANDROID user 10001"));
    }

    private void connectAndSubscribe() {
        WBSUtils utils = WBSUtils.getInstance();
        utils.addWBSCListener(1, new WeakReference<>(listener));
        utils.startWebSocket();
        assertTrue("connected and logged in", waitFor(() -> connects.get() > 0, 10));
        // HK real-time quotes are paid: the stand-in answers not subscribed, and the app keeps that
        assertTrue(waitFor(() -> SpUtils.getBoolean(RuntimeEnvironment.getApplication(), "not_real_time"), 5));
        assertFalse(utils.subscribeMessage(new ArrayList<>()));
        assertTrue(utils.subscribeMessage(new ArrayList<>(Arrays.asList(CODE))));
        assertTrue("snapshot pushed", waitFor(() -> snapshotsOf(CODE) > 0, 10));
        assertTrue(QuoteServer.subscribed().contains(CODE));
    }

    private int snapshotsOf(String code) {
        int n = 0;
        for (StockMsgBean s : snapshots) if (code.equals(s.getCode())) n++;
        return n;
    }

    /** Lets the main looper and the app's clock run (the heartbeat is timed by it) until the condition holds. */
    private static boolean waitFor(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }
}
