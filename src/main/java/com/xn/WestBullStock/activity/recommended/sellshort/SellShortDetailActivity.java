/*
 * Shows a stock's short-selling figures, built from a summary request and a paged history request,
 * both keyed by the stock code passed in the launching intent. initView wires the header, the
 * cycle picker on ssView, pull-to-refresh and two side-by-side lists whose scrolling is linked.
 * initData then starts both requests. The summary answer fills the daily and weekly text views and
 * stores updateTime. Each history page is sorted, pushed into both list adapters and added to
 * dataBean, which feeds ssView together with updateTime. Picking another cycle reloads only the
 * history, starting again at page 1.
 */
package com.xn.WestBullStock.activity.recommended.sellshort;

import app.util.StringUtils;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.sellshort.listeners.SellShortTradingDayComparator;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.SellShortAnalysisBean;
import com.xn.WestBullStock.bean.SellShortListBean;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.MyListView;
import com.xn.WestBullStock.view.recommended.SellShortDetailView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SellShortDetailActivity extends BaseActivity {

    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.tvStockNameCode)
    public TextView tvStockNameCode;

    @BindView(R.id.tvDayTime)
    public TextView tvDayTime;

    @BindView(R.id.tvValue1)
    public TextView tvValue1;
    @BindView(R.id.tvValue2)
    public TextView tvValue2;
    @BindView(R.id.tvValue3)
    public TextView tvValue3;
    @BindView(R.id.tvValue4)
    public TextView tvValue4;
    @BindView(R.id.tvValue5)
    public TextView tvValue5;
    @BindView(R.id.tvValue6)
    public TextView tvValue6;

    @BindView(R.id.tvWeekTime)
    public TextView tvWeekTime;

    @BindView(R.id.tvWeekValue1Change)
    public TextView tvWeekValue1Change;
    @BindView(R.id.tvWeekValue1)
    public TextView tvWeekValue1;
    @BindView(R.id.tvWeekValue2)
    public TextView tvWeekValue2;
    @BindView(R.id.tvWeekValue3Change)
    public TextView tvWeekValue3Change;
    @BindView(R.id.tvWeekValue3)
    public TextView tvWeekValue3;
    @BindView(R.id.tvWeekValue4)
    public TextView tvWeekValue4;
    @BindView(R.id.tvWeekValue5)
    public TextView tvWeekValue5;
    @BindView(R.id.tvWeekValue6)
    public TextView tvWeekValue6;

    @BindView(R.id.tvColumn1)
    public TextView tvColumn1;
    @BindView(R.id.tvColumn2)
    public TextView tvColumn2;
    @BindView(R.id.tvColumn3)
    public TextView tvColumn3;
    @BindView(R.id.tvColumn4)
    public TextView tvColumn4;
    @BindView(R.id.tvColumn5)
    public TextView tvColumn5;
    @BindView(R.id.tvColumn6)
    public TextView tvColumn6;
    @BindView(R.id.tvColumn7)
    public TextView tvColumn7;

    @BindView(R.id.hslHeader)
    public CusHorizontalScrollView hslHeader;
    @BindView(R.id.nameList)
    public MyListView nameList;
    @BindView(R.id.chooseList)
    public MyListView chooseList;
    @BindView(R.id.hslContent)
    public CusHorizontalScrollView hslContent;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.ssView)
    public SellShortDetailView ssView;

    /**
     * Both adapters always receive the same list object in the same order: nameAdapter draws the
     * trading-day column in nameList and contentAdapter the value columns in chooseList, so row i
     * of each list is the same day.
     */
    private CommonAdapter<SellShortListBean.DataBean.ListBean> nameAdapter;
    private CommonAdapter<SellShortListBean.DataBean.ListBean> contentAdapter;

    /**
     * mCode is sent as secucode in both requests and forwarded to the stock detail screen.
     * updateTime is written only by the summary response and read by the history response when it
     * refreshes ssView.
     */
    private String mCode, mName, updateTime;

    /**
     * page is the next page number to request; it is reset to 1 before each fresh load and
     * advanced only after a non-empty page arrives. Each request asks for pageSize (15) rows.
     */
    private int page = 1, pageSize = 15;

    /**
     * Sent as the cycle parameter of the history request; starts at 60 and is replaced by the
     * value ssView reports when another period is picked.
     */
    private int cycleDay = 60;

    /**
     * Rows received since the last successful page-1 response, accumulated across pages and handed
     * whole to ssView after each successful history response.
     */
    private List<SellShortListBean.DataBean.ListBean> dataBean = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_short_detail;
    }

    @Override
    public void initView() {

        // Both extras are read with no fallback, so a launch without them leaves mCode and mName
        // null; the header is laid out as name followed by the code in parentheses.
        mCode = getIntent().getStringExtra("code");
        mName = getIntent().getStringExtra("name");
        StringUtils.appendTo(new StringBuilder().append(mName).append(" ("), mCode, ")", tvStockNameCode);
        txtTitle.setText(getResources().getString(R.string.sell_short));

        // The new period is stored before reloading because getSellShortList reads cycleDay when
        // it builds its parameters; the summary figures are not refetched.
        ssView.setDaySelectListener(new SellShortDetailView.IDaySelectListener() {
            @Override
            public void onSelected(int cycle) {
                cycleDay = cycle;
                refreshSellShort();
            }
        });

        initRefresh();
        setListView();
        initList();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadData();
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The delayed finishRefresh closes the spinner after 5000 ms at the latest; a
            // successful page-1 response closes it sooner, and since onError does nothing, the
            // delay is what ends the spinner when a request fails.
            mRefreshLayout.finishRefresh(5000);
            loadData();
        });
    }

    private void setListView() {
        setLvName();
        setLvContent();
    }

    private void setLvName() {
        nameAdapter = new CommonAdapter<SellShortListBean.DataBean.ListBean>(this, R.layout.item_rv_short_name) {
            @Override
            public void convert(CommonViewHolder holder, SellShortListBean.DataBean.ListBean data, boolean isScrolling) {

                ((TextView) holder.getView(R.id.tvTradingDay)).setText(data.getTradingDay());
                // Striping by zero-based position: positions 1, 3, 5 get bg_item_one and positions
                // 0, 2, 4 get bg_item_two. The value list applies the same rule, so both halves of
                // a row share a colour.
                if ((holder.getPosition() + 1) % 2 == 0) {
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.bg_item_one, null));
                } else {
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.bg_item_two, null));
                }

            }
        };
        nameList.setAdapter(nameAdapter);
    }

    private void setLvContent() {
        contentAdapter = new CommonAdapter<SellShortListBean.DataBean.ListBean>(this, R.layout.item_rv_short_value) {
            @Override
            public void convert(CommonViewHolder holder, SellShortListBean.DataBean.ListBean data, boolean isScrolling) {

                if ((holder.getPosition() + 1) % 2 == 0) {
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.bg_item_one, null));
                } else {
                    holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.bg_item_two, null));
                }

                ((TextView) holder.getView(R.id.tvColumn1)).setText(data.getRate());
                ((TextView) holder.getView(R.id.tvColumn2)).setText(data.getMarketRate());
                ((TextView) holder.getView(R.id.tvColumn3)).setText(data.getShortShares());
                ((TextView) holder.getView(R.id.tvColumn4)).setText(data.getShortAmt());
                ((TextView) holder.getView(R.id.tvColumn5)).setText(data.getVolume());
                ((TextView) holder.getView(R.id.tvColumn6)).setText(data.getAggRepShortPos());
                ((TextView) holder.getView(R.id.tvColumn7)).setText(data.getShortRate());
                ((TextView) holder.getView(R.id.tvColumn8)).setText(data.getShortDay());
                ((TextView) holder.getView(R.id.tvColumn9)).setText(data.getShortAvgCost());

                // The profit rate is the only cell coloured by value. It is reset to text_color_ff
                // first, so a value without % shows in that colour whatever the cell held before;
                // for e.g. "-2.5%" the % is stripped, "-2.5" is compared with "0", and the result
                // picks the colour through getStatusBarColor.
                TextView tvColumn10 = ((TextView) holder.getView(R.id.tvColumn10));
                tvColumn10.setTextColor(mContext.getColor(R.color.text_color_ff));
                if (data.getShortProfitRate().contains("%")) {
                    int color = AppUtils.getStatusBarColor(NumberUtils.compareString(data.getShortProfitRate().replace("%", ""), "0"));
                    tvColumn10.setTextColor(color);
                }
                tvColumn10.setText(data.getShortProfitRate());

            }
        };
        chooseList.setAdapter(contentAdapter);
    }

    private void initList() {
        // Each list is tagged with the other and each horizontal scroll view is registered with
        // its partner, while syncListViewScroll ties the vertical scrolling of the date column to
        // the value columns.
        nameList.setTag(chooseList);
        chooseList.setTag(nameList);
        hslHeader.setSynHorizontalScrollView(hslContent);
        hslContent.setSynHorizontalScrollView(hslHeader);
        StockViewUtil.syncListViewScroll(nameList, chooseList);
    }

    @OnClick({R.id.btnBack, R.id.tvStockNameCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            // Tapping the name/code header opens StockDetailActivity with the code under the same
            // "code" key this screen reads from its own intent.
            case R.id.tvStockNameCode:
                Bundle bundle = new Bundle();
                bundle.putString("code", mCode);
                AppUtils.startActivity(this, StockDetailActivity.class, bundle);
                break;
        }
    }

    private void loadData() {
        // The two requests are independent and run at once, so the history callback may read
        // updateTime before or after the summary callback has set it.
        getAnalysisData();
        refreshSellShort();
    }

    private void refreshSellShort() {
        showDialog();
        // With page at 1, the response replaces the table rows and clears dataBean instead of
        // appending.
        page = 1;
        getSellShortList();
    }

    private void getAnalysisData() {
        HttpParams params = new HttpParams();
        params.put("secucode", mCode);
        // A GET carrying only secucode; onError and onFinish do nothing, so a failure leaves every
        // text view as it was.
        AuthHttpClient.getInstance().get(this, ApiUrls.SHORT_ANALYSIS_URL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String bodyString) {

                // Nothing is shown unless checkResponseCode accepts the body. Each block below is
                // skipped when its part of data is null, so an answer without shortst leaves the
                // daily figures unchanged while still filling the weekly ones, and the reverse.
                if (checkResponseCode(bodyString)) {

                    SellShortAnalysisBean bean = AppUtils.fromJson(bodyString, SellShortAnalysisBean.class);

                    if (bean.getData() != null) {

                        if (bean.getData().getShortst() != null) {

                            updateTime = bean.getData().getShortst().getUpdateTime();
                            tvDayTime.setText(bean.getData().getShortst().getUpdateTime());

                            // Ratio fields are multiplied by 100 with scale 2, e.g. 0.1234 becomes
                            // 12.34 and is shown as 12.34%; dashIfZero receives both the bare
                            // number and the percent text.
                            String colonPercent = NumberUtils.multiplyToString(bean.getData().getShortst().getRate(), "100", 2);
                            tvValue1.setText(StockViewUtil.dashIfZero(colonPercent, colonPercent + "%"));

                            tvValue2.setText(NumberUtils.formatAmountCompact(bean.getData().getShortst().getShortShares()));
                            tvValue3.setText(NumberUtils.formatAmountCompact(bean.getData().getShortst().getShortAmt()));
                            tvValue4.setText(NumberUtils.formatAmountCompact(bean.getData().getShortst().getVolume()));

                            String tradeiRate = NumberUtils.multiplyToString(bean.getData().getShortst().getMarketRate(), "100", 2);
                            tvValue5.setText(StockViewUtil.dashIfZero(tradeiRate, tradeiRate + "%"));

                            String sixtyRate = NumberUtils.multiplyToString(bean.getData().getShortst().getSixtyRate(), "100", 2);
                            tvValue6.setText(StockViewUtil.dashIfZero(sixtyRate, sixtyRate + "%"));

                        }

                        if (bean.getData().getShortPosStati() != null) {

                            tvWeekTime .setText( bean.getData().getShortPosStati().getUpdateTime());

                            // The result of comparing the change with "0" picks both the colour
                            // and the prefix: only a result of 1 adds "+", so the text reads "(+"
                            // then the compact amount then ")", while any other result adds
                            // nothing before the formatted value.
                            int positionChangeSign = NumberUtils.compareString(bean.getData().getShortPosStati().getAggRepShortPosChange(), "0");
                            String positionChangePrefix = positionChangeSign == 1 ? "+" : "";
                            tvWeekValue1Change.setTextColor(AppUtils.getStatusBarColor(positionChangeSign));
                            tvWeekValue1Change.setText(StringUtils.newBuilder("(", positionChangePrefix).append(NumberUtils.formatAmountCompact(bean.getData().getShortPosStati().getAggRepShortPosChange())).append(")").toString());

                            tvWeekValue1.setText(NumberUtils.formatAmountCompact(bean.getData().getShortPosStati().getAggRepShortPos()));

                            tvWeekValue2.setText(NumberUtils.roundStringDefault(bean.getData().getShortPosStati().getShortDay(), 2) + getString(R.string.days));

                            int moneyChangeSign = NumberUtils.compareString(bean.getData().getShortPosStati().getAggRepShortMoneyChange(), "0");
                            String moneyChangePrefix = moneyChangeSign == 1 ? "+" : "";
                            tvWeekValue3Change.setTextColor(AppUtils.getStatusBarColor(moneyChangeSign));
                            tvWeekValue3Change.setText(StringUtils.newBuilder("(", moneyChangePrefix).append(NumberUtils.formatAmountCompact(bean.getData().getShortPosStati().getAggRepShortMoneyChange())).append(")").toString());

                            tvWeekValue3.setText(NumberUtils.formatAmountCompact(bean.getData().getShortPosStati().getAggRepShortMoney()));

                            tvWeekValue4.setText(bean.getData().getShortPosStati().getShortAvgCost());

                            String shortRatePercent = NumberUtils.multiplyToString(bean.getData().getShortPosStati().getShortRate(), "100", 2);
                            tvWeekValue5.setText(StockViewUtil.dashIfZero(shortRatePercent, shortRatePercent + "%"));

                            // The colour is taken from the value after rounding to 2 places, so it
                            // is the rounded text that is compared with "0".
                            String profitRate = NumberUtils.roundStringDefault(bean.getData().getShortPosStati().getShortProfitRate(), 2);
                            int color = NumberUtils.compareString(profitRate, "0");
                            tvWeekValue6.setTextColor(AppUtils.getStatusBarColor(color));
                            tvWeekValue6.setText(StockViewUtil.dashIfZero(profitRate, profitRate + "%"));

                        }

                    }

                }

            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    private void getSellShortList() {

        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("cycle", cycleDay);
        params.put("secucode", mCode);
        // The page number is captured now because page can change before the answer arrives, e.g.
        // a cycle change resets it to 1; the callback uses requestPage to choose between replacing
        // and appending.
        final int requestPage = page;
        AuthHttpClient.getInstance().post(this, ApiUrls.SHORT_LIST_URL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String bodyString) {

                if (checkResponseCode(bodyString)) {

                    if (requestPage == 1) {
                        // A page-1 answer clears dataBean and ends the refresh before the body is
                        // parsed; later pages close the load-more indicator instead.
                        dataBean.clear();
                        mRefreshLayout.finishRefresh(true);
                    }else {
                        mRefreshLayout.finishLoadMore(true);
                    }

                    SellShortListBean bean = AppUtils.fromJson(bodyString, SellShortListBean.class);
                    // A missing or empty list changes neither adapter nor page, so the next
                    // request asks for the same page again.
                    if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                        dataBean.addAll(bean.getData().getList());

                        // Sorted with SellShortTradingDayComparator before being handed to the
                        // adapters, and both adapters get this one list, keeping the date rows and
                        // value rows aligned.
                        Collections.sort(bean.getData().getList(), SellShortTradingDayComparator.INSTANCE);

                        if (requestPage == 1) {
                            //刷新二级表格
                            nameAdapter.setDataList(bean.getData().getList());
                        contentAdapter.setDataList(bean.getData().getList());
                        } else {
                            //刷新表格
                            nameAdapter.setDataMore(bean.getData().getList());
                        contentAdapter.setDataMore(bean.getData().getList());
                        }
                        // Advanced from requestPage rather than page, so the next request follows
                        // the page just received: after a non-empty page 1, page becomes 2.
                        page = requestPage + 1;

                    }

                    // ssView is set to null when the view binding is released, so a response
                    // arriving after that skips the chart update.
                    if (ssView != null) {
                        ssView.updateView(updateTime, dataBean);
                    }

                }

            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });

    }

}
