/*
 * Shows one board's stocks as a paged, sortable list and keeps the visible prices live. initView
 * reads the board type and title from the intent and builds the adapter. initData wires
 * pull-to-refresh and load-more, fires the first request and creates the sort popup.
 * getIndustryInfo restarts at page 1 and loadMoreData asks for the next page, both sending the
 * same query built from the sort fields. onSuccess fills the list, advances page and then
 * resubscribes the push channel for every listed code, whose snapshots rewrite rows in place and
 * mark each price as up, down or unchanged.
 */
package com.xn.WestBullStock.activity.industry;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.industry.tasks.IndustryInfoNotifyTask;
import app.stock.optional.AppUtils;
import app.data.InfoDatabase;
import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.image.loader.NumberUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.HKIndustryInfoAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.IndustryInfoBean;
import com.xn.WestBullStock.pop.StockSortPop;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业详情列表
 */
public class IndustryInfoActivity extends BaseActivity implements AuthHttpClient.ResultCallback {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.btn_price)
    public RelativeLayout btnPrice;
    @BindView(R.id.btn_zhangdie)
    public RelativeLayout btnZhangdie;
    @BindView(R.id.img_price)
    public ImageView imgPrice;
    @BindView(R.id.img_zhangdie)
    public ImageView imgZhangdie;
    @BindView(R.id.hangye_list)
    public RecyclerView hangyeList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.txt_sort_name)
    public TextView txtSortName;

    private IndustryInfoBean mIndustryInfoBean;
    /**
     * Sent as the request's size, so each page holds up to 15 rows.
     */
    private String pageSize = "15";
    /**
     * Next page to request, counting from 1. getIndustryInfo resets it to 1 and only a non-empty
     * response advances it, so after an empty page the next load-more asks for the same page
     * again.
     */
    private int page = 1;
    /**
     * Each sort field holds "desc", "asc" or "" for no sort. The price sort and the two change
     * sorts exclude each other, so setting one clears the others; the default is change rate,
     * descending.
     */
    private String priceOrderBy = "";
    private String priceRateOrderBy = "desc";
    private String priceChangeOrderBy = "";
    private String mBoardType = "";//板块类型
    /**
     * True once the price header has been tapped since the last popup choice. The first tap sorts
     * descending and later taps flip the direction.
     */
    private boolean isPrice = false;
    public HKIndustryInfoAdapter mAdapter;
    public List<IndustryInfoBean.DataBean.RecordsBean> mList = new ArrayList<>();
    private StockSortPop mStockSortPop;
    /**
     * The popup's last choice, handed back to showPopWindow so it opens preselected. mType ("1"
     * for rate, "2" for change) is also passed to the adapter with each page.
     */
    private String mSort = "desc";
    private String mType = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_hk_hangye_info;
    }

    @Override
    public void initView() {
        mBoardType = getIntent().getStringExtra("type");
        txtTitle.setText(getIntent().getStringExtra("name"));
        initAdapter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRefresh();
        getIndustryInfo();
        //排序
        mStockSortPop = new StockSortPop(this, btnZhangdie, new StockSortPop.OnSelectListener() {
            @Override
            public void getListBean(String type, String sort) {
                // Type "1" sorts by change rate and "2" by change amount; any other type leaves
                // both fields as they were. In every case the price sort and isPrice are reset, so
                // the next price tap starts at desc, and the list reloads from page 1.
                mType = type;
                mSort = sort;
                switch (type) {
                    case "1":
                        priceRateOrderBy = sort;
                        priceChangeOrderBy = "";
                        txtSortName.setText(getString(R.string.today_price_change_rate));
                        break;
                    case "2":
                        priceChangeOrderBy = sort;
                        priceRateOrderBy = "";
                        txtSortName.setText(getString(R.string.today_price_change));
                        break;
                }
                if (TextUtils.equals("desc", sort)) {
                    imgZhangdie.setImageResource(R.mipmap.icon_down);
                } else {
                    imgZhangdie.setImageResource(R.mipmap.icon_up);
                }
                isPrice = false;
                priceOrderBy = "";
                imgPrice.setImageResource(R.mipmap.icon_array);
                getIndustryInfo();
            }
        });

    }

    //初始化刷新
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The delayed finish closes the header after 5 seconds unless a response closes it
                // sooner, since onError does nothing. It is called first, and the layout is still
                // refreshing when getIndustryInfo checks, so no dialog covers a pull.
                mRefreshLayout.finishRefresh(5 * 1000);
                getIndustryInfo();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout)
            {
                // Requests the current page. The 5-second delayed finish closes the footer if
                // onSuccess never does.
                loadMoreData();
                mRefreshLayout.finishLoadMore(5 * 1000);
            }
        });
    }

    /**
     * Requests page `page` with the current sort. Unlike getIndustryInfo it neither resets the
     * page nor shows a dialog. Both requests report to onSuccess, which tells them apart only by
     * page, so getIndustryInfo cancels one still pending.
     */
    private void loadMoreData() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("industryCode", "");
        params.put("plate", mBoardType);
        params.put("priceOrderBy", priceOrderBy);
        params.put("priceRateOrderBy", priceRateOrderBy);//今日涨跌幅排序（降序desc，升序asc，不排序:空字符）
        params.put("priceChangeOrderBy", priceChangeOrderBy);//今日涨跌排序（降序desc，升序asc，不排序:空字符）
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(this, ApiUrls.INDUSTRY_LIST, params, this);
    }

    @Override
    public void onFinish() {
        // Runs for both kinds of request and closes the dialog that getIndustryInfo may have
        // opened.
        dismissDialog();
    }

    @Override
    public void onSuccess(String result) {
        // A rejected response leaves page, the rows and the indicators as they were; the delayed
        // finishes close the indicators.
        if (!checkResponseCode(result))
            return;
        mIndustryInfoBean = AppUtils.fromJson(result, IndustryInfoBean.class);

        // page still holds the number of the page just answered, because it is incremented only
        // below. A value of 1 means a reload, so the header is finished; any other value finishes
        // the footer.
        if (page > 1) {
            mRefreshLayout.finishLoadMore(true);
        } else {
            mRefreshLayout.finishRefresh(true);
        }

        if (mIndustryInfoBean.getData().getRecords() != null && mIndustryInfoBean.getData().getRecords().size() > 0) {
            // A first page replaces the rows and later pages append. A null or empty record list
            // changes nothing and does not advance page.
            if (page == 1) {
                mAdapter.getData().clear();
            }
            for (int i = 0; i < mIndustryInfoBean.getData().getRecords().size(); i++) {
                // Names come from the local stock database, keyed by the code plus ".hk"; for
                // example, code 700 is looked up as 700.hk.
                mIndustryInfoBean.getData().getRecords().get(i).setName(InfoDatabase.getInstance().getStockName(mIndustryInfoBean.getData().getRecords().get(i).getCode() + ".hk"));
            }
            mAdapter.addData(mIndustryInfoBean.getData().getRecords(),mType);
            page++;
        }
        // Builds one comma-joined subscription entry over every row now shown, not just the new
        // page; codes 1 and 2 give "1:list,2:list". It also runs when no records arrived, which
        // resubscribes the existing rows.
        StringBuilder buffer = new StringBuilder();

        for (int i = 0, len = mAdapter.getData().size(); i< len; i++) {
            buffer.append(mAdapter.getData().get(i).getCode() + ":list");
            if (i != len - 1) {
                buffer.append(",");
            }
        }
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(buffer.toString());
        startWBSListener(arrayList);
    }

    @Override
    public void onError() {
    }

    private void getIndustryInfo() {
        // During a pull the refresh header already shows progress, so the dialog is shown only for
        // the other reloads.
        if (mRefreshLayout.isRefreshing()) {//如果当前为刷新状态
        } else {
            showDialog();
        }
        OkGo.getInstance().cancelTag(this);
        // Every sort change, refresh and pull restarts from the first page, so onSuccess will
        // clear the list before adding rows.
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("industryCode", "");
        params.put("plate", mBoardType);
        params.put("priceOrderBy", priceOrderBy);
        params.put("priceRateOrderBy", priceRateOrderBy);//今日涨跌幅排序（降序desc，升序asc，不排序:空字符）
        params.put("priceChangeOrderBy", priceChangeOrderBy);//今日涨跌排序（降序desc，升序asc，不排序:空字符）
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(this, ApiUrls.INDUSTRY_LIST, params, this);
    }

    private void initAdapter() {
        hangyeList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HKIndustryInfoAdapter(this, R.layout.item_rb_layout, mList);
        hangyeList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the code from the adapter's data, the same list the push updates edit, and
                // passes it to the detail screen under "code".
                bundle.putString("code", mAdapter.getData().get(position).getCode());
                AppUtils.startActivity(IndustryInfoActivity.this, StockDetailActivity.class, bundle);
            }
        });
    }

    /**
     * 建立连接
     */
    private void startWBSListener(List<String> subs) {
        // Called after every successful response with the codes of all rows currently shown.
        initWBSListener(subs, new IWBSNotifyListener(subs) {

            @Override
            public void onWbsMessage(String message, MsgType type) {
                switch (type) {
                    case KLINE_SNAPSHOT:
                        //股票的价格推送
                        StockMsgBean smb = AppUtils.fromJson(message, StockMsgBean.class);
                        runOnUiThread(() -> {
                        // Every row whose code matches is updated, because the loop does not stop
                        // at the first match.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (smb.getCode().equals(mAdapter.getData().get(i).getCode())) {
                                String endPrice = mAdapter.getData().get(i).getEndPrice();
                                // The old endPrice must be read before it is overwritten below.
                                // compareDouble of the new price against the old one gives 1, -1
                                // or 0, stored as bgState 1, 2 or 0; for example, old 10.0 and new
                                // 10.5 give 1, so bgState becomes 1.
                                switch (NumberUtils.compareDouble(NumberUtils.toDouble(smb.msg.lastprice), NumberUtils.toDouble(endPrice))) {
                                    case 1:
                                        //增加
                                        mAdapter.getData().get(i).setBgState(1);
                                        break;
                                    case -1:
                                        //减少
                                        mAdapter.getData().get(i).setBgState(2);
                                        break;
                                    case 0:
                                        //不变
                                        mAdapter.getData().get(i).setBgState(0);
                                        break;
                                }
                                //把最新的价格赋值给列表项
                                mAdapter.getData().get(i).setEndPrice(smb.msg.lastprice);
                                mAdapter.getData().get(i).setTodayPriceChangeRate(smb.msg.getPriceChangeRate());//更新涨跌幅
                                mAdapter.getData().get(i).setTodayPriceChange(smb.msg.getPriceChange());//更新涨跌额
                                // Row i is redrawn.
                                runOnUiThread(new IndustryInfoNotifyTask(IndustryInfoActivity.this, i));
                            }
                        }
                        });
                        break;
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_refresh, R.id.btn_price, R.id.btn_zhangdie})
    public void onClick(View view) {
        // btn_refresh reloads page 1 with the current sort. btn_zhangdie only opens the popup,
        // whose choice arrives in the listener set in initData.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_refresh:
                getIndustryInfo();
                break;
            case R.id.btn_price:
                // The first tap after isPrice was cleared sorts descending; later taps flip
                // between asc and desc.
                if (isPrice) {
                    if (TextUtils.equals("asc", priceOrderBy)) {
                        priceOrderBy = "desc";
                        imgPrice.setImageResource(R.mipmap.icon_down);
                    } else if (TextUtils.equals("desc", priceOrderBy)) {
                        priceOrderBy = "asc";
                        imgPrice.setImageResource(R.mipmap.icon_up);
                    }
                } else {
                    isPrice = true;
                    priceOrderBy = "desc";
                    imgPrice.setImageResource(R.mipmap.icon_down);
                }
                // The price sort replaces both change sorts and the change arrow returns to the
                // neutral icon. The list then reloads from page 1.
                priceRateOrderBy = "";
                priceChangeOrderBy = "";
                imgZhangdie.setImageResource(R.mipmap.icon_array);
                getIndustryInfo();
                break;
            case R.id.btn_zhangdie:
                if (mStockSortPop != null) {
                    mStockSortPop.showPopWindow(mType, mSort);
                }
                break;
        }
    }
}
