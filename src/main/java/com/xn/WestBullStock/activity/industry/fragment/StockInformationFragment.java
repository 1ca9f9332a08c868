/*
 * Lists news for one stock code, optionally narrowed to one announcement level, and opens a detail
 * screen when an item is tapped. initView reads the arguments and sets up the adapter and refresh
 * layout; initData then loads page 1. getData replaces the rows and switches between the data and
 * empty layouts, while loadMoreData appends. Both compare the reported total with pageSize times
 * page to decide whether to advance page and keep load-more enabled.
 */
package com.xn.WestBullStock.activity.industry.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockInformationDetailActivity;
import com.xn.WestBullStock.adapter.StockInformationAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.StockInformationBean;

import java.util.ArrayList;
import java.util.List;

public class StockInformationFragment extends BaseFragment {
    @BindView(R.id.informationList)
    public RecyclerView informationList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layHaveData)
    public LinearLayout layHaveData;
    @BindView(R.id.layNoData)
    public LinearLayout layNoData;

    private int pageSize = 15; //每页显示的数量
    /**
     * Next page to request; getData sets it to 1, and a reply that shows more remain beyond this
     * page advances it.
     */
    private int page;
    private String mCode;
    /**
     * Sent as "type" with every list request and passed on to the detail screen.
     */
    private int newsType = 1; //新闻的类型
    private StockInformationAdapter mAdapter;
    public List<StockInformationBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    /**
     * Read from the "notice" argument; when true, every request also carries levelName.
     */
    private boolean isNotice = false;
    private String levelName = "公告";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_stock_information;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView(View v) {
        // getArguments() must not be null, so the fragment has to be built through newInstance.
        mCode = getArguments().getString("code");
        isNotice = getArguments().getBoolean("notice", false);
        initAdapter();
        initRefresh();
    }


    public static StockInformationFragment newInstance(String code, boolean notice) {
        StockInformationFragment fragment = new StockInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putBoolean("notice", notice);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void getData() {
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("stockCode", mCode);
        params.put("type", newsType);
        if (isNotice) {
            params.put("levelName", levelName);
        }
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.STOCK_INFORMATION, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    // A checked reply ends the refresh animation right away instead of waiting for
                    // the 5 s limit.
                    mRefreshLayout.finishRefresh(true);
                    StockInformationBean data = AppUtils.fromJson(result, StockInformationBean.class);
                    // An empty reply shows the no-data layout but leaves the adapter's old rows in
                    // place behind it.
                    if (data.getData() != null && data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                        layHaveData.setVisibility(View.VISIBLE);
                        layNoData.setVisibility(View.GONE);
                        // Clearing first makes a refresh replace the rows rather than append to
                        // them.
                        mAdapter.getData().clear();
                        mAdapter.addData(data.getData().getRecords());
                        int total = data.getData().getTotal();
                        // Example with total 40: page 1 gives 40 > 15, so page becomes 2 and
                        // load-more stays on; page 2 gives 40 > 30, so page becomes 3; page 3
                        // gives 40 > 45 false, so no more data.
                        if (total > (pageSize * page)) {
                            page++;
                            mRefreshLayout.setNoMoreData(false);
                        } else {
                            mRefreshLayout.setNoMoreData(true);  //true已经全部加载完毕 false表示本次加载完毕 可以显示更多  如果不设置，则没有更多的效果
                        }
                    } else {
                        layHaveData.setVisibility(View.GONE);
                        layNoData.setVisibility(View.VISIBLE);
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

    private void initAdapter() {
        informationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new StockInformationAdapter(getActivity(), R.layout.item_stock_information, dataList);
        informationList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The id is read from the adapter's current rows at the tapped position and opened
                // with the same type the list was fetched with.
                bundle.putString("id", mAdapter.getData().get(position).getId());
                bundle.putInt("type", newsType);
                AppUtils.startActivity(getActivity(), StockInformationDetailActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the animation after 5 s at the latest; getData ends it sooner on a checked
                // reply.
                mRefreshLayout.finishRefresh(5000);
                getData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The request is sent first; the footer then closes within 5 s, or sooner when
                // onSuccess calls finishLoadMore.
                loadMoreData();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);//传入ms，结束加载更多
            }
        });
        // Load-more starts disabled and only opens once a getData reply reports a total larger
        // than its first page.
        mRefreshLayout.setNoMoreData(true);//true已经全部加载完毕 false表示本次加载完毕 可以显示更多  如果不设置，则没有更多的效果
    }

    private void loadMoreData() {
        HttpParams params = new HttpParams();
        // Uses page as left by the last successful reply, without resetting it.
        params.put("current", page);
        params.put("size", pageSize);
        params.put("stockCode", mCode);
        params.put("type", newsType);
        if (isNotice) {
            params.put("levelName", levelName);
        }
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.STOCK_INFORMATION, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (checkResponseCode(result)) {
                    mRefreshLayout.finishLoadMore(true);
                    StockInformationBean data = AppUtils.fromJson(result, StockInformationBean.class);
                    // An empty page appends nothing and leaves page and the no-more-data state as
                    // they were.
                    if (data.getData() != null && data.getData().getRecords() != null && data.getData().getRecords().size() > 0) {
                        mAdapter.addData(data.getData().getRecords());
                        int total = data.getData().getTotal();
                        if (total > (pageSize * page)) {
                            page++;
                            mRefreshLayout.setNoMoreData(false);
                        } else {
                            mRefreshLayout.setNoMoreData(true);  //true已经全部加载完毕 false表示本次加载完毕 可以显示更多  如果不设置，则没有更多的效果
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


}
