/*
 * Shows a ranked stock list for a chosen time window, sortable by price, by change rate or by
 * change amount, with pull-to-refresh, paging and live price updates. The radio buttons set the
 * window, while the price button and the sort popup set the three sort parameters. Each of these
 * calls getQuJianInfo, which resets to page 1 and posts the query, and loadMoreData posts the same
 * query for the current page. onSuccess handles both kinds of response, telling them apart only by
 * page. It fills in names from the local database, appends the rows and subscribes the listed
 * codes to a live feed, whose snapshots update and recolor matching rows.
 */
package com.xn.WestBullStock.activity.hot;

import app.data.InfoDatabase;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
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
import com.xn.WestBullStock.adapter.QuJianAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.QuJianListBean;
import com.xn.WestBullStock.pop.StockSortPop;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.util.ArrayList;
import java.util.List;

public class QuJianActivity extends BaseActivity implements AuthHttpClient.ResultCallback{

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.radio1)
    public RadioButton radio1;
    @BindView(R.id.radio2)
    public RadioButton radio2;
    @BindView(R.id.radio3)
    public RadioButton radio3;
    @BindView(R.id.radio4)
    public RadioButton radio4;
    @BindView(R.id.radio5)
    public RadioButton radio5;
    @BindView(R.id.radio_group)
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


    public QuJianAdapter mAdapter;
    /**
     * Page size is sent as a string. page is the next 1-based page to request and advances only
     * after a non-empty response.
     */
    private String pageSize = "15";
    private int page = 1;
    /**
     * True once the price sort is active. The first price tap then sorts descending, and later
     * taps flip the direction.
     */
    private boolean isPrice = false;
    /**
     * After each price tap, or a sort choice of type 1 or 2, only one of these three holds a
     * direction, and the others are sent as empty strings.
     */
    private String priceOrderBy;
    private String priceRateOrderBy;
    private String priceChangeOrderBy;
    /**
     * Last sort popup choice, used to reopen the popup on the same selection. mType is also handed
     * to the adapter with each batch.
     */
    private String mSort="desc";
    private String mType="1";
    /**
     * Window key sent as the type parameter: one of min10, day5, day10, day20 or day60. It is also
     * stored on each response and on the adapter.
     */
    private String mTime;
    public List<QuJianListBean.DataBean.RecordsBean> mList=new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        txtTitle.setText(getString(R.string.today_qujian));
        btnRefresh.setVisibility(View.GONE);
        initRadioClick();
        // Defaults are set before the first request below: window min10, sorted descending by
        // priceRateOrderBy.
        mTime = "min10";
        priceOrderBy = "";
        priceRateOrderBy = "desc";
        priceChangeOrderBy = "";
        initRefresh();
        getQuJianInfo();
        // The popup is created only after the first request is posted, and until it exists a
        // change-sort tap does nothing.
        mStockSortPop = new StockSortPop(this, btnZhangdie, new StockSortPop.OnSelectListener() {
            @Override
            public void getListBean(String type, String s) {
                mType = type;
                mSort = s;
                // Type 1 fills priceRateOrderBy and type 2 fills priceChangeOrderBy, each clearing
                // the other. Any other type leaves both unchanged but still drops the price sort
                // below.
                switch (type) {
                    case "1":
                        priceRateOrderBy = s;
                        priceChangeOrderBy = "";
                        txtSortName.setText(getString(R.string.zhangdie));
                        break;
                    case "2":
                        priceChangeOrderBy = s;
                        priceRateOrderBy = "";
                        txtSortName.setText(getString(R.string.zhangdie_e));
                        break;
                }
                // desc shows the up icon and anything else shows the down icon, the same pairing
                // the price button uses.
                if (TextUtils.equals("desc", s))
                    imgZhangdie.setImageResource(R.drawable.icon_sort_up);
                else
                    imgZhangdie.setImageResource(R.drawable.icon_sort_down);
                // A change-sort choice turns the price sort off, so the next price tap starts
                // again at desc.
                isPrice = false;
                priceOrderBy = "";
                imgPrice.setImageResource(R.drawable.icon_sort_normal);
                getQuJianInfo();
            }
        });

    }

    private void initRadioClick() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id outside the five radios keeps the previous window but still reloads.
                switch (checkedId) {
                    case R.id.radio1:
                        mTime = "min10";
                        break;
                    case R.id.radio2:
                        mTime = "day5";
                        break;
                    case R.id.radio3:
                        mTime = "day10";
                        break;
                    case R.id.radio4:
                        mTime = "day20";
                        break;
                    case R.id.radio5:
                        mTime = "day60";
                        break;
                }
                getQuJianInfo();
            }
        });
    }

    private void getQuJianInfo() {
            // During pull-to-refresh the layout shows its own indicator, so the dialog is used
            // only for other reloads.
            if (!mRefreshLayout.isRefreshing()) {
                showDialog();
            }
            // Every new query restarts at page 1, which also tells onSuccess to clear the list
            // when the response arrives.
            page = 1;
            HttpParams params = new HttpParams();
            params.put("current", page);
            params.put("type", mTime);
            params.put("priceOrderBy", priceOrderBy);
            params.put("priceRateOrderBy", priceRateOrderBy);
            params.put("priceChangeOrderBy", priceChangeOrderBy);
            params.put("size",pageSize);
            AuthHttpClient.getInstance().post(this, ApiUrls.QU_JIAN_URL, params, this);
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(5000) closes the indicator after 5000 ms at the latest. onSuccess
                // closes it sooner once data arrives.
                mRefreshLayout.finishRefresh(5000);
                getQuJianInfo();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more gets the same delayed close, set after the request is posted.
                loadMoreData();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
            }
        });
    }


    /**
     * Unlike getQuJianInfo, page is not reset and no dialog is shown. For example, after the first
     * successful load page is 2, so this asks for current=2.
     */
    private void loadMoreData() {
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("type", mTime);
        params.put("priceOrderBy", priceOrderBy);
        params.put("priceRateOrderBy", priceRateOrderBy);
        params.put("priceChangeOrderBy", priceChangeOrderBy);
        params.put("size",pageSize);
        AuthHttpClient.getInstance().post(this, ApiUrls.QU_JIAN_URL, params, this);
    }

    @Override
    public void initView() {
        initAdapter();
    }

    private void initAdapter() {
        hangyeList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new QuJianAdapter(this,R.layout.item_stock, mList);
        hangyeList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped row's code to the detail screen under the key "code".
                bundle.putString("code", mAdapter.getData().get(position).getCode());
                AppUtils.startActivity(QuJianActivity.this, StockDetailActivity.class, bundle);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_zhangdie_rank;
    }

    @OnClick({R.id.btn_back, R.id.btn_price, R.id.btn_zhangdie})
    public void onClick(View view) {
        // Back closes the screen. Price toggles its own sort and clears the other two. Change-sort
        // opens the popup on the last choice.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_price:
                // From off, successive taps give desc, asc, desc and so on, and each tap reloads
                // page 1.
                if (isPrice) {
                    if (TextUtils.equals("asc", priceOrderBy)){
                        priceOrderBy = "desc";
                        imgPrice.setImageResource(R.drawable.icon_sort_up);
                    }else if (TextUtils.equals("desc", priceOrderBy)){
                        priceOrderBy = "asc";
                        imgPrice.setImageResource(R.drawable.icon_sort_down);
                    }
                }else {
                    isPrice = true;
                    priceOrderBy = "desc";
                    imgPrice.setImageResource(R.drawable.icon_sort_up);
                }
                priceRateOrderBy = "";
                priceChangeOrderBy = "";
                imgZhangdie.setImageResource(R.drawable.icon_sort_normal);

                getQuJianInfo();

                break;
            case R.id.btn_zhangdie:
                if (mStockSortPop != null) {
                    mStockSortPop.showPopWindow(mType, mSort);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String response) {
        // Responses that fail the base class check are ignored entirely, including the indicator
        // closing.
        if (super.checkResponseCode(response)) {
            QuJianListBean quJianListBean = AppUtils.fromJson(response, QuJianListBean.class);
            quJianListBean.getData().setTypeTime(mTime);
            // page is read when the response arrives: 1 means a fresh query and anything higher
            // means a load-more, and the matching indicator is closed.
            if (page > 1)
                mRefreshLayout.finishLoadMore(true);
            else
                mRefreshLayout.finishRefresh(true);
            // A fresh query replaces the list, so rows from the previous window or sort are
            // cleared before the new ones are added.
            if (page== 1){
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            // Null or empty records leave page untouched, so the next load-more asks for the same
            // page again.
            if (quJianListBean.getData().getRecords() != null && quJianListBean.getData().getRecords().size() > 0){
                for (int i = 0; i < quJianListBean.getData().getRecords().size(); i++) {
                    // Names come from the local stock database, keyed by the code plus .hk. For
                    // example, code 1234 is looked up as 1234.hk.
                    String name = InfoDatabase.getInstance().getStockName(quJianListBean.getData().getRecords().get(i).getCode() + ".hk");
                    quJianListBean.getData().getRecords().get(i).setName(name);
                }
                mAdapter.setType(mTime);
                mAdapter.addData(quJianListBean.getData().getRecords(),mType);
                page++;
            }

            // Joins every listed code, earlier pages included, into one string such as
            // A:list,B:list and subscribes it as a single-element list.
            StringBuilder builder = new StringBuilder();
            for (int i=0,len=mAdapter.getData().size();i<len;i++){
                builder.append(mAdapter.getData().get(i).getCode() + ":list");
                if (i != len - 1){
                    builder.append(",");
                }
            }
            ArrayList<String> list= new ArrayList<>();
            list.add(builder.toString());
            startWBSListener(list);
        }
    }

    /**
     * Only KLINE_SNAPSHOT messages are handled, and other message types are ignored.
     */
    private void startWBSListener(List<String> lists) {
        initWBSListener(lists, new IWBSNotifyListener(lists) {
            @Override
            public void onWbsMessage(String msg, MsgType msgType) {
                switch (msgType) {
                    case KLINE_SNAPSHOT:
                        StockMsgBean bean = AppUtils.fromJson(msg, StockMsgBean.class);
                        // Every row whose code matches is updated, not only the first, on the
                        // main thread, where the list is replaced.
                        runOnUiThread(() -> {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (bean.getCode().equals(mAdapter.getData().get(i).getCode())) {
                                // The new last price is compared with the row's previous price.
                                // Lower sets bgState 2 and higher sets bgState 1, both updating
                                // price, rate and change. Equal changes nothing.
                                String price = mAdapter.getPrePrice(i);
                                int compare = NumberUtils.compareDouble(NumberUtils.toDouble(bean.msg.lastprice), NumberUtils.toDouble(price));
                                final int position = i;
                                switch (compare) {
                                    case -1:
                                        mAdapter.getData().get(i).setBgState(2);
                                        mAdapter.updateItem(i, bean.msg.lastprice, bean.msg.getPriceChangeRate(), bean.msg.getPriceChange());
                                        runOnUiThread(() -> mAdapter.notifyItemChanged(position));
                                        break;
                                    case 1:
                                        mAdapter.getData().get(i).setBgState(1);
                                        mAdapter.updateItem(i, bean.msg.lastprice, bean.msg.getPriceChangeRate(), bean.msg.getPriceChange());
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

    private StockSortPop mStockSortPop;
    @BindView(R.id.txt_sort_name)
    public TextView txtSortName;

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
