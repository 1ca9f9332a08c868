/*
 * Lists margin-financing records for one order, taken from the "order_no" argument, with
 * pull-to-refresh and paged load-more. A refresh resets to page 1 and replaces the rows through
 * the fragment's own callback. Load-more appends the next page through an inner callback. page
 * always names the next page to request and advances only when a reply brings rows. mRequestGen
 * lets load-more replies that arrive after a newer refresh be dropped.
 */
package com.xn.WestBullStock.activity.trading.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.MarginRecordAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.MarginRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 融资记录fragment
 */
public class FinancingListFragment extends BaseFragment implements AuthHttpClient.ResultCallback {

    @BindView(R.id.financing_record_list)
    public RecyclerView financingRecordList;

    @BindView(R.id.xRefreshView)
    public SmartRefreshLayout mRefreshLayout;

    private MarginRecordAdapter mAdapter;

    private List<MarginRecordBean.DataBean.RecordsBean> mList = new ArrayList<>();

    /**
     * Next page to request. It is 1 before the first successful reply and moves past each page
     * that returned rows.
     */
    private int page = 1;

    // Bumped by every refresh, so load-more replies sent before it are dropped.
    private int mRequestGen;

    /**
     * Sent as the "size" parameter for both refresh and load-more.
     */
    private String pageSize = "20";
    //委托单号
    private String mOrderNo;

    /**
     * Resets paging and bumps the generation before sending, so any load-more still in flight is
     * stale when it returns.
     */
    private void getFinancingRecord() {
        showDialog();
        page = 1;
        mRequestGen++;
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", page);
        httpParams.put("size", pageSize);
        httpParams.put("orderNo", mOrderNo);
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.FINANCING_RECORD_LIST, httpParams, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_financing_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        // Requires arguments with "order_no"; getArguments() returning null would throw here.
        mOrderNo = getArguments().getString("order_no");
        initAdapter();
        initRefresh();
        // The first load is the same as a pull-to-refresh, so its reply goes to this fragment's
        // onSuccess.
        getFinancingRecord();
    }

    private void initAdapter() {
        financingRecordList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MarginRecordAdapter(getActivity(), R.layout.item_margin_record, mList);
        financingRecordList.setAdapter(mAdapter);
    }

    private void initRefresh() {


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener()  {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Caps the refresh spinner at 5000 ms; a successful reply ends it earlier with
                // finishRefresh(true).
                mRefreshLayout.finishRefresh(5000);
                getFinancingRecord();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);

            }
        });
    }

    /**
     * Requests the current value of page without changing it; page only moves once the reply has
     * records.
     */
    private void loadMoreData() {
        showDialog();
        // Records the generation at send time so the reply can tell whether a refresh happened
        // meanwhile.
        final int requestGen = mRequestGen;
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", page);
        httpParams.put("orderNo", mOrderNo);
        httpParams.put("size", pageSize);
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.FINANCING_RECORD_LIST, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (checkResponseCode(data)) {
                    mRefreshLayout.finishLoadMore(true);
                    // A stale reply still stops the spinner, but its rows are ignored, so they
                    // don't append to the fresh list.
                    if (requestGen != mRequestGen) {
                        return;
                    }
                    MarginRecordBean marginRecordBean = AppUtils.fromJson(data, MarginRecordBean.class);
                    if (marginRecordBean.getData().getRecords() != null && marginRecordBean.getData().getRecords().size() > 0) {
                        mAdapter.addData(marginRecordBean.getData().getRecords());
                        // E.g. after refresh page is 2; a load-more returning rows asks for page 2
                        // and moves to 3. An empty page leaves page as is, so the next load-more
                        // asks for the same page.
                        page++;
                    }
                }
            }

            @Override
            public void onError() {
                FinancingListFragment.this.onError();
            }

            @Override
            public void onFinish() {
                FinancingListFragment.this.onFinish();
            }
        });
    }

    @Override
    public void onSuccess(String data) {
        if (checkResponseCode(data)) {
            MarginRecordBean marginRecordBean = AppUtils.fromJson(data, MarginRecordBean.class);

            // This callback answers a refresh; load-more replies use their own callback.
            mRefreshLayout.finishRefresh(true);
            // A refresh always clears the old rows. A null or empty record list leaves page put.
            mAdapter.getData().clear();
            // Redraws right after clearing, so an empty result still shows an empty list.
            mAdapter.notifyDataSetChanged();
            if (marginRecordBean.getData().getRecords() != null && marginRecordBean.getData().getRecords().size() > 0) {
                mAdapter.addData(marginRecordBean.getData().getRecords());
                page++;
            }
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
