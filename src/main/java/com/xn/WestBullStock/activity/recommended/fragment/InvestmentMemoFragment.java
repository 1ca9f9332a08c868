/*
 * Shows a paged list of investment memo entries for one memo code and opens a detail screen chosen
 * by that code when an entry is tapped. initView reads the code from the arguments and wires
 * pull-to-refresh and load-more. initData builds the adapter and asks for the first page. Every
 * response lands in onSuccess, which uses the shared page counter to tell a first page from a
 * later one, tags each entry by whether its date was seen before, appends the entries and advances
 * the counter. mCode is read by the requests, the tagging and the click handler.
 */
package com.xn.WestBullStock.activity.recommended.fragment;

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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.recommended.memo.MemoFchbDetailActivity;
import com.xn.WestBullStock.activity.recommended.memo.MemoFhpxDetailActivity;
import com.xn.WestBullStock.activity.recommended.memo.MemoGbhdDetailActivity;
import com.xn.WestBullStock.activity.recommended.memo.MemoGddhDetailActivity;
import com.xn.WestBullStock.activity.recommended.memo.MemoTfpDetailActivity;
import com.xn.WestBullStock.activity.recommended.memo.MemoYjgbDetailActivity;
import com.xn.WestBullStock.adapter.InvestmentMemoAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.InvestmentMemoListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资备忘录列表
 */
