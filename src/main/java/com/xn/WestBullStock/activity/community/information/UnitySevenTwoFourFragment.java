/*
 * Shows a paged list of type-5 news with pull-to-refresh and load-more, and switches between a
 * data layout and an empty layout. initData loads page 1. Each successful reply appends its
 * records to dataList through the adapter and advances page while the reported total exceeds the
 * records requested so far. The same end-of-list flag goes to both the refresh layout and the
 * adapter.
 */
package com.xn.WestBullStock.activity.community.information;

import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.stock.optional.AppUtils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.UnitySevenTwoFourAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.StockInformationBean;

import java.util.ArrayList;
import java.util.List;

public class UnitySevenTwoFourFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.lay_have_data)
    public LinearLayout layHaveData;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;

    private int page;//列表加载页数
    /**
     * Sent as the "type" filter; here it is fixed and is never read from arguments.
     */
    private int newsType = 5;//新闻类型
    private int pageSize = 15;//每页请求条数
    /**
     * Backing list shared with the adapter, so clearing it here empties what the adapter shows
     * once notified.
     */
    private List<StockInformationBean.DataBean.RecordsBean> dataList = new ArrayList<>();

    private UnitySevenTwoFourAdapter adapter;

    @Override
    public void initData() {
        refreshData();
    }

    //获取列表数据
    private void getData() {
        HttpParams params = new HttpParams();
        params.put("current", page, new boolean[0]);
        params.put("size", pageSize, new boolean[0]);
        params.put("type", newsType, new boolean[0]);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.INFORMATION_LIST, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    // Both indicators are stopped because this one request serves both refresh and
                    // load-more.
                    mRefreshLayout.finishRefresh(true);
                    mRefreshLayout.finishLoadMore(true);
                    StockInformationBean bean = AppUtils.fromJson(response, StockInformationBean.class);
                    if (null != bean.getData() && null != bean.getData().getRecords() && bean.getData().getRecords().size() > 0) {
                        // Any non-empty page means there is data, so the list layout is shown and
                        // the empty layout is hidden.
                        layHaveData.setVisibility(View.VISIBLE);
                        layNoData.setVisibility(View.GONE);
                        if (page == 1) {
                            dataList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        adapter.addData(bean.getData().getRecords());
                        // Example: total 15 with pageSize 15 gives 15 > 15 false, so one page
                        // marks the end; total 16 lets page advance to 2.
                        if (bean.getData().getTotal() > page * pageSize) {//还有下一页
                            page = page + 1;
                            mRefreshLayout.setNoMoreData(false);
                            // The adapter receives the same end-of-list flag as setNoMoreData,
                            // true only once the last page has loaded.
                            adapter.setLastItem(false);
                        } else {//到底了
                            mRefreshLayout.setNoMoreData(true);
                            adapter.setLastItem(true);
                        }
                    } else {
                        // Only an empty first page shows the empty layout; an empty later page
                        // keeps the items already shown.
                        if (page == 1) {
                            layHaveData.setVisibility(View.GONE);
                            layNoData.setVisibility(View.VISIBLE);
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

    @Override
    public void initView(View parentView) {
        initRefresh();
        initAdapter();
    }

    private void initAdapter() {
        //列表
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UnitySevenTwoFourAdapter(getActivity(), R.layout.item_seven_two_four, dataList);
        rvList.setAdapter(adapter);

    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            //刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator closes after five seconds if no reply does it sooner; a successful
                // getData closes it at once.
                mRefreshLayout.finishRefresh(5000);
                refreshData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
            }
        });
        // Load-more starts disabled; getData enables it only when the total shows that another
        // page exists.
        mRefreshLayout.setNoMoreData(true);
    }

    //刷新
    private void refreshData() {
        page = 1;
        getData();
    }

    //加载更多
    private void loadMoreData() {
        // page is not changed here, because the previous successful reply has already advanced it.
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unity_seventwofour;
    }
}
