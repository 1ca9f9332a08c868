/*
 * Shows a paged list of companies loaded from DELIVERY_COMPANY_LIST inside one page of a
 * CustomViewpager. The fragment is its own network callback: onRefreshList restarts from page 1,
 * and onLoadMoreList requests the current page. onSuccess then replaces or appends the records,
 * advances the page and tells the RefreshCallBack which kind of load finished. A RefreshCallBack
 * must be set through setOnRefreshCallBack before any successful response arrives.
 */
package com.xn.WestBullStock.activity.ipo.fragment;

import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.ipo.PdfActivity;
import com.xn.WestBullStock.activity.ipo.RefreshCallBack;
import com.xn.WestBullStock.adapter.DeliveryCompanyAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.DeliveryCompanyBean;
import com.xn.WestBullStock.view.CustomViewpager;

import java.util.ArrayList;
import java.util.List;

public class DeliveryCompanyFragment extends BaseFragment implements AuthHttpClient.ResultCallback {
    @BindView(R.id.company_list)
    public RecyclerView companyList;
    @BindView(R.id.lay_have_data)
    public LinearLayout layHaveData;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;
    private DeliveryCompanyAdapter mAdapter;
    /**
     * The list handed to the adapter; after that the code reads and changes it only through
     * mAdapter.getData().
     */
    private List<DeliveryCompanyBean.DataBean.RecordsBean> mList= new ArrayList<>();
    private CustomViewpager mVp;
    private int mPosition;
    /**
     * Next page to request; when it is 1, the next response replaces the list. It advances only
     * when a response brings records, so after an empty page a later load-more asks for the same
     * page again.
     */
    private int page = 1;
    private String pageSize = "20";
    private RefreshCallBack mOnRefreshCallBack;

    public DeliveryCompanyFragment(CustomViewpager vp, int position){
        mVp = vp;
        mPosition = position;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_delivery_company_layout;
    }

    @Override
    public void initData() {
        onRefreshList();
    }

    @Override
    public void initView(View view) {
        // Registers this page's root view with the view pager under its position before the list
        // is set up.
        mVp.setObjectForPosition(view,mPosition);
        initAdapter();
    }

    /**
     * 初始化列表
     */
    private void initAdapter() {
        companyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DeliveryCompanyAdapter(getActivity(), R.layout.company_list_item, mList, new DeliveryCompanyAdapter.onClick() {
            @Override
            public void onLayClick(int position) {
                // Tapping a row flips that record's select flag and redraws the whole list.
                if (mAdapter.getData().get(position).isSelect()){
                    mAdapter.getData().get(position).setSelect(false);
                }else {
                    mAdapter.getData().get(position).setSelect(true);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onProspectusClick(int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped record's prospectus URL to PdfActivity with a fixed title
                // string.
                bundle.putString("pdf_url", mAdapter.getData().get(position).getProspectusUrl());
                bundle.putString("pdf_title", getString(R.string.new_stock_pdf));
                AppUtils.startActivity(getActivity(), PdfActivity.class, bundle);
            }
        });
        companyList.setAdapter(mAdapter);

    }
    /**
     * Requests the current page without changing it; because page was raised after the last
     * non-empty response, this fetches the following page.
     */
    public void onLoadMoreList(){
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(getActivity(),
                ApiUrls.DELIVERY_COMPANY_LIST, params, this);
    }

    public void onRefreshList(){
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(getActivity(),
                ApiUrls.DELIVERY_COMPANY_LIST, params, this);
    }
    @Override
    public void onSuccess(String response) {
        if (checkResponseCode(response)) {
            DeliveryCompanyBean bean = AppUtils.fromJson(response, DeliveryCompanyBean.class);
            // Reads page before it is incremented: a refresh always arrives with page 1, and a
            // load-more with 2 or more, so the right finish call is made before the records are
            // checked.
            if (page > 1) {
                mOnRefreshCallBack.onFinishLoadMore();
            }else {
                mOnRefreshCallBack.onFinishRefresh();
            }
            List<DeliveryCompanyBean.DataBean.RecordsBean> recordsBeans = bean.getData().getRecords();
            if (null != recordsBeans && recordsBeans.size() > 0) {
                layHaveData.setVisibility(View.VISIBLE);
                layNoData.setVisibility(View.GONE);
                // Example: a refresh with 20 records clears the list, adds all 20 and sets page to
                // 2; a load-more with 5 records appends them and sets page to 3.
                if (page == 1){
                    mAdapter.getData().clear();
                }
                mAdapter.addData(bean.getData().getRecords());
                page++;
            }else {
                // The empty-state layout appears only when the first page is empty; an empty later
                // page keeps the rows already shown.
                if (page == 1){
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
    public void setOnRefreshCallBack(RefreshCallBack onRefreshCallBack) {
        mOnRefreshCallBack = onRefreshCallBack;
    }
}
