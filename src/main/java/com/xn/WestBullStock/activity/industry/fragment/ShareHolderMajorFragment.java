/*
 * Shows a paged list of major shareholders for one security code and date, each row with name,
 * share volume, holding rate and a bar scaled to that rate. initView reads the arguments set by
 * newInstance and wires the adapter and the pull-to-refresh layout; initData then sends the first
 * request. Refresh and load-more both post the same params to ApiUrls.SHARE_HOLDER_MAJOR with this
 * fragment as the callback. onSuccess tells the two apart by the shared page field: refresh resets
 * it to 1, and each non-empty response advances it by one.
 */
package com.xn.WestBullStock.activity.industry.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.image.loader.NumberUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.ShareHolderItemBean;

import java.util.ArrayList;
import java.util.List;

public class ShareHolderMajorFragment extends BaseFragment implements AuthHttpClient.ResultCallback {
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    private MyAdapter adapter;
    /**
     * Backing list handed to the adapter at construction; rows are cleared and appended through
     * adapter.getData() and addData.
     */
    private List<ShareHolderItemBean.DataBean> adapterList = new ArrayList<>();
    private String mCode;
    private String mDate;
    /**
     * Page to request next; only advanced after a response that carried rows.
     */
    private int page = 1; //页数
    /**
     * Sent as the "size" param, so the server returns up to 30 rows per call.
     */
    private String pageSize = "30"; //每页显示的数量

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_holder;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView(View v) {
        // Without arguments, mCode and mDate stay null and are posted as such.
        if (getArguments() != null) {
            mCode = getArguments().getString("code");
            mDate = getArguments().getString("date");
        }
        initAdapter();
        initRefresh();
    }

    private void getData() {
        getShareHolderInfo();
    }

    private void getShareHolderInfo() {
        // Resetting to 1 makes onSuccess end the refresh animation and clear the old rows instead
        // of appending.
        page = 1;
        HttpParams params = new HttpParams();
        params.put("secucode", mCode);
        params.put("date", mDate);
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.SHARE_HOLDER_MAJOR, params, this);
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new MyAdapter(R.layout.item_shareholder_major, adapterList);

        rvList.setAdapter(adapter);
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation after 5 s at the latest; a checked response in
                // onSuccess ends it sooner.
                mRefreshLayout.finishRefresh(5000);
                getData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load-more footer is closed at once, before the request is even sent.
                mRefreshLayout.finishLoadMore(true);
                loadMoreDate();
            }
        });
    }


    /**
     * 加载更多
     */
    private void loadMoreDate() {
        HttpParams params = new HttpParams();
        params.put("secucode", mCode);
        params.put("date", mDate);
        // No reset here: after the first page loads, page is 2, so this asks for page 2; if the
        // last reply was empty, page did not move and the same page is asked for again.
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.SHARE_HOLDER_MAJOR, params, this);
    }

    /**
     * Use this instead of the constructor so initView finds "code" and "date" in the arguments.
     */
    public static ShareHolderMajorFragment newInstance(String code, String date) {
        ShareHolderMajorFragment fragment = new ShareHolderMajorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("date", date);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSuccess(String result) {
        if (checkResponseCode(result)) {
            // page above 1 means at least one page already loaded, so this reply is treated as a
            // load-more; page 1 means a refresh or the first load.
            if (page > 1) {
                mRefreshLayout.finishLoadMore(true);
            }else {
                mRefreshLayout.finishRefresh();
            }
            ShareHolderItemBean dataBean = AppUtils.fromJson(result, ShareHolderItemBean.class);
            if (dataBean.getData() != null && dataBean.getData().size() != 0) {
                // Only the first page replaces the list; later pages append to it.
                if (page == 1) adapter.getData().clear();
                adapter.addData(dataBean.getData());
                // An empty or null data list leaves page and the rows unchanged, so a refresh that
                // returns nothing keeps the old rows on screen.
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

    public class MyAdapter extends BaseQuickAdapter<ShareHolderItemBean.DataBean, BaseViewHolder> {


        public MyAdapter(int layoutResId, @Nullable List<ShareHolderItemBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, ShareHolderItemBean.DataBean item) {
            helper.setText(R.id.tvName, item.getShName())
                    .setText(R.id.tvNum, item.getEquityVolume())
                    .setText(R.id.tvShare, item.getHsInTotalSharesRate());

            ConstraintLayout layout = helper.getView(R.id.llLayout);

            // Bar width as a fraction of the row, e.g. "12.34%" -> "12.34" -> times 100 =
            // "1234.00" -> divided by 10000 = "0.12", so the bar spans 12%. A null or non-numeric
            // rate throws, the exception is swallowed, and the bar width is set to 0.
            float percent = 0f;
            try{
                String rate = item.getHsInTotalSharesRate().replace("%","");
                String scaledRate = NumberUtils.multiplyToString(rate,"100", 2);
                percent = Float.parseFloat(NumberUtils.divideString(scaledRate,"10000", 2));
            }catch (Exception e){}
            // The set is cloned from the row's own layout, the bar's percent width changed, and
            // the set applied back; the width is set on every bind, so a recycled row never keeps
            // the previous row's bar.
            ConstraintSet set = new ConstraintSet();
            set.clone(layout);
            set.constrainPercentWidth(R.id.viewBg, percent);
            set.applyTo(layout);
        }
    }
}
