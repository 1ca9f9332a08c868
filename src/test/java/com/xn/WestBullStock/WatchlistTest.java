package com.xn.WestBullStock;

import static com.xn.WestBullStock.TestLogin.click;
import static com.xn.WestBullStock.TestLogin.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.main.SearchActivity;
import com.xn.WestBullStock.bean.DBBasicInfo;
import com.xn.WestBullStock.bean.OptionalListBean;
import com.xn.WestBullStock.eventbus.AddOptionalEvent;
import com.xn.WestBullStock.fragment.choose.AllFragment;
import com.xn.WestBullStock.fragment.choose.ChooseFragment;

import org.greenrobot.eventbus.EventBus;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.net.AuthHttpClient;
import app.stock.optional.OptionalStockManager;
import standin.BackendServer;
import standin.QuoteServer;
import standin.WatchlistRoutes;

/** The watchlist tab and stock search (issue 6), against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class WatchlistTest {

    private Application app;
    private JsonObject account;
    private HomeActivity home;

    @BeforeClass
    public static void startStandIns() throws Exception {
        BackendServer.start(BackendServer.configuredPort());
        QuoteServer.start(QuoteServer.configuredPort());
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        QuoteServer.stop();
        BackendServer.stop();
    }

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        TestLogin.installLocalDb(app);
        account = TestLogin.logIn(app, "10001");
    }

    @After
    public void restore() {
        account.remove("optional");
    }

    @Test
    public void addedStockAppearsAndRemovedStockGoes() {
        AllFragment all = watchlist();
        // an empty watchlist shows the hot list, which becomes the user's own
        int hot = BackendServer.data().getAsJsonArray("hotOptional").size();
        waitUntil(() -> all.mAdapter.getData().size() == hot && WatchlistRoutes.optional(account).size() == hot, "hot list");

        add("02318");
        waitUntil(() -> codes(all).size() == hot + 1, "the added stock");
        assertEquals("02318", codes(all).get(0));
        assertTrue(WatchlistRoutes.optional(account).contains(new JsonPrimitive("02318")));

        OptionalStockManager.getInstance().removeOptional(home, "02318", null);
        waitUntil(() -> codes(all).size() == hot, "the stock removed");
        assertFalse(codes(all).contains("02318"));
        assertFalse(WatchlistRoutes.optional(account).contains(new JsonPrimitive("02318")));
        assertTrue(OptionalStockManager.getInstance().getDeletedCodes().contains("02318"));
    }

    /** Price sort: the first tap sorts high to low, the next low to high. */
    @Test
    public void priceSortGoesDownThenUp() throws Exception {
        AllFragment all = watchlist();
        waitUntil(() -> all.mAdapter.getData().size() > 2, "the watchlist");

        click(all.btnPrice);
        waitUntil(() -> sortedByPrice(all, -1), "high to low");
        Thread.sleep(1600); // the button takes one tap per 1.5 s
        click(all.btnPrice);
        waitUntil(() -> sortedByPrice(all, 1), "low to high");
    }

    @Test
    public void searchFindsByCodeAndByName() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<DBBasicInfo, ?> results = (BaseQuickAdapter<DBBasicInfo, ?>) search.resultList.getAdapter();
        search.editMsg.setText("0070");
        assertEquals(1, results.getData().size());
        assertEquals("00700", results.getData().get(0).getCode());
        search.editMsg.setText("腾讯");
        assertEquals(1, results.getData().size());
        assertEquals("00700", results.getData().get(0).getCode());
        search.editMsg.setText("99999");
        assertEquals(0, results.getData().size());
    }

    // ---- helpers ----

    /** The watchlist page of the home screen's first tab. */
    private AllFragment watchlist() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChooseFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof AllFragment) return (AllFragment) c;
                }
            }
        }
        throw new AssertionError("no watchlist page");
    }

    /** Adds as the search screen does: on the server's answer the watchlist reloads. */
    private void add(String code) {
        boolean[] done = new boolean[1];
        OptionalStockManager.getInstance().addOptional(home, code, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                done[0] = true;
                EventBus.getDefault().post(new AddOptionalEvent());
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
            }
        });
        waitUntil(() -> done[0], "added " + code);
    }

    private static boolean sortedByPrice(AllFragment all, int direction) {
        List<OptionalListBean.DataBean.RecordsBean> rows = all.mAdapter.getData();
        for (int i = 1; i < rows.size(); i++) {
            int c = new BigDecimal(rows.get(i).getRealTimePrice()).compareTo(new BigDecimal(rows.get(i - 1).getRealTimePrice()));
            if (c != 0 && c != direction) return false;
        }
        return rows.size() > 2;
    }

    private static List<String> codes(AllFragment all) {
        List<String> codes = new ArrayList<>();
        for (OptionalListBean.DataBean.RecordsBean r : all.mAdapter.getData()) codes.add(r.getCode());
        return codes;
    }
}
