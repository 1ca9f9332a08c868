package com.xn.WestBullStock.activity.recommended;

import static com.xn.WestBullStock.TestLogin.idle;
import static com.xn.WestBullStock.TestLogin.rowView;
import static com.xn.WestBullStock.TestLogin.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.google.android.material.tabs.TabLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.TestLogin;
import com.xn.WestBullStock.activity.main.HomeActivity;
import com.xn.WestBullStock.activity.main.SearchActivity;
import com.xn.WestBullStock.activity.recommended.economic.EconomicDetailActivity;
import com.xn.WestBullStock.activity.recommended.economic.EconomicMenuActivity;
import com.xn.WestBullStock.activity.recommended.fragment.InvestmentMemoFragment;
import com.xn.WestBullStock.activity.recommended.hold.HoldInstitutionActivity;
import com.xn.WestBullStock.activity.recommended.hold.HoldListActivity;
import com.xn.WestBullStock.activity.recommended.hold.SearchHoldListActivity;
import com.xn.WestBullStock.activity.recommended.memo.MemoFhpxDetailActivity;
import com.xn.WestBullStock.activity.recommended.memo.MemoYjgbDetailActivity;
import com.xn.WestBullStock.activity.recommended.seat.HoldShareDetailActivity;
import com.xn.WestBullStock.activity.recommended.seat.SeatDetailActivity;
import com.xn.WestBullStock.activity.recommended.seat.SeatListActivity;
import com.xn.WestBullStock.activity.recommended.sellshort.SellShortDetailActivity;
import com.xn.WestBullStock.activity.recommended.sellshort.SellShortListActivity;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.bean.DordeTecDetailBean;
import com.xn.WestBullStock.bean.HoldListBean;
import com.xn.WestBullStock.bean.HoldShareDetailBean;
import com.xn.WestBullStock.bean.InvestmentMemoListBean;
import com.xn.WestBullStock.bean.MarketDordeTecListBean;
import com.xn.WestBullStock.bean.MarketFocusListBean;
import com.xn.WestBullStock.bean.RiskStockListBean;
import com.xn.WestBullStock.bean.SeatListBean;
import com.xn.WestBullStock.bean.SellShortCycleBean;
import com.xn.WestBullStock.bean.SellShortListBean;
import com.xn.WestBullStock.bean.WarningDetailBean;
import com.xn.WestBullStock.fragment.recommend.MarketRecommendFragment;
import com.xn.WestBullStock.fragment.recommend.RecommendTitleFragment;
import com.xn.WestBullStock.fragment.recommend.ShiChangFragment;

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
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import app.data.InfoDatabase;
import standin.InfoDbSeed;

