/*
 * Shows a paged, sortable list fetched from the SEAT_LIST endpoint and opens SeatDetailActivity
 * when a row is tapped. initView sets up the title, adapter and refresh layout, and initData loads
 * the first page. Every load goes through getDate, which posts the page, size, sort direction and
 * sort field. refreshData resets page to 1 and bumps requestSeq, and the callback ignores
 * responses whose captured sequence is stale. Pull-down refreshes, pull-up requests the next page,
 * and tapping either sortable header changes sortField and sortDirection before refreshing.
 */
package com.xn.WestBullStock.activity.recommended.seat;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.main.SearchActivity;
import com.xn.WestBullStock.adapter.SeatListAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.SeatListBean;

import java.util.ArrayList;
import java.util.List;

public class SeatListActivity extends BaseActivity {
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.titleName)
    public TextView titleName;
    @BindView(R.id.tvHoldRate)
    public TextView tvHoldRate;
    @BindView(R.id.imgRate)
    public ImageView imgRate;
    @BindView(R.id.tvPriceChange)
    public TextView tvPriceChange;
    @BindView(R.id.imgPrice)
    public ImageView imgPrice;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    private SeatListAdapter mAdapter;
    /**
     * Next page to request, counted from 1. refreshData resets it, and it advances only after a
     * non-empty page has been added.
     */
    private int page = 1;
    private int pageSize = 15;
    private final String SORT_RATE = "shareholdingRatioChg";//占比
    private final String SORT_MONEY = "marketValueChg";//金额
    private final int UP_DIRECT = 0; //升序
    private final int DOWN_DIRECT = 1;//降序
    private int sortDirection = DOWN_DIRECT;  //排序顺序
    private String sortField = SORT_RATE; //排序字段
    /**
     * Handed to the adapter when it is built. Later clears and appends go through
     * mAdapter.getData() and addData.
     */
    private List<SeatListBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Request generation. Each refreshData increments it, and each request captures the value at
     * send time. Load-more requests do not increment it, so they share the generation of the last
     * refresh and are dropped once a newer refresh starts.
     */
    private int requestSeq = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seat_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshData();
    }

    @Override
    public void initView() {
        txtTitle.setText(R.string.str_txt_title_text_12);
        btnRefresh.setImageResource(R.mipmap.img_search_top);
        btnRefresh.setVisibility(View.VISIBLE);
        initAdapter();
        initRefresh();
    }

    @OnClick({R.id.btnBack, R.id.btnRefresh, R.id.tvHoldRate, R.id.tvPriceChange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnRefresh:
                Bundle bundle = new Bundle();
                bundle.putInt("fromPage", 2002);
                AppUtils.startActivity(this, SearchActivity.class, bundle);
                break;
            case R.id.tvHoldRate: //按持仓占比排序
                // Taps for which isFastClick returns true leave the sort state unchanged and send
                // no request.
                if(NumberUtils.isFastClick()){
                    return;
                }
                // Coming from the other field, this always starts descending; a repeat tap flips
                // the direction. Example: rate descending, tap rate gives rate ascending; then tap
                // price change gives money descending and resets the rate arrow.
                if(sortField.equals(SORT_MONEY)){
                    sortDirection = DOWN_DIRECT;
                    imgRate.setImageResource(R.mipmap.img_arrow_down);
                }else{
                    //重复点击切换排序
                    if(sortDirection == UP_DIRECT){
                        sortDirection = DOWN_DIRECT;
                        imgRate.setImageResource(R.mipmap.img_arrow_down);
                    }else{
                        sortDirection = UP_DIRECT;
                        imgRate.setImageResource(R.mipmap.img_arrow_up);
                    }
                }
                sortField = SORT_RATE;
                imgPrice.setImageResource(R.mipmap.img_arrow_normal);
                // A new sort always restarts from page 1 with a new generation, so a page still in
                // flight for the old order is discarded.
                refreshData();
                break;
            case R.id.tvPriceChange: //按持仓市值排序
                if(NumberUtils.isFastClick()){
                    return;
                }
                if(sortField.equals(SORT_RATE)){
                    sortDirection = DOWN_DIRECT;
                    imgPrice.setImageResource(R.mipmap.img_arrow_down);
                }else{
                    //重复点击切换排序
                    if(sortDirection == UP_DIRECT){
                        sortDirection = DOWN_DIRECT;
                        imgPrice.setImageResource(R.mipmap.img_arrow_down);
                    }else{
                        sortDirection = UP_DIRECT;
                        imgPrice.setImageResource(R.mipmap.img_arrow_up);
                    }
                }
                sortField = SORT_MONEY;
                imgRate.setImageResource(R.mipmap.img_arrow_normal);
                refreshData();
                break;
        }
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SeatListAdapter(this, R.layout.item_seat_list,mList);
        rvList.setAdapter(mAdapter);

        //集合列表点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("code", mAdapter.getData().get(position).getSecuCode());
            bundle.putString("name", mAdapter.getData().get(position).getSecuAbbr());
            AppUtils.startActivity(this, SeatDetailActivity.class, bundle);
        });
    }

    private void initRefresh() {
        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Schedules the indicator to stop after 5000 ms as a fallback; a successful response
            // stops it earlier with finishRefresh(true). Because the layout is still refreshing
            // when refreshData runs, no loading dialog is shown.
            mRefreshLayout.finishRefresh(5000);
            refreshData();
        });
        // 上啦加载
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Same 5000 ms fallback as for refresh, in case no successful page arrives.
            loadMoreData();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
        });
        // Load-more stays disabled until a non-empty page arrives and enables it.
        mRefreshLayout.setNoMoreData(true);
    }


    private void loadMoreData() {
        // Requests the current value of page, which already points one past the last page
        // received.
        getDate();
    }

    private void refreshData() {
        // A pull-down shows the layout's own indicator, so the dialog appears only for the initial
        // load and for sort changes.
        if (!mRefreshLayout.isRefreshing()) {
            showDialog();
        }
        page = 1;
        requestSeq++;
        getDate();
    }

    private void getDate() {
        HttpParams params = new HttpParams();
        params.put("current",page);
        params.put("size", pageSize);
        params.put("sortDirection",sortDirection);
        params.put("sortField",sortField);
        // Captured now and compared when the response returns, so a refresh sent later invalidates
        // this request.
        final int seq = requestSeq;
        AuthHttpClient.getInstance().post(SeatListActivity.this, ApiUrls.SEAT_LIST, params,
                new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Stale responses also leave the dialog alone, because the newer request will
                // dismiss it.
                if (seq != requestSeq) {
                    return;
                }
                dismissDialog();
                // When checkResponseCode fails, nothing else happens here, and the refresh or
                // load-more indicator stops through the 5000 ms fallback.
                if (checkResponseCode(response)) {
                    // page is still the number just requested, since it only increments after data
                    // is added. So page 1 means this response answers a refresh.
                    if (page == 1) {
                        //刷新完成
                        mRefreshLayout.finishRefresh(true);
                    } else {
                        //加载完成
                        mRefreshLayout.finishLoadMore(true);
                    }
                    SeatListBean seatListBean = AppUtils.fromJson(response, SeatListBean.class);
                    // A null data object, a null list and an empty list are all treated as the end
                    // of the results.
                    if (seatListBean.getData() != null && seatListBean.getData().getList() != null
                            && seatListBean.getData().getList().size() > 0) {
                        if (page == 1) {
                            // Rows are cleared only when page 1 returns data, so an empty refresh
                            // leaves the old rows on screen.
                            mAdapter.getData().clear();
                        }
                        mAdapter.addData(seatListBean.getData().getList());
                        page++;
                        mRefreshLayout.setNoMoreData(false);
                    }else{
                        mRefreshLayout.setNoMoreData(true);
                    }
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {
                // On error only the dialog is dismissed. page and the list are unchanged, so the
                // next pull-up asks for the same page again.
                dismissDialog();
            }
        });
    }
}
