/*
 * Shows one broker's holdings screen. It has a header with the holding amount and rank, a
 * statistics chart for a selectable cycle, and a sortable, paged table of the securities held. The
 * broker code, name and amount come from the launching intent. loadData sends three independent
 * POST requests: the paged list, the rank and the chart statistics. The period popup and the six
 * column headers change the list's cycle, sort field and direction, then restart paging through
 * refreshBroker. Pull-to-refresh reloads all three requests, and load-more asks for the next page.
 * A sequence counter plus the page captured at send time keep late list responses from overwriting
 * newer ones. The name list and the metrics list are filled with the same rows and linked for
 * scrolling.
 */
package com.xn.WestBullStock.activity.recommended.hold;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.xn.WestBullStock.R;
import app.stock.optional.AppUtils;
import app.hold.listener.HoldBrkSecuDateComparator;
import app.hold.listener.HoldInstitutionClickListener;
import app.hold.listener.HoldShareClickListener;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.BaseBean;
import com.xn.WestBullStock.bean.HoldBrkSecuStatisticsBean;
import com.xn.WestBullStock.bean.HoldListBean;
import com.xn.WestBullStock.pop.DordeTecMorePop;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.MyListView;
import com.xn.WestBullStock.view.recommended.HoldInstitutionView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * loadData in initData uses the adapters and broker code set up in initView, so initView must have
 * run before initData.
 */