/** Research data: each screen opened from the market tab's grid, against ResearchRoutes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResearchTest {
    private HomeActivity home;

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

    /** Logged in, with the device's local stock file as a new process finds it. */
    @Before
    public void logIn() {
        InfoDbSeed.install(RuntimeEnvironment.getApplication());
        InfoDatabase.instance = null;
        TestLogin.logIn(RuntimeEnvironment.getApplication(), "10001");
    }

    @After
    public void wallClock() {
        TestLogin.marketClock(null);
    }

    @Test
    public void memoCalendarListsAKindByDayNewestFirstAndOpensTheStocksDetail() throws Exception {
        Activity memo = fromGrid(0, 9);
        RecyclerView rv = resultsTab(memo).mRecyclerView;
        until(() -> rv.getAdapter().getItemCount() > 0, "memo calendar");
        TestLogin.saveScreen(memo, "r-memo-list");
        List<InvestmentMemoListBean.DataBean.ListBean> rows = quickData(rv);
        assertEquals("2026-12-21 2026-12-18 2026-12-18 2026-08-14", join(rows, r -> r.getDate()));
        // the first row of a day carries the day's header with its company count
        assertEquals("1 1 2 1", join(rows, r -> r.getTag()));
        String today = DateUtil.isCurDay("2026-12-18") ? " 今天" : ""; // the data's day may be the run's
        assertEquals(DateUtil.getMD("2026-12-18") + " " + DateUtil.getWeek("2026-12-18") + today + "[2家]", bound(rv, 1, R.id.txt_date));
        assertEquals(View.GONE, rowView(rv, 2).findViewById(R.id.txt_date).getVisibility());

        quickClick(rv, 1);
        MemoYjgbDetailActivity detail = next(memo);
        until(() -> detail.infoList.getAdapter().getItemCount() > 0, "memo detail");
        List<InvestmentMemoListBean.DataBean.ListBean> history = quickData(detail.infoList);
        assertEquals("00700 00700", join(history, r -> r.getSecuCode()));
        assertEquals("2026-12-18 2026-08-14", join(history, r -> r.getDate()));
    }

    @Test
    public void memoDayGroupsCarryOverPages() {
        InvestmentMemoFragment first = resultsTab(fromGrid(0, 9));
        until(() -> first.mRecyclerView.getAdapter().getItemCount() > 0, "memo calendar");
        // a later page whose first day continues the last one shown: no second header for that day
        first.onSuccess("{\"code\":200,\"data\":{\"list\":[{\"date\":\"2026-08-14\",\"secuCode\":\"00005\"},"
                + "{\"date\":\"2026-08-10\",\"secuCode\":\"00011\"}]}}");
        List<InvestmentMemoListBean.DataBean.ListBean> rows = quickData(first.mRecyclerView);
        assertEquals("1 1 2 1 2 1", join(rows, r -> r.getTag()));
        assertEquals("data_yjgb", rows.get(5).getType());
    }

    @Test
    public void eachMemoKindsFirstRowOpensThatStocksRecordOfTheKind() throws Exception {
        Activity memo = fromGrid(0, 9);
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) memo).getSupportFragmentManager().getFragments()) {
            String kind = f.getArguments().getString("memo_code");
            RecyclerView rv = ((InvestmentMemoFragment) f).mRecyclerView;
            until(() -> rv.getAdapter().getItemCount() > 0, kind);
            quickClick(rv, 0);
            Activity detail = next(memo);
            View root = detail.getWindow().getDecorView();
            // the detail lists the stock's events of the same kind in a list or a table
            until(() -> {
                RecyclerView list = find(root, RecyclerView.class);
                ListView table = find(root, ListView.class);
                return list != null ? list.getAdapter().getItemCount() > 0 : table.getAdapter() != null && table.getAdapter().getCount() > 0;
            }, kind + " detail");
            TestLogin.saveScreen(detail, "r-memo-" + kind);
        }
    }

    /** A dividend row shows its ex-date and its payable date, each in its own column. */
    @Test
    public void dividendDetailShowsTheExDateAndThePayableDate() throws Exception {
        Activity memo = fromGrid(0, 9);
        InvestmentMemoFragment dividends = null;
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) memo).getSupportFragmentManager().getFragments()) {
            if ("data_fhpx".equals(f.getArguments().getString("memo_code"))) dividends = (InvestmentMemoFragment) f;
        }
        RecyclerView rv = dividends.mRecyclerView;
        until(() -> rv.getAdapter().getItemCount() > 0, "dividends");
        quickClick(rv, 0);
        MemoFhpxDetailActivity detail = next(memo);
        until(() -> detail.contentList.getAdapter() != null && detail.contentList.getAdapter().getCount() > 0, "dividend detail");
        View row = detail.contentList.getAdapter().getView(0, null, detail.contentList);
        assertEquals("2026-12-24", ((TextView) row.findViewById(R.id.txt_item_chazhu_date)).getText().toString());
        assertEquals("2027-01-10", ((TextView) row.findViewById(R.id.txt_item_paixi_date)).getText().toString());
    }

    @Test
    public void holdingsByInstitutionSortBySearchAndOpenAnInstitutionsStocks() throws Exception {
        HoldListActivity list = fromGrid(0, 4);
        until(() -> list.rvList.getAdapter().getItemCount() == 3, "institutions");
        TestLogin.saveScreen(list, "r-hold-list");
        // by holding value, largest first; then by the day's change
        assertEquals("C00019 B01451 C00010", join(quickData(list.rvList), (SeatListBean.DataBean.ListBean r) -> r.getPartiNumber()));
        assertEquals("462940000000", plain(this.<SeatListBean.DataBean.ListBean>quickData(list.rvList).get(0).getMarketValue()));
        sleep(1600); // past the fast-click guard of the grid tap that opened the list
        tap(list.tvMoneyChange);
        until(() -> "C00010".equals(this.<SeatListBean.DataBean.ListBean>quickData(list.rvList).get(1).getPartiNumber()), "sorted by change");
        assertEquals("C00019 C00010 B01451", join(quickData(list.rvList), (SeatListBean.DataBean.ListBean r) -> r.getPartiNumber()));
        // the same header again turns the order round (a tap within 1.5 s of the last is dropped)
        sleep(1600);
        tap(list.tvMoneyChange);
        until(() -> "B01451".equals(this.<SeatListBean.DataBean.ListBean>quickData(list.rvList).get(0).getPartiNumber()), "ascending");
        assertEquals("B01451 C00010 C00019", join(quickData(list.rvList), (SeatListBean.DataBean.ListBean r) -> r.getPartiNumber()));

        tap(list.btnRefresh);
        SearchHoldListActivity search = next(list);
        search.editMsg.setText("高盛");
        search.editMsg.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> search.rvList.getAdapter().getItemCount() > 0, "search");
        TestLogin.saveScreen(search, "r-hold-search");
        assertEquals("B01451", join(quickData(search.rvList), (SeatListBean.DataBean.ListBean r) -> r.getPartiNumber()));

        quickClick(list.rvList, 0);
        HoldInstitutionActivity broker = next(list);
        until(() -> broker.nameList.getAdapter().getCount() > 0 && broker.tvMoneyOrder.getText().length() > 0, "institution's stocks");
        TestLogin.saveScreen(broker, "r-hold-institution");
        List<HoldListBean.DataBean> stocks = listData(broker.nameList);
        assertEquals("B01451", stocks.get(0).getPartiNumber());
        assertEquals("00700 00005", join(stocks, r -> r.getSecuCode()));
        assertEquals("-2000000", stocks.get(0).getShareholdingChg());
        assertEquals(broker.getString(R.string.ssym_hold_ranking, "2"), broker.tvMoneyOrder.getText().toString());
        // a column head re-sorts the stocks by that column, largest first: the ratio's change puts 00005 (+0.01%) ahead
        sleep(1600);
        tap(broker.tvColumn2);
        until(() -> "00005".equals(this.<HoldListBean.DataBean>listData(broker.nameList).get(0).getSecuCode()), "sorted by ratio change");
        assertEquals("00005 00700", join(listData(broker.nameList), (HoldListBean.DataBean r) -> r.getSecuCode()));
    }

    @Test
    public void seatsListTheDaysChangesAndAStocksBrokersWithTheirHistory() throws Exception {
        SeatListActivity seats = fromGrid(0, 5);
        RecyclerView rv = seats.rvList;
        until(() -> rv.getAdapter().getItemCount() > 0, "seat list");
        TestLogin.saveScreen(seats, "r-seat-list");
        assertEquals("C00019|00700 C00010|09988 B01451|00005 B01451|00700 C00019|09988",
                join(quickData(rv), (SeatListBean.DataBean.ListBean r) -> r.getPartiNumber() + "|" + r.getSecuCode()));

        quickClick(rv, 0);
        SeatDetailActivity stock = next(seats);
        until(() -> stock.nameList.getAdapter().getCount() > 0 && stock.tvCount1.getText().length() > 0, "seat detail");
        TestLogin.saveScreen(stock, "r-seat-detail");
        assertEquals("2", stock.tvCount1.getText().toString());
        assertEquals("C00019 B01451", join(listData(stock.nameList), (SeatListBean.DataBean.ListBean r) -> r.getPartiNumber()));

        stock.nameList.getAdapter().getView(1, null, stock.nameList).performClick();
        HoldShareDetailActivity history = next(stock);
        until(() -> history.rvList.getAdapter().getItemCount() > 0, "broker's holding history");
        TestLogin.saveScreen(history, "r-hold-share-detail");
        List<HoldShareDetailBean.DataBean.ListBean> days = quickData(history.rvList);
        assertEquals(6, days.size());
        assertEquals("2026-12-16 298000000 -2000000", days.get(0).getTrdDay() + " " + days.get(0).getShareholding() + " " + days.get(0).getShareholdingChg());
    }

    @Test
    public void shortSellingListsByShortTurnoverRatioAndOpensAStock() throws Exception {
        TestLogin.marketClock("2026-12-17T22:14"); // the day after the data's last (wallClock lets go of it)
        SellShortListActivity list = fromGrid(1, 1);
        ListView names = list.nameList;
        until(() -> names.getAdapter().getCount() > 0, "short selling list");
        TestLogin.saveScreen(list, "r-short-list");
        assertEquals("09988 00700", join(listData(names), (SellShortListBean.DataBean.ListBean r) -> r.getSecuCode()));
        // the list prints its figures as they come: in % and 亿, as the detail shows them
        SellShortListBean.DataBean.ListBean top = this.<SellShortListBean.DataBean.ListBean>listData(names).get(0);
        assertEquals("22.20% 63.66% 0.12亿 8.88亿", top.getRate() + " " + top.getMarketRate() + " " + top.getShortShares() + " " + top.getShortAmt());
        // the chart: the market's short ratio in % (left), the HSI at the market tab's level (right)
        LineChart cycle = find(list.sellShortCycleView, LineChart.class);
        until(() -> cycle.getData() != null, "short selling chart");
        assertEquals(13.29, cycle.getData().getDataSetByIndex(0).getEntryForIndex(4).getY(), 0.01);
        // (12-16's close, which the card's 昨收 is on 12-17)
        assertEquals(17358.39, cycle.getData().getDataSetByIndex(1).getEntryForIndex(4).getY(), 0.01);
        // a long press shows the day's HSI close beside 收盘价 and its short ratio beside 沽空比率
        longPress(cycle);
        Highlight[] held = ReflectionHelpers.getField(cycle, "mIndicesToHighlight");
        SellShortCycleBean.DataBean.ListBean day = (SellShortCycleBean.DataBean.ListBean) cycle.getData().getEntryForHighlight(held[0]).getData();
        View mark = (View) cycle.getMarker();
        assertEquals(day.getPrice(), ((TextView) mark.findViewById(R.id.tv_close_price_value)).getText().toString());
        assertEquals(day.getRate(), ((TextView) mark.findViewById(R.id.tv_ratio_value)).getText().toString());

        names.getAdapter().getView(1, null, names).performClick();
        SellShortDetailActivity detail = next(list);
        until(() -> detail.tvValue1.getText().length() > 0 && detail.nameList.getAdapter().getCount() > 0, "short detail");
        TestLogin.saveScreen(detail, "r-short-detail");
        assertEquals("7.80%", detail.tvValue1.getText().toString());
        assertEquals(5, detail.nameList.getAdapter().getCount());
        // the stock's chart runs from the oldest day to the newest, its ratio in %
        LineChart days = find(detail.ssView, LineChart.class);
        com.github.mikephil.charting.interfaces.datasets.ILineDataSet ratios = days.getData().getDataSetByIndex(1);
        assertEquals("2026-12-10", ((SellShortListBean.DataBean.ListBean) ratios.getEntryForIndex(0).getData()).getTradingDay());
        assertEquals(7.80, ratios.getEntryForIndex(4).getY(), 0.01);
        // it sits on a dark ground, where its short-position line, axis labels and grid (white at an alpha) show
        View ground = days;
        while (!(ground.getBackground() instanceof ColorDrawable)) ground = (View) ground.getParent();
        assertTrue(Color.luminance(((ColorDrawable) ground.getBackground()).getColor()) < 0.1f);
        for (int colour : new int[]{days.getData().getDataSetByIndex(0).getColor(), days.getAxisLeft().getTextColor(), days.getAxisLeft().getGridColor()}) {
            assertEquals(Color.WHITE, colour | Color.BLACK);
        }

        // the list's search opens a stock without short data: a long press on its empty chart draws no box
        tap(list.btnRefresh);
        SearchActivity search = next(list);
        search.editMsg.setText("00005");
        quickClick(search.resultList, 0);
        SellShortDetailActivity none = next(search);
        longPress(none.ssView);
        assertEquals(View.GONE, none.ssView.findViewById(R.id.cl_box).getVisibility());
    }

    @Test
    public void riskStocksListThoseStillInOrOutAndOpenAStocksRecord() throws Exception {
        RiskStockActivity risk = fromGrid(0, 8);
        until(() -> risk.nameList.getAdapter().getCount() > 0, "risk list");
        TestLogin.saveScreen(risk, "r-risk-list");
        assertEquals("01810 03690", join(listData(risk.nameList), (RiskStockListBean.DataBean.ListBean r) -> r.getSecuCode()));
        // the "out" filter's value comes with the risk types: the box reads it from the screen's copy of their answer
        until(() -> ReflectionHelpers.getField(risk, "mRiskStockChooseTypeBean") != null, "risk types");
        risk.outCheck.setChecked(true);
        until(() -> "09618".equals(this.<RiskStockListBean.DataBean.ListBean>listData(risk.nameList).get(0).getSecuCode()), "exited stocks");
        assertEquals("09618 03690", join(listData(risk.nameList), (RiskStockListBean.DataBean.ListBean r) -> r.getSecuCode()));

        risk.outCheck.setChecked(false);
        until(() -> "01810".equals(this.<RiskStockListBean.DataBean.ListBean>listData(risk.nameList).get(0).getSecuCode()), "stocks still in");
        // nothing beside the code of a stock still in
        assertEquals("", ((TextView) risk.nameList.getAdapter().getView(0, null, risk.nameList).findViewById(R.id.tv_out)).getText().toString());
        risk.nameList.performItemClick(risk.nameList.getAdapter().getView(1, null, risk.nameList), 1, 1);
        RiskStockDetailActivity detail = next(risk);
        until(() -> detail.txtIsRisk.getText().length() > 0 && detail.recordList.getAdapter().getItemCount() == 2, "risk detail");
        TestLogin.saveScreen(detail, "r-risk-detail");
        assertEquals("连续亏损", detail.txtRiskType.getText().toString());
        // still on the list, never taken out: a risk stock now; the history marks the record taken out
        assertEquals("是", detail.txtIsRisk.getText().toString());
        assertEquals("", bound(detail.recordList, 0, R.id.tv_info));
        assertEquals("已调出", bound(detail.recordList, 1, R.id.tv_info));
    }

    @Test
    public void focusAndScreenerListsOpenFromTheMarketTab() throws Exception {
        MarketRecommendFragment market = market();
        tap(market.getView().findViewById(R.id.btn_market_focus));
        MarketFocusListActivity focus = next(home);
        until(() -> focus.rvList.getAdapter().getItemCount() == 3, "focus list");
        TestLogin.saveScreen(focus, "r-focus-list");
        assertEquals("f3 f2 f1", join(quickData(focus.rvList), (MarketFocusListBean.DataBean.RecordsBean r) -> r.getId()));

        tap(market.getView().findViewById(R.id.btn_dordeTec));
        MarketDordeTecListActivity screens = next(home);
        until(() -> screens.rvList.getAdapter().getItemCount() == 2, "screener list");
        TestLogin.saveScreen(screens, "r-screener-list");
        assertEquals("macd_gold volume_break", join(quickData(screens.rvList), (MarketDordeTecListBean.DataBean r) -> r.getType()));
        quickClick(screens.rvList, 0);
        DordeTecDetailActivity detail = next(screens);
        until(() -> detail.stockList.getAdapter().getItemCount() == 2, "screened stocks");
        TestLogin.saveScreen(detail, "r-screener-detail");
        DordeTecDetailBean.DataBean.RecordsBean tencent = this.<DordeTecDetailBean.DataBean.RecordsBean>quickData(detail.stockList).get(0);
        assertEquals("00700 381.0", tencent.getCode() + " " + tencent.getEnterPrice());
        // the change since it was picked, against the price the other lists show
        double now = Double.parseDouble(tencent.getRealTimePrice());
        assertEquals((now - 381.0) / 381.0 * 100, Double.parseDouble(tencent.getPriceChangeRate()), 0.01);
        // the market tab, the list and the detail show one change for the pick, in percent
        until(() -> market.dordeTecList.getAdapter().getItemCount() > 0, "the market tab's picks");
        String change = bound(screens.rvList, 0, R.id.tv_rate);
        assertEquals(change, bound(market.dordeTecList, 0, R.id.tv_rate));
        assertEquals(change, bound(detail.stockList, 0, R.id.txt_percent));
        // the day it was picked; no buy-back table head under the stocks
        assertEquals(String.format(detail.getString(R.string.industry_stock_date), "2026-12-16"), detail.txtTime.getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.buy_back_part).getVisibility());
    }

    @Test
    public void economicCalendarMenuOpensAnIndicatorsTableAndChartOfTheChosenYears() throws Exception {
        EconomicMenuActivity menu = fromGrid(0, 7);
        ListView items = menu.contentList;
        until(() -> items.getAdapter() != null && items.getAdapter().getCount() == 2, "economic menu");
        TestLogin.saveScreen(menu, "r-economic-menu");
        ViewGroup row = (ViewGroup) items.getAdapter().getView(0, null, items);
        row.findViewById(R.id.llContent).performClick();
        EconomicDetailActivity gdp = next(menu);
        until(() -> gdp.nameList.getAdapter().getCount() > 0, "indicator table");
        assertEquals("中国GDP年率", gdp.tvTitle.getText().toString());
        List<List<String>> table = listData(gdp.nameList);
        assertEquals("[日期, 今值, 前值]", table.get(0).toString());
        assertEquals("[2026-09-30, 4.8, 4.9]", table.get(1).toString());
        assertEquals(12, table.size());
        // the first cycle offered (1 year) keeps the points after 2025-09-30
        LineChart chart = find(gdp.ecView, LineChart.class);
        until(() -> chart.getData() != null, "indicator chart");
        TestLogin.saveScreen(gdp, "r-economic-detail");
        assertEquals(4, chart.getData().getDataSetByIndex(0).getEntryCount());
        // a long press shows the marker: a legend row for the one series, its swatch the line's colour
        longPress(chart);
        ListView legend = ((View) chart.getMarker()).findViewById(R.id.list);
        assertEquals(1, legend.getChildCount());
        GradientDrawable swatch = (GradientDrawable) legend.getChildAt(0).findViewById(R.id.view).getBackground();
        assertEquals(chart.getData().getDataSetByIndex(0).getColor(), swatch.getColor().getDefaultColor());
    }

    @Test
    public void warningsListNewestFirstAndARowOpensItsDetail() throws Exception {
        WarningActivity list = fromGrid(1, 0);
        until(() -> list.rvList.getAdapter().getItemCount() == 2, "warnings");
        TestLogin.saveScreen(list, "r-warning-list");
        assertEquals("w2 w1", join(quickData(list.rvList), (WarningDetailBean.DataBean r) -> r.getId()));
        quickClick(list.rvList, 0);
        WarningActivity detail = next(list);
        until(() -> detail.tvPenaltyAmount.getText().length() > 0, "warning detail");
        TestLogin.saveScreen(detail, "r-warning-detail");
        assertEquals("美团-W(03690)", detail.tvStockName.getText().toString());
        assertEquals("内幕交易", detail.tvEventContent.getText().toString());
        assertEquals(View.VISIBLE, detail.layDetail.getVisibility());
    }

    // ---- helpers ----

    /** The market tab's recommend page, as the app shows it from its start. */
    private MarketRecommendFragment market() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(300);
        tap(home.<TabLayout>findViewById(R.id.lay_tab).getTabAt(1).view);
        ShiChangFragment tab = fragment(home.getSupportFragmentManager().getFragments(), ShiChangFragment.class);
        return fragment(tab.getChildFragmentManager().getFragments(), MarketRecommendFragment.class);
    }

    /** Taps entry i of the recommend grid's first (0) or second (1) page; returns the screen it opens. */
    private <T extends Activity> T fromGrid(int set, int i) {
        MarketRecommendFragment market = market();
        RecommendTitleFragment grid = set == 0 ? market.mRecommendTitleFragment1 : market.mRecommendTitleFragment2;
        tap(grid.titleList.getAdapter().getView(i, null, grid.titleList).findViewById(R.id.txt_title));
        return next(home);
    }

    /** The memo screen's results tab (kind data_yjgb). */
    private static InvestmentMemoFragment resultsTab(Activity memo) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) memo).getSupportFragmentManager().getFragments()) {
            if (f instanceof InvestmentMemoFragment && "data_yjgb".equals(f.getArguments().getString("memo_code"))) return (InvestmentMemoFragment) f;
        }
        throw new AssertionError("no results tab");
    }

    /** Starts the screen the activity last asked for, with its intent. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> quickData(RecyclerView rv) {
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> listData(ListView list) {
        return ((CommonAdapter<T>) list.getAdapter()).getmDataList();
    }

    @SuppressWarnings("unchecked")
    private static void quickClick(RecyclerView rv, int position) {
        BaseQuickAdapter<Object, ?> a = (BaseQuickAdapter<Object, ?>) rv.getAdapter();
        a.getOnItemClickListener().onItemClick(a, rowView(rv, position), position);
        idle(100);
    }

    private static String bound(RecyclerView rv, int position, int id) {
        return ((TextView) rowView(rv, position).findViewById(id)).getText().toString();
    }

    /** A finger held on the middle of the view past the long-press time, the view drawn as it then shows, then lifted. */
    private static void longPress(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        idle(1000);
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
        v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    private static <T> String join(List<T> rows, Function<T, String> f) {
        List<String> out = new ArrayList<>();
        for (T r : rows) out.add(f.apply(r));
        return String.join(" ", out);
    }

    private static String plain(String number) {
        return new java.math.BigDecimal(number).setScale(0, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static <T extends Fragment> T fragment(List<Fragment> all, Class<T> type) {
        for (Fragment f : all) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }


    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets callbacks land (main looper + short sleeps) until the condition holds, 10 s at most. */
    private static void until(BooleanSupplier cond, String what) {
        TestLogin.until(cond, what, 10_000);
    }
}
