/*
 * Shows a row of recommended road show cards in layRoad above a paged list that is filtered by
 * market radio buttons. Each radio change rebuilds mTypeList and mProperty, then restarts the list
 * at page 1. getProvideRecommendList asks for isRecommend "1" with its own callback and rebuilds
 * the cards through initRoadView. The paged list uses this fragment as its callback:
 * getProvideList starts at page 1, loadMoreData sends the stored page, and onSuccess clears or
 * appends rows and advances page. Pull-to-refresh reloads both the list and the cards, and tapping
 * a card or a row opens RoadShowDetailActivity with the record's active id.
 */
package com.xn.WestBullStock.fragment.community.road;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.road.RoadCenterClickListener;
import app.stock.optional.AppUtils;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.community.RoadShowDetailActivity;
import com.xn.WestBullStock.adapter.RoadShowAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.RoadShowListBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment implements AuthHttpClient.ResultCallback {
    @BindView(R.id.recycler_view)
    public RecyclerView roadList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.radio_group)
    public RadioGroup radioGroup;
    @BindView(R.id.radio_all)
    public RadioButton radio1;
    @BindView(R.id.radio_hk)
    public RadioButton radio2;
    @BindView(R.id.radio_us)
    public RadioButton radio3;
    @BindView(R.id.radio_a)
    public RadioButton radio4;
    @BindView(R.id.radio_selected)
    public RadioButton radio5;
    @BindView(R.id.lay_road_center)
    public LinearLayout layRoad;
    @BindView(R.id.btn_road_center)
    public TextView btnRoadCenter;

    /**
     * Backing list passed to the adapter; rows are changed through mAdapter.getData().
     */
    private List<RoadShowListBean.DataBean.RecordsBean> mList = new ArrayList<>();
    private RoadShowAdapter mAdapter;
    /**
     * Property filter sent with every list request. Every market button sets it to "", except
     * radio_selected, which sets "8"; with "8", getProvideList leaves out the type and isRecommend
     * parameters.
     */
    private String mProperty = "";


    /**
     * Next list page, counted from 1. It advances only when a reply brings records.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Market codes joined with commas into the type parameter. Each radio case clears the list
     * first, so codes never build up across selections. It is still empty for the first request
     * from initData, because no check change has fired yet.
     */
    private List<String> mTypeList = new ArrayList<>();

    //即将直播
    private String beginWill;
    //直播中
    private String live;
    //回放
    private String replay;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initData() {
        // Each case rebuilds the filter and calls getProvideList, which resets page to 1, so
        // switching markets replaces the list instead of appending to it. For example, radio_a
        // puts "sh" and "sz" into the list.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_all:
                        mTypeList.clear();
                        mTypeList.add("hk");
                        mTypeList.add("us");
                        mTypeList.add("sh");
                        mTypeList.add("sz");
                        mProperty = "";
                        getProvideList();
                        break;
                    case R.id.radio_hk:
                        mTypeList.clear();
                        mTypeList.add("hk");
                        mProperty = "";
                        getProvideList();
                        break;
                    case R.id.radio_us:
                        mTypeList.clear();
                        mTypeList.add("us");
                        mProperty = "";
                        getProvideList();
                        break;
                    case R.id.radio_a:
                        mTypeList.clear();
                        mTypeList.add("sh");
                        mTypeList.add("sz");
                        mProperty = "";
                        getProvideList();
                        break;
                    // Fills all four codes like radio_all but sets property "8"; getProvideList
                    // then omits type, while loadMoreData still sends it.
                    case R.id.radio_selected:
                        mTypeList.clear();
                        mTypeList.add("hk");
                        mTypeList.add("us");
                        mTypeList.add("sh");
                        mTypeList.add("sz");
                        mProperty = "8";
                        getProvideList();
                        break;
                }
            }
        });
        // The card request has its own callback, so its reply never touches page or the adapter.
        // The refresh listeners are attached after both first requests have been sent.
        getProvideRecommendList();
        getProvideList();
        initRefresh();
    }

    @Override
    public void initView(View view) {
        initAdapter();

        // Labels are cached for initRoadView, which maps record status 0, 1 and 2 to these three
        // labels.
        beginWill = getResources().getString(R.string.beginWill);
        live = getResources().getString(R.string.live);
        replay = getResources().getString(R.string.replay);

        btnRoadCenter.setOnClickListener(new RoadCenterClickListener(RecommendFragment.this));
    }

    /**
     * 获取路演列表
     */
    private void getProvideList() {
        NumberUtils.joinWithComma(mTypeList);

        // Resetting page makes onSuccess clear old rows and end the refresh indicator for this
        // reply.
        page = 1;
        HttpParams params = new HttpParams();
        // With property "8", only property, current and size are sent. Otherwise type and
        // isRecommend "0" are added; e.g. radio_hk sends type built from "hk", property "" and
        // current 1.
        if (!TextUtils.equals("8", mProperty)) {
            params.put("type", NumberUtils.joinWithComma(mTypeList));
            params.put("isRecommend", "0");
        }
        params.put("property", mProperty);
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.ROAD_SHOW_LIST, params, this);
    }

    private void getProvideRecommendList() {
        HttpParams params = new HttpParams();
        params.put("isRecommend", "1");
        // Always asks for page 1 with up to pageSize records; the card row is never paged.
        params.put("current", 1);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.ROAD_SHOW_LIST, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    RoadShowListBean bean = AppUtils.fromJson(response, RoadShowListBean.class);
                    // A missing or empty record list leaves the existing cards in place, because
                    // initRoadView is not called and layRoad is not cleared.
                    if (bean.getData() != null && bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                        initRoadView(bean.getData().getRecords());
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
     * 初始化适配器
     */
    private void initAdapter() {
        roadList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RoadShowAdapter(getActivity(), R.layout.item_road_show, mList);
        roadList.setAdapter(mAdapter);
        // The id comes from the adapter's data at the tapped position, so it matches the row on
        // screen.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mAdapter.getData().get(position).getActiveId());
                AppUtils.startActivity(getActivity(), RoadShowDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 刷新控件
     */
    private void initRefresh() {
        // A pull reloads the list from page 1 and re-requests the cards. Only the list reply calls
        // finishRefresh(true) in onSuccess.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //延迟隐藏刷新控件
                mRefreshLayout.finishRefresh(5000);

                //刷新数据
                getProvideList();
                getProvideRecommendList();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the stored type, isRecommend "0", property and the current page; e.g.
                // after the first page succeeded, page is 2, so current=2 is sent.
                loadMoreData();
                //延迟隐藏刷新控件
                refreshLayout.finishLoadMore(5000);
            }
        });
    }

    private void loadMoreData() {
        HttpParams params = new HttpParams();
        params.put("type", NumberUtils.joinWithComma(mTypeList));
        params.put("isRecommend", "0");
        params.put("property", mProperty);
        params.put("current", page);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.ROAD_SHOW_LIST, params, this);
    }

    /**
     * 路演中心
     */
    private void initRoadView(final List<RoadShowListBean.DataBean.RecordsBean> roadList) {
        // Returns before removeAllViews, so an empty list keeps the old cards.
        if (roadList.size() == 0) {
            return;
        }

        // Removing the old cards first keeps a refresh from adding a second set.
        layRoad.removeAllViews();
        for (int i = 0; i < roadList.size(); i++) {

            View mView = View.inflate(getActivity(), R.layout.item_road_center, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each card gets a 15 dp left margin, converted to pixels for the current screen.
            params.leftMargin = NumberUtils.dpToPx(getActivity(), 15.0F);
            mView.setLayoutParams(params);
            ImageView image = mView.findViewById(R.id.image);
            TextView status = mView.findViewById(R.id.tv_status);
            TextView title = mView.findViewById(R.id.title);
            TextView time = mView.findViewById(R.id.tv_time);
            LinearLayout layItem = mView.findViewById(R.id.lay_item);

            // Corners are rounded with a 10 pixel radius, and ic_default_road is shown while the
            // image loads and if loading fails.
            RoundedCorners transform = new RoundedCorners(10);
            Drawable drawable = getActivity().getDrawable(R.mipmap.ic_default_road);
            RequestOptions options = new RequestOptions()
                    .transform(transform)
                    .placeholder(drawable)
                    .error(drawable);
            Glide.with(getActivity()).load(roadList.get(i).getImage()).apply(options).into(image);

            title.setText(roadList.get(i).getTitle());

            int finalStatus = roadList.get(i).getStatus();
            // Status 0, 1 and 2 select the beginWill, live and replay labels, each with its own
            // background; any other value leaves the text and background from the inflated layout.
            switch (finalStatus) {
                case 0:
                    status.setText(beginWill);
                    status.setBackgroundResource(R.drawable.shape_bg_road_1);
                    break;
                case 1:
                    status.setText(live);
                    status.setBackgroundResource(R.drawable.shape_bg_road_3);
                    break;
                case 2:
                    status.setText(replay);
                    status.setBackgroundResource(R.drawable.shape_bg_road_2);
                    break;
            }
            time.setText(DateUtil.getLongTimeFormat(roadList.get(i).getBeginTime()));

            // Copies i into a final local so the listener can use it. It indexes the roadList
            // parameter, which hides the RecyclerView field of the same name.
            int finalI = i;
            layItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id",roadList.get(finalI).getActiveId());
                    AppUtils.startActivity(getActivity(), RoadShowDetailActivity.class, bundle);
                }
            });

            // Cards are added in the order the records arrive.
            layRoad.addView(mView);
        }
    }



    @Override
    public void onSuccess(String response) {
        // A reply that fails checkResponseCode leaves page and the rows unchanged.
        if (checkResponseCode(response)) {
            RoadShowListBean bean = AppUtils.fromJson(response, RoadShowListBean.class);

            //更新
            if (page > 1) {
                // page is above 1 only after a reply added records, and getProvideList resets it,
                // so this reply answers loadMoreData.
                mRefreshLayout.finishLoadMore(true);
            } else {
                mRefreshLayout.finishRefresh(true);
            }

            if (bean.getData() != null && bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                // On page 1 the old rows are removed, so a new filter or a refresh replaces the
                // list; later pages append.
                if (page == 1) {
                    mAdapter.getData().clear();
                }
                mAdapter.addData(bean.getData().getRecords());
                // e.g. a first page of 20 records moves page from 1 to 2, and the next load-more
                // requests current=2.
                page = page + 1;
            } else {
                // An empty first page empties the list, for example after switching to a market
                // with no records; an empty later page keeps the current rows.
                if (page == 1) {
                    mAdapter.getData().clear();
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        // Closes the base fragment's loading dialog when a list request finishes; the card
        // request's onFinish does nothing.
        dismissDialog();
    }
}