public class HoldInstitutionActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;

    @BindView(R.id.tv_day)
    public TextView tvDay;

    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.cl_institution)
    public ConstraintLayout clInstitution;

    @BindView(R.id.tv_hold_money)
    public TextView tvHoldMoney;

    @BindView(R.id.tv_money_order)
    public TextView tvMoneyOrder;

    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.choose_list)
    public MyListView chooseList;

    @BindView(R.id.holdInstitutionView)
    public HoldInstitutionView holdInstitutionView;

    @BindView(R.id.hsl_content)
    public CusHorizontalScrollView hslContent;

    @BindView(R.id.name_list)
    public MyListView nameList;

    @BindView(R.id.hsl_header)
    public CusHorizontalScrollView hslHeader;

    @BindView(R.id.ll_day)
    public LinearLayout llDay;

    @BindView(R.id.tv_column1)
    public TextView tvColumn1;

    @BindView(R.id.iv_sort_1)
    public ImageView ivSort1;

    @BindView(R.id.tv_column2)
    public TextView tvColumn2;

    @BindView(R.id.iv_sort_2)
    public ImageView ivSort2;

    @BindView(R.id.tv_column3)
    public TextView tvColumn3;

    @BindView(R.id.iv_sort_3)
    public ImageView ivSort3;

    @BindView(R.id.tv_column4)
    public TextView tvColumn4;

    @BindView(R.id.iv_sort_4)
    public ImageView ivSort4;

    @BindView(R.id.tv_column5)
    public TextView tvColumn5;

    @BindView(R.id.iv_sort_5)
    public ImageView ivSort5;

    @BindView(R.id.tv_column6)
    public TextView tvColumn6;

    @BindView(R.id.iv_sort_6)
    public ImageView ivSort6;

    @BindView(R.id.mRefreshreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Comes from the "brokerName" extra and is shown in tvName.
     */
    public String mName;

    /**
     * Comes from the "brokerCode" extra and is sent as partiNumber in the list, rank and
     * statistics requests.
     */
    private String mBrokerCode;

    private DordeTecMorePop mChoosePop;

    /**
     * Raw amount string from the intent. It is shown compact-formatted in the header and sent
     * unformatted as marketValue to the rank request.
     */
    private String holdMoney;

    /**
     * Cycle keys sent as brkSecuListCycle. initPopUp maps popup indexes 0 to 3 onto these four
     * values in this order.
     */
    private final String ONE_DAY = "day";
    private final String FIVE_DAY = "five_day";
    private final String TWENTY_DAY = "twenty_day";
    private final String SIXTY_DAY = "sixty_day";

    /**
     * Starts at one day, matching the initial tvDay label set in initView.
     */
    private String mDay = ONE_DAY;

    /**
     * Sent to the statistics request. It is replaced by whatever int the chart view reports when a
     * day option is chosen there, and is independent of mDay.
     */
    private int statisticsCycle = 60;

    /**
     * Server field names sent as brkSecuListSortField. SORT_n belongs to header tv_columnn and to
     * item view tv_column_n, so header, sort key and displayed value stay aligned.
     */
    private final String SORT_1 = "shareholdingRatio";
    private final String SORT_2 = "shareholdingRatioChg";
    private final String SORT_3 = "shareholding";
    private final String SORT_4 = "shareholdingChg";
    private final String SORT_5 = "marketValue";
    private final String SORT_6 = "marketValueChg";

    /**
     * Codes sent as brkSecuListSortDirection.
     */
    private final int UP_DIRECT = 0;
    private final int DOWN_DIRECT = 1;

    /**
     * The defaults (descending on column 1, with curId on tv_column1) mean a first tap on column 1
     * switches straight to ascending.
     */
    private int sortDirection = DOWN_DIRECT;

    private String sortField = SORT_1;

    /**
     * Header of the column currently sorted, compared in handleSort to choose between toggling and
     * resetting the direction.
     */
    private int curId = R.id.tv_column1;

    /**
     * Both adapters receive the same rows: this one feeds the fixed name column, and
     * contentAdapter feeds the horizontally scrolling metrics.
     */
    private CommonAdapter<HoldListBean.DataBean> nameAdapter;

    private CommonAdapter<HoldListBean.DataBean> contentAdapter;

    /**
     * Next page to request. refreshBroker resets it to 1, and it advances only after a non-empty
     * page arrives.
     */
    private int page = 1;

    private int pageSize = 15;

    /**
     * Generation counter bumped by each refresh. A list response from an older generation is
     * dropped. Load-more does not bump it, so a load-more response is discarded only if a refresh
     * started in the meantime.
     */
    private int requestSeq = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        loadData();
    }

    @Override
    public void initView() {
        // getStringExtra returns null for a missing extra, and that null would then be sent in the
        // requests.
        mBrokerCode = getIntent().getStringExtra("brokerCode");
        mName = getIntent().getStringExtra("brokerName");
        holdMoney = getIntent().getStringExtra("holdMoney");
        String holdInstitution = getString(R.string.ssym_hold_institution);
        tvHoldMoney.setText(String.format(holdInstitution, NumberUtils.formatAmountCompact(holdMoney)));
        // Shows the device's current time, not a time taken from the server data.
        tvTime.setText(DateUtil.format2.format(DateUtil.getCurrentTime()));
        txtTitle.setText(getResources().getString(R.string.ssym_experts_details));
        tvName.setText(mName);
        tvDay.setText(getString(R.string.ssym_1day));
        // Choosing a day on the chart reloads only the statistics, not the table.
        holdInstitutionView.setDaySelectListener(new HoldInstitutionView.IDaySelectListener() {
            @Override
            public void onSelected(int type) {
                statisticsCycle = type;
                showDialog();
                getBrkStatistics();
            }
        });
        initPopUp();
        initRefresh();
        setListView();
        initList();
    }

    /**
     * The three requests run independently, and their responses may arrive in any order.
     */
    private void loadData() {
        refreshBroker();
        getRank();
        getBrkStatistics();
    }

    /**
     * The response rows are sorted with the date comparator before reaching the chart. Empty or
     * null data leaves the chart as it was. This request has no sequence guard.
     */
    private void getBrkStatistics() {
        HttpParams params = new HttpParams();
        params.put("statisticsCycle", statisticsCycle);
        params.put("partiNumber", mBrokerCode);
        AuthHttpClient.getInstance().post(this, ApiUrls.BRK_SECU_STATISTICS, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                if (checkResponseCode(json)) {
                    HoldBrkSecuStatisticsBean result = AppUtils.fromJson(json, HoldBrkSecuStatisticsBean.class);
                    if (result.getData() != null && result.getData().size() > 0) {
                        Collections.sort(result.getData(), HoldBrkSecuDateComparator.INSTANCE);
                        holdInstitutionView.updateView(result.getData());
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

    /**
     * The dialog is skipped during a pull-to-refresh, since the pull indicator is already showing.
     */
    private void refreshBroker() {
        if (!mRefreshLayout.isRefreshing()) {
            showDialog();
        }
        page = 1;
        // Invalidates any list request still in flight, including pending load-more calls.
        requestSeq++;
        getBrokerData();
    }

    private void loadMoreBroker() {
        getBrokerData();
    }

    private void getBrokerData() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("partiNumber", mBrokerCode);
        params.put("brkSecuListCycle", mDay);
        params.put("brkSecuListSortDirection", sortDirection);
        params.put("brkSecuListSortField", sortField);
        // Captured at send time because a sort change or refresh can alter requestSeq and page
        // before this callback runs.
        final int seq = requestSeq;
        final int requestPage = page;
        AuthHttpClient.getInstance().post(this, ApiUrls.BRK_SECU_LIST, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                // Example: sorting by column 2 raises requestSeq from 2 to 3 while the seq-2
                // request is in flight. When that response arrives, 2 != 3, so it is ignored.
                if (seq != requestSeq) {
                    return;
                }
                if (checkResponseCode(json)) {
                    // The page captured when the request was sent tells whether it was a fresh
                    // refresh rather than a load-more.
                    if (requestPage == 1) {
                        // If the response code check fails, nothing here closes the indicators.
                        // The 5-second finish calls in initRefresh end them instead.
                        mRefreshLayout.finishRefresh(true);
                    } else {
                        mRefreshLayout.finishLoadMore(true);
                    }
                    HoldListBean result = AppUtils.fromJson(json, HoldListBean.class);
                    if (result.getData() != null && result.getData().size() > 0) {
                        // The first page replaces the lists, later pages are appended
                        if (requestPage == 1) {
                            nameAdapter.setDataList(result.getData());
                            contentAdapter.setDataList(result.getData());
                        } else {
                            nameAdapter.setDataMore(result.getData());
                            contentAdapter.setDataMore(result.getData());
                        }
                        // Derived from the captured page rather than incremented, so a page-2
                        // response always sets page to 3.
                        page = requestPage + 1;
                        // Re-enables load-more, which initRefresh and earlier empty responses may
                        // have disabled.
                        mRefreshLayout.setNoMoreData(false);
                    } else {
                        // An empty first page clears both lists. An empty later page keeps the
                        // rows already shown. Both cases stop further load-more.
                        if (requestPage == 1) {
                            nameAdapter.setInstanceData(new ArrayList<>());
                            contentAdapter.setInstanceData(new ArrayList<>());
                        }
                        mRefreshLayout.setNoMoreData(true);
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

    /**
     * The rank is read as a String inside the try. A null result or data of another type throws,
     * is caught, and leaves the rank text unchanged.
     */
    private void getRank() {
        HttpParams params = new HttpParams();
        params.put("marketValue", holdMoney);
        params.put("partiNumber", mBrokerCode);
        AuthHttpClient.getInstance().post(this, ApiUrls.BRK_HOLD_RANK, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                if (checkResponseCode(json)) {
                    BaseBean result = AppUtils.fromJson(json, BaseBean.class);
                    try {
                        String rank = (String) result.getData();
                        String ranking = getString(R.string.ssym_hold_ranking);
                        tvMoneyOrder.setText(String.format(ranking, rank));
                    } catch (Exception e) {
                        e.printStackTrace();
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

    /**
     * Each trigger schedules the indicator to close after 5000 ms as a fallback. A successful
     * response closes it earlier.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mRefreshLayout.finishRefresh(5000);
            loadData();
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreBroker();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
            }
        });
        // Load-more stays disabled until a non-empty page re-enables it in getBrokerData.
        mRefreshLayout.setNoMoreData(true);
    }

    private void initPopUp() {
        final List<String> labels = new ArrayList<>();
        labels.add(getString(R.string.ssym_1day));
        labels.add(getString(R.string.ssym_5day));
        labels.add(getString(R.string.ssym_20day));
        labels.add(getString(R.string.ssym_60day));
        // The label order decides the mapping: tapping the third label ("20 day") sets mDay to
        // TWENTY_DAY. An index outside 0 to 3 would leave mDay unchanged, but the list would still
        // refresh.
        mChoosePop = new DordeTecMorePop(HoldInstitutionActivity.this, labels, i -> {
            tvDay.setText(labels.get(i));
            switch (i) {
                case 0:
                    mDay = ONE_DAY;
                    break;
                case 1:
                    mDay = FIVE_DAY;
                    break;
                case 2:
                    mDay = TWENTY_DAY;
                    break;
                case 3:
                    mDay = SIXTY_DAY;
                    break;
            }
            // Restarts paging from page 1 with the new cycle.
            refreshBroker();
        });
    }

    @OnClick({R.id.btn_back, R.id.ll_day,
            R.id.tv_column1, R.id.tv_column2, R.id.tv_column3,
            R.id.tv_column4, R.id.tv_column5, R.id.tv_column6})
    public void onClick(View view) {
        // Each column header passes its own sort icon and server field to handleSort.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_day:
                mChoosePop.showPopWindow(llDay, 0, 0);
                break;
            case R.id.tv_column1:
                handleSort(view.getId(), ivSort1, SORT_1);
                break;
            case R.id.tv_column2:
                handleSort(view.getId(), ivSort2, SORT_2);
                break;
            case R.id.tv_column3:
                handleSort(view.getId(), ivSort3, SORT_3);
                break;
            case R.id.tv_column4:
                handleSort(view.getId(), ivSort4, SORT_4);
                break;
            case R.id.tv_column5:
                handleSort(view.getId(), ivSort5, SORT_5);
                break;
            case R.id.tv_column6:
                handleSort(view.getId(), ivSort6, SORT_6);
                break;
            default:
                break;
        }
    }

    /**
     * First resets all six icons to the neutral image, then marks only the clicked column.
     * Example: column 1 is sorted descending, and a tap on column 1 switches to ascending with the
     * up arrow. A later tap on column 3 sorts descending with the down arrow there.
     */
    private void handleSort(int id, ImageView textView, String field) {
        ivSort1.setImageResource(R.drawable.ic_circle_show);
        ivSort2.setImageResource(R.drawable.ic_circle_show);
        ivSort3.setImageResource(R.drawable.ic_circle_show);
        ivSort4.setImageResource(R.drawable.ic_circle_show);
        ivSort5.setImageResource(R.drawable.ic_circle_show);
        ivSort6.setImageResource(R.drawable.ic_circle_show);
        sortField = field;

        // Clicking the current column toggles the direction, a new column starts descending
        if (id == curId) {
            if (sortDirection == UP_DIRECT) {
                sortDirection = DOWN_DIRECT;
                textView.setImageResource(R.drawable.ic_arrow_down1);
            } else {
                sortDirection = UP_DIRECT;
                textView.setImageResource(R.drawable.ic_arrow_up1);
            }
        } else {
            sortDirection = DOWN_DIRECT;
            textView.setImageResource(R.drawable.ic_arrow_down1);
        }
        curId = id;
        // Restarts paging so the new order applies from the first row.
        refreshBroker();
    }

    /**
     * Each list is tagged with its partner, and each horizontal scroll view is given the other as
     * its sync partner. This links the header and body columns in both directions.
     */
    private void initList() {
        nameList.setTag(chooseList);
        chooseList.setTag(nameList);

        hslHeader.setSynHorizontalScrollView(hslContent);
        hslContent.setSynHorizontalScrollView(hslHeader);

        StockViewUtil.syncListViewScroll(nameList, chooseList);
    }

    private void setListView() {
        setLvName();
        setLvContent();
    }

    /**
     * The left column shows the security abbreviation and code. Tapping a row hands the row bean
     * to HoldShareClickListener.
     */
    private void setLvName() {
        nameAdapter = new CommonAdapter<HoldListBean.DataBean>(this, R.layout.item_hold_name) {
            @Override
            public void convert(CommonViewHolder holder, HoldListBean.DataBean bean, boolean isSelected) {
                TextView txt1 = holder.getView(R.id.tv_stock_name);
                txt1.setText(bean.getSecuAbbr());
                holder.setText(R.id.tv_stock_code, bean.getSecuCode());

                // Striping uses 1-based positions: position 0 becomes 1 (odd) and is white,
                // position 1 becomes 2 (even) and is grey.
                int posi = holder.getPosition() + 1;
                if (posi % 2 == 0) {
                    holder.getConvertView().setBackgroundColor(getResources()
                            .getColor(R.color.color_DADADA, null));
                } else {
                    holder.getConvertView().setBackgroundColor(getResources()
                            .getColor(R.color.white, null));
                }

                // Abbreviations longer than six characters drop from size 10 to size 8.
                if (bean.getSecuAbbr().length() > 6) {
                    txt1.setTextSize(8f);
                } else {
                    txt1.setTextSize(10f);
                }
                holder.getConvertView().setOnClickListener(new HoldShareClickListener(HoldInstitutionActivity.this, bean));
            }
        };
        nameList.setAdapter(nameAdapter);
    }

    /**
     * Uses the same striping rule as the name list, so both halves of a row share the same color.
     * Tapping a row here uses HoldInstitutionClickListener instead.
     */
    private void setLvContent() {
        contentAdapter = new CommonAdapter<HoldListBean.DataBean>(this, R.layout.item_hold_content) {
            @Override
            public void convert(CommonViewHolder holder, HoldListBean.DataBean bean, boolean isSelected) {
                int posi = holder.getPosition() + 1;
                if (posi % 2 == 0) {
                    holder.getConvertView().setBackgroundColor(getResources()
                            .getColor(R.color.color_DADADA, null));
                } else {
                    holder.getConvertView().setBackgroundColor(getResources()
                            .getColor(R.color.white, null));
                }
                holder.getConvertView().setOnClickListener(new HoldInstitutionClickListener(HoldInstitutionActivity.this, bean));

                TextView tvColumn1 = holder.getView(R.id.tv_column_1);
                // The ratio is multiplied by 100 with two decimals and a percent sign appended, so
                // 0.1234 would read 12.34%.
                String shareholdingRatio = NumberUtils.multiplyToString(bean.getShareholdingRatio(), "100", 2) + "%";
                tvColumn1.setText(shareholdingRatio);

                TextView tvColumn2 = holder.getView(R.id.tv_column_2);
                // The change columns are formatted by StockViewUtil, while the absolute amounts
                // use the compact number format.
                StockViewUtil.setPercentChange(tvColumn2, bean.getShareholdingRatioChg(), true);

                TextView tvColumn3 = holder.getView(R.id.tv_column_3);
                tvColumn3.setText(NumberUtils.formatAmountCompact(bean.getShareholding()));

                TextView tvColumn4 = holder.getView(R.id.tv_column_4);
                StockViewUtil.setChangeText(tvColumn4, bean.getShareholdingChg());

                TextView tvColumn5 = holder.getView(R.id.tv_column_5);
                tvColumn5.setText(NumberUtils.formatAmountCompact(bean.getMarketValue()));

                TextView tvColumn6 = holder.getView(R.id.tv_column_6);
                StockViewUtil.setChangeText(tvColumn6, bean.getMarketValueChg());
            }
        };
        chooseList.setAdapter(contentAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hold_institution;
    }
}
