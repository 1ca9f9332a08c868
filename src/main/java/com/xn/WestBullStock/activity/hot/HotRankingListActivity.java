/*
 * Shows a paged ranking of stocks from the server, sorted by change rate, change amount or price,
 * and keeps the rows' prices live from a push stream. The sort fields are set by the price button
 * and the sort popup, and both getIndustryInfo and loadMoreData send the same request built from
 * them. Each response comes back to onSuccess, which fills in stock names from InfoDatabase and
 * appends the rows to the adapter. onSuccess then advances page and subscribes every listed code
 * through startWBSListener. Each KLINE_SNAPSHOT push then updates the row with the same code and
 * flags whether the price rose or fell.
 */
package com.xn.WestBullStock.activity.hot;

import app.image.loader.NumberUtils;
import app.data.InfoDatabase;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.adapter.HotRankingAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.IndustryInfoBean;
import com.xn.WestBullStock.pop.StockSortPop;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：热点-排行榜 列表
 */
public class HotRankingListActivity extends BaseActivity implements AuthHttpClient.ResultCallback {

    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.btnRefresh)
    public ImageView btnRefresh;
    @BindView(R.id.radio1)
    public RadioButton radio1;
    @BindView(R.id.radio2)
    public RadioButton radio2;
    @BindView(R.id.radio3)
    public RadioButton radio3;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.img_price)
    public ImageView imgPrice;
    @BindView(R.id.btn_price)
    public RelativeLayout btnPrice;
    @BindView(R.id.img_zhangdie)
    public ImageView imgZhangdie;
    @BindView(R.id.btn_zhangdie)
    public RelativeLayout btnZhangdie;
    @BindView(R.id.hangye_list)
    public RecyclerView hangyeList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.txt_sortName)
    public TextView txtSortName;

    /**
     * Page size sent as the "size" parameter, kept as a string because it goes straight into
     * HttpParams.
     */
    private String pageSize = "15";
    /**
     * Next page to request: getIndustryInfo resets it to 1, and onSuccess increments it only when
     * records came back. After a first page that returned rows it is 2, so loadMoreData asks for
     * page 2.
     */
    private int page = 1;

    /**
     * An empty string sends no price order. The price button sets this together with
     * priceRateOrderBy "desc", and the sort popup clears it.
     */
    private String priceOrderBy;//价格排序 desc降序
    private String priceRateOrderBy;//涨跌幅排序 desc降序
    private String priceChangeOrderBy;//价格涨跌排序 desc降序

    /**
     * Whether price sorting is active. The first price press starts at "desc", and later presses
     * flip between "asc" and "desc".
     */
    private boolean isPrice = false;
    /**
     * mSort and mType remember the popup's last choice. They are handed back to showPopWindow to
     * preselect it, and mType is also passed to the adapter with each page.
     */
    private String mSort = "desc";//排序 desc降序 asc升序
    private String mType = "1";//排序类型 1涨跌幅 2涨跌额

    private StockSortPop mStockSortPop;

    public List<IndustryInfoBean.DataBean.RecordsBean> mList = new ArrayList<>();
    public HotRankingAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_ranking_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        txtTitle.setText(getString(R.string.app_hot_ranking_title));
        btnRefresh.setVisibility(View.GONE);
        //行业 按钮
        initRadioClick();
        // The default order is change rate descending, set before the first request is sent.
        priceOrderBy = "";//价格排序 desc降序
        priceRateOrderBy = "desc";//默认涨跌幅 排序 降序
        priceChangeOrderBy = "";//价格涨跌排序 desc降序
        getIndustryInfo();//获取行业数据

        // The radio group is hidden, but the listener from initRadioClick stays attached and
        // reloads the first page whenever the checked button changes.
        radioGroup.setVisibility(View.GONE);

        // Type "1" sorts by change rate and "2" by change amount, and each case clears the other
        // field so only one change order is sent. Any other type leaves both fields as they were.
        // In every case the price sort is reset, so the popup alone decides the order, and the
        // first page is reloaded.
        mStockSortPop = new StockSortPop(this, btnZhangdie, new StockSortPop.OnSelectListener() {
            @Override
            public void getListBean(String type, String sort) {
                mType = type;
                mSort = sort;
                switch (type) {
                    case "1":
                        priceRateOrderBy = sort;
                        priceChangeOrderBy = "";
                        txtSortName.setText(getString(R.string.app_zhangdie));
                        break;
                    case "2":
                        priceChangeOrderBy = sort;
                        priceRateOrderBy = "";
                        txtSortName.setText(getString(R.string.app_todayprice));
                        break;
                }

                // "desc" shows the up icon and any other sort value shows the down icon.
                if (TextUtils.equals("desc", sort)) {//涨跌 降序
                    imgZhangdie.setImageResource(R.drawable.icon_sort_qie_up);
                } else {
                    imgZhangdie.setImageResource(R.drawable.icon_sort_qie_down);
                }
                // 价格不排序
                isPrice = false;
                priceOrderBy = "";
                imgPrice.setImageResource(R.drawable.icon_sort_up);

                getIndustryInfo();//获取行业数据
            }
        });

    }

    @Override
    public void initView() {
        initAdapter();
        initRefresh();

    }

    private void initRadioClick() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                getIndustryInfo();
            }
        });

    }

    private void initAdapter() {
        hangyeList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is backed by mList, so the rows onSuccess clears and adds through getData()
        // are the same list.
        mAdapter = new HotRankingAdapter(this, R.layout.item_hot_ranking, mList);
        hangyeList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's stock code is passed to StockDetailActivity under the key
                // "code".
                bundle.putString("code", mAdapter.getData().get(position).getCode());
                AppUtils.startActivity(HotRankingListActivity.this, StockDetailActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the header after at most 5000 ms; onSuccess closes it sooner with
                // finishRefresh(true) when a valid response arrives.
                mRefreshLayout.finishRefresh(5000);
                getIndustryInfo();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current page value, so it requests the page after the last
                // one that returned rows.
                loadMoreData();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
            }
        });
    }


    /**
     * 获取行业数据
     */
    private void getIndustryInfo() {
        // During a pull-to-refresh the header already shows progress, so the dialog is shown only
        // for the other reloads.
        if (!mRefreshLayout.isRefreshing()) showDialog();
        // Resetting to 1 makes onSuccess clear the existing rows before adding the new ones.
        page = 1;//刷新为第一页
        HttpParams params = new HttpParams();
        params.put("current", page);//第几页
        // Empty industry and plate values leave both filters empty, so the request covers the
        // whole ranking.
        params.put("industryCode", "");//行业代码
        params.put("plate", "");//区域板块
        params.put("priceOrderBy", priceOrderBy);//价格排序 desc降序
        params.put("priceRateOrderBy", priceRateOrderBy);//涨跌幅排序 desc降序
        params.put("priceChangeOrderBy", priceChangeOrderBy);//价格涨跌排序 desc降序
        params.put("size", pageSize);//每页显示条数

        AuthHttpClient.getInstance().post(HotRankingListActivity.this, ApiUrls.HOT_RANKING_LIST, params, this);
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        // Sends the same parameters as getIndustryInfo but keeps page unchanged and shows no
        // dialog.
        HttpParams params = new HttpParams();
        params.put("current", page);//第几页
        params.put("industryCode", "");//行业代码
        params.put("plate", "");//区域板块
        params.put("priceOrderBy", priceOrderBy);//价格排序 desc降序
        params.put("priceRateOrderBy", priceRateOrderBy);//涨跌幅排序 desc降序
        params.put("priceChangeOrderBy", priceChangeOrderBy);//价格涨跌排序 desc降序
        params.put("size", pageSize);//每页显示条数

        AuthHttpClient.getInstance().post(HotRankingListActivity.this, ApiUrls.HOT_RANKING_LIST, params, this);
    }

    @OnClick({R.id.btnBack, R.id.btn_price, R.id.btn_zhangdie})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack: //返回
                finish();
                break;

            // Example: the first press gives "desc", the second "asc", the third "desc" again.
            // Each press also resets the change-rate order to "desc", clears the change-amount
            // order, shows the plain sort icon on the change button and reloads the first page.
            case R.id.btn_price: //价格
                if (isPrice) {
                    if (TextUtils.equals("asc", priceOrderBy)) {
                        priceOrderBy = "desc";
                        imgPrice.setImageResource(R.drawable.icon_sort_qie_up);
                    } else if (TextUtils.equals("desc", priceOrderBy)) {
                        priceOrderBy = "asc";
                        imgPrice.setImageResource(R.drawable.icon_sort_qie_down);
                    }

                } else {
                    isPrice = true;
                    priceOrderBy = "desc";
                    imgPrice.setImageResource(R.drawable.icon_sort_qie_up);
                }
                priceRateOrderBy = "desc";
                priceChangeOrderBy = "";
                imgZhangdie.setImageResource(R.drawable.icon_sort_up);

                getIndustryInfo();//获取行业数据
                break;

            case R.id.btn_zhangdie: //涨跌幅
                if (mStockSortPop != null) {
                    mStockSortPop.showPopWindow(mType, mSort);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String response) {
        if (checkResponseCode(response)) {
            IndustryInfoBean mIndustryInfoBean = AppUtils.fromJson(response, IndustryInfoBean.class);
            // page is still 1 for a first-page response, and for a load-more response it was
            // already advanced past 1 by the previous successful page.
            if (page > 1) {//加载下一页
                mRefreshLayout.finishLoadMore(true);
            } else {//第一次加载
                mRefreshLayout.finishRefresh(true);
            }

            // A first page replaces the rows. An empty or null record list leaves page unchanged.
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            if (mIndustryInfoBean.getData().getRecords() != null && mIndustryInfoBean.getData().getRecords().size() > 0) {
                for (int i = 0; i < mIndustryInfoBean.getData().getRecords().size(); i++) {
                    // Each name is replaced by the local lookup keyed by code plus ".hk". For
                    // example, code "00700" is looked up as "00700.hk".
                    mIndustryInfoBean.getData().getRecords().get(i).setName(InfoDatabase.getInstance().getStockName(mIndustryInfoBean.getData().getRecords().get(i).getCode() + ".hk"));//名称
                }
                // mType is passed with the rows, so the adapter gets the current change-sort type.
                mAdapter.addData(mIndustryInfoBean.getData().getRecords(), mType);
                page++;
            }

            // Builds one comma-joined subscription string covering every row in the adapter, not
            // only the new page. For example, codes A and B give "A:list,B:list". An empty adapter
            // gives an empty string.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0, size = mAdapter.getData().size(); i < size; i++) {
                stringBuilder.append(mAdapter.getData().get(i).getCode() + ":" + "list");
                if (i != size - 1) {
                    stringBuilder.append(",");
                }
            }
            List<String> urlList = new ArrayList<>();
            urlList.add(stringBuilder.toString());

            // Re-subscribes after every successful response, so codes added by load-more are
            // included.
            startWBSListener(urlList);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
    }

    /**
     * The listener passed to initWBSListener handles only KLINE_SNAPSHOT messages and ignores
     * every other type.
     */
    private void startWBSListener(List<String> urlList) {
        initWBSListener(urlList, new IWBSNotifyListener(urlList) {

            @Override
            public void onWbsMessage(String msg, MsgType msgType) {

                switch (msgType) {
                    case KLINE_SNAPSHOT:
                        //当前正在交易的数据
                        final StockMsgBean mMsgBean = AppUtils.fromJson(msg, StockMsgBean.class);
                        // The rows change on the main thread, where the list is replaced.
                        runOnUiThread(() -> {
                        // Checks every row for the pushed code and compares the pushed last price
                        // with the row's endPrice. A lower price sets bgState 2 and a higher one
                        // sets bgState 1, and both copy the price, change rate and change amount
                        // into the row. Any other compare result leaves the row and its view
                        // untouched. Example: a row at 10.0 and a push at 10.5 give compare 1 and
                        // bgState 1.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {

                            if (mMsgBean.getCode().equals(mAdapter.getData().get(i).getCode())) {
                                String beanlastprice = mAdapter.getData().get(i).getEndPrice();

                                double l = NumberUtils.toDouble(mMsgBean.msg.lastprice);
                                double s = NumberUtils.toDouble(beanlastprice);
                                int bgState = 0;
                                int compare = NumberUtils.compareDouble(l, s);
                                // Copied into a final local because the lambdas below cannot
                                // capture the loop variable i.
                                final int position = i;
                                switch (compare) {
                                    case -1:
                                        bgState = 2;
                                        mAdapter.getData().get(i).setBgState(bgState);
                                        mAdapter.getData().get(i).setEndPrice(mMsgBean.msg.lastprice);
                                        mAdapter.getData().get(i).setTodayPriceChangeRate(mMsgBean.msg.getPriceChangeRate());
                                        mAdapter.getData().get(i).setTodayPriceChange(mMsgBean.msg.getPriceChange());

                                        runOnUiThread(() -> mAdapter.notifyItemChanged(position));
                                        break;
                                    case 1:
                                        bgState = 1;

                                        mAdapter.getData().get(i).setBgState(bgState);
                                        mAdapter.getData().get(i).setEndPrice(mMsgBean.msg.lastprice);
                                        mAdapter.getData().get(i).setTodayPriceChangeRate(mMsgBean.msg.getPriceChangeRate());
                                        mAdapter.getData().get(i).setTodayPriceChange(mMsgBean.msg.getPriceChange());
                                        runOnUiThread(() -> mAdapter.notifyItemChanged(position));
                                        break;
                                }
                            }
                        }
                        });
                        break;
                }
            }

        });
    }
}
