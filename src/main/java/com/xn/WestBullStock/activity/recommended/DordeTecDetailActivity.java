/*
 * Shows one entry handed over as JSON in the intent and, below it, a paged list of stocks fetched
 * for that entry's type. initView parses the extra and fills the header. initData builds the list
 * and sends the first request, which reads mDetailBean, so initView has to run first. getDetail
 * and loadMore post the same request and differ only in resetting page to 1. Replies come back
 * through onSuccess, which uses page to pick the indicator to close and to decide between
 * replacing and appending rows; tapping a row opens StockDetailActivity for that code.
 */
package com.xn.WestBullStock.activity.recommended;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.data.InfoDatabase;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;
import app.image.loader.StockViewUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.adapter.DordeTecDetailAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.DordeTecDetailBean;
import com.xn.WestBullStock.bean.MarketDordeTecListBean;

import java.util.ArrayList;
import java.util.List;

public class DordeTecDetailActivity extends BaseActivity implements AuthHttpClient.ResultCallback {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.txt_market_title)
    public TextView txtMarketTitle;
    @BindView(R.id.txt_choose_tag_1)
    public TextView txtChooseTag1;
    @BindView(R.id.txt_choose_tag_2)
    public TextView txtChooseTag2;
    @BindView(R.id.txt_choose_tag_3)
    public TextView txtChooseTag3;
    @BindView(R.id.img_market_logo)
    public ImageView imgMarketLogo;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.txt_time)
    public TextView txtTime;
    @BindView(R.id.stock_list)
    public RecyclerView stockList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Set only in initView from the intent extra; getDetail and loadMore read its type, so it must
     * be non-null before either runs.
     */
    public MarketDordeTecListBean.DataBean mDetailBean;
    /**
     * Next page number to request. It starts at 1, getDetail resets it to 1, and onSuccess
     * increments it only after a non-empty page: a first reply of 15 rows makes it 2, so the next
     * load-more asks for current=2. An empty reply leaves it unchanged, so the same page is asked
     * for again.
     */
    private int page = 1;
    /**
     * Sent as the "size" parameter on both requests, giving 15 rows per page.
     */
    private String pageSize = "15";
    private DordeTecDetailAdapter mAdapter;
    /**
     * Backing list given to the adapter; onSuccess changes rows through mAdapter.getData() and
     * addData.
     */
    private List<DordeTecDetailBean.DataBean.RecordsBean> mList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_stock_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new DordeTecDetailAdapter(this, R.layout.item_choose_stock_detail, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        stockList.setLayoutManager(layoutManager);
        stockList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the tapped row's code is passed on, under the "code" key.
                Bundle bundle = new Bundle();
                bundle.putString("code", mAdapter.getData().get(position).getCode());
                AppUtils.startActivity(DordeTecDetailActivity.this, StockDetailActivity.class, bundle);
            }
        });

        // mRefreshListener holds the layout's refresh listener
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The 5000 ms delay only caps how long the header spins; onSuccess closes it as
                // soon as a successful reply arrives, and if none comes (onError is empty) this
                // delayed call is what ends it.
                mRefreshLayout.finishRefresh(5000);
                getDetail();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
                // Same pattern as refresh: finishLoadMore(true) in onSuccess ends the footer
                // early, and this 5000 ms call is the fallback.
                mRefreshLayout.finishLoadMore(5000);
            }
        });
        // Initial load, made after mAdapter exists because onSuccess adds the rows through it.
        getDetail();
    }

    /**
     * Reloads from the first page: page goes back to 1 so onSuccess treats the reply as a refresh,
     * clearing old rows before adding new ones.
     */
    private void getDetail() {
        showDialog();
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("type", mDetailBean.getType());
        AuthHttpClient.getInstance().post(this, ApiUrls.CHOOSE_STOCK_DETAIL_LIST, params, this);
    }

    /**
     * Asks for page as left by the last non-empty reply without changing it; onSuccess advances it
     * only if rows come back.
     */
    private void loadMore() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("type", mDetailBean.getType());
        AuthHttpClient.getInstance().post(this, ApiUrls.CHOOSE_STOCK_DETAIL_LIST, params, this);
    }

    @Override
    public void initView() {
        // MarketDordeTecListActivity writes this extra as JSON of the tapped DataBean. The
        // title, time, logo, text, tags and the list's "type" parameter all come from it.
        mDetailBean = AppUtils.fromJsonType(getIntent().getStringExtra("stock_detail"), new TypeToken<MarketDordeTecListBean.DataBean>() {
        }.getType());
        txtTitle.setText(mDetailBean.getIndexTitle());
        txtMarketTitle.setText(mDetailBean.getIndexTitle());
        String str = this.getString(R.string.industry_stock_date);
        // The entry's time is converted by DateUtil.strToDate and then placed into the
        // industry_stock_date string with String.format.
        String time = DateUtil.strToDate(mDetailBean.getTime());
        txtTime.setText(String.format(str, time));
        BaseRequestOptions<com.bumptech.glide.request.RequestOptions> imageOptions = new com.bumptech.glide.request.RequestOptions();
        imageOptions.placeholder(R.mipmap.img_default_logo);
        imageOptions.error(R.mipmap.img_default_logo);
        // Crop to fill the view first, then round the corners by 10 px, so the rounding applies to
        // the cropped image.
        imageOptions.transform(new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop(), new RoundedCorners(10)));
        // Skips the memory cache but keeps images on disk with DiskCacheStrategy.ALL; the default
        // logo shows while loading and on failure.
        imageOptions.skipMemoryCache(true);
        imageOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        com.bumptech.glide.Glide.with(this).load(mDetailBean.getImgUrl()).apply(imageOptions).into(imgMarketLogo);
        // The background behind the rounded logo follows night mode.
        if (StockViewUtil.isNightMode()) {
            imgMarketLogo.setBackgroundColor(getColor(R.color.white_night_mode));
        } else {
            imgMarketLogo.setBackgroundColor(getColor(R.color.color_eeeef3));
        }
        txtContent.setText(mDetailBean.getDetail());
        // the layout is shared with the buy-back screen: its table has no rows here
        findViewById(R.id.buy_back_part).setVisibility(View.GONE);
        mDetailBean.getCategory();
        // Tags are shown only when the category contains a comma, so a single tag with no comma
        // never appears. String.split drops trailing empty parts: "A," gives 1 part (tag 1 only),
        // "A,B" gives 2 (tags 1 and 2, tag 3 hidden), "A,B,C" shows all three. Four or more parts
        // match no case, and the tag views then keep whatever the layout gives them.
        if (!TextUtils.isEmpty(mDetailBean.getCategory()) && mDetailBean.getCategory().contains(",")) {
            String[] split = mDetailBean.getCategory().split(",");
            switch (split.length) {
                case 1:
                    txtChooseTag1.setText(split[0]);
                    txtChooseTag1.setVisibility(View.VISIBLE);
                    txtChooseTag2.setVisibility(View.GONE);
                    txtChooseTag3.setVisibility(View.GONE);
                    break;
                case 2:
                    txtChooseTag1.setText(split[0]);
                    txtChooseTag2.setText(split[1]);
                    txtChooseTag1.setVisibility(View.VISIBLE);
                    txtChooseTag2.setVisibility(View.VISIBLE);
                    txtChooseTag3.setVisibility(View.GONE);
                    break;
                case 3:
                    txtChooseTag1.setText(split[0]);
                    txtChooseTag2.setText(split[1]);
                    txtChooseTag3.setText(split[2]);
                    txtChooseTag1.setVisibility(View.VISIBLE);
                    txtChooseTag2.setVisibility(View.VISIBLE);
                    txtChooseTag3.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    @OnClick({R.id.btn_back})
    public void onClick() {
        finish();
    }

    @Override
    public void onSuccess(String response) {
        // Only replies accepted by checkResponseCode are parsed; anything else leaves page and
        // rows unchanged.
        if (checkResponseCode(response)) {
            DordeTecDetailBean bean = AppUtils.fromJson(response, DordeTecDetailBean.class);
            // page is still 1 for a reply to getDetail and above 1 once a page has been added,
            // which is how a load-more reply is told apart.
            if (page > 1) {
                mRefreshLayout.finishLoadMore(true);
            } else {
                mRefreshLayout.finishRefresh();
            }
            // An empty or missing record list adds nothing and does not advance page; on a refresh
            // it also leaves the previous rows on screen.
            if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                if (page == 1) {
                    mAdapter.getData().clear();
                }
                // Stock names are looked up by the code with the ".hk" suffix
                for (int i = 0; i < bean.getData().getRecords().size(); i++) {
                    // Names are filled in before addData so the adapter has them when binding
                    // rows.
                    bean.getData().getRecords().get(i).setStockName(
                            InfoDatabase.getInstance().getStockName(bean.getData().getRecords().get(i).getCode() + ".hk"));
                }
                mAdapter.addData(bean.getData().getRecords());
                // Advance only after rows were added, so loadMore asks for the page after the last
                // one received.
                page++;
            }
        }
    }

    /**
     * No error handling here: the delayed finishRefresh and finishLoadMore calls from the
     * listeners close the indicators.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
