/*
 * Shows a paged list of road-show entries, filtered by tags the user picks on a separate choice
 * screen. initView sets up the pull-to-refresh layout and the two lists, then initData triggers
 * the first fetch. Every fetch goes through getData, which turns tagList into four comma-separated
 * id strings and posts them with the page number. A successful reply replaces the list on page 1
 * or appends to it on later pages, then advances page. tagList is shared with the tag strip
 * adapter and is both sent to and refilled from the choice screen, and removing a tag from the
 * strip refetches page 1.
 */
package com.xn.WestBullStock.activity.community;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.RoadCenterTagAdapter;
import com.xn.WestBullStock.adapter.RoadShowAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.RoadCenterTagBean;
import com.xn.WestBullStock.bean.RoadShowListBean;

import java.util.ArrayList;
import java.util.List;

public class RoadCenterListActivity extends BaseActivity {
    /**
     * Next page to request, counting from 1; refreshData resets it to 1 and it is incremented only
     * after a reply that carries records.
     */
    private int page = 1;
    private int pageSize = 20;
    // Only the reply to the latest request is shown; an older refresh or load-more reply is dropped.
    private int requestCount;

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.rv_tag)
    public RecyclerView rvTag;
    @BindView(R.id.road_list)
    public RecyclerView roadList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;

    /**
     * Selected filter tags; the same list instance backs tagAdapter and is passed to the choice
     * screen, so it is cleared and refilled in place rather than replaced.
     */
    private ArrayList<RoadCenterTagBean> tagList = new ArrayList<>();
    private RoadCenterTagAdapter tagAdapter;

    private RoadShowAdapter mAdapter;
    private List<RoadShowListBean.DataBean.RecordsBean> mList = new ArrayList<>();

    //筛选参数，逗号分隔的id
    private String industryParam = ""; //行业
    private String plateParam = ""; //板块
    private String propertyParam = ""; //属性
    private String companyParam = "";//公司

    @Override
    public int getLayoutId() {
        return R.layout.activity_road_center_list;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        refreshData();
    }

    /**
     * Builds the filter strings, posts one page request and tags it with a fresh requestCount
     * value so the reply can tell whether it is still the latest. onError and onFinish do nothing,
     * so after a failed call the refresh or load-more spinner stops on the 5000 ms timer set in
     * initRefresh.
     */
    private void getData() {
        handleParams();
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("industry", industryParam);
        params.put("plate", plateParam);
        params.put("property", propertyParam);
        params.put("type", companyParam);

        // The counter is incremented before the post, so any request started afterwards makes this
        // one stale.
        final int request = ++requestCount;
        AuthHttpClient.getInstance().post(RoadCenterListActivity.this, ApiUrls.ROAD_LIST, params, new AuthHttpClient.ResultCallback() {

            @Override
            public void onSuccess(String response) {
                if (request != requestCount) {
                    return;
                }
                // A reply that fails checkResponseCode changes nothing, including the spinners.
                if (checkResponseCode(response)) {
                    mRefreshLayout.finishRefresh(true);//传入false表示刷新失败
                    mRefreshLayout.finishLoadMore(true);//传入false表示上拉失败
                    RoadShowListBean bean = AppUtils.fromJson(response, RoadShowListBean.class);
                    // When records are present on page 1, the old rows are dropped first, so a
                    // refresh replaces the list instead of appending to it. For example, page 1
                    // with 20 records shows those 20 and sets page to 2, and the next load-more
                    // then asks for current=2.
                    if (bean.getData() != null && bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                        if (page == 1) {
                            mAdapter.getData().clear();
                        }
                        mAdapter.addData(bean.getData().getRecords());
                        page++;
                        mRefreshLayout.setNoMoreData(false);
                    } else {
                        // With no records, a first page empties the list and a later page keeps
                        // what is shown. In both cases load-more stays off until a reply with
                        // records turns it back on.
                        if (page == 1) {
                            mAdapter.getData().clear();
                        }
                        mAdapter.notifyDataSetChanged();
                        mRefreshLayout.setNoMoreData(true);//传入true表示加载完成
                    }
                }
            }

            @Override
            public void onFinish() {
            }


            @Override
            public void onError() {
            }
        });
    }

    /**
     * Rebuilds the four filter strings from tagList on every request, sorting each tag by its
     * model: 1 industry, 2 plate, 3 property, 4 company; any other model is ignored. Ids are
     * joined with commas, so tags (model 1, id 5), (model 1, id 7) and (model 2, id 3) give
     * industryParam 5,7 and plateParam 3.
     */
    private void handleParams() {
        StringBuilder industryIds = new StringBuilder();
        StringBuilder plateIds = new StringBuilder();
        StringBuilder propertyIds = new StringBuilder();
        StringBuilder companyIds = new StringBuilder();
        //遍历tag
        for (RoadCenterTagBean tag : tagList) {
            switch (tag.getModel()) {
                case 1:
                    if (industryIds.length() > 0) {
                        industryIds.append(",");
                    }
                    industryIds.append(tag.getId());
                    break;
                case 2:
                    if (plateIds.length() > 0) {
                        plateIds.append(",");
                    }
                    plateIds.append(tag.getId());
                    break;
                case 3:
                    if (propertyIds.length() > 0) {
                        propertyIds.append(",");
                    }
                    propertyIds.append(tag.getId());
                    break;
                case 4:
                    //不能重复
                    if (!companyIds.toString().contains(tag.getId())) {
                        if (companyIds.length() > 0) {
                            companyIds.append(",");
                        }
                        companyIds.append(tag.getId());
                    }
                    break;
            }
        }

        industryParam = industryIds.toString();
        plateParam = plateIds.toString();
        propertyParam = propertyIds.toString();
        companyParam = companyIds.toString();
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.m_road));
        btnRefresh.setImageResource(R.mipmap.search_normal);
        btnRefresh.setVisibility(View.VISIBLE);

        initRefresh();
        initAdapter();
    }

    private void initAdapter() {
        // Tags scroll in one horizontal row above the road-show list.
        rvTag.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        tagAdapter = new RoadCenterTagAdapter(R.layout.item_road_center_tag, tagList);
        rvTag.setAdapter(tagAdapter);
        // Removing a tag from the strip hides the strip when no tags remain and refetches page 1
        // with the reduced filter. Only removals trigger this; the full notifyDataSetChanged in
        // onActivityResult does not start a fetch here.
        tagAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                rvTag.setVisibility(tagList.size() > 0 ? View.VISIBLE : View.GONE);
                //标签移除了，重新加载数据
                refreshData();
            }
        });

        roadList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RoadShowAdapter(this, R.layout.item_road_show, mList);
        roadList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                Bundle bundle = new Bundle();
                // Position i indexes the adapter's current data, and that record's activeId is
                // passed as id to the detail screen.
                bundle.putString("id", mAdapter.getData().get(i).getActiveId());
                AppUtils.startActivity(RoadCenterListActivity.this, RoadShowDetailActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The 5000 ms argument makes the spinner stop by itself if no successful reply
                // arrives; a successful reply stops it sooner.
                mRefreshLayout.finishRefresh(5000);//添加参数自动停止刷新
                refreshData();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMoreData();
                ((SmartRefreshLayout) refreshlayout).finishLoadMore(5000);//添加参数自动停止加载更多
            }
        });

        // Load-more starts disabled and is enabled only by a reply that carries records.
        mRefreshLayout.setNoMoreData(true);//设置上拉加载时的加载更多提示已经全部加载完成
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        getData();
    }

    /**
     * 刷新时重新获取数据
     */
    private void refreshData() {
        // Resetting page before the fetch makes the reply replace the list instead of appending to
        // it.
        page = 1;
        getData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10003 matches the request code used when opening the choice screen in onClick.
        if (requestCode == 10003 && resultCode == RESULT_OK) {
            @SuppressWarnings("unchecked") ArrayList<RoadCenterTagBean> tags = (ArrayList<RoadCenterTagBean>) data.getSerializableExtra("tags");
            //更新标签展示
            tagList.clear();
            // An empty or missing selection hides the strip. The list is refetched in both cases
            // with whatever tags remain.
            if (tags != null && tags.size() > 0) {
                rvTag.setVisibility(View.VISIBLE);
                tagList.addAll(tags);
                tagAdapter.notifyDataSetChanged();
            } else {
                rvTag.setVisibility(View.GONE);
            }
            //更新列表
            refreshData();
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_refresh:
                Bundle args = new Bundle();
                // The current selection is sent so the choice screen can start from it, and the
                // result comes back through onActivityResult.
                args.putSerializable("tags", tagList);
                AppUtils.startActivityForResult(RoadCenterListActivity.this, RoadCenterChoiceActivity.class, 10003, args);
                break;
        }

    }

}
