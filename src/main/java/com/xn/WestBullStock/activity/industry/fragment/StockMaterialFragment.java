/*
 * Shows a company's reference data for one security code, loaded by a single request to
 * ApiUrls.STOCK_MATERIAL_DETAIL. The reply holds several independent lists. The company profile
 * list fills a RecyclerView, and each of the other lists feeds its own section view, which is made
 * visible only when its list is non-empty. initView must run before initData, since the reply
 * handler writes into the adapter and views it sets up. Pull-to-refresh repeats the same request.
 */
package com.xn.WestBullStock.activity.industry.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.StockMaterialAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.StockInfoDetailBean;
import com.xn.WestBullStock.view.stockmaterial.BuyBackView;
import com.xn.WestBullStock.view.stockmaterial.CompanyLeaderView;
import com.xn.WestBullStock.view.stockmaterial.DividendDistributionView;
import com.xn.WestBullStock.view.stockmaterial.EquityChangeView;
import com.xn.WestBullStock.view.stockmaterial.ShareHolderInfoView;
import com.xn.WestBullStock.view.stockmaterial.SplitMergeView;

import java.util.ArrayList;
import java.util.List;

public class StockMaterialFragment extends BaseFragment {
    @BindView(R.id.rvInfo)
    public RecyclerView rvInfo;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.llCompany)
    public LinearLayout llCompany;
    @BindView(R.id.shView)
    public ShareHolderInfoView shView;
    @BindView(R.id.cvView)
    public CompanyLeaderView cvView;
    @BindView(R.id.ecView)
    public EquityChangeView ecView;
    @BindView(R.id.bbView)
    public BuyBackView bbView;
    @BindView(R.id.ddView)
    public DividendDistributionView ddView;
    @BindView(R.id.smView)
    public SplitMergeView smView;

    /**
     * Backing list for companyAdapter; its rows are replaced through companyAdapter.getData() on
     * each reply.
     */
    private List<StockInfoDetailBean.DataBean.CompanyProfileListBean> companyInfoList = new ArrayList<>();


    private StockMaterialAdapter companyAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_stock_material;
    }
    private String mCode;

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView(View v) {
        // getArguments() must carry "code"; null arguments throw here.
        mCode = getArguments().getString("code");
        initAdapter();
        initRefresh();
    }

    private void getData() {
        getStockInfoDetail();
    }

    private void getStockInfoDetail() {
        HttpParams params = new HttpParams();
        params.put("secucode", mCode);
        // One unpaged request returns every section at once.
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.STOCK_MATERIAL_DETAIL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                // Sections are only shown or filled after a checked reply, and none is ever hidden
                // again; a later reply with an empty list leaves that section as it was.
                if (checkResponseCode(result)) {
                    StockInfoDetailBean dataBean = AppUtils.fromJson(result, StockInfoDetailBean.class);
                    StockInfoDetailBean.DataBean data = dataBean.getData();
                    // Each section checks data and its own list separately, so a missing list only
                    // skips that one section.
                    if (data != null && data.getCompanyProfileList() != null && data.getCompanyProfileList().size() > 0) {
                        llCompany.setVisibility(View.VISIBLE);
                        // Clear before add so a refresh replaces the company rows instead of
                        // appending.
                        companyAdapter.getData().clear();
                        companyAdapter.addData(data.getCompanyProfileList());
                    }
                    // The shareholder section needs both the holder list and the date list; the
                    // dates are reduced to their strings, in reply order.
                    if (data != null && data.getShequityVOList() != null && data.getShequityVOList().size() > 0 && data.getShequityDateList() != null && data.getShequityDateList().size() > 0) {
                        shView.setVisibility(View.VISIBLE);

                        ArrayList<String> shDate = new ArrayList<>();
                        for (int i = 0; i < data.getShequityDateList().size(); i++) {
                            shDate.add(data.getShequityDateList().get(i).getDate());
                        }
                        shView.setData(mCode, data.getShequityVOList(), shDate);
                    }
                    if (data != null && data.getCompanyLeaderList() != null && data.getCompanyLeaderList().size() > 0) {
                        cvView.setVisibility(View.VISIBLE);
                        cvView.setData(data.getCompanyLeaderList());
                    }
                    if (data != null && data.getStockholdersEquityVOList() != null && data.getStockholdersEquityVOList().size() > 0) {
                        ecView.setVisibility(View.VISIBLE);
                        ecView.setData(mCode, data.getStockholdersEquityVOList());
                    }
                    if (data != null && data.getBuyBackVOList() != null && data.getBuyBackVOList().size() > 0) {
                        bbView.setVisibility(View.VISIBLE);
                        bbView.setData(mCode, data.getBuyBackVOList());
                    }
                    if (data != null && data.getDividEndVOList() != null && data.getDividEndVOList().size() > 0) {
                        ddView.setVisibility(View.VISIBLE);
                        ddView.setData(mCode, data.getDividEndVOList());
                    }
                    if (data != null && data.getBranchAndMergeList() != null && data.getBranchAndMergeList().size() > 0) {
                        smView.setVisibility(View.VISIBLE);
                        // Only the first entry of the split and merge list is shown.
                        smView.setData(data.getBranchAndMergeList().get(0));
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
        rvInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        companyAdapter = new StockMaterialAdapter(getActivity(), R.layout.item_stock_material, companyInfoList);
        rvInfo.setAdapter(companyAdapter);
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // onSuccess never calls finishRefresh, so the animation always ends by this 5 s
                // limit; no load-more listener is set.
                mRefreshLayout.finishRefresh(5000);
                getData();
            }
        });
    }

}
