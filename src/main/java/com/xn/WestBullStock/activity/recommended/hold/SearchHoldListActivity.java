/*
 * Lets the user search a paged list of seat holdings by Chinese name and shows the rows in a
 * RecyclerView inside a SmartRefreshLayout. Pressing the keyboard search key stores the trimmed
 * text in mSearchName and calls refreshData. That resets page to 1 and calls getDate, which posts
 * current, size and chiName. The callback parses a SeatListBean, replaces or appends the adapter
 * rows and advances page. Load-more calls getDate with the current page, so page and mSearchName
 * are state shared by every request. Tapping a row opens HoldInstitutionActivity with that row's
 * code, name and market value.
 */
package com.xn.WestBullStock.activity.recommended.hold;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.stock.optional.AppUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.HoldListAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.SeatListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHoldListActivity extends BaseActivity
{

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.editMsg)
    public EditText editMsg;
    @BindView(R.id.iv_clear_input)
    public ImageView ivClearInput;

    @BindView(R.id.btn_cancel)
    public TextView btnCancel;

    /**
     * Next page to request. It starts at 1, refreshData resets it to 1, and it goes up only after
     * a non-empty page arrives. For example, after a first page of 30 rows it becomes 2, so the
     * next load-more sends current=2.
     */
    private int page = 1;
    private int pageSize = 30;
    /**
     * Backing list handed to the adapter; later reads and writes go through mAdapter.getData().
     */
    private List<SeatListBean.DataBean.ListBean> mList = new ArrayList<>();
    private HoldListAdapter mAdapter;
    /**
     * Sent as chiName on every request, including load-more, so later pages stay tied to the last
     * search.
     */
    private String mSearchName = "";

    @BindView(R.id.lay_have_data)
    public LinearLayout layHaveData;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_hold_money)
    public TextView tvHoldMoney;

    @BindView(R.id.tv_money_change)
    public TextView tvMoneyChange;

    @BindView(R.id.tv_money_change_ratio)
    public TextView tvMoneyChangeRatio;

    @BindView(R.id.guideline1)
    public Guideline guideline1;

    @BindView(R.id.guideline2)
    public Guideline guideline2;

    @BindView(R.id.guideline3)
    public Guideline guideline3;

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The delayed finish stops the refresh indicator after 5 seconds even when no
                // success callback arrives, because onError and onFinish do nothing.
                mRefreshLayout.finishRefresh(5000);
                refreshData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the stored page; the 5-second delayed finish on the next line also
                // covers failed requests.
                loadMoreData();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
            }
        });
        // Load-more starts off because the list is empty until a search returns rows.
        mRefreshLayout.setNoMoreData(true);
    }

    private void loadMoreData() {
        getDate();
    }

    private void refreshData() {
        // The dialog is shown only for a keyboard search; a pull gesture already shows the
        // layout's own refresh indicator.
        if (!mRefreshLayout.isRefreshing()) {
            showDialog();
        }
        page = 1;
        getDate();
    }

    private void getDate() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("chiName", mSearchName);

        AuthHttpClient.getInstance().post(this, ApiUrls.SEARCH_SEAT_LIST, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                // On a failed response code the method returns before finishing the indicators, so
                // the 5-second delayed finish ends them.
                if (!checkResponseCode(result)) return;
                // page is still 1 here only when this response answers a refresh or search, so it
                // decides which indicator to close.
                if (page == 1) {
                    mRefreshLayout.finishRefresh(true);
                } else {
                    mRefreshLayout.finishLoadMore(true);
                }
                SeatListBean data = AppUtils.fromJson(result, SeatListBean.class);

                if (data.getData() != null && data.getData().getList() != null
                        && data.getData().getList().size() > 0) {
                        layHaveData.setVisibility(View.VISIBLE);
                        layNoData.setVisibility(View.GONE);

                    // Clearing on page 1 lets a new search replace the previous results instead of
                    // appending to them.
                    if (page == 1) {
                        mAdapter.getData().clear();
                    }
                    mAdapter.addData(data.getData().getList());

                    // Incremented only on a non-empty page, so an empty response leaves page
                    // unchanged.
                    page++;

                    // Re-enables load-more because this page had rows and another may follow.
                    mRefreshLayout.setNoMoreData(false);
                } else {
                        // An empty later page keeps the existing rows visible and only stops
                        // load-more. An empty first page switches to the no-data layout.
                        if (page == 1) {
                            layHaveData.setVisibility(View.GONE);
                            layNoData.setVisibility(View.VISIBLE);
                        }
                    mRefreshLayout.setNoMoreData(true);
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
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HoldListAdapter(this, R.layout.item_mechanism_list, mList);
        rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the row at the clicked position from the adapter's live data, which
                // matches what is on screen after clears and appends.
                bundle.putString("brokerCode", mAdapter.getData().get(position).getPartiNumber());//机构代码
                bundle.putString("brokerName", mAdapter.getData().get(position).getChiName());//机构名称
                bundle.putString("holdMoney", mAdapter.getData().get(position).getMarketValue());//持仓金额
                AppUtils.startActivity(SearchHoldListActivity.this, HoldInstitutionActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        editMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed by returning true. Other
                // actions return false so the editor keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(
                                getWindow().getDecorView().getWindowToken(), 0);
                    }

                    // Trimming means whitespace-only input counts as empty. Empty input shows a
                    // prompt and leaves the current results and page as they are.
                    mSearchName = editMsg.getText().toString().trim();
                    if (!TextUtils.isEmpty(mSearchName)) {
                        refreshData();
                    } else {
                        showMessage(getResources().getString(R.string.input_yinzhong_simple));
                    }
                    return true;
                }

                return false;
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initView() {
        // The adapter must exist before any getDate callback runs, because the callback writes
        // rows into mAdapter.
        initAdapter();
        initRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_hold_list;
    }
}
