/*
 * Builds a recommendation screen with three server-fed sections (today's hot news, focus news and
 * a stock pick list), a two-page title pager, and a tabbed pager of three market list fragments.
 * initView creates the tabs, pagers and adapters, and initData sends the three requests and hooks
 * up pull-to-refresh and load-more. The response callbacks write into the adapters, so those
 * adapters must exist before any response arrives. Pull-to-refresh reloads the three sections and
 * forwards to whichever child the tabbed pager shows, while load-more goes only to that child.
 * Children report completion through the RefreshCallBack methods, and a ColorChangeEvent from
 * EventBus re-requests the stock pick list.
 */
package com.xn.WestBullStock.fragment.recommend;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.stock.optional.AppUtils;
import app.data.InfoDatabase;
import app.net.ApiUrls;
import app.net.AuthHttpClient;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.CommonTabLayout;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockInformationDetailActivity;
import com.xn.WestBullStock.activity.ipo.RefreshCallBack;
import com.xn.WestBullStock.activity.recommended.DordeTecDetailActivity;
import com.xn.WestBullStock.activity.recommended.MarketDordeTecListActivity;
import com.xn.WestBullStock.activity.recommended.MarketFocusListActivity;
import com.xn.WestBullStock.activity.trading.fragment.ISetViewForFragment;
import com.xn.WestBullStock.adapter.ChooseViewPagerAdapter;
import com.xn.WestBullStock.adapter.MarketDordeTecAdapter;
import com.xn.WestBullStock.adapter.MarketFocusAdapter;
import com.xn.WestBullStock.adapter.TodayHotAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.MarketDordeTecListBean;
import com.xn.WestBullStock.bean.MarketFocusListBean;
import com.xn.WestBullStock.bean.TabEntity;
import com.xn.WestBullStock.bean.TodayHotNewsBean;
import com.xn.WestBullStock.eventbus.ColorChangeEvent;
import com.xn.WestBullStock.view.CustomViewpager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 【精选-大盘点探】
 */
