/*
 * Shows a paged news list of one type, filtered by a horizontal bar of category tags. initView
 * reads the type from the arguments and sets up the refresh layout and both adapters. initData
 * then fires two posts to the same list endpoint: one only to read the tag list, and one for the
 * records of the selected tag. Each records reply advances page while the reported total exceeds
 * what has been requested so far. Tag taps and pull-to-refresh restart from page 1, and load-more
 * reuses the current page.
 */
package com.xn.WestBullStock.activity.community.information;

import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockInformationDetailActivity;
import com.xn.WestBullStock.adapter.NewsTagAdapter;
import com.xn.WestBullStock.adapter.StockInformationAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.StockInformationBean;

import java.util.ArrayList;
import java.util.List;

/*
* 市场资讯详情列表主Fragment*/
public class UnityInformationFragment extends BaseFragment {

    @BindView(R.id.rv_tag)
    public RecyclerView rvTag;
    @BindView(R.id.information_list)
    public RecyclerView informationList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Next page to request; refreshData sets it to 1, and a successful reply advances it only when
     * more records remain.
     */
    private int page;//列表加载页数
    private int newsType = 1;//新闻类型
    private int pageSize = 15;//每页请求条数
    /**
     * Index into tagList; it is clamped when read and again when a new tag list arrives, so a
     * shorter list cannot put it out of range.
     */
    private int tagPosition = 0;//选中tag位置

    /**
     * Backing list shared with mInfoAdapter; tagList plays the same role for newsTagAdapter, so
     * clearing either changes what its adapter shows.
     */
    public List<StockInformationBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    public List<StockInformationBean.DataBean.CategoryBean> tagList = new ArrayList<>();

