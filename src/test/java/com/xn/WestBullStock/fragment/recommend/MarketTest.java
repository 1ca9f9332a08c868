package com.xn.WestBullStock.fragment.recommend;

import static com.xn.WestBullStock.TestLogin.click;
import static com.xn.WestBullStock.TestLogin.idle;
import static com.xn.WestBullStock.TestLogin.logged;
import static com.xn.WestBullStock.TestLogin.waitUntil;
import static com.xn.WestBullStock.TestLogin.withoutRoutes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.TestLogin;
import com.xn.WestBullStock.activity.dordeTec.StockChooseInfoActivity;
import com.xn.WestBullStock.activity.dordeTec.StockChooseInfoDetailActivity;
import com.xn.WestBullStock.activity.dordeTec.StockChooseListActivity;
import com.xn.WestBullStock.activity.dordeTec.ZiMuChooseIndustryActivity;
import com.xn.WestBullStock.activity.hkmarket.ExamineDetailActivity;
import com.xn.WestBullStock.activity.hkmarket.OpenRealTImeMarketActivity;
import com.xn.WestBullStock.activity.hkmarket.OrderActivity;
import com.xn.WestBullStock.activity.hot.HotRankingListActivity;
import com.xn.WestBullStock.activity.hot.NoviceReadActivity;
import com.xn.WestBullStock.activity.hot.QuJianActivity;
import com.xn.WestBullStock.activity.index.IndexDetailActivity;
import com.xn.WestBullStock.activity.industry.IndustryListActivity;
import com.xn.WestBullStock.activity.industry.StockInformationDetailActivity;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.moneyflow.MoneyFlowActivity;
import com.xn.WestBullStock.activity.moneyflow.MoneyFlowHistoryActivity;
import com.xn.WestBullStock.bean.IndustryAllBean;
import com.xn.WestBullStock.bean.MarketDordeTecListBean;
import com.xn.WestBullStock.bean.MarketFocusListBean;
import com.xn.WestBullStock.bean.TodayHotNewsBean;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.data.HkBasicInfoFetcher;
import app.data.IndustryCodeFetcher;
import app.data.IndustryLetterComparator;
import app.data.InfoDatabase;
import app.data.SyncManager;
import app.net.ApiUrls;
import standin.BackendServer;
import standin.InfoDbSeed;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The market tab and the pages it opens, against the stand-ins (prices: seed.json, the day: market.json). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketTest {
    /** All ten stocks by today's change, most first (seed prices against optional.preClose). */
    private static final List<String> BY_RATE = Arrays.asList("03690", "01810", "00388", "00011", "00700", "00001", "00005", "09618", "09988", "02318");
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
    public void freshDevice() {
        app = RuntimeEnvironment.getApplication();
        WBSUtils.getInstance().stopWebSocket();
        InfoDatabase.instance = null;
        InfoDbSeed.install(app);
        TestLogin.fetchAuthCode();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        TestLogin.marketClock(null);
    }

    @Test
    public void marketTabShowsIndicesRankingsAndFundFlowAndRefreshReloadsThem() throws Exception {
        syncNames();
        HomeActivity home = start(HomeActivity.class, null);
        home.<com.google.android.material.tabs.TabLayout>findViewById(R.id.lay_tab).getTabAt(1).view.performClick();
        GangGuFragment hk = fragment(home, GangGuFragment.class);
        MarketRecommendFragment lists = fragment(home, MarketRecommendFragment.class);
        waitFor(() -> "恒生指数".equals(hk.txtHkName1.getText().toString()));
        assertEquals("恒生科技指数", hk.txtHkName3.getText().toString());
        waitFor(() -> codes(lists.mMarketStockRateFragment.mAdapter.getData()).equals(BY_RATE));
        waitFor(() -> lists.mMarketActiveFragment.mAdapter.getData().size() == 10);
        assertEquals("01810", lists.mMarketActiveFragment.mAdapter.getData().get(0).getCode()); // highest turnover rate
        RecyclerView fund = lists.mMarketFundFragment.getView().findViewById(R.id.fund_flow_list);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) fund.getAdapter()).getData().size() == 10);
        ((View) lists.tlTab.getParent().getParent()).scrollTo(0, lists.tlTab.getTop());
        TestLogin.saveScreen(home, "market_recommend_lists");
        click(fragment(home, ShiChangFragment.class).radio2);
        idle(1000);
        TestLogin.saveScreen(home, "market_hk");
        ((View) hk.hkBoardList.getParent().getParent()).scrollTo(0, hk.hkBoardList.getTop());
        TestLogin.saveScreen(home, "market_hk_boards");
        ((View) hk.hkBoardList.getParent().getParent()).scrollTo(0, hk.rv_rg_list.getBottom());
        TestLogin.saveScreen(home, "market_hk_ipo");

        // what the server says now shows after pull to refresh
        JsonObject hsi = BackendServer.data().getAsJsonArray("indices").get(0).getAsJsonObject();
        hsi.addProperty("name", "恒生指数 HSI");
        try {
            pull(hk.mRefreshLayout);
            waitFor(() -> "恒生指数 HSI".equals(hk.txtHkName1.getText().toString()));
        } finally {
            hsi.addProperty("name", "恒生指数");
        }
    }

    @Test
    public void fundFlowRowsShowTheDaysChangeAsTheRankingHasIt() {
        HomeActivity home = start(HomeActivity.class, null);
        home.<com.google.android.material.tabs.TabLayout>findViewById(R.id.lay_tab).getTabAt(1).view.performClick();
        MarketRecommendFragment lists = fragment(home, MarketRecommendFragment.class);
        RecyclerView fund = lists.mMarketFundFragment.getView().findViewById(R.id.fund_flow_list);
        waitFor(() -> lists.mMarketStockRateFragment.mAdapter.getData().size() == 10 && data(fund).size() == 10);
        // each stock's 涨跌幅 in percent, as the ranking's figure (00388 +2.00%, not +0.02%)
        java.util.Map<String, String> ranking = new java.util.HashMap<>();
        for (com.xn.WestBullStock.bean.IndustryInfoBean.DataBean.RecordsBean r : lists.mMarketStockRateFragment.mAdapter.getData()) {
            ranking.put(r.getCode(), (Double.parseDouble(r.getTodayPriceChangeRate()) > 0 ? "+" : "") + r.getTodayPriceChangeRate() + "%");
        }
        assertEquals("+2.00%", ranking.get("00388"));
        assertEquals(ranking, shownRates(fund));
    }

    /** Each row's code and the 涨跌幅 it shows. */
    private static java.util.Map<String, String> shownRates(RecyclerView list) {
        java.util.Map<String, String> rates = new java.util.HashMap<>();
        for (int i = 0; i < data(list).size(); i++) {
            View row = TestLogin.rowView(list, i);
            rates.put(((android.widget.TextView) row.findViewById(R.id.tv_product_code)).getText().toString(),
                    ((android.widget.TextView) row.findViewById(R.id.tv_product_churn_rate)).getText().toString());
        }
        return rates;
    }

    @Test
    public void recommendPageShowsHotNewsFocusAndChosenStocksAndOpensAnArticle() throws Exception {
        HomeActivity home = start(HomeActivity.class, null);
        home.<com.google.android.material.tabs.TabLayout>findViewById(R.id.lay_tab).getTabAt(1).view.performClick();
        MarketRecommendFragment page = fragment(home, MarketRecommendFragment.class);
        // today's hot news as market.json ranks them; the three newest focus articles; the chosen stocks, named from the local table
        waitFor(() -> data(page.tagList).stream().map(n -> ((TodayHotNewsBean.DataBean) n).getId())
                .collect(java.util.stream.Collectors.toList()).equals(Arrays.asList("n003", "n001", "n007", "n010")));
        // four items: the 今日热点 heading and its list show
        assertEquals(View.VISIBLE, page.layTodayHotTop.getVisibility());
        assertEquals(View.VISIBLE, page.layTodayHot.getVisibility());
        waitFor(() -> data(page.marketList).stream().map(f -> ((MarketFocusListBean.DataBean.RecordsBean) f).getId())
                .collect(java.util.stream.Collectors.toList()).equals(Arrays.asList("f3", "f2", "f1")));
        waitFor(() -> codes(data(page.dordeTecList)).equals(Arrays.asList("00700", "09988")));
        assertEquals("腾讯控股", ((MarketDordeTecListBean.DataBean) data(page.dordeTecList).get(0)).getStockName());
        TestLogin.saveScreen(home, "market_recommend");

        page.marketList.measure(0, 0);
        page.marketList.layout(0, 0, 400, 800);
        page.marketList.getChildAt(0).performClick();
        StockInformationDetailActivity article = startNext(StockInformationDetailActivity.class);
        assertEquals(5, article.getIntent().getIntExtra("type", 0));
        waitFor(() -> "港股通资金连续五日净流入".contentEquals(article.tvTitle.getText()));
    }

    @Test
    public void opensIndexDetailHotRankingIntervalRankingAndNoviceReading() throws Exception {
        syncNames();
        HomeActivity home = start(HomeActivity.class, null);
        home.<com.google.android.material.tabs.TabLayout>findViewById(R.id.lay_tab).getTabAt(1).view.performClick();
        GangGuFragment hk = fragment(home, GangGuFragment.class);
        waitFor(() -> "恒生指数".equals(hk.txtHkName1.getText().toString()));
        click(hk.layHs);
        IndexDetailActivity index = startNext(IndexDetailActivity.class);
        waitFor(() -> codes(data(index.indexList)).equals(BY_RATE));
        waitFor(() -> "恒生指数".equals(index.txtTitle.getText().toString()));

        HotRankingListActivity hot = start(HotRankingListActivity.class, null);
        waitFor(() -> codes(hot.mAdapter.getData()).equals(BY_RATE));
        TestLogin.saveScreen(hot, "market_hot_ranking");

        QuJianActivity interval = start(QuJianActivity.class, null);
        waitFor(() -> interval.mAdapter.getData().size() == 10);
        List<String> rates = new ArrayList<>();
        for (com.xn.WestBullStock.bean.QuJianListBean.DataBean.RecordsBean r : interval.mAdapter.getData()) rates.add(r.getMin10PriceChangeRate());
        assertEquals(rates.stream().sorted((a, b) -> Double.compare(Double.parseDouble(b), Double.parseDouble(a))).collect(java.util.stream.Collectors.toList()), rates);
        TestLogin.saveScreen(interval, "market_interval_ranking");

        NoviceReadActivity novice = start(NoviceReadActivity.class, null);
        assertEquals(ApiUrls.NOVICE_VIDEO_ONE, clip(novice));
        click(novice.findViewById(R.id.cl_play2));
        assertEquals(ApiUrls.NOVICE_VIDEO_TWO, clip(novice));
        TestLogin.saveScreen(novice, "market_novice_read");
    }

    /** The index's stock list, sorted anew, fails (its address answers 404): the loading dialog closes. */
    @Test
    public void aFailedIndexStockListClosesTheLoadingDialog() throws Exception {
        IndexDetailActivity index = start(IndexDetailActivity.class, new Intent().putExtra("code", "HSI").putExtra("type", "index"));
        waitFor(() -> codes(data(index.indexList)).equals(BY_RATE));
        String key = "POST /api/market/index-stocks";
        withoutRoutes(key::equals, () -> {
            click(index.findViewById(R.id.btn_price_index));
            waitFor(() -> logged(key, "404"));
            idle(500);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }

    /** A board's stock list fails (its address answers 404): the loading dialog closes. */
    @Test
    public void aFailedBoardStockListClosesTheLoadingDialog() throws Exception {
        String key = "POST /api/market/industry/list";
        withoutRoutes(key::equals, () -> {
            start(com.xn.WestBullStock.activity.industry.IndustryInfoActivity.class, new Intent().putExtra("type", "HSTECH").putExtra("name", "恒生科技成份股"));
            waitFor(() -> logged(key, "404"));
            idle(500);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }

    @Test
    public void indexPageDayBarsCloseYesterdayAtTheHeadersPreviousClose() throws Exception {
        IndexDetailActivity index = start(IndexDetailActivity.class, new Intent(app, IndexDetailActivity.class).putExtra("code", "HSI").putExtra("type", "index"));
        waitFor(() -> index.viewPager.getAdapter() != null && index.txtClose.getText().length() > 0);
        click(index.radioRi);
        com.github.zaldavex.kchartlib.chart.KChartView day = ((com.xn.WestBullStock.activity.kchart.KLineFragment)
                ((com.xn.WestBullStock.adapter.KLineViewPager2Adapter) index.viewPager.getAdapter()).createFragment(2)).mKChartView;
        waitFor(() -> day.getItem(1) != null);
        int n = 0;
        while (day.getItem(n) != null) n++;
        // the bar before the last closes at the header's 昨收, as the stock page's do
        float close = ((com.github.zaldavex.kchartlib.chart.entity.KLineEntity) day.getItem(n - 2)).getClosePrice();
        assertEquals(Double.parseDouble(index.txtClose.getText().toString()), close, 0.006);
        TestLogin.saveScreen(index, "market_index_day");
    }

    @Test
    public void closedMarketsIndexCardHoldsTheSessionsCloseAndItsPageHeadsWithIt() throws Exception {
        TestLogin.marketClock("2026-12-17T22:14"); // Thursday, its session over (closeScreens lets go of it)
        HomeActivity home = start(HomeActivity.class, null);
        home.<com.google.android.material.tabs.TabLayout>findViewById(R.id.lay_tab).getTabAt(1).view.performClick();
        GangGuFragment hk = fragment(home, GangGuFragment.class);
        waitFor(() -> "恒生指数".equals(hk.txtHkName1.getText().toString()));
        // the market tab's day is that session
        assertEquals(app.getString(R.string.update_time, "2026/12/17 16:00"), hk.txtUpdateTime.getText().toString());
        String card = hsiCard(hk);
        // a pull a few stream pushes later shows the same figures
        idle(1500);
        hk.txtHsUpPercent.setText("");
        pull(hk.mRefreshLayout);
        waitFor(() -> hk.txtHsUpPercent.length() > 0);
        assertEquals(card, hsiCard(hk));
        click(hk.layHs);
        IndexDetailActivity index = startNext(IndexDetailActivity.class);
        waitFor(() -> index.txtPriceChangeRate.getText().length() > 0);
        // the page prints level, change and rate to two places; in the session the app may take them from the stream's
        // floats and round them its own way, so each may differ from the card's in the last place
        String[] onCard = card.replace("%", "").split(" ");
        String[] onPage = (index.txtLast.getText() + " " + index.txtPriceChange.getText() + " " + index.txtPriceChangeRate.getText()).replace("%", "").split(" ");
        for (int i = 0; i < 3; i++) assertEquals(card, Double.parseDouble(onCard[i]), Double.parseDouble(onPage[i]), 0.011);
    }

    /** The HSI card's level, change and rate. */
    private static String hsiCard(GangGuFragment hk) {
        return hk.txtHsNum.getText() + " " + hk.txtHsUpNum.getText() + " " + hk.txtHsUpPercent.getText();
    }

    @Test
    public void moneyFlowListsNetInflowAndOpensAStocksHistory() throws Exception {
        MoneyFlowActivity flow = start(MoneyFlowActivity.class, null);
        waitFor(() -> flow.nameList.getAdapter() != null && flow.nameList.getAdapter().getCount() == 10);
        // The southbound headline: the latest net inflow in 亿 (the stand-in's flows are tens of 亿), not in yuan.
        android.widget.TextView southbound = flow.findViewById(R.id.tv_income_value);
        waitFor(() -> southbound.getText().toString().matches("-?\\d{1,3}\\.\\d{2}亿"));
        List<Double> nets = new ArrayList<>();
        Adapter rows = flow.nameList.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            nets.add(Double.parseDouble(((com.xn.WestBullStock.bean.StockMoneyFlowListBean.DataBean.ListBean) rows.getItem(i)).getTotalNet()));
        }
        for (int i = 1; i < nets.size(); i++) assertTrue("net inflow, most first", nets.get(i - 1) >= nets.get(i));
        String code = ((com.xn.WestBullStock.bean.StockMoneyFlowListBean.DataBean.ListBean) rows.getItem(0)).getSecuCode();
        // the change column is the day's rate, as the rankings and the watchlist show it (00700: 375.6 to 380.2)
        for (int i = 0; i < rows.getCount(); i++) {
            com.xn.WestBullStock.bean.StockMoneyFlowListBean.DataBean.ListBean row =
                    (com.xn.WestBullStock.bean.StockMoneyFlowListBean.DataBean.ListBean) rows.getItem(i);
            if ("00700".equals(row.getSecuCode())) assertEquals("1.22", row.getChange());
        }
        TestLogin.saveScreen(flow, "market_money_flow");
        // every point of the inflow and index lines is drawn inside the chart view, none below it
        com.github.mikephil.charting.charts.LineChart chart = flow.chartView.findViewById(R.id.line_chart);
        for (com.github.mikephil.charting.interfaces.datasets.ILineDataSet set : chart.getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                double y = chart.getPixelForValues(i, set.getEntryForIndex(i).getY(), set.getAxisDependency()).y;
                assertTrue(chart.getTop() + y <= flow.chartView.getHeight());
            }
        }

        flow.nameList.performItemClick(flow.nameList, 0, 0);
        MoneyFlowHistoryActivity history = startNext(MoneyFlowHistoryActivity.class);
        assertEquals(code, history.getIntent().getStringExtra("code"));
        waitFor(() -> history.nameList.getAdapter() != null && history.nameList.getAdapter().getCount() == 20);
        // today's row of the history has the list's rate
        assertEquals(Double.parseDouble(((com.xn.WestBullStock.bean.StockMoneyFlowListBean.DataBean.ListBean) rows.getItem(0)).getChange()),
                Double.parseDouble(((com.xn.WestBullStock.bean.StockMoneyFlowHisListBean.DataBean.ListBean) history.nameList.getAdapter().getItem(0)).getChange()), 0.005);
        TestLogin.saveScreen(history, "market_money_flow_history1");
        flow.nameList.performItemClick(flow.nameList, 1, 1);
        MoneyFlowHistoryActivity second = startNext(MoneyFlowHistoryActivity.class);
        waitFor(() -> second.nameList.getAdapter() != null && second.nameList.getAdapter().getCount() > 0);
        TestLogin.saveScreen(second, "market_money_flow_history2");
    }

    /** A stock's money-flow history: trading days only, newest first, so its 10- and 20-day sums differ. */
    @Test
    public void moneyFlowHistoryListsTradingDaysAndItsPeriodsDiffer() throws Exception {
        MoneyFlowHistoryActivity history = start(MoneyFlowHistoryActivity.class, new Intent().putExtra("code", "00700").putExtra("name", "腾讯控股"));
        waitFor(() -> history.nameList.getAdapter() != null && history.nameList.getAdapter().getCount() == 20);
        java.time.LocalDate later = java.time.LocalDate.MAX;
        for (int i = 0; i < 20; i++) {
            String time = ((com.xn.WestBullStock.bean.StockMoneyFlowHisListBean.DataBean.ListBean) history.nameList.getAdapter().getItem(i)).getTrdTime();
            java.time.LocalDate day = java.time.LocalDate.parse(time.substring(0, 10));
            assertTrue(time, day.getDayOfWeek().getValue() <= 5 && day.isBefore(later));
            later = day;
        }
        android.widget.TextView ten = history.findViewById(R.id.tv_day_value_10), twenty = history.findViewById(R.id.tv_day_value_20);
        assertFalse(ten.getText().toString().equals(twenty.getText().toString()));
        TestLogin.saveScreen(history, "market_money_flow_history_days");
    }

    @Test
    public void screenerRunsASavedStrategyAndOpensAResult() throws Exception {
        TestLogin.logIn(app, "10001");
        syncNames();
        StockChooseInfoActivity choose = start(StockChooseInfoActivity.class, new Intent().putExtra("type", "0"));
        choose.choiceBack("0~20", 0, 1); // price 0 to 20: only 01810 (17.86)
        waitFor(() -> choose.txtResult.getText().toString().equals("筛选结果 1 条"));
        TestLogin.saveScreen(choose, "market_screener");
        click(choose.txtTitleRight);
        android.app.Dialog name = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) name.findViewById(R.id.edit_name)).setText("二十元内");
        click(name.findViewById(R.id.btn_sure));
        waitFor(choose::isFinishing);

        StockChooseListActivity list = start(StockChooseListActivity.class, null);
        RecyclerView strategies = list.chooseList;
        // the seed's 低价科技 and the one just saved
        waitFor(() -> strategies.getAdapter() != null && strategies.getAdapter().getItemCount() == 2);
        TestLogin.saveScreen(list, "market_screener_strategies");
        strategies.measure(0, 0);
        strategies.layout(0, 0, 400, 800);
        strategies.getChildAt(0).performClick();
        StockChooseInfoDetailActivity result = startNext(StockChooseInfoDetailActivity.class);
        // 低价科技: price 0~100 in software, electronics or retail; change rate, most first
        waitFor(() -> result.nameList.getAdapter() != null && result.nameList.getAdapter().getCount() == 2);
        assertEquals("01810", code(result.nameList.getAdapter().getItem(0)));
        assertEquals("09988", code(result.nameList.getAdapter().getItem(1)));
        TestLogin.saveScreen(result, "market_screener_result");
        View row = result.nameList.getAdapter().getView(0, null, result.nameList);
        row.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(StockDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("01810", next.getStringExtra("code"));
    }

    @Test
    public void industriesByChangeAndByLetterAndAnIndustrysStocks() {
        HomeActivity home = start(HomeActivity.class, null);
        home.<com.google.android.material.tabs.TabLayout>findViewById(R.id.lay_tab).getTabAt(1).view.performClick();
        GangGuFragment hk = fragment(home, GangGuFragment.class);
        waitFor(() -> "恒生指数".equals(hk.txtHkName1.getText().toString()));
        click(hk.btnHangyeMore);
        IndustryListActivity industries = startNext(IndustryListActivity.class);
        waitFor(() -> industries.mAdapter.getData().size() == 7);
        // by the mean change of their stocks: IT02 (01810 +2.06) first, CS01 retail (+2.09, -1.74, -2.05) below
        assertEquals("IT02", industries.mAdapter.getData().get(0).getCode());
        int retail = -1;
        for (int i = 0; i < 7; i++) if ("CS01".equals(industries.mAdapter.getData().get(i).getCode())) retail = i;
        industries.hangyeList.measure(0, 0);
        industries.hangyeList.layout(0, 0, 400, 2000);
        industries.hangyeList.getChildAt(retail).performClick();
        IndexDetailActivity detail = startNext(IndexDetailActivity.class);
        waitFor(() -> codes(data(detail.hangyeList)).equals(Arrays.asList("03690", "09618", "09988")));

        // a board's stocks (恒生科技成份股), by change
        Bundle board = new Bundle();
        board.putString("type", "HSTECH");
        board.putString("name", "恒生科技成份股");
        com.xn.WestBullStock.activity.industry.IndustryInfoActivity info =
                start(com.xn.WestBullStock.activity.industry.IndustryInfoActivity.class, new Intent().putExtras(board));
        waitFor(() -> codes(info.mAdapter.getData()).equals(Arrays.asList("03690", "01810", "00700", "09618", "09988")));

        SyncManager.executor.execute(new IndustryCodeFetcher(new SyncManager()));
        waitFor(() -> InfoDatabase.getInstance().getIndustryName("CG01") != null && !InfoDatabase.getInstance().getIndustryName("CG01").isEmpty());
        ZiMuChooseIndustryActivity letters = start(ZiMuChooseIndustryActivity.class, null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < letters.listIndustry.getAdapter().getCount(); i++) {
            names.add(((IndustryAllBean) letters.listIndustry.getAdapter().getItem(i)).getName());
        }
        assertEquals(Arrays.asList("保险", "零售", "其他金融", "软件服务", "消费电子", "银行", "综合企业"), names);
    }

    @Test
    public void anIndustryWithNoChangeRateShowsZero() {
        IndustryListActivity industries = start(IndustryListActivity.class, null);
        waitFor(() -> industries.mAdapter.getData().size() == 7);
        industries.mAdapter.getData().get(0).setPriceChangeRate(null); // the reply's "priceChangeRate": null
        industries.mAdapter.notifyItemChanged(0);
        industries.hangyeList.measure(0, 0);
        industries.hangyeList.layout(0, 0, 400, 2000);
        android.widget.TextView rate = industries.hangyeList.getChildAt(0).findViewById(R.id.text_rate);
        assertEquals("0.00%", rate.getText().toString());
        assertEquals(app.getColor(R.color.stock_flat), rate.getCurrentTextColor());
    }

    @Test
    public void screenerWithTwoConditionsAndTwoIndustriesPicked() throws Exception {
        TestLogin.logIn(app, "10001");
        syncNames();
        StockChooseInfoActivity choose = start(StockChooseInfoActivity.class, new Intent().putExtra("type", "0"));
        pickCondition(choose.layGujia, 2); // 50~100
        pickCondition(choose.layZhangdie, 0); // ≥3%
        assertEquals("50~100", choose.txtGujiaDesc.getText().toString());
        assertEquals("≥3%", choose.txtZhangdieDesc.getText().toString());
        click(choose.layIndustry);
        ZiMuChooseIndustryActivity picker = startNext(ZiMuChooseIndustryActivity.class);
        android.widget.ListView rows = picker.listIndustry;
        for (int i : new int[]{1, 3}) {
            View row = rows.getChildAt(i);
            rows.performItemClick(row, i, i);
            idle(100);
            assertEquals(View.VISIBLE, row.findViewById(R.id.img_choose).getVisibility());
        }
        TestLogin.saveScreen(picker, "market_screener_industries");
        click(picker.txtTitleRight);
        shadowOf(choose).receiveResult(new Intent(app, ZiMuChooseIndustryActivity.class), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("零售,软件服务", choose.txtIndustryDesc.getText().toString());
        idle(100);
        TestLogin.saveScreen(choose, "market_screener_two_conditions");
        click(choose.btnBack);
        assertTrue(choose.isFinishing());
    }

    /** The screener's total-shares condition and its result column are named 总股本. */
    @Test
    public void screenerNamesTheTotalSharesCondition() throws Exception {
        TestLogin.logIn(app, "10001");
        StockChooseInfoActivity choose = start(StockChooseInfoActivity.class, new Intent().putExtra("type", "0"));
        assertEquals("总股本", choose.txtGuben.getText().toString());
        StockChooseListActivity list = start(StockChooseListActivity.class, null);
        waitFor(() -> list.chooseList.getAdapter() != null && list.chooseList.getAdapter().getItemCount() > 0);
        list.chooseList.measure(0, 0);
        list.chooseList.layout(0, 0, 400, 800);
        list.chooseList.getChildAt(0).performClick();
        StockChooseInfoDetailActivity result = startNext(StockChooseInfoDetailActivity.class);
        assertEquals("总股本", result.<android.widget.TextView>findViewById(R.id.txtGuben).getText().toString());
    }

    /** Opens a condition's choices and confirms the one at the given position. */
    private static void pickCondition(View row, int position) {
        click(row);
        android.app.Dialog choices = ShadowDialog.getLatestDialog();
        android.widget.ListView list = choices.findViewById(R.id.listView);
        list.performItemClick(list.getChildAt(position), position, position);
        click(choices.findViewById(R.id.textBtn));
    }

    @Test
    public void industryLetterOrderIsByTheLetterAlone() {
        List<IndustryAllBean> list = new ArrayList<>();
        for (String[] nl : new String[][]{{"银行", "Y"}, {"保险", "B"}, {"百货", "B"}, {"零售", "L"}}) {
            IndustryAllBean b = new IndustryAllBean();
            b.setName(nl[0]);
            b.setLetter(nl[1]);
            list.add(b);
        }
        list.sort(IndustryLetterComparator.instance);
        List<String> names = new ArrayList<>();
        for (IndustryAllBean b : list) names.add(b.getName());
        // a stable sort: same letter keeps the order it came in
        assertEquals(Arrays.asList("保险", "百货", "零售", "银行"), names);
    }

    @Test
    public void rankingTurnsOverWhenTheChangeColumnIsTapped() {
        HomeActivity home = start(HomeActivity.class, null);
        home.<com.google.android.material.tabs.TabLayout>findViewById(R.id.lay_tab).getTabAt(1).view.performClick();
        MarketStockRateFragment rate = fragment(home, MarketStockRateFragment.class);
        waitFor(() -> codes(rate.mAdapter.getData()).equals(BY_RATE));
        click(rate.btnZhangdie);
        List<String> reversed = new ArrayList<>(BY_RATE);
        java.util.Collections.reverse(reversed);
        waitFor(() -> codes(rate.mAdapter.getData()).equals(reversed));
    }

    @Test
    public void hkRealTimeIsUnpaidApplyingIsRefusedAndNoOrdersExist() throws Exception {
        JsonObject account = TestLogin.logIn(app, "10001");
        account.remove("hqStatus");
        OpenRealTImeMarketActivity status = start(OpenRealTImeMarketActivity.class, null);
        waitFor(() -> app.getString(R.string.apply_for).equals(status.tvApplyBtn.getText().toString()));
        assertEquals(View.GONE, status.tvStopUse.getVisibility());
        TestLogin.saveScreen(status, "market_hk_realtime");
        click(status.tvApplyBtn);
        android.app.Dialog apply = ShadowDialog.getLatestDialog();
        // the plan on sale, priced in its currency (2: HKD)
        assertEquals("港股LV2实时行情(月)", ((android.widget.TextView) apply.findViewById(R.id.tv_server)).getText().toString());
        assertEquals(app.getString(R.string.xn_format_hk_money1, "200.00"), ((android.widget.TextView) apply.findViewById(R.id.tv_money)).getText().toString());
        click(apply.findViewById(R.id.btn_sure));
        waitFor(() -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).contains("尚未付费"));
        assertFalse(account.has("hqStatus"));
        assertEquals(app.getString(R.string.apply_for), status.tvApplyBtn.getText().toString());

        OrderActivity orders = start(OrderActivity.class, null);
        waitFor(() -> BackendServer.LOG.stream().anyMatch(l -> l.startsWith("POST /api/hq/real-time/orders") && l.contains("-> 200")));
        idle(300);
        assertEquals(0, orders.rvList.getAdapter() == null ? 0 : orders.rvList.getAdapter().getItemCount());
        TestLogin.saveScreen(orders, "market_hk_realtime_orders");
    }

    /** The screen turns with the apply dialog open: the turned screen's tap opens a dialog of its own, which applies. */
    @Test
    public void hkRealTimeApplyDialogOpensAgainAfterTheScreenTurns() throws Exception {
        TestLogin.logIn(app, "10001").remove("hqStatus");
        start(OpenRealTImeMarketActivity.class, null);
        ActivityController<?> screen = started.get(started.size() - 1);
        OpenRealTImeMarketActivity before = (OpenRealTImeMarketActivity) screen.get();
        waitFor(() -> app.getString(R.string.apply_for).equals(before.tvApplyBtn.getText().toString()));
        click(before.tvApplyBtn);
        android.app.Dialog stale = ShadowDialog.getLatestDialog();
        screen.recreate();
        OpenRealTImeMarketActivity turned = (OpenRealTImeMarketActivity) screen.get();
        waitFor(() -> app.getString(R.string.apply_for).equals(turned.tvApplyBtn.getText().toString()));
        click(turned.tvApplyBtn);
        android.app.Dialog apply = ShadowDialog.getLatestDialog();
        assertTrue(apply != stale && apply.isShowing());
        click(apply.findViewById(R.id.btn_sure));
        waitFor(() -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).contains("尚未付费"));
    }

    @Test
    public void subscriptionStatusDecidesTheButtons() throws Exception {
        JsonObject account = TestLogin.logIn(app, "10001");
        try {
            Object[][] cases = {{-2, R.string.hk_btn_open, true}, {0, R.string.apply_for, true}, {1, R.string.tip_reviewed, false},
                    {2, R.string.audit_to_pass, false}, {3, R.string.apply_for, true}};
            for (Object[] c : cases) {
                account.addProperty("hqStatus", (Integer) c[0]);
                OpenRealTImeMarketActivity s = start(OpenRealTImeMarketActivity.class, null);
                // the whole answer (the button shows a word before it lands)
                waitFor(() -> app.getString((Integer) c[1]).equals(s.tvApplyBtn.getText().toString())
                        && s.tvFailReason.getVisibility() == ((Integer) c[0] == 3 ? View.VISIBLE : View.GONE)
                        && s.tvStopUse.getVisibility() == ((Integer) c[0] == 2 ? View.VISIBLE : View.GONE));
                assertEquals("status " + c[0], c[2], s.tvApplyBtn.isEnabled());
                assertEquals("status " + c[0], (Integer) c[0] == 2 ? View.VISIBLE : View.GONE, s.tvStopUse.getVisibility());
                assertEquals("status " + c[0], (Integer) c[0] == 3 ? View.VISIBLE : View.GONE, s.tvFailReason.getVisibility());
            }
            // expired (-1): the reason link opens the examine detail
            account.addProperty("hqStatus", -1);
            OpenRealTImeMarketActivity expired = start(OpenRealTImeMarketActivity.class, null);
            waitFor(() -> expired.tvFailReason.getVisibility() == View.VISIBLE);
            click(expired.tvFailReason);
            TestLogin.saveScreen(expired, "market_hk_realtime_expired");
            TestLogin.saveScreen(startNext(ExamineDetailActivity.class), "market_hk_examine_detail");
        } finally {
            account.remove("hqStatus");
        }
    }

    // ---- helpers ----

    /** The stock and industry names the app syncs at its start. */
    private static void syncNames() {
        SyncManager.executor.execute(new HkBasicInfoFetcher(new SyncManager(), "cn"));
        SyncManager.executor.execute(new IndustryCodeFetcher(new SyncManager()));
        waitFor(() -> !InfoDatabase.getInstance().getStockName("03690.hk").isEmpty() && !InfoDatabase.getInstance().getIndustryName("CG01").isEmpty());
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(app, type);
        ActivityController<T> c = Robolectric.buildActivity(type, i).setup();
        started.add(c);
        idle(200);
        return c.get();
    }

    /** The screen the last click asked for, started as the app would. */
    private <T extends Activity> T startNext(Class<T> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("a screen was opened", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (int i = 0; i < 50; i++) {
            T f = find(activity.getSupportFragmentManager().getFragments(), type);
            if (f != null && f.getView() != null) return f;
            idle(100);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager().getFragments(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** What a pull calls: the listener the screen set on its refresh layout. */
    private static void pull(SmartRefreshLayout layout) throws Exception {
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        f.setAccessible(true);
        ((OnRefreshListener) f.get(layout)).onRefresh(layout);
    }

    /** The clip the novice page's player was given. */
    private static String clip(NoviceReadActivity novice) throws Exception {
        java.lang.reflect.Field f = com.shuyu.gsyvideoplayer.video.base.GSYVideoView.class.getDeclaredField("mUrl");
        f.setAccessible(true);
        return (String) f.get(novice.mVideoPlayer);
    }

    private static List<?> data(RecyclerView list) {
        return list.getAdapter() == null ? new ArrayList<>() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static List<String> codes(List<?> rows) {
        List<String> codes = new ArrayList<>();
        for (Object r : rows) codes.add(code(r));
        return codes;
    }

    private static String code(Object row) {
        try {
            return (String) row.getClass().getMethod("getCode").invoke(row);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        waitUntil(condition, "the screen");
    }
}
