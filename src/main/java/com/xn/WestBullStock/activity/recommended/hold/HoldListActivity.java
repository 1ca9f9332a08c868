/*
 * Shows a paged, sortable list fetched from the HOLD_LIST endpoint in a RecyclerView with
 * pull-to-refresh and load-more, and opens HoldInstitutionActivity for a tapped row. refreshData
 * resets page to 1 and bumps requestSeq before calling getDate, while load-more calls getDate with
 * the current page. getDate posts page, page size, sort direction and sort field. When a response
 * matches the latest request, it replaces or appends the adapter rows and advances page. The three
 * header texts change sortField and sortDirection, update their arrow icons and refresh. The
 * response handler writes to the adapter built in initView.
 */
package com.xn.WestBullStock.activity.recommended.hold;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.HoldListAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.SeatListBean;

import java.util.ArrayList;
import java.util.List;

public class HoldListActivity extends BaseActivity {


    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_back)
    public ImageView btnBack;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_hold_money)
    public TextView tv_hold_money;

    @BindView(R.id.img_hold_money)
    public ImageView imgHoldMoney;

    @BindView(R.id.tv_money_change)
    public TextView tvMoneyChange;

    @BindView(R.id.img_change)
    public ImageView imgChange;

    @BindView(R.id.tv_money_change_ratio)
    public TextView tvMoneyChangeRatio;

    @BindView(R.id.img_change_ratio)
    public ImageView imgChangeRatio;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;

    /**
     * page is the next page to request, starting at 1. It advances only when a non-empty page
     * arrives. Each request asks for 30 rows.
     */
    private int page = 1;
    private int pageSize = 30;

    /**
     * Bumped by refreshData so responses to requests issued before the latest refresh are ignored.
     */
    private int requestSeq = 0;

    /**
     * Values sent as the order parameter. sortField is only ever assigned one of these three.
     */
    private final String SORT_HOLD = "marketValue";
    private final String SORT_MONEY_CHANGE = "marketValueChg";
    private final String SORT_MONEY_RATE = "marketValueChgRate";

    /**
     * Values sent as the direction parameter. A newly chosen field starts at DOWN_DIRECT, and
     * clicking the active field again flips it.
     */
    private final int UP_DIRECT = 0;
    private final int DOWN_DIRECT = 1;

    private int sortDirection = DOWN_DIRECT;
    private String sortField = SORT_HOLD;

    private HoldListAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hold_list;
    }

    /**
     * Loads page 1 as soon as the activity initialises. No pull gesture is in progress then, so
     * refreshData shows the dialog.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        refreshData();
    }

    @Override
    public void initView() {
        txtTitle.setText(R.string.hold_list);

        //刷新按钮
        btnRefresh.setVisibility(View.VISIBLE);
        // This title-bar button shows a search icon, and onClick opens SearchHoldListActivity from
        // it rather than refreshing.
        btnRefresh.setImageResource(R.mipmap.icon_search);
        // The adapter must exist before any response is handled, because onSuccess writes to
        // mAdapter.
        initAdapter();
        initRefresh();
    }

    /**
     * Captures page and requestSeq when the request is sent, so the callback knows which page it
     * asked for and whether a later refresh has superseded it. Example: a load-more sends page 3
     * under seq 4. The user then pulls to refresh, so seq becomes 5 and page 1 is sent. When the
     * page-3 reply arrives, 4 != 5 and it is dropped.
     */
    private void getDate() {
        HttpParams httpParams = new HttpParams();
        final int requestPage = page;
        final int seq = requestSeq;
        httpParams.put("current", requestPage);
        httpParams.put("size", pageSize);
        httpParams.put("direction", sortDirection);
        httpParams.put("order", sortField);
        AuthHttpClient.getInstance().post(this, ApiUrls.HOLD_LIST, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                // A reply is applied only if checkResponseCode accepts it and it belongs to the
                // latest refresh generation. Any other reply leaves the spinner to the 5000 ms
                // finish set by the listeners.
                if (checkResponseCode(result) && seq == requestSeq) {
                    // requestPage is the page this request asked for. A value of 1 means this
                    // answers a refresh; anything else means a load-more.
                    if (requestPage == 1) {
                        mRefreshLayout.finishRefresh(true);
                    } else {
                        mRefreshLayout.finishLoadMore(true);
                    }
                    SeatListBean dataBean = AppUtils.fromJson(result, SeatListBean.class);
                    // A missing data object, a missing list or an empty list counts as the end of
                    // the data. Load-more is disabled and page is not advanced.
                    if (dataBean.getData() == null || dataBean.getData().getList() == null || dataBean.getData().getList().size() <= 0) {
                        //已经全部加载完毕
                        mRefreshLayout.setNoMoreData(true);
                    } else {
                        // Page 1 replaces the rows and later pages append. page is set from
                        // requestPage rather than incremented, so it is correct even if page
                        // changed while the request was in flight.
                        if (requestPage == 1) {
                            mAdapter.getData().clear();
                        }
                        mAdapter.addData(dataBean.getData().getList());
                        page = requestPage + 1;
                        mRefreshLayout.setNoMoreData(false);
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
     * 初始化刷新组件
     */
    private void initRefresh() {
        // finishRefresh(5000) is set before the request so the header closes within 5 s even when
        // no accepted reply arrives. An accepted reply calls finishRefresh(true).
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(5000);
                refreshData();
            }
        });
        // Load-more requests the current page under the current requestSeq. If no page has arrived
        // since the last refresh, page is still 1 and the reply is handled as a refresh.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
            }
        });
        // Load-more starts disabled. Only a non-empty page enables it.
        mRefreshLayout.setNoMoreData(true);
    }

    private void loadMoreData() {
        getDate();
    }

    /**
     * The dialog is shown only when no pull gesture is active, since the pull header already shows
     * progress. Incrementing requestSeq invalidates every request still in flight, load-mores
     * included.
     */
    private void refreshData() {
        if (!mRefreshLayout.isRefreshing()) {
            showDialog();
        }
        page = 1;
        requestSeq++;
        getDate();
    }


    /**
     * This list is handed to the adapter when it is built. Rows are read back through
     * mAdapter.getData().
     */
    private List<SeatListBean.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * 初始化列表
     */
    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HoldListAdapter(this, R.layout.item_hold_list, mList);
        rvList.setAdapter(mAdapter);
        // The tapped row's getPartiNumber, getChiName and getMarketValue values are passed as
        // brokerCode, brokerName and holdMoney.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("brokerCode", mAdapter.getData().get(position).getPartiNumber());
                bundle.putString("brokerName", mAdapter.getData().get(position).getChiName());
                bundle.putString("holdMoney", mAdapter.getData().get(position).getMarketValue());
                AppUtils.startActivity(HoldListActivity.this, HoldInstitutionActivity.class, bundle);
            }
        });
    }


    /**
     * One handler serves the back button, the search button and the three sortable headers. A sort
     * click that NumberUtils.isFastClick flags is dropped without changing any state.
     */
    @OnClick({R.id.tv_hold_money, R.id.tv_money_change, R.id.tv_money_change_ratio, R.id.btn_back, R.id.btnRefresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            //机构搜索
            case R.id.btnRefresh:
                AppUtils.startActivity(HoldListActivity.this, SearchHoldListActivity.class, null);
                break;
            //持仓额
            case R.id.tv_hold_money:
                if (NumberUtils.isFastClick()) {
                    break;
                }
                // Example: the list is sorted by marketValue with DOWN_DIRECT. One tap switches to
                // UP_DIRECT and an up arrow, and a second tap goes back to DOWN_DIRECT. Coming
                // from another field, the first tap always lands on DOWN_DIRECT.
                if (sortField.equals(SORT_HOLD)) {
                    if (sortDirection == UP_DIRECT) {
                        sortDirection = DOWN_DIRECT;
                        imgHoldMoney.setImageResource(R.mipmap.red_down_arrow);
                    } else {
                        sortDirection = UP_DIRECT;
                        imgHoldMoney.setImageResource(R.mipmap.red_up_arrow);
                    }
                } else {
                    //每次变换点击效果为从大到小
                    sortDirection = DOWN_DIRECT;
                    imgHoldMoney.setImageResource(R.mipmap.red_down_arrow);
                }
                // The other two headers reset to the neutral sortdown image, so only the active
                // field shows a red arrow.
                imgChange.setImageResource(R.mipmap.sortdown);
                imgChangeRatio.setImageResource(R.mipmap.sortdown);
                sortField = SORT_HOLD;
                // refreshData restarts at page 1 with a new requestSeq, so replies from the old
                // ordering that are still in flight are discarded.
                refreshData();
                break;
            //持仓变化
            case R.id.tv_money_change:
                if (NumberUtils.isFastClick()) {
                    break;
                }
                // Same toggle rules as the hold-money header, applied to marketValueChg.
                if (sortField.equals(SORT_MONEY_CHANGE)) {
                    if (sortDirection == UP_DIRECT) {
                        sortDirection = DOWN_DIRECT;
                        imgChange.setImageResource(R.mipmap.red_down_arrow);
                    } else {
                        sortDirection = UP_DIRECT;
                        imgChange.setImageResource(R.mipmap.red_up_arrow);
                    }
                } else {
                    sortDirection = DOWN_DIRECT;
                    imgChange.setImageResource(R.mipmap.red_down_arrow);
                }
                imgHoldMoney.setImageResource(R.mipmap.sortdown);
                imgChangeRatio.setImageResource(R.mipmap.sortdown);
                sortField = SORT_MONEY_CHANGE;
                refreshData();
                break;
            //持仓变化比例
            case R.id.tv_money_change_ratio:
                if (NumberUtils.isFastClick()) {
                    break;
                }
                // Same toggle rules, applied to marketValueChgRate.
                if (sortField.equals(SORT_MONEY_RATE)) {
                    if (sortDirection == UP_DIRECT) {
                        sortDirection = DOWN_DIRECT;
                        imgChangeRatio.setImageResource(R.mipmap.red_down_arrow);
                    } else {
                        sortDirection = UP_DIRECT;
                        imgChangeRatio.setImageResource(R.mipmap.red_up_arrow);
                    }
                } else {
                    sortDirection = DOWN_DIRECT;
                    imgChangeRatio.setImageResource(R.mipmap.red_down_arrow);
                }
                // The other two icons reset before sortField switches.
                imgHoldMoney.setImageResource(R.mipmap.sortdown);
                imgChange.setImageResource(R.mipmap.sortdown);
                sortField = SORT_MONEY_RATE;
                refreshData();
                break;
        }
    }


}
