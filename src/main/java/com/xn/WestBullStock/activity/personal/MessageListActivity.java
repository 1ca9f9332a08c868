package com.xn.WestBullStock.activity.personal;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.MessageListAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.MessageListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's messages, paged, with pull to refresh and load more; a row opens its detail.
 */
public class MessageListActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;

    private MessageListAdapter adapter;
    private int page = 1;
    private int pageSize = 15;
    private List<MessageListBean.DataBean.RecordsBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.message_center));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageListAdapter(this, R.layout.item_message_list, mList);
        rvList.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        page = 1;
        getData();
    }

    /** Page 1 replaces the rows, a later page appends; paging stops when total is reached. */
    private void getData() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(this, ApiUrls.MESSAGE_LIST, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (!checkResponseCode(response)) {
                    return;
                }
                MessageListBean bean = AppUtils.fromJson(response, MessageListBean.class);
                if (bean.getData() != null && bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                    if (page == 1) {
                        adapter.getData().clear();
                        rvList.setVisibility(View.VISIBLE);
                        layNoData.setVisibility(View.GONE);
                    }
                    adapter.addData(bean.getData().getRecords());
                    if (bean.getData().getTotal() > pageSize * page) {
                        page += 1;
                        mRefreshLayout.setNoMoreData(false);
                    } else {
                        mRefreshLayout.setNoMoreData(true);
                    }
                } else if (page == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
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

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }
}
