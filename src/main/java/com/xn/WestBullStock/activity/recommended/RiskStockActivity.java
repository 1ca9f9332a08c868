/*
 * Shows a filterable, paged list of risk-flagged securities as two side-by-side ListViews, a name
 * column and a detail column, both fed from the same rows. Every list request goes through
 * latestOnly. onSuccess replaces the rows when page is 1 and appends them otherwise, then advances
 * page; getRiskList restarts at page 1, while loadMoreData asks for the current page. The
 * risk-type popup and the out checkbox change mRiskType and mOut and reload from page 1. dataList
 * mirrors the adapters' rows, so a tap in either column opens RiskStockDetailActivity for that
 * row's code.
 */
package com.xn.WestBullStock.activity.recommended;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.stock.optional.AppUtils;
import app.image.loader.StockViewUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.RiskStockChooseTypeBean;
import com.xn.WestBullStock.bean.RiskStockListBean;
import com.xn.WestBullStock.pop.ChooseCommonPop;
import com.xn.WestBullStock.view.CusHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class RiskStockActivity extends BaseActivity implements AuthHttpClient.ResultCallback {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.btn_type)
    public TextView btnType;
    @BindView(R.id.out_check)
    public CheckBox outCheck;
    @BindView(R.id.tv_product_name)
    public TextView tvProductName;
    @BindView(R.id.ll_item_list)
    public LinearLayout llItemList;
    @BindView(R.id.hsl_header)
    public CusHorizontalScrollView hslHeader;
    @BindView(R.id.name_list)
    public ListView nameList;
    @BindView(R.id.choose_list)
    public ListView chooseList;
    @BindView(R.id.hsl_content)
    public CusHorizontalScrollView hslContent;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.lay_have_data)
    public LinearLayout layHaveData;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;

    /**
     * Created only once the risk types have loaded and the list is non-empty; until then tapping
     * btnType does nothing.
     */
    private ChooseCommonPop mChooseCommonPop;
    private CommonAdapter<RiskStockListBean.DataBean.ListBean> nameAdapter;
    private CommonAdapter<RiskStockListBean.DataBean.ListBean> contentAdapter;

    /**
     * Number of the next page to request: reset to 1 by getRiskList and incremented after each
     * non-empty response.
     */
    private int page = 1;
    private String pageSize = "20";
    /**
     * Filters sent with every list request; both stay null until the popup or the checkbox sets
     * them, and the popup's first entry or an unchecked box sets them to an empty string.
     */
    private String mRiskType;
    private String mOut;
    /**
     * Risk-type options from the server; it is also the source of the value mOut takes when the
     * box is checked.
     */
    private RiskStockChooseTypeBean mRiskStockChooseTypeBean;
    /**
     * Rows in the same order as both adapters, so a tapped list position indexes straight into it.
     */
    private List<RiskStockListBean.DataBean.ListBean> dataList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_recommended_risk;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getRiskList();
        getChooseRiskListType();

        outCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // If the type list has not loaded yet, checking the box leaves mOut at its
                // previous value, which is null at first.
                if (isChecked) {
                    if (mRiskStockChooseTypeBean != null)
                        mOut = mRiskStockChooseTypeBean.getData().getOut().getValue();
                }else {
                    mOut ="";
                }
                // Any change of the box reloads from page 1 with the new filter.
                getRiskList();
            }
        });
        chooseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Both columns show the same rows, so the same position picks the same security in
                // either list.
                bundle.putString("secucode", dataList.get(position).getSecuCode());
                AppUtils.startActivity(RiskStockActivity.this, RiskStockDetailActivity.class, bundle);

            }
        });
        nameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("secucode", dataList.get(position).getSecuCode());
                AppUtils.startActivity(RiskStockActivity.this, RiskStockDetailActivity.class, bundle);

            }
        });
    }

    @Override
    public void initView() {
        txtTitle.setText(R.string.recommend_risk);
        initRefresh();
        setListView();
        initList();
    }

    private void getChooseRiskListType() {
        AuthHttpClient.getInstance().get(this, ApiUrls.RISK_STOCK_TYPE, null, new AuthHttpClient.ResultCallback() {

            @Override
            public void onSuccess(String body) {
                if (!checkResponseCode(body)) return;
                mRiskStockChooseTypeBean = AppUtils.fromJson(body, RiskStockChooseTypeBean.class);
                // With no types returned, no popup is built.
                if (mRiskStockChooseTypeBean.getData().getRiskType() != null && mRiskStockChooseTypeBean.getData().getRiskType().size() != 0) {
                    ArrayList<String> strings = new ArrayList<>();
                    // Entry 0 is the default title, so popup entry i maps to risk type i - 1.
                    strings.add(getString(R.string.default_title));
                    for (int i = 0; i < mRiskStockChooseTypeBean.getData().getRiskType().size(); i++) {
                        strings.add(mRiskStockChooseTypeBean.getData().getRiskType().get(i).getName());
                    }
                    mChooseCommonPop = new ChooseCommonPop(RiskStockActivity.this, btnType, strings, getResources().getDimensionPixelOffset(R.dimen.choose_pop), new ChooseCommonPop.OnSelectListener() {
                        @Override
                        public void getListBean(String trim, int position) {
                            // Position 0 clears the filter; for example, position 2 picks
                            // getRiskType().get(1).
                            if (position == 0) {
                                mRiskType = "";
                            }else {
                                mRiskType = mRiskStockChooseTypeBean.getData().getRiskType().get(position - 1).getValue();
                            }
                            // The button label shows the chosen entry, and onClick passes it back
                            // to showPopWindow on the next tap.
                            btnType.setText(trim);
                            getRiskList();
                        }
                    });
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

    private void getRiskList() {

        // Resetting page makes onSuccess replace the rows instead of appending to them.
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("out", mOut);
        params.put("riskType", mRiskType);
        // latestOnly discards this response if a newer list request is sent before it arrives.
        AuthHttpClient.getInstance().post(this, ApiUrls.RISK_STOCK_LIST, params, latestOnly());
    }

    @OnClick({R.id.btn_back, R.id.btn_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_type:
                if (mChooseCommonPop != null) {
                    mChooseCommonPop.showPopWindow(btnType.getText().toString());
                }
                break;
        }
    }

    private void initList() {
        // Each list's tag holds the other list, and each horizontal scroll view is paired with the
        // other in both directions, linking the name and content columns.
        nameList.setTag(chooseList);
        chooseList.setTag(nameList);
        hslHeader.setSynHorizontalScrollView(hslContent);
        hslContent.setSynHorizontalScrollView(hslHeader);

        StockViewUtil.syncListViewScroll(nameList, chooseList);
    }

    private void setListView() {
        setLvName();
        setLvContent();

    }

    private void setLvContent() {
        // initView builds each adapter once; a later call only hands dataList to the existing
        // adapter.
        if (contentAdapter == null) {
            contentAdapter = new CommonAdapter<RiskStockListBean.DataBean.ListBean>(
                    this, R.layout.risk_stock_content) {

                @Override
                public void convert(CommonViewHolder holder, RiskStockListBean.DataBean.ListBean itemData, boolean isSelect) {

                    holder.setText(R.id.txt_date, itemData.getInDate());
                    holder.setText(R.id.txt_risk_type, itemData.getRiskType());
                    holder.setText(R.id.txt_remind, itemData.getOutDate());
                    // Rows where (position + 1) is even, that is the second, fourth and so on, get
                    // the header colour and the rest get the list colour; the name column uses the
                    // same rule, so its rows line up with these.
                    if ((holder.getPosition() + 1) % 2 == 0) {
                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.stockheadercontent, null));
                    }else {
                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.stocklistcontent, null));

                    }
                }
            };
            chooseList.setAdapter(contentAdapter);
        }else {
            contentAdapter.setDataList(dataList);
        }
    }

    private void setLvName() {
        if (nameAdapter == null) {
            nameAdapter = new CommonAdapter<RiskStockListBean.DataBean.ListBean>(
                    this, R.layout.risk_stock_item) {

                @Override
                public void convert(CommonViewHolder holder, RiskStockListBean.DataBean.ListBean itemData, boolean isSelect) {

                    holder.setText(R.id.txt_risk_name, itemData.getSecuAbbr());
                    holder.setText(R.id.tv_number, itemData.getSecuCode());
                    holder.setText(R.id.tv_out, itemData.getOutTag());
                    if ((holder.getPosition() + 1) % 2 == 0) {
                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.stockheadercontent, null));
                    }else {
                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.stocklistcontent, null));

                    }
                }
            };
            nameList.setAdapter(nameAdapter);
        }else {
            nameAdapter.setDataList(dataList);
        }
    }

    private void initRefresh() {

        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the spinner to close after 5000 ms anyway, so it stops even if the
                // request fails or its response is discarded.
                mRefreshLayout.finishRefresh(5000);
                getRiskList();
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData();
            // The same 5000 ms fallback applies to the load-more footer; a successful response
            // closes it sooner in onSuccess.
            mRefreshLayout.finishLoadMore(5000);

        });
    }

    private void loadMoreData() {
        HttpParams params = new HttpParams();
        // Asks for the page after the last one loaded: once page 1 has arrived, page is 2, so this
        // sends current=2.
        params.put("current", page);
        params.put("size", pageSize);
        params.put("out", mOut);
        params.put("riskType", mRiskType);
        AuthHttpClient.getInstance().post(this, ApiUrls.RISK_STOCK_LIST, params, latestOnly());
    }

    /**
     * Sequence number of the newest list request; only the callback holding this number forwards
     * its result.
     */
    private int requestSeq;

    /**
     * Passes a list response on only if no newer list request has been sent since.
     */
    private AuthHttpClient.ResultCallback latestOnly() {
        // Example: a load-more is sent as request 4, then a filter change as request 5. When the
        // reply to 4 arrives, 4 != 5, so it is dropped; otherwise its rows, read with page already
        // reset to 1, would replace the filtered list.
        final int seq = ++requestSeq;
        return new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String body) {
                if (seq == requestSeq) RiskStockActivity.this.onSuccess(body);
            }

            @Override
            public void onError() {
                // Errors and finish notices of stale requests are dropped as well.
                if (seq == requestSeq) RiskStockActivity.this.onError();
            }

            @Override
            public void onFinish() {
                if (seq == requestSeq) RiskStockActivity.this.onFinish();
            }
        };
    }

    @Override
    public void onSuccess(String body) {
        if (!checkResponseCode(body)) return;
        RiskStockListBean riskStockListBean = AppUtils.fromJson(body, RiskStockListBean.class);
        // page still holds the number of the page this response answers, since it is advanced only
        // further below.
        if (page > 1) {
            mRefreshLayout.finishLoadMore(true);
        }else {
            mRefreshLayout.finishRefresh();
        }
        // A non-empty list shows the data layout and re-enables load more, which an earlier empty
        // first page may have turned off.
        if (riskStockListBean.getData().getList() != null && riskStockListBean.getData().getList().size() > 0) {
            layHaveData.setVisibility(View.VISIBLE);
            layNoData.setVisibility(View.GONE);
            mRefreshLayout.setEnableLoadMore(true);

            if (page == 1) {
                // dataList is refilled from the response list, and the same list is also handed to
                // both adapters.
                dataList.clear();
                dataList.addAll(riskStockListBean.getData().getList());
                nameAdapter.setDataList(riskStockListBean.getData().getList());

                contentAdapter.setDataList(riskStockListBean.getData().getList());
            } else {
                dataList.addAll(riskStockListBean.getData().getList());

                // Appends to both adapters and to dataList, keeping the three in step.
                nameAdapter.setDataMore(riskStockListBean.getData().getList());
                contentAdapter.setDataMore(riskStockListBean.getData().getList());
            }
            // Advances only when rows arrived, so an empty or rejected later page is asked for
            // again on the next load more.
            page++;
        }else {
            // An empty later page changes nothing here, and load more stays enabled.
            if (page == 1) {
                //暂无数据
                layHaveData.setVisibility(View.GONE);
                layNoData.setVisibility(View.VISIBLE);
                dataList.clear();
                nameAdapter.setInstanceData(dataList);
                contentAdapter.setInstanceData(dataList);

                // Load more stays off until a non-empty response turns it back on.
                mRefreshLayout.setEnableLoadMore(false);


            }
        }

    }

    /**
     * Does nothing, so after an error the current rows stay and the spinner closes through the
     * 5000 ms fallback.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
