package com.xn.WestBullStock.activity.industry;

import static com.xn.WestBullStock.TestLogin.click;
import static com.xn.WestBullStock.TestLogin.idle;
import static com.xn.WestBullStock.TestLogin.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.zaldavex.kchartlib.chart.BaseKChartView;
import com.github.zaldavex.kchartlib.chart.KChartTabView;
import com.github.zaldavex.kchartlib.chart.KChartView;
import com.github.zaldavex.kchartlib.chart.entity.KLineEntity;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.TestLogin;
import com.xn.WestBullStock.activity.index.IndexDetailActivity;
import com.xn.WestBullStock.activity.industry.fragment.PriceFragment;
import com.xn.WestBullStock.activity.industry.fragment.StockInformationFragment;
import com.xn.WestBullStock.activity.industry.fragment.StockMaterialFragment;
import com.xn.WestBullStock.activity.industry.fragment.StockResearchReportFragment;
import com.xn.WestBullStock.activity.industry.stockdetail.AnalysisFragment;
import com.xn.WestBullStock.activity.industry.stockdetail.FinanceFragment;
import com.xn.WestBullStock.activity.industry.stockdetail.FinancialIndexFragment;
import com.xn.WestBullStock.dialog.LoadingDialogUtil;
import com.xn.WestBullStock.activity.industry.stockdetail.FundFragment;
import com.xn.WestBullStock.activity.kchart.FiveDayFragment;
import com.xn.WestBullStock.activity.kchart.KLineFragment;
import com.xn.WestBullStock.activity.kchart.KLineLandActivity;
import com.xn.WestBullStock.activity.kchart.MinuteFragment;
import com.xn.WestBullStock.activity.main.SearchActivity;
import com.xn.WestBullStock.activity.trading.TradingStockActivity;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.adapter.JingJiBuyTenAdapter;
import com.xn.WestBullStock.adapter.KLineViewPager2Adapter;
import com.xn.WestBullStock.adapter.KLineViewPagerAdapter;
import com.xn.WestBullStock.bean.HkHoldRatioBean;
import com.xn.WestBullStock.bean.MaiMaiBean;
import com.xn.WestBullStock.bean.StockInfoDetailBean;
import com.xn.WestBullStock.view.stockmaterial.BuyBackView;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MsgType;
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

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.data.HkBasicInfoFetcher;
import app.data.InfoDatabase;
import app.data.SyncManager;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;
import app.stock.optional.OptionalStockManager;
import app.storage.prefs.SpUtils;
import standin.InfoDbSeed;
import standin.MarketRoutes;
import standin.BackendServer;
import standin.QuoteServer;
import standin.StockDetailRoutes;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The stock detail page, its k-lines and landscape chart, the company pages, buy/sell. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class StockDetailTest {
    private static final String USER = "10001", CODE = "00700";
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
        OptionalStockManager.instance = null;
        WBSUtils.getInstance().stopWebSocket();
        InfoDatabase.instance = null;
        InfoDbSeed.install(app);
        TestLogin.logIn(app, USER);
        // the quote link is up and logged in before any screen, as the start's auth-code answer leaves it
        int before = BackendServer.LOG.size();
        WBSUtils.getInstance().startWebSocket();
        waitFor(() -> { synchronized (BackendServer.LOG) { return BackendServer.LOG.subList(before, BackendServer.LOG.size()).stream().anyMatch(l -> l.startsWith("WS 9 LoginInfo")); } });
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        WBSUtils.getInstance().stopWebSocket();
        TestLogin.marketClock(null);
    }

    @Test
    public void openedFromSearchShowsPricePlateBrokersAndTheMinuteChart() throws Exception {
        TestLogin.marketClock(java.time.LocalDate.now() + "T01:10"); // before today's open: the last session is over, so the fund line runs the whole day
        freshDevice(); // the quote link tells the device the held market's state, as the backend's clock is the device's
        SyncManager.executor.execute(new HkBasicInfoFetcher(new SyncManager(), "cn"));
        waitFor(() -> !InfoDatabase.getInstance().getStockName("00700.hk").isEmpty());
        SearchActivity search = start(SearchActivity.class, null);
        ((EditText) search.findViewById(R.id.editMsg)).setText(CODE);
        RecyclerView results = search.findViewById(R.id.resultList);
        results.measure(0, 0);
        results.layout(0, 0, 400, 800);
        look(search, "search_results");
        results.getChildAt(0).performClick();
        StockDetailActivity detail = start(StockDetailActivity.class, shadowOf(search).getNextStartedActivity());
        PriceFragment price = fragment(detail, PriceFragment.class);

        // the plate and the broker queue come in the stream's first push, the queue after the plate
        waitFor(() -> price.realTimePrice.getText().length() > 0 && price.mBuyBeanAdapter.getData().size() == 10
                && ((JingJiBuyTenAdapter) price.jingTenList.getAdapter()).getData().size() > 1);
        assertEquals("腾讯控股[00700]", detail.txtTitle.getText().toString());
        // the price near the seed's 380.2; the change is counted from yesterday's close
        float last = Float.parseFloat(price.realTimePrice.getText().toString());
        assertEquals(380.2f, last, 380.2f * 0.05f);
        last = Float.parseFloat(price.realTimePrice.getText().toString());
        float close = Float.parseFloat(price.closingPrice.getText().toString());
        assertEquals(last - close, Float.parseFloat(price.todayPriceChange.getText().toString()), 0.002f);
        assertTrue(price.todayPriceChangeRate.getText().toString().endsWith("%"));
        // bids below asks, each side ten levels deep
        float bid = Float.parseFloat(price.mBuyBeanAdapter.getData().get(0).getP());
        assertTrue(bid < Float.parseFloat(price.mSellBeanAdapter.getData().get(0).getP()));
        // the broker queue: a level row, then the seats at that level
        List<MaiMaiBean> brokers = ((JingJiBuyTenAdapter) price.jingTenList.getAdapter()).getData();
        assertEquals("1", brokers.get(0).getTag());
        assertEquals("1799", brokers.get(1).getSmallCode());

        MinuteFragment minute = (MinuteFragment) page(price, 0);
        waitFor(() -> minute.mMinuteChartView.getItem(0) != null);
        look(detail, "stock_detail_minute");
        // below the chart: the order book and brokers, then the fund, analysis and finance panes
        price.svContent.scrollTo(0, 1500);
        look(detail, "stock_detail_brokers");
        price.svContent.scrollTo(0, 2600);
        // the fund pane: the day's inflow by order size
        android.widget.TextView flowIn = detail.findViewById(R.id.tv_flow_in_value);
        waitFor(() -> flowIn.getText().length() > 0);
        // and the day's running net inflow, a point a minute, ending at the day's net (in 万 beside it)
        FundFragment fund = fragment(price.getChildFragmentManager(), FundFragment.class);
        LineChart line = fund.lineChart;
        waitFor(() -> line.getData() != null);
        assertEquals(331, line.getData().getEntryCount());
        long net = 0;
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : MarketRoutes.market().getAsJsonObject("stocks").getAsJsonObject(CODE).getAsJsonObject("moneyFlow").entrySet()) {
            net += e.getKey().endsWith("In") ? e.getValue().getAsLong() : -e.getValue().getAsLong();
        }
        assertEquals(net, line.getData().getDataSetByIndex(0).getEntryForIndex(330).getY(), Math.abs(net) * 1e-6);
        assertEquals(String.format("%.2f", net / 10_000.0), fund.tvToadyIncomeValue.getText().toString());
        TestLogin.marketClock(null); // in the session, the stream's prices move again (checked below)
        look(detail, "stock_detail_fund");
        price.svContent.scrollTo(0, 3300);
        look(detail, "stock_detail_fund_line");
        price.radio_analysis.performClick();
        look(detail, "stock_detail_analysis");
        price.radio_finance.performClick();
        // the finance pane: the report's amounts in 亿 (revenue 6602.57亿), the income split by business,
        // each year's change on the year before in percent
        FinanceFragment finance = fragment(price.getChildFragmentManager(), FinanceFragment.class);
        LineChart years = finance.performanceView.findViewById(R.id.line_chart);
        waitFor(() -> finance.tvIndexBusIncome.getText().length() > 0 && years.getData() != null);
        assertEquals("6602.57亿", finance.tvIndexBusIncome.getText().toString());
        assertEquals(3, ((RecyclerView) finance.financeView.findViewById(R.id.rv_struct)).getAdapter().getItemCount());
        assertTrue(years.getData().getYMin() > -100 && years.getData().getYMax() < 100);
        look(detail, "stock_detail_finance");
        if (AppUtils.isTradingTime()) {
            // in the session the page takes the stream, whose price moves every second
            String first = price.realTimePrice.getText().toString();
            waitFor(() -> QuoteServer.subscribed().contains(CODE) && !first.equals(price.realTimePrice.getText().toString()));
        } else {
            idle(1500);
            assertFalse(QuoteServer.subscribed().contains(CODE));
        }
    }

    @Test
    public void tabsSwitchTheChartsTheIndicatorsFollowTheirTabAndTheChartTurnsLandscape() throws Exception {
        TestLogin.marketClock("2026-12-18T01:10"); // before the open: the last session ends at the stream's price, as the lists show it
        StockDetailActivity detail = start(StockDetailActivity.class, stock());
        PriceFragment price = fragment(detail, PriceFragment.class);
        waitFor(() -> price.viewPager.getAdapter() != null && price.realTimePrice.length() > 0);
        assertEquals(QuoteServer.last(CODE), Float.parseFloat(price.realTimePrice.getText().toString()), 0.0005f);
        assertEquals(QuoteServer.preClose(CODE), Float.parseFloat(price.closingPrice.getText().toString()), 0.0005f);

        price.radioFiveRi.performClick();
        assertEquals(1, price.viewPager.getCurrentItem());
        FiveDayFragment five = (FiveDayFragment) page(price, 1);
        waitFor(() -> five.mFiveDayChartView != null && five.mFiveDayChartView.getItem(0) != null);
        look(detail, "stock_detail_five_day");

        price.radioRi.performClick();
        KChartView day = ((KLineFragment) page(price, 2)).mKChartView;
        waitFor(() -> count(day) > 0);
        look(detail, "stock_detail_day");
        // the day bars end with the last sessions' (the one before the last is settled)
        List<StockDetailRoutes.Bar> days = StockDetailRoutes.days(CODE);
        assertEquals(days.get(days.size() - 2).close, ((KLineEntity) day.getItem(count(day) - 2)).getClosePrice(), 0.0005f);
        assertEquals(QuoteServer.last(CODE), ((KLineEntity) day.getItem(count(day) - 1)).getClosePrice(), 0.0005f);
        price.radioWeek.performClick();
        KChartView week = ((KLineFragment) page(price, 3)).mKChartView;
        waitFor(() -> count(week) > 0);
        look(detail, "stock_detail_week");
        price.radioMonth.performClick();
        KChartView month = ((KLineFragment) page(price, 4)).mKChartView;
        waitFor(() -> count(month) > 0);
        // week bars begin on Mondays, month bars in consecutive months
        assertEquals(7, ChronoUnit.DAYS.between(date(week, count(week) - 2), date(week, count(week) - 1)));
        assertEquals(date(month, count(month) - 2).plusMonths(1).getMonth(), date(month, count(month) - 1).getMonth());
        // years of month bars stay in a realistic range of today's price
        float last = ((KLineEntity) month.getItem(count(month) - 1)).getClosePrice();
        for (int i = 0; i < count(month); i++) {
            KLineEntity bar = (KLineEntity) month.getItem(i);
            assertTrue(bar.Date, bar.getHighPrice() < last * 2 && bar.getLowPrice() > last / 2);
        }
        assertEquals(4, price.viewPager.getCurrentItem());

        // VOL shows first; the KDJ tab adds its pane, a second click takes it away
        View kdj = tab(month, "KDJ");
        assertEquals(Boolean.TRUE, shown(month).get(0));
        kdj.performClick();
        assertEquals(Boolean.TRUE, shown(month).get(2));
        look(detail, "stock_detail_month_kdj");
        kdj.performClick();
        assertEquals(Boolean.FALSE, shown(month).get(2));

        // a double tap turns the chart to landscape on the same page; switched to the week there,
        // a double tap comes back on the week
        month.onDoubleTap(null);
        Intent toLand = shadowOf(detail).getNextStartedActivity();
        assertEquals(KLineLandActivity.class.getName(), toLand.getComponent().getClassName());
        assertEquals(4, toLand.getIntExtra("index", -1));
        RuntimeEnvironment.setQualifiers("w800dp-h400dp-land-xhdpi");
        KLineLandActivity land = start(KLineLandActivity.class, toLand);
        waitFor(() -> land.viewPager.getAdapter() != null && land.viewPager.getCurrentItem() == 4);
        KLineFragment landMonth = (KLineFragment) ((KLineViewPagerAdapter) land.viewPager.getAdapter()).getItem(4);
        waitFor(() -> count(landMonth.mKChartView) == count(month));
        look(land, "kline_land");
        // the chart, its volume pane last, ends above the screen's bottom edge
        int[] at = new int[2];
        landMonth.mKChartView.getLocationInWindow(at);
        assertTrue(at[1] + landMonth.mKChartView.getHeight() < land.getWindow().getDecorView().getHeight());
        land.radioWeek.performClick();
        assertEquals(3, land.viewPager.getCurrentItem());
        KLineFragment landWeek = (KLineFragment) ((KLineViewPagerAdapter) land.viewPager.getAdapter()).getItem(3);
        landWeek.mKChartView.onDoubleTap(null);
        assertTrue(land.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(land).getResultCode());
        shadowOf(detail).receiveResult(toLand, Activity.RESULT_OK, shadowOf(land).getResultIntent());
        assertEquals(3, price.viewPager.getCurrentItem());
    }

    /** The stream's broker seats come while the order book's answer waits on the main thread; once both have come, the
     *  broker lists show the book's levels with their seats, and hold no more rows than their data (the page crashed measuring one). */
    @Test
    public void brokerSeatsBeforeTheOrderBooksAnswerShowOnceBothHaveCome() throws Exception {
        Field field = BackendServer.class.getDeclaredField("routes");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        java.util.Map<String, BackendServer.Handler> routes = (java.util.Map<String, BackendServer.Handler>) field.get(null);
        String key = "GET /api/quote/gear/";
        BackendServer.Handler gear = routes.get(key);
        CountDownLatch release = new CountDownLatch(1);
        AtomicBoolean answered = new AtomicBoolean();
        routes.put(key, r -> {
            release.await(2, TimeUnit.MINUTES);
            try {
                return gear.handle(r);
            } finally {
                answered.set(true);
            }
        });
        try {
            StockDetailActivity detail = start(StockDetailActivity.class, stock());
            PriceFragment price = fragment(detail, PriceFragment.class);
            waitFor(() -> price.realTimePrice.getText().length() > 0);
            idle(1000);
            // the page's own stream handler, handed the seats below at any hour; the stream's pushes stop, and what it sent lands
            price.unregisterWBSListener();
            long quiet = System.currentTimeMillis() + 1500;
            waitFor(() -> System.currentTimeMillis() > quiet);
            Field handler = com.xn.WestBullStock.base.BaseFragment.class.getDeclaredField("iwbsListener");
            handler.setAccessible(true);
            IWBSNotifyListener stream = (IWBSNotifyListener) handler.get(price);
            release.countDown();
            // the book's answer is queued on the main thread, not yet run, when the seats come
            long end = System.currentTimeMillis() + 60_000;
            while ((!answered.get() || shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < end) Thread.sleep(20);
            String seats = "{\"sub\":\"" + CODE + "\",\"msg\":{\"0\":[\"1799\",\"5999\"]}}";
            stream.onWbsMessage(seats, MsgType.BROKER_BUY);
            stream.onWbsMessage(seats, MsgType.BROKER_SELL);
            waitFor(() -> price.mBuyBeanAdapter.getData().size() == 10 && price.mSellBeanAdapter.getData().size() == 10);
            price.svContent.scrollTo(0, 1500);
            look(detail, "stock_detail_brokers_first");
            for (RecyclerView list : new RecyclerView[]{price.jingTenList, price.jiTenList}) {
                List<MaiMaiBean> rows = ((BaseQuickAdapter<MaiMaiBean, ?>) list.getAdapter()).getData();
                int shown = list.getAdapter().getItemCount();
                assertTrue(shown + " rows over " + rows.size(), shown <= rows.size());
                // the book's ten levels, the first with its seats under it
                assertEquals(10, rows.stream().filter(row -> "1".equals(row.getTag())).count());
                assertEquals("", rows.get(1).getTag());
            }
            // a refresh whose book has no bids empties the lists (they kept their old row counts and crashed binding them)
            price.mBuyBeanAdapter.setBuyData(new ArrayList<>());
            ((JingJiBuyTenAdapter) price.jingTenList.getAdapter()).setBuyData(new ArrayList<>());
            idle(500);
            assertEquals(0, price.buyTenList.getAdapter().getItemCount());
            assertEquals(0, price.jingTenList.getAdapter().getItemCount());
        } finally {
            release.countDown();
            routes.put(key, gear);
        }
    }

    /** The analysis pane of a stock whose F10 lacks its share count: brokers hold a few percent, the short ratio line is a few percent
     *  as its summary, whose 卖空比例 is the bars' short shares over the stock's own share count; the 港股通 days run oldest to newest at a cost near the price. */
    @Test
    public void analysisPaneShowsHoldingsAndShortsInTheUnitsOfTheirSummaries() throws Exception {
        StockDetailActivity detail = start(StockDetailActivity.class, new Intent(app, StockDetailActivity.class).putExtra("code", "09988"));
        PriceFragment price = fragment(detail, PriceFragment.class);
        waitFor(() -> price.realTimePrice.getText().length() > 0);
        price.radio_analysis.performClick();
        AnalysisFragment analysis = fragment(price.getChildFragmentManager(), AnalysisFragment.class);
        LineChart hk = analysis.hkChangeView.findViewById(R.id.wss_chart);
        waitFor(() -> analysis.rvRatioList.getChildCount() > 0 && analysis.combinedChart.getData() != null && hk.getData() != null && analysis.tvShortRatioValue.length() > 0);
        price.svContent.scrollTo(0, 2900);
        look(detail, "stock_detail_analysis_holdings");
        String broker = ((TextView) analysis.rvRatioList.getChildAt(0).findViewById(R.id.tv_share_ratio)).getText().toString();
        float percent = Float.parseFloat(broker.replace("%", ""));
        assertTrue(broker, percent > 0 && percent <= 10);
        // the right axis shows the line's rates times 100, like the summary's 卖空比例
        assertTrue(analysis.combinedChart.getLineData().getYMax() * 100 <= 10);
        String rate = analysis.tvShortRatioValue.getText().toString();
        assertTrue(rate.endsWith("%"));
        IBarDataSet bars = analysis.combinedChart.getBarData().getDataSetByIndex(0);
        double shorted = 0;
        for (int i = 0; i < bars.getEntryCount(); i++) shorted += bars.getEntryForIndex(i).getY();
        double shares = MarketRoutes.market().getAsJsonObject("stocks").getAsJsonObject("09988").get("shares").getAsDouble();
        assertEquals(rate, shorted * 100 / shares, Double.parseDouble(rate.replace("%", "")), 0.006);
        // the quote page's total shares are the same count
        assertEquals(NumberUtils.formatAmountCompact(String.valueOf((long) shares)), price.totalCapital.getText().toString());
        ILineDataSet days = hk.getData().getDataSetByIndex(0);
        HkHoldRatioBean.DataBean.ListBean first = (HkHoldRatioBean.DataBean.ListBean) days.getEntryForIndex(0).getData();
        HkHoldRatioBean.DataBean.ListBean last = (HkHoldRatioBean.DataBean.ListBean) days.getEntryForIndex(days.getEntryCount() - 1).getData();
        assertTrue(first.getTrdDay() + " before " + last.getTrdDay(), first.getTrdDay().compareTo(last.getTrdDay()) < 0);
        float close = Float.parseFloat(last.getClosePrice());
        float cost = Float.parseFloat(((TextView) analysis.hkChangeView.findViewById(R.id.tv_cost)).getText().toString());
        assertEquals(close, cost, close * 0.2f);
    }

    @Test
    public void companyPagesShowTheF10DataAndOpenTheirDetailPages() throws Exception {
        StockDetailActivity detail = start(StockDetailActivity.class, stock());
        StockMaterialFragment material = fragment(detail, StockMaterialFragment.class);
        waitFor(() -> material.ddView.getVisibility() == View.VISIBLE && material.cvView.getVisibility() == View.VISIBLE);
        assertEquals(4, material.rvInfo.getAdapter().getItemCount());
        detail.indusViewpager.setCurrentItem(4);
        look(detail, "stock_detail_material");
        // the buy-back card's 总金额 is the money spent, not money over shares
        RecyclerView buybacks = material.bbView.findViewById(R.id.recyclerView);
        StockInfoDetailBean.DataBean.BuyBackVOListBean first = ((BuyBackView.MyAdapter) buybacks.getAdapter()).getData().get(0);
        assertEquals(NumberUtils.formatAmountCompact(first.getBuybackMoney()), ((TextView) buybacks.getChildAt(0).findViewById(R.id.tv3)).getText().toString());

        // each "more" opens its page, which pages through the whole list
        List<Class<? extends Activity>> pages = java.util.Arrays.asList(StockDividendDetailActivity.class, StockEquityChangeDetailActivity.class, StockBuyBackDetailActivity.class);
        View[] sections = {material.ddView, material.ecView, material.bbView};
        for (int i = 0; i < pages.size(); i++) {
            sections[i].findViewById(R.id.tvMore).performClick();
            Activity page = start(pages.get(i), shadowOf(detail).getNextStartedActivity());
            waitFor(() -> names(page) == 4);
            look(page, "stock_f10_" + pages.get(i).getSimpleName());
            if (page instanceof StockBuyBackDetailActivity) {
                // it shares the picks detail's layout: no empty picks head above its table
                assertEquals(View.GONE, page.findViewById(R.id.choose_part).getVisibility());
                // each head stands over the cell its figure is bound to
                ViewGroup heads = (ViewGroup) ((StockBuyBackDetailActivity) page).hslHeader.getChildAt(0);
                ViewGroup row = (ViewGroup) ((StockBuyBackDetailActivity) page).chooseList.getChildAt(0);
                int[][] cells = {{R.id.txt_buy_back_count, R.string.research_buyback_count}, {R.id.txt_buy_back_money, R.string.research_buyback_money},
                        {R.id.txt_buy_back_avg_price, R.string.research_buyback_avg}, {R.id.txt_cumulative_sum, R.string.research_buyback_total},
                        {R.id.txt_cumulative_percent, R.string.research_buyback_percent}};
                for (int[] cell : cells) {
                    View value = row.findViewById(cell[0]);
                    TextView head = (TextView) heads.getChildAt(row.indexOfChild(value));
                    assertEquals(page.getString(cell[1]), head.getText().toString());
                    assertEquals(head.getLeft(), value.getLeft());
                    assertEquals(head.getWidth(), value.getWidth());
                }
            }
        }
        material.cvView.findViewById(R.id.tvMore).performClick();
        StockCompanyLeaderActivity leaders = start(StockCompanyLeaderActivity.class, shadowOf(detail).getNextStartedActivity());
        assertEquals(4, leaders.rvList.getAdapter().getItemCount());
        look(leaders, "stock_f10_leaders");
        material.shView.findViewById(R.id.tvMore).performClick();
        StockShareHolderActivity holders = start(StockShareHolderActivity.class, shadowOf(detail).getNextStartedActivity());
        assertEquals(2, holders.viewpager.getAdapter().getCount());
        look(holders, "stock_f10_holders");

        // the price page's finance block opens the financial index on the tapped section
        PriceFragment price = fragment(detail, PriceFragment.class);
        fragment(price.getChildFragmentManager(), FinanceFragment.class).getView().findViewById(R.id.ll_index_main).performClick();
        StockFinancialIndexActivity index = start(StockFinancialIndexActivity.class, shadowOf(detail).getNextStartedActivity());
        assertEquals(StockFinancialIndexActivity.MAIN_INDEX, index.customViewpager.getCurrentItem());
        FinancialIndexFragment main = (FinancialIndexFragment) ((ChooseViewPagerAdapter) index.customViewpager.getAdapter()).getItem(0);
        // the newest annual report's rows
        waitFor(() -> main.rvInfo.getAdapter().getItemCount() == 3);
        assertEquals("2025 年报", main.tvSeasonValue.getText().toString());
        look(index, "stock_financial_index");
        // each row shows its figure beside its name, and the loading dialog is gone
        TextView eps = main.rvInfo.getChildAt(0).findViewById(R.id.txt_item_financial_index_value);
        assertEquals(View.VISIBLE, eps.getVisibility());
        assertEquals("21.00", eps.getText().toString());
        assertNull(LoadingDialogUtil.dialog);

        // news (新闻) and notices (公告), then research reports, each with its detail page
        StockInformationFragment news = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof StockInformationFragment && news == null) news = (StockInformationFragment) f;
        }
        StockInformationFragment newsList = news;
        waitFor(() -> newsList.dataList.size() == 2);
        detail.indusViewpager.setCurrentItem(1);
        look(detail, "stock_detail_news");
        RecyclerView rows = newsList.informationList;
        rows.measure(0, 0);
        rows.layout(0, 0, 400, 800);
        rows.getChildAt(0).performClick();
        StockInformationDetailActivity article = start(StockInformationDetailActivity.class, shadowOf(detail).getNextStartedActivity());
        waitFor(() -> "腾讯发布季度业绩".contentEquals(article.tvTitle.getText()));
        look(article, "stock_news_article");

        StockResearchReportFragment reports = fragment(detail, StockResearchReportFragment.class);
        waitFor(() -> reports.rvList.getAdapter().getItemCount() == 2);
        reports.rvList.measure(0, 0);
        reports.rvList.layout(0, 0, 400, 800);
        reports.rvList.getChildAt(0).performClick();
        StockResearchReportDetailActivity report = start(StockResearchReportDetailActivity.class, shadowOf(detail).getNextStartedActivity());
        assertEquals("腾讯控股：游戏与广告双轮驱动", report.tvTitle.getText().toString());
        look(report, "stock_research_report");
    }

    @Test
    public void tradeButtonHandsOnToTradingOrAsksAGuestToLogIn() throws Exception {
        StockDetailActivity detail = start(StockDetailActivity.class, stock());
        waitFor(() -> detail.txtTitle.getText().length() > 0);
        StockDetailActivity other = start(StockDetailActivity.class, new Intent(app, StockDetailActivity.class).putExtra("code", "09988"));
        PriceFragment otherPrice = fragment(other, PriceFragment.class);
        waitFor(() -> otherPrice.realTimePrice.getText().length() > 0);
        look(other, "stock_detail_second");
        // the page is shared through its share dialog
        android.app.Dialog beforeShare = ShadowDialog.getLatestDialog();
        click(other.tvShare);
        assertTrue(ShadowDialog.getLatestDialog() != beforeShare && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // account status 3: the account is open, the button opens trading for this stock
        assertEquals("3", SpUtils.getString(app, "accountStatus"));
        click(detail.btnCreateOrTrading);
        Intent trading = shadowOf(detail).getNextStartedActivity();
        assertEquals(TradingStockActivity.class.getName(), trading.getComponent().getClassName());
        assertEquals(CODE, trading.getStringExtra("code"));

        SpUtils.putString(app, "accessToken", "");
        SpUtils.putString(app, "userId", "");
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        click(detail.btnCreateOrTrading);
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void indexDetailTabsSwitchItsChartPages() throws Exception {
        IndexDetailActivity index = start(IndexDetailActivity.class,
                new Intent(app, IndexDetailActivity.class).putExtra("code", "HSI").putExtra("type", "index"));
        waitFor(() -> index.viewPager.getAdapter() != null && index.txtLast.getText().length() > 0);
        RadioButton[] tabs = {index.radioFen, index.radioFiveRi, index.radioRi, index.radioWeek,
                index.radioMonth, index.radioJi, index.radioYear, index.radioOne};
        look(index, "index_detail_minute");
        for (int i = 1; i < tabs.length; i++) {
            click(tabs[i]);
            assertEquals(i, index.viewPager.getCurrentItem());
            if (i == 2) look(index, "index_detail_day");
        }
        click(index.radioFen);
        assertEquals(0, index.viewPager.getCurrentItem());
    }

    // ---- helpers ----

    private static Intent stock() {
        return new Intent(RuntimeEnvironment.getApplication(), StockDetailActivity.class).putExtra("code", CODE);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        idle(300);
        return c.get();
    }

    private static Fragment page(PriceFragment price, int i) {
        return ((KLineViewPager2Adapter) price.viewPager.getAdapter()).createFragment(i);
    }

    private static <T extends Fragment> T fragment(StockDetailActivity detail, Class<T> type) {
        return fragment(detail.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentManager fragments, Class<T> type) {
        for (Fragment f : fragments.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int count(BaseKChartView chart) {
        int n = 0;
        while (chart.getItem(n) != null) n++;
        return n;
    }

    private static LocalDate date(BaseKChartView chart, int i) {
        return LocalDate.parse(((KLineEntity) chart.getItem(i)).Date.substring(0, 10), DateTimeFormatter.ofPattern("yyyy/MM/dd"));
    }

    private static int names(Activity page) {
        try {
            ListView list = (ListView) page.getClass().getField("nameList").get(page);
            return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The tab of that title in the chart's own tab row. */
    private static View tab(KChartView chart, String title) {
        for (int i = 0; i < chart.getChildCount(); i++) {
            if (!(chart.getChildAt(i) instanceof KChartTabView)) continue;
            ViewGroup row = ((KChartTabView) chart.getChildAt(i)).mLlContainer;
            for (int j = 0; j < row.getChildCount(); j++) {
                View v = row.getChildAt(j);
                if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) return v;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Which indicator panes the chart shows, in tab order. */
    @SuppressWarnings("unchecked")
    private static List<Boolean> shown(KChartView chart) {
        try {
            Field f = BaseKChartView.class.getDeclaredField("mChildShown");
            f.setAccessible(true);
            return (List<Boolean>) f.get(chart);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the pager settle on its page, then saves the screen's PNG. */
    private static void look(Activity screen, String name) throws Exception {
        idle(1000);
        TestLogin.saveScreen(screen, name);
    }

    /** Lets OkGo's callbacks and the chart threads land until the condition holds (15 s at most). */
    private static void waitFor(BooleanSupplier condition) {
        until(condition, "the screen", 15_000);
    }
}