    /**
     * Stores the news type under "type"; initView reads it back and falls back to 1 when it is
     * absent.
     */
    public static UnityInformationFragment newInstance(int type) {
        UnityInformationFragment fragment = new UnityInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private NewsTagAdapter newsTagAdapter;
    private StockInformationAdapter mInfoAdapter;

    @Override
    public void initData() {
        // Both requests start together; if the records reply arrives before the tags, getCurTag
        // falls back to the placeholder category.
        getTagList();
        refreshData();
    }

    /**
     * Returns the selected tag, or a placeholder with category id "0" and an empty level name when
     * no tags have loaded, the same filter getTagList sends.
     */
    private StockInformationBean.DataBean.CategoryBean getCurTag() {
        StockInformationBean.DataBean.CategoryBean mCategoryBean;
        if (tagList.size() > 0) {
            // Example: with 3 tags and tagPosition 5, Math.min picks index 2, the last tag.
            mCategoryBean = tagList.get(Math.min(tagPosition, tagList.size() - 1));
        } else {
            mCategoryBean = new StockInformationBean.DataBean.CategoryBean();
            mCategoryBean.setCategoryId("0");
            mCategoryBean.setLevelName("");
        }
        return mCategoryBean;
    }

    //获取列表数据
    private void getData() {
        StockInformationBean.DataBean.CategoryBean mCategoryBean = getCurTag();
        HttpParams params = new HttpParams();
        params.put("current", page, new boolean[0]);
        params.put("size", pageSize, new boolean[0]);
        params.put("type", newsType, new boolean[0]);
        params.put("categoryId", mCategoryBean.getCategoryId(), new boolean[0]);
        params.put("levelName", mCategoryBean.getLevelName(), new boolean[0]);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.INFORMATION_LIST, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    // Both indicators are stopped because this one request serves both
                    // pull-to-refresh and load-more.
                    mRefreshLayout.finishRefresh(true);
                    mRefreshLayout.finishLoadMore(true);
                    StockInformationBean bean = AppUtils.fromJson(response, StockInformationBean.class);
                    // A missing or empty record list leaves the page unchanged; on page 1 it
                    // empties the list, so another category's items do not stay shown.
                    if (null != bean.getData() && null != bean.getData().getRecords() && bean.getData().getRecords().size() > 0) {
                        if (page == 1) {
                            dataList.clear();
                            // Notifying right after the clear keeps the adapter from holding stale
                            // positions before addData inserts the new page.
                            mInfoAdapter.notifyDataSetChanged();
                        }
                        mInfoAdapter.addData(bean.getData().getRecords());
                        // Example: total 40, pageSize 15. Page 1 gives 40 > 15 and page 2 gives 40
                        // > 30, so page advances each time; page 3 gives 40 > 45 false, so
                        // load-more is turned off.
                        if (bean.getData().getTotal() > page * pageSize) {//还有下一页
                            page = page + 1;
                            mRefreshLayout.setNoMoreData(false);
                        } else {//到底了
                            mRefreshLayout.setNoMoreData(true);
                        }
                    } else if (page == 1) {
                        dataList.clear();
                        mInfoAdapter.notifyDataSetChanged();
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

    //获取tag列表
    private void getTagList() {
        // Asks for page 1 with category "0" only to read the category list from the reply; any
        // records in it are ignored.
        HttpParams params = new HttpParams();
        params.put("current", 1, new boolean[0]);
        params.put("size", pageSize, new boolean[0]);
        params.put("type", newsType, new boolean[0]);
        params.put("categoryId", "0", new boolean[0]);
        params.put("levelName", "", new boolean[0]);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.INFORMATION_LIST, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    StockInformationBean bean = AppUtils.fromJson(response, StockInformationBean.class);
                    if (null != bean.getData() && null != bean.getData().getCategoryAndLevelList() && bean.getData().getCategoryAndLevelList().size() > 0) {
                        rvTag.setVisibility(View.VISIBLE);
                        // Clearing the adapter's backing list first makes addData replace the tags
                        // instead of appending a second copy on every refresh.
                        tagList.clear();
                        newsTagAdapter.addData(bean.getData().getCategoryAndLevelList());//一级和二级分类
                        // Example: if the new list has 2 tags and tagPosition was 4, the selection
                        // moves to index 1.
                        tagPosition = Math.min(tagPosition, bean.getData().getCategoryAndLevelList().size() - 1);
                        newsTagAdapter.updatePosition(tagPosition);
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

    @Override
    public void initView(View parentView) {
        // Without arguments, as when the fragment is not made through newInstance, newsType keeps
        // its default of 1.
        if (getArguments() != null) {
            newsType = getArguments().getInt("type", 1);
        }
        // Both request callbacks use the adapters created here, so this setup has to be done
        // before any reply arrives.
        initRefresh();
        initAdapter();
    }

    private void initAdapter() {
        //tag
        rvTag.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        newsTagAdapter = new NewsTagAdapter(getContext(), R.layout.rv_item_news_tag, tagList);
        rvTag.setAdapter(newsTagAdapter);
        newsTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Choosing a tag restarts from page 1, and the page-1 branch in getData clears the
                // previous category's items.
                tagPosition = position;
                newsTagAdapter.updatePosition(tagPosition);
                refreshData();
            }
        });

        //列表
        informationList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mInfoAdapter = new StockInformationAdapter(getActivity(), R.layout.item_information, dataList);
        informationList.setAdapter(mInfoAdapter);
        mInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The adapter's data is dataList, so position indexes the record that was tapped.
                bundle.putString("id", mInfoAdapter.getData().get(position).getId());
                bundle.putInt("type", newsType);
                AppUtils.startActivity(getActivity(), StockInformationDetailActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            //刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator closes after five seconds if no reply does it sooner; a successful
                // getData closes it at once.
                mRefreshLayout.finishRefresh(5000);
                // A pull-to-refresh reloads the tag bar as well as the first page of records.
                getTagList();
                refreshData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
            }
        });
        // Load-more starts disabled; getData enables it only when the total shows that another
        // page exists.
        mRefreshLayout.setNoMoreData(true);
    }

    //刷新
    private void refreshData() {
        page = 1;
        getData();
    }

    //加载更多
    private void loadMoreData() {
        // page is not changed here, because the previous successful reply has already advanced it.
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unity_information;
    }
}
