package com.xn.WestBullStock.activity.recommended;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.WarningOtherAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.WarningDetailBean;
import com.xn.WestBullStock.bean.WarningListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 监管预警: the enforcement records, paged; a record opens this screen again with its "id",
 * which shows the record and its related parties.
 */
public class WarningActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;
    @BindView(R.id.lay_detail)
    public NestedScrollView layDetail;
    @BindView(R.id.tv_stock_name)
    public TextView tvStockName;
    @BindView(R.id.tv_party_name)
    public TextView tvPartyName;
    @BindView(R.id.tv_update_time)
    public TextView tvUpdateTime;
    @BindView(R.id.tv_event_content)
    public TextView tvEventContent;
    @BindView(R.id.tv_violating_issues)
    public TextView tvViolatingIssues;
    @BindView(R.id.tv_punishment)
    public TextView tvPunishment;
    @BindView(R.id.tv_penalty_amount)
    public TextView tvPenaltyAmount;
    @BindView(R.id.rv_other)
    public RecyclerView rvOther;

    private String mId;
    private int page = 1;
    private int pageSize = 15;
    private BaseQuickAdapter<WarningDetailBean.DataBean, BaseViewHolder> mAdapter;
    private List<WarningDetailBean.DataBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_warning;
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.warning_title));
        mId = getIntent().getStringExtra("id");
        boolean detail = !TextUtils.isEmpty(mId);
        mRefreshLayout.setVisibility(detail ? View.GONE : View.VISIBLE);
        layDetail.setVisibility(detail ? View.VISIBLE : View.GONE);
        if (detail) {
            return;
        }
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<WarningDetailBean.DataBean, BaseViewHolder>(R.layout.item_warning, mList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, WarningDetailBean.DataBean item) {
                helper.setText(R.id.tv_stock_name, item.getSecuAbbr() + "(" + item.getSecuCode() + ")")
                        .setText(R.id.tv_party_name, item.getPartyName())
                        .setText(R.id.tv_punishment, item.getPunishment())
                        .setText(R.id.tv_update_time, item.getUpdateTime());
            }
        };
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mAdapter.getData().get(position).getId());
                AppUtils.startActivity(WarningActivity.this, WarningActivity.class, bundle);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (TextUtils.isEmpty(mId)) {
            page = 1;
            getList();
        } else {
            getDetail();
        }
    }

    /** Page 1 replaces the rows, a later page appends; paging stops when total is reached. */
    private void getList() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(this, ApiUrls.WARNING_LIST, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (!checkResponseCode(response)) {
                    return;
                }
                WarningListBean bean = AppUtils.fromJson(response, WarningListBean.class);
                if (bean.getData() != null && bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                    if (page == 1) {
                        mAdapter.getData().clear();
                        rvList.setVisibility(View.VISIBLE);
                        layNoData.setVisibility(View.GONE);
                    }
                    mAdapter.addData(bean.getData().getRecords());
                    if (bean.getData().getTotal() > pageSize * page) {
                        page += 1;
                        mRefreshLayout.setNoMoreData(false);
                    } else {
                        mRefreshLayout.setNoMoreData(true);
                    }
                } else if (page == 1) {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    rvList.setVisibility(View.GONE);
                    layNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    private void getDetail() {
        HttpParams params = new HttpParams();
        params.put("id", mId);
        AuthHttpClient.getInstance().get(this, ApiUrls.WARNING_DETAIL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (!checkResponseCode(response)) {
                    return;
                }
                WarningDetailBean bean = AppUtils.fromJson(response, WarningDetailBean.class);
                WarningDetailBean.DataBean data = bean.getData();
                if (data == null) {
                    return;
                }
                tvStockName.setText(data.getSecuAbbr() + "(" + data.getSecuCode() + ")");
                tvPartyName.setText(data.getPartyName());
                tvUpdateTime.setText(data.getUpdateTime());
                tvEventContent.setText(data.getEventContent());
                tvViolatingIssues.setText(data.getViolatingIssues());
                tvPunishment.setText(data.getPunishment());
                tvPenaltyAmount.setText(data.getPenaltyAmount());
                List<WarningDetailBean.DataBean.RelationPartyNamesBean> others = data.getRelationPartyNames() == null
                        ? new ArrayList<>() : data.getRelationPartyNames();
                rvOther.setLayoutManager(new LinearLayoutManager(WarningActivity.this));
                rvOther.setAdapter(new WarningOtherAdapter(WarningActivity.this, R.layout.item_warning_other, others));
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }
}