public class InvestmentMemoFragment extends BaseFragment implements AuthHttpClient.ResultCallback {


    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.lay_have_data)
    public LinearLayout layHaveData;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;
    /**
     * Next page to request. getMemoList resets it to 1, and each non-empty response adds 1. After
     * the first page it is 2, so the next load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Sent to the server as the "size" parameter.
     */
    private String pageSize = "20";
    private InvestmentMemoAdapter performerListAdapter;
    /**
     * Handed to the adapter at construction. Later code reads and changes the entries through
     * performerListAdapter.getData().
     */
    private List<InvestmentMemoListBean.DataBean.ListBean> mDataList = new ArrayList<>();
    /**
     * Memo code from the arguments. It selects which list the server returns and which detail
     * activity a tap opens, and it is copied onto every entry as its type.
     */
    private String mCode;
    /**
     * Dates seen across every page received since the last first page. It decides which item gets tag "1" as the
     * first of its date.
     */
    public List<String> listNew = new ArrayList<>();

    /**
     * Stores the code under "memo_code", the key initView reads back, so the fragment should be
     * created through this method.
     */
    public static InvestmentMemoFragment newInstance(String param1) {
        InvestmentMemoFragment fragment = new InvestmentMemoFragment();
        Bundle args = new Bundle();
        args.putString("memo_code", param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_investment_memo_list;
    }

    @Override
    public void initData() {
        // The adapter must exist before the first request, because onSuccess adds the fetched
        // entries to it.
        performerListAdapter = new InvestmentMemoAdapter(getActivity(), R.layout.item_investment_memo_list, mDataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(performerListAdapter);
        getMemoList();

        // Each of the six known codes opens its own detail activity with the memo code and the
        // tapped entry's security code and abbreviation. Any other code does nothing. A switch on
        // a String needs mCode to be non-null.
        performerListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                switch (mCode){
                    case "data_fchb":
                        bundle.putString("memo_code",mCode);
                        bundle.putString("secu_code",performerListAdapter.getData().get(position).getSecuCode());
                        bundle.putString("secu_name",performerListAdapter.getData().get(position).getSecuAbbr());
                        AppUtils.startActivity(getActivity(), MemoFchbDetailActivity.class, bundle);
                        break;
                    case "data_gddh":
                        bundle.putString("memo_code",mCode);
                        bundle.putString("secu_code",performerListAdapter.getData().get(position).getSecuCode());
                        bundle.putString("secu_name",performerListAdapter.getData().get(position).getSecuAbbr());
                        AppUtils.startActivity(getActivity(), MemoGddhDetailActivity.class, bundle);
                        break;
                    case "data_gbhd":
                        bundle.putString("memo_code",mCode);
                        bundle.putString("secu_code",performerListAdapter.getData().get(position).getSecuCode());
                        bundle.putString("secu_name",performerListAdapter.getData().get(position).getSecuAbbr());
                        AppUtils.startActivity(getActivity(), MemoGbhdDetailActivity.class, bundle);
                        break;
                    case "data_yjgb":
                        bundle.putString("memo_code",mCode);
                        bundle.putString("secu_code",performerListAdapter.getData().get(position).getSecuCode());
                        bundle.putString("secu_name",performerListAdapter.getData().get(position).getSecuAbbr());
                        AppUtils.startActivity(getActivity(), MemoYjgbDetailActivity.class, bundle);
                        break;
                    case "data_tfp":
                        bundle.putString("memo_code",mCode);
                        bundle.putString("secu_code",performerListAdapter.getData().get(position).getSecuCode());
                        bundle.putString("secu_name",performerListAdapter.getData().get(position).getSecuAbbr());
                        AppUtils.startActivity(getActivity(), MemoTfpDetailActivity.class, bundle);
                        break;
                    case "data_fhpx":
                        bundle.putString("memo_code",mCode);
                        bundle.putString("secu_code",performerListAdapter.getData().get(position).getSecuCode());
                        bundle.putString("secu_name",performerListAdapter.getData().get(position).getSecuAbbr());
                        AppUtils.startActivity(getActivity(), MemoFhpxDetailActivity.class, bundle);
                        break;
                }


            }
        });
    }

    @Override
    public void initView(View v) {
        // getArguments() is non-null only when the fragment was built with newInstance or given
        // arguments in another way.
        mCode = getArguments().getString("memo_code");
        initRefresh();

    }


    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Schedules the spinner to close after 5000 ms, so it stops even when no
                // successful response arrives. On success, onSuccess closes it sooner.
                mRefreshLayout.finishRefresh(5000);
                getMemoList();
            }
        });

        // Load-more sends the current page without resetting it. The 5000 ms close is a fallback,
        // like the one for refresh.
        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            loadMoreData();
            mRefreshLayout.finishLoadMore(5000);
        });
    }


    private void getMemoList() {
        // Resetting the page here makes onSuccess treat the response as a first page and clear the
        // old entries.
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("code", mCode);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.INVESTMENT_MEMO_LIST, params, this);
    }

    /**
     * Uses page as the last non-empty response left it.
     */
    private void loadMoreData() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("code", mCode);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.INVESTMENT_MEMO_LIST, params, this);
    }


    /**
     * Nothing is reset on error. The page stays the same and the delayed finish calls close the
     * spinners.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(String response) {
        // A rejected response returns before any state changes, so the page is not advanced and
        // the same page can be requested again.
        if (!checkResponseCode(response)) {
            return;
        }
        // After getMemoList the page is 1, so a value above 1 means this response answers a
        // load-more.
        if (page > 1) {
            mRefreshLayout.finishLoadMore(true);
        } else {
            mRefreshLayout.finishRefresh();
        }

        InvestmentMemoListBean investmentMemoListBean = AppUtils.fromJson(response, InvestmentMemoListBean.class);
        List<InvestmentMemoListBean.DataBean.ListBean> mList = investmentMemoListBean.getData().getList();
        // An empty first page swaps in the no-data view. An empty later page changes nothing and
        // does not advance the page, so the next load-more asks for the same page again.
        if (mList == null || mList.size() == 0) {
            if (page == 1) {
                layHaveData.setVisibility(View.GONE);
                layNoData.setVisibility(View.VISIBLE);
            }
            return;
        }

        layHaveData.setVisibility(View.VISIBLE);
        layNoData.setVisibility(View.GONE);
        // A first page replaces the list and the dates seen so far.
        if (page == 1) {
            // Clearing the seen dates restarts the tagging, so the first entry of each date on the
            // new first page gets "1" again.
            listNew.clear();
            performerListAdapter.getData().clear();
            performerListAdapter.notifyDataSetChanged();
        }
        // 每个日期的第一条标记为 "1"，同日期的其余条目标记为 "2"
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setType(mCode);
            // The seen dates span every page. Dates A, A, B on page 1 are tagged 1, 2, 1. If page
            // 2 then starts with B, that entry is tagged 2, because B was already seen.
            if (!listNew.contains(mList.get(i).getDate())) {
                listNew.add(mList.get(i).getDate());
                mList.get(i).setTag("1");
            } else {
                mList.get(i).setTag("2");
            }
        }

        mList.size();
        // New entries are appended after those already shown. A first page lands on the list that
        // was just cleared.
        performerListAdapter.addData(mList);

        // Advanced only after a non-empty page has been added, so the next load-more asks for the
        // following page.
        page++;
    }
}
