/*
 * Shows a paged industry list sorted by price change rate, fills in display names from a local
 * database, and keeps each row's change rate live from a push feed. getIndustryList and
 * loadMoreData post the same request and share one onSuccess. The page field tells onSuccess
 * whether to replace rows or append them, and it is advanced only after a non-empty reply. After
 * every good reply the push subscription is rebuilt from all rows shown, and KLINE_SNAPSHOT
 * messages update the matching rows' rate and highlight state on the UI thread.
 */
package com.xn.WestBullStock.activity.industry;

import app.industry.tasks.IndustryListNotifyTask;
import app.stock.optional.AppUtils;
import app.data.InfoDatabase;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.index.IndexDetailActivity;
import com.xn.WestBullStock.adapter.IndustryListAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.IndustryListBean;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself is the ResultCallback for both list requests, so a first-page reply and a
 * load-more reply arrive at the same methods.
 */
public class IndustryListActivity extends BaseActivity implements AuthHttpClient.ResultCallback {


    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.img_change)
    public ImageView imgChange;
    @BindView(R.id.btn_change)
    public RelativeLayout btnChange;
    @BindView(R.id.rv_hangye_list)
    public RecyclerView hangyeList;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Page the next request asks for. getIndustryList resets it to 1 and each non-empty reply
     * advances it, so onSuccess can also tell from it which kind of load a reply belongs to.
     */
    private int page = 1;
    /**
     * Rows per request, sent as the size parameter.
     */
    private String pagesize = "15";
    private String upOrDown = "desc";// desc 降序 asc 升序
    /**
     * Backing list handed to the adapter when it is built.
     */
    private List<IndustryListBean.DataBean.RecordsBean> mList = new ArrayList<>();
    public IndustryListAdapter mAdapter;
    /**
     * Last parsed reply; only read inside onSuccess.
     */
    private IndustryListBean mIndustryInfoBean;






    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new IndustryListAdapter(this, R.layout.item_industry_layout, mList);
        hangyeList.setLayoutManager(new LinearLayoutManager(this));
        hangyeList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Bundle bundle = new Bundle();
                // Opens the detail screen for the tapped row's code, tagged with type industry.
                bundle.putString("code", mAdapter.getData().get(i).getCode());
                bundle.putString("type", "industry");
                AppUtils.startActivity(IndustryListActivity.this, IndexDetailActivity.class,bundle);
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the pull indicator after 5000 ms at the latest; onSuccess closes it at
                // once for a reply that passes the code check, so the delay covers failed or
                // rejected replies.
                mRefreshLayout.finishRefresh(5000);
                getIndustryList();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout mRefreshLayout) {
                // Load-more likewise closes after 5000 ms unless a good reply closes it first.
                loadMoreData();
                ((SmartRefreshLayout) mRefreshLayout).finishLoadMore(5000);
            }
        });
        // First load on entry, from page 1.
        getIndustryList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_list;
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.industry_list_text));
    }


    @OnClick({R.id.btn_back, R.id.btn_refresh, R.id.btn_change})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_refresh:
                getIndustryList();
                break;

            case R.id.btn_change:
                // Any value other than asc flips to asc. The arrow icon follows the new order, and
                // the list reloads from page 1 because the rows already shown were sorted the
                // other way.
                if (TextUtils.equals("asc", upOrDown)) {
                    upOrDown = "desc";
                    imgChange.setImageResource(R.mipmap.ic_stock_down);
                } else {
                    upOrDown = "asc";
                    imgChange.setImageResource(R.mipmap.ic_stock_up);
                }
                getIndustryList();
                break;
        }
    }

    /**
     * 行业列表
     */
    private void getIndustryList() {
        // A pull-to-refresh already shows its own indicator, so the dialog only appears for
        // button-driven and first loads; onFinish dismisses it.
        if (!mRefreshLayout.isRefreshing()) {
            showDialog();
        }
        // Reset before the request so onSuccess treats the reply as a fresh first page and clears
        // the old rows. A load-more still pending is cancelled, so its late reply can't pass for it.
        OkGo.getInstance().cancelTag(this);
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        // priceOrderBy is sent empty, so only the change-rate order is requested.
        params.put("priceOrderBy", "");

        params.put("priceRateOrderBy", upOrDown);
        params.put("size", pagesize);


        AuthHttpClient.getInstance().post(this, ApiUrls.INDUSTRY_LIST, params, this);
    }


    /**
     * 加载更多
     */
    private void loadMoreData() {
        HttpParams params = new HttpParams();
        // Uses the page that the last non-empty reply advanced to. An empty reply leaves page
        // alone, so the next load-more asks for the same page again.
        params.put("current", page);
        params.put("priceOrderBy", "");

        params.put("priceRateOrderBy", upOrDown);
        params.put("size", pagesize);

        AuthHttpClient.getInstance().post(this, ApiUrls.INDUSTRY_LIST, params, this);
    }

    @Override
    public void onSuccess(String response) {
        // A reply that fails the code check changes nothing, and its indicator closes on the 5000
        // ms delay.
        if (checkResponseCode(response)) {
            mIndustryInfoBean = AppUtils.fromJson(response, IndustryListBean.class);
            // page still holds the requested page here, because it is only advanced below. A
            // refresh reply sees 1 and closes the refresh; the first load-more sends current=2,
            // sees 2 and closes the load-more.
            if (page > 1) {
                mRefreshLayout.finishLoadMore(true);
            } else {
                mRefreshLayout.finishRefresh(true);
            }
            // An empty page neither clears nor advances, so a refresh that returns nothing keeps
            // the old rows on screen.
            if (mIndustryInfoBean.getData().getRecords() != null && mIndustryInfoBean.getData().getRecords().size() > 0) {
                if (page == 1) {
                    mAdapter.getData().clear();
                }
                for (int j = 0; j < mIndustryInfoBean.getData().getRecords().size(); j++) {

                    // Names come from the local database: the industry name is looked up by row
                    // code, and the stock name by stockCode plus .hk, so a stockCode of 700 is
                    // looked up as 700.hk.
                    mIndustryInfoBean.getData().getRecords().get(j).setIndustryName(InfoDatabase.getInstance().getIndustryName(mIndustryInfoBean.getData().getRecords().get(j).getCode()));
                    mIndustryInfoBean.getData().getRecords().get(j).setStockName(InfoDatabase.getInstance().getStockName(mIndustryInfoBean.getData().getRecords().get(j).getStockCode() + ".hk"));
                }


                mAdapter.addData(mIndustryInfoBean.getData().getRecords());

                // After a refresh page goes from 1 to 2, so the next load-more requests page 2 and
                // then leaves page at 3.
                page++;
            }

            // Builds one subscription string from every row shown, not just the new page. Rows
            // with codes X and Y give X:list,Y:list; with no rows the string is empty.
            StringBuilder mCodeLabels = new StringBuilder();
            int size = mAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                mCodeLabels.append(mAdapter.getData().get(i).getCode() + ":list");
                if (i != size - 1) {
                    mCodeLabels.append(",");
                }
            }
            List<String> wbsCodes = new ArrayList<>();
            wbsCodes.add(mCodeLabels.toString());
            // Called after every good reply, so the subscription always follows the current rows.
            startWBSListener(wbsCodes);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        // Runs after any reply or error and closes the dialog opened in getIndustryList.
        dismissDialog();
    }

    private void startWBSListener(List<String> wbsCodes) {
        initWBSListener(wbsCodes, new IWBSNotifyListener(wbsCodes) {

            @Override
            public void onWbsMessage(String msg, MsgType msgType) {

                switch (msgType) {
                    // Only KLINE_SNAPSHOT messages are handled; all other types are ignored.
                    case KLINE_SNAPSHOT:
                        StockMsgBean stockMsgBean = AppUtils.fromJson(msg, StockMsgBean.class);
                        // Parsing happens here, while reading and changing rows is posted to the
                        // UI thread, where the adapter's other updates run.
                        runOnUiThread(() -> {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            // Every row carrying the message's code is updated, not just the first
                            // one.
                            if (stockMsgBean.getCode().equals(mAdapter.getData().get(i).getCode())) {
                                String priceChangeRate = mAdapter.getData().get(i).getPriceChangeRate();

                                // Compares the new rate with the row's old one. 1.2 after 0.8
                                // gives 1 and bgState 1; 0.5 after 0.8 gives -1 and bgState 2;
                                // equal rates give 0 and bgState 0. Any other result leaves
                                // bgState unchanged.
                                int res = NumberUtils.compareDouble(NumberUtils.toDouble(stockMsgBean.msg.getPriceChangeRate()), NumberUtils.toDouble(priceChangeRate));
                                switch (res) {
                                    case -1:// 更小
                                        mAdapter.getData().get(i).setBgState(2);
                                        break;
                                    case 0:// 平
                                        mAdapter.getData().get(i).setBgState(0);
                                        break;
                                    case 1: // 更大
                                        mAdapter.getData().get(i).setBgState(1);
                                        break;
                                }

                                // The new rate is stored only after the compare, so the next
                                // message is compared against it.
                                mAdapter.getData().get(i).setPriceChangeRate(stockMsgBean.msg.getPriceChangeRate());
                                // Hands the changed row's index to the notify task.
                                runOnUiThread(new IndustryListNotifyTask(IndustryListActivity.this, i));
                            }
                        }
                        });
                        break;
                }
            }

        });
    }


}
