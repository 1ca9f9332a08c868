/*
 * Shows a paged list of stocks and opens the stock detail screen when a row is tapped. initView
 * sets up the RecyclerView and adapter, and initData then requests page 1. Each response arrives
 * in onSuccess, which tells the owner's RefreshCallBack to end its refresh or load-more indicator,
 * replaces or extends the adapter data, and advances the page counter. The page field links
 * requests to responses: it holds the next page to fetch.
 */
package com.xn.WestBullStock.activity.ipo.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.activity.ipo.RefreshCallBack;
import com.xn.WestBullStock.adapter.ToBeListedAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.ToBeListedBean;
import com.xn.WestBullStock.view.CustomViewpager;

import java.util.ArrayList;
import java.util.List;

public class ToBeListedFragment extends BaseFragment implements AuthHttpClient.ResultCallback {
    @BindView(R.id.lay_have_data)
    public LinearLayout layHaveData;
    private RefreshCallBack mOnRefreshCallBack;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;
    @BindView(R.id.to_be_listed_list)
    public RecyclerView toBeListedList;
    /**
     * Backing list handed to the adapter. Rows are read back through mAdapter.getData().
     */
    private List<ToBeListedBean.DataBean.RecordsBean> mList = new ArrayList();
    private ToBeListedAdapter mAdapter;
    /**
     * Next page to request, starting at 1. It is raised only after a non-empty page has been
     * added.
     */
    private int page = 1;
    private String pageSize = "20";
    private CustomViewpager mVp;
    private int mPosition;

    /**
     * Takes the pager and this page's tab index, which initView later passes to the pager.
     */
    public ToBeListedFragment(CustomViewpager vp, int position) {
        mVp = vp;
        mPosition = position;
    }

    private void initAdapter() {
        // Needs the bound RecyclerView, so it runs from initView, before any request result can
        // reach mAdapter.
        toBeListedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ToBeListedAdapter(getActivity(), R.layout.item_new_stock_to_be_listed_list, mList);
        toBeListedList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the tapped record's code, id and name to the detail screen, together with
                // type "1" and the to-be-listed status label.
                Bundle bundle = new Bundle();
                bundle.putString("code", mAdapter.getData().get(position).getStockCode());
                bundle.putString("type", "1");
                bundle.putString("new_stock_id", mAdapter.getData().get(position).getId());
                bundle.putString("new_stock_status", getString(R.string.to_be_listed));
                bundle.putString("new_stock_name", mAdapter.getData().get(position).getStockName());
                AppUtils.startActivity(getActivity(), StockDetailActivity.class, bundle);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_to_be_listed;
    }

    @Override
    public void initData() {
        onRefreshList();
    }

    @Override
    public void initView(View view) {
        mVp.setObjectForPosition(view, mPosition);
        initAdapter();
    }

    /**
     * Requests the page held in page without resetting it. For example, after a refresh that
     * returned rows, page is 2, so this fetches current=2, size=20.
     */
    public void onLoadMoreList() {
        final HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);

        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.TO_BE_LISTED_LIST, params, this);
    }

    public void onRefreshList() {
        // Resetting to 1 makes onSuccess clear the old rows and report the refresh, rather than a
        // load-more, as finished.
        page = 1;
        final HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);

        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.TO_BE_LISTED_LIST, params, this);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onSuccess(String result) {
        // Only responses that pass checkResponseCode are handled. Any other response leaves the
        // list and the owner's indicator untouched here.
        if (checkResponseCode(result)) {
            ToBeListedBean toBeListedBean = AppUtils.fromJson(result, ToBeListedBean.class);
            // This choice is made before page is incremented, so a reply to a refresh sees page 1
            // and a reply to a load-more sees 2 or more. setOnRefreshCallBack must have been
            // called before a successful reply arrives.
            if (page > 1) {
                mOnRefreshCallBack.onFinishLoadMore();
            } else {
                mOnRefreshCallBack.onFinishRefresh();
            }


            if (toBeListedBean.getData().getRecords() != null && toBeListedBean.getData().getRecords().size() > 0) {
                layHaveData.setVisibility(View.VISIBLE);
                layNoData.setVisibility(View.GONE);
                if (page == 1) {
                    mAdapter.getData().clear();
                }
                mAdapter.addData(toBeListedBean.getData().getRecords());
                page++;

            } else {
                // An empty load-more reply keeps the current rows and leaves page unchanged, so
                // the next load-more asks for the same page again. Only an empty first page shows
                // the no-data layout.
                if (page == 1) {
                    layHaveData.setVisibility(View.GONE);
                    layNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onFinish() {

    }

    public void setOnRefreshCallBack(RefreshCallBack onRefreshCallBack) {
        mOnRefreshCallBack = onRefreshCallBack;
    }
}