public class MarketRecommendFragment extends BaseFragment implements RefreshCallBack {
    @BindView(R.id.title_viewpager)
    public ViewPager titleViewpager;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_tag_1)
    public View viewTag1;
    @BindView(R.id.view_tag_2)
    public View viewTag2;
    @BindView(R.id.tagList)
    public RecyclerView tagList;
    @BindView(R.id.marketList)
    public RecyclerView marketList;
    @BindView(R.id.dordeTecList)
    public RecyclerView dordeTecList;
    @BindView(R.id.noScrollViewpager)
    public CustomViewpager noScrollViewPager;
    @BindView(R.id.tl_tab)
    public CommonTabLayout tlTab;
    @BindView(R.id.btn_market_focus)
    public ImageView btnMarketFocus;
    @BindView(R.id.btn_dordeTec)
    public ImageView btnDordeTec;
    @BindView(R.id.lay_today_hot_top)
    public View layTodayHotTop;
    @BindView(R.id.lay_today_hot)
    public LinearLayout layTodayHot;
    @BindView(R.id.lay_market_focus_top)
    public View layMarketFocusTop;
    @BindView(R.id.lay_market_focus)
    public LinearLayout layMarketFocus;

    /**
     * Backing lists handed to the adapters at creation; responses replace the adapter contents
     * through setNewInstance rather than filling these lists.
     */
    private List<TodayHotNewsBean.DataBean> mHotList = new ArrayList<>();
    private List<MarketFocusListBean.DataBean.RecordsBean> mMarketFocusList = new ArrayList<>();
    private List<MarketDordeTecListBean.DataBean> mMarketChooseList = new ArrayList<>();
    private TodayHotAdapter mTodayHotAdapter;
    private MarketFocusAdapter mMarketAdapter;
    private MarketDordeTecAdapter mMarketChooseAdapter;
    /**
     * The two title pages differ only by the fromPage argument, 0 or 1, set in initFragment.
     */
    public RecommendTitleFragment mRecommendTitleFragment1, mRecommendTitleFragment2;
    private ArrayList<BaseFragment> mTitleFragments;
    private ChooseViewPagerAdapter mTitlePagerAdapter;
    /**
     * Children of noScrollViewPager at positions 0, 1 and 2; refreshList and loadMoreData choose
     * among them by that index.
     */
    public MarketFundFragment mMarketFundFragment;
    public MarketStockRateFragment mMarketStockRateFragment;
    public MarketActiveFragment mMarketActiveFragment;
    private ArrayList<BaseFragment> mStockListFragments;
    private ChooseViewPagerAdapter mStockPagerAdapter;

    /**
     * Built from the market_tab_list string array in initTab; the tab order must line up with the
     * child order in mStockListFragments, since tab position and pager position are used
     * interchangeably.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_recommend_item;
    }

    /**
     * Loads every section once, then attaches refresh and load-more listeners that reuse the same
     * loaders.
     */
    @Override
    public void initData() {
        getTodayHotNews();
        getFocusNews();
        getDordeTec();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh with a delay closes the indicator after 5000 ms at the latest;
                // onFinishRefresh can close it earlier when a child reports back.
                mRefreshLayout.finishRefresh(5000);
                getTodayHotNews();
                getFocusNews();
                getDordeTec();
                // Only the child on the visible tab is refreshed; the other two keep their data.
                refreshList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreData();
                // Same 5000 ms fallback as refresh, in case the child never calls
                // onFinishLoadMore.
                mRefreshLayout.finishLoadMore(5000);
            }
        });
    }


    /**
     * Tabs are set up before the fragments because the pager listener added in initFragment drives
     * tlTab.
     */
    @Override
    public void initView(View view) {
        initTab();
        initFragment();
        initHotList();
        initMarketList();
        initMarketChooseList();
    }

    /**
     * Posts with no parameters; the section is shown only when at least three items come back, and
     * those first three get their own background images.
     */
    private void getTodayHotNews() {
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.TODAY_HOT_NEWS, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // A response is parsed only when checkResponseCode accepts it; otherwise the
                // section keeps its current state and visibility.
                if (checkResponseCode(response)) {
                    TodayHotNewsBean todayHotNewsBean = AppUtils.fromJson(response, TodayHotNewsBean.class);
                    // With 2 items both header and list are hidden; with 5 items both are shown,
                    // items 0 to 2 get the backgrounds icon_hot_bg1 to icon_hot_bg3, and items 3
                    // and 4 keep whatever newBg they came with.
                    if (todayHotNewsBean.getData() != null && todayHotNewsBean.getData().size() >= 3) {
                        layTodayHotTop.setVisibility(View.VISIBLE);
                        layTodayHot.setVisibility(View.VISIBLE);
                        // backgrounds of the first three hot items
                        todayHotNewsBean.getData().get(0).setNewBg(R.mipmap.icon_hot_bg1);
                        todayHotNewsBean.getData().get(1).setNewBg(R.mipmap.icon_hot_bg2);
                        todayHotNewsBean.getData().get(2).setNewBg(R.mipmap.icon_hot_bg3);
                        mTodayHotAdapter.setNewInstance(todayHotNewsBean.getData());
                    } else {
                        layTodayHotTop.setVisibility(View.GONE);
                        layTodayHot.setVisibility(View.GONE);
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

    /**
     * Requests page 1 with 3 records as a preview; the full list is reached through
     * btn_market_focus.
     */
    private void getFocusNews() {
        HttpParams params = new HttpParams();
        params.put("current", "1", new boolean[0]);
        params.put("size", "3", new boolean[0]);

        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.FOCUS_NEWS, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    MarketFocusListBean marketFocusListBean = AppUtils.fromJson(response, MarketFocusListBean.class);
                    // A null data object, null records or an empty list all hide the header and
                    // list together.
                    if (marketFocusListBean.getData() != null && marketFocusListBean.getData().getRecords() != null && marketFocusListBean.getData().getRecords().size() != 0) {
                        layMarketFocusTop.setVisibility(View.VISIBLE);
                        layMarketFocus.setVisibility(View.VISIBLE);
                        mMarketAdapter.setNewInstance(marketFocusListBean.getData().getRecords());
                    } else {
                        layMarketFocusTop.setVisibility(View.GONE);
                        layMarketFocus.setVisibility(View.GONE);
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

    /**
     * Requests page 1 with 3 records, then fills each record's stock name from the local
     * InfoDatabase by its code before display.
     */
    private void getDordeTec() {
        HttpParams params = new HttpParams();
        params.put("current", "1", new boolean[0]);
        params.put("size", "3", new boolean[0]);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.CHOOSE_STOCK, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    MarketDordeTecListBean marketDordeTecListBean = AppUtils.fromJson(response, MarketDordeTecListBean.class);
                    if (marketDordeTecListBean.getData() != null && marketDordeTecListBean.getData().size() > 0) {
                        // One local name lookup per record, keyed by the code the server returned.
                        for (int i = 0; i < marketDordeTecListBean.getData().size(); i++) {
                            String code = marketDordeTecListBean.getData().get(i).getCode();
                            marketDordeTecListBean.getData().get(i).setStockName(InfoDatabase.getInstance().getStockName(code));
                        }
                    }
                    // Unlike the other two sections, no visibility is toggled here; the adapter
                    // receives whatever data came back, including an empty list.
                    mMarketChooseAdapter.setNewInstance(marketDordeTecListBean.getData());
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

    /**
     * Horizontal strip of hot-news tags; a tap opens the information detail page with type 4.
     */
    private void initHotList() {
        tagList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mTodayHotAdapter = new TodayHotAdapter(getContext(), R.layout.item_recommend_hot_tag, mHotList);
        tagList.setAdapter(mTodayHotAdapter);
        mTodayHotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle mBundle = new Bundle();
                // Reads from the adapter's current data, so the position indexes the list set by
                // the latest setNewInstance.
                mBundle.putString("id", mTodayHotAdapter.getData().get(position).getId());
                mBundle.putInt("type", 4);
                AppUtils.startActivity(getActivity(), StockInformationDetailActivity.class, mBundle);
            }
        });
    }

    /**
     * Vertical focus list; a tap opens the same detail page as the hot tags, but with type 5.
     */
    private void initMarketList() {
        marketList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMarketAdapter = new MarketFocusAdapter(getContext(), R.layout.item_recommend_market_list, mMarketFocusList);
        marketList.setAdapter(mMarketAdapter);
        mMarketAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle mBundle = new Bundle();
                mBundle.putString("id", mMarketAdapter.getData().get(position).getId());
                mBundle.putInt("type", 5);
                AppUtils.startActivity(getActivity(), StockInformationDetailActivity.class, mBundle);
            }
        });
    }

    /**
     * A tap sends the whole tapped record to DordeTecDetailActivity as JSON under the key
     * stock_detail.
     */
    private void initMarketChooseList() {
        dordeTecList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMarketChooseAdapter = new MarketDordeTecAdapter(getContext(), R.layout.item_home_recommended_stock, mMarketChooseList);
        dordeTecList.setAdapter(mMarketChooseAdapter);
        mMarketChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle mBundle = new Bundle();
                // The whole item is serialized, including the stock name set from InfoDatabase in
                // getDordeTec.
                mBundle.putString("stock_detail", AppUtils.toJson(mMarketChooseAdapter.getData().get(position)));
                AppUtils.startActivity(getActivity(), DordeTecDetailActivity.class, mBundle);
            }
        });
    }

    /**
     * All tab titles use size 14, and the selected tab is enlarged to 16.
     */
    private void initTab() {
        String[] mTitles = getContext().getResources().getStringArray(R.array.market_tab_list);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        tlTab.setTabData(mTabEntities);
        // Position 0 is enlarged here because no select callback fires for the initial tab.
        tlTab.setTextsize(14);
        TextView tabTitle = tlTab.getTitleView(0);
        tabTitle.setTextSize(16);
        tlTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Every title is reset to 14 first so the previously enlarged tab shrinks back
                // before the new one grows.
                tlTab.setTextsize(14);
                TextView tabTitle = tlTab.getTitleView(position);
                tabTitle.setTextSize(16);
                // Called with the target position before the switch; it uses the same indexes 0 to
                // 2 under which the children register their views in initFragment.
                noScrollViewPager.resetHeight(position);
                noScrollViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Sets up the two-page title pager with its indicator dots, and the three-page market pager
     * whose children report refresh completion and their views back to this fragment.
     */
    private void initFragment() {
        // Page 0 is shown first, so its indicator starts selected.
        viewTag1.setSelected(true);
        viewTag2.setSelected(false);
        mTitleFragments = new ArrayList<>();
        mRecommendTitleFragment1 = new RecommendTitleFragment();
        mRecommendTitleFragment2 = new RecommendTitleFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("fromPage", 0);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("fromPage", 1);
        mRecommendTitleFragment1.setArguments(bundle1);
        mRecommendTitleFragment2.setArguments(bundle2);
        mTitleFragments.add(mRecommendTitleFragment1);
        mTitleFragments.add(mRecommendTitleFragment2);
        mTitlePagerAdapter = new ChooseViewPagerAdapter(getActivity().getSupportFragmentManager(), mTitleFragments);
        // The offscreen limit equals the page count, so neither title page is destroyed when the
        // user swipes between them.
        titleViewpager.setOffscreenPageLimit(mTitleFragments.size());
        titleViewpager.setAdapter(mTitlePagerAdapter);
        titleViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // With two pages only indexes 0 and 1 occur; each case selects one indicator and
                // clears the other.
                switch (i) {
                    case 0:
                        viewTag1.setSelected(true);
                        viewTag2.setSelected(false);
                        break;
                    case 1:
                        viewTag1.setSelected(false);
                        viewTag2.setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mMarketFundFragment = new MarketFundFragment();
        mMarketStockRateFragment = new MarketStockRateFragment();
        mMarketActiveFragment = new MarketActiveFragment();

        // Each child calls back onFinishRefresh or onFinishLoadMore on this fragment when its own
        // request completes.
        mMarketFundFragment.setOnRefreshCallBack(this);
        mMarketStockRateFragment.setOnRefreshCallBack(this);
        mMarketActiveFragment.setOnRefreshCallBack(this);

        // Each child hands its view to the pager under a fixed index; 0, 1 and 2 must match the
        // order the children are added to mStockListFragments below.
        mMarketFundFragment.SetViewForFragment(new ISetViewForFragment() {
            @Override
            public void getViewListener(View v) {
                noScrollViewPager.setObjectForPosition(v, 0);
            }
        });
        mMarketStockRateFragment.SetViewForFragment(new ISetViewForFragment() {
            @Override
            public void getViewListener(View v) {
                noScrollViewPager.setObjectForPosition(v, 1);
            }
        });
        mMarketActiveFragment.SetViewForFragment(new ISetViewForFragment() {
            @Override
            public void getViewListener(View v) {
                noScrollViewPager.setObjectForPosition(v, 2);
            }
        });

        mStockListFragments = new ArrayList<>();
        mStockListFragments.add(mMarketFundFragment);
        mStockListFragments.add(mMarketStockRateFragment);
        mStockListFragments.add(mMarketActiveFragment);
        mStockPagerAdapter = new ChooseViewPagerAdapter(getActivity().getSupportFragmentManager(), mStockListFragments, "");
        // All three children stay alive, so switching tabs does not reload them.
        noScrollViewPager.setOffscreenPageLimit(mStockListFragments.size());
        noScrollViewPager.setAdapter(mStockPagerAdapter);
        noScrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab strip in step with the pager whenever the page changes.
                tlTab.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Dispatches a refresh to the visible child; for example, current item 1 calls
     * mMarketStockRateFragment.onRefreshList, and any index outside 0 to 2 does nothing.
     */
    private void refreshList() {
        switch (noScrollViewPager.getCurrentItem()) {
            case 0:
                mMarketFundFragment.onRefreshList();
                break;
            case 1:
                mMarketStockRateFragment.onRefreshList();
                break;
            case 2:
                mMarketActiveFragment.onRefreshList();
                break;
        }
    }

    /**
     * Same dispatch as refreshList, but for paging; current item 2 calls
     * mMarketActiveFragment.onLoadMoreList.
     */
    private void loadMoreData() {
        switch (noScrollViewPager.getCurrentItem()) {
            case 0:
                mMarketFundFragment.onLoadMoreList();
                break;
            case 1:
                mMarketStockRateFragment.onLoadMoreList();
                break;
            case 2:
                mMarketActiveFragment.onLoadMoreList();
                break;
        }
    }

    /**
     * Both buttons open full list screens with no extra arguments.
     */
    @OnClick({R.id.btn_market_focus, R.id.btn_dordeTec})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dordeTec:
                //精选个股列表
                AppUtils.startActivity(getActivity(), MarketDordeTecListActivity.class, null);
                break;
            case R.id.btn_market_focus:
                //大盘点探关注
                AppUtils.startActivity(getActivity(), MarketFocusListActivity.class, null);
                break;
        }
    }

    /**
     * The null check covers callbacks that arrive after unbind has cleared the bound views.
     */
    @Override
    public void onFinishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void onFinishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(true);
        }
    }

    /**
     * 接收EventBus 回调
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread; it reloads only the stock pick section, whose adapter is
     * updated from the response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ColorChangeEvent event) {
        getDordeTec();
    }

    /**
     * Stops event delivery once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
