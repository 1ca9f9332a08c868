/*
 * Lists buyback records for the code passed in the intent, as a fixed date column beside a
 * horizontally scrollable block of figures. Both lists are fed from dataList through their own
 * adapters. Their vertical and horizontal scrolling are tied together so the rows stay aligned.
 * getData fetches page 1 and replaces the rows, while loadMoreData fetches the next page and
 * appends it to dataList and to both adapters. setListView must have created the adapters before
 * any reply arrives, because both replies call them directly.
 */
package com.xn.WestBullStock.activity.industry;

import app.stock.optional.AppUtils;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.BuyBackBean;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class StockBuyBackDetailActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.hsl_header)
    public CusHorizontalScrollView hslHeader;

    @BindView(R.id.name_list)
    public MyListView nameList;
    @BindView(R.id.choose_list)
    public MyListView chooseList;

    @BindView(R.id.hsl_content)
    public CusHorizontalScrollView hslContent;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Left column: one date per record.
     */
    private CommonAdapter<BuyBackBean.DataBean> nameAdapter;
    /**
     * Right block: average price, count, money, cumulative amount and cumulative percent for each
     * record.
     */
    private CommonAdapter<BuyBackBean.DataBean> contentAdapter;
    /**
     * The next page to load more. A non-empty first page from getData sets it to 2; later
     * non-empty pages advance it.
     */
    private int page = 1;
    /**
     * Rows per request, sent as size.
     */
    private int pageSize=30;
    /**
     * Rows shown; a refresh hands this same list to both adapters.
     */
    private List<BuyBackBean.DataBean> dataList = new ArrayList<>();
    /**
     * Code taken from the intent and sent as secucode with every request.
     */
    private String mCode;


    @Override
    public void initData(Bundle savedInstanceState) {

        getData();
    }

    private void setListView() {
        // The date column is set up first. On their first call both methods create an empty
        // adapter; later calls give it dataList instead.
        setLvName();
        setLvContent();
    }

    private void setLvContent() {
        if (contentAdapter == null) {
            contentAdapter = new CommonAdapter<BuyBackBean.DataBean>(this, R.layout.item_buy_back_layout) {


                @Override
                public void convert(CommonViewHolder holder, BuyBackBean.DataBean dataBean, boolean isScrolling) {
                    // Odd positions (1, 3, ...) get trans_5 and even ones get bg_list. The date
                    // column uses the same rule, so both halves of a row share one color.
                    if ((holder.getPosition() + 1) % 2 == 0) {
                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.trans_5,null));
                    } else {
                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.bg_list,null));

                    }


                    // Average price is money divided by count to 2 places, so 1000 over 400 gives
                    // 2.5 at two decimals.
                    holder.setText(R.id.txt_buy_back_avg_price,NumberUtils.divideString(dataBean.getBuybackMoney(), dataBean.getBuybackSum(),2));

                    holder.setText(R.id.txt_buy_back_count,NumberUtils.formatAmountCompact(dataBean.getBuybackSum()));
                    holder.setText(R.id.txt_buy_back_money,NumberUtils.formatAmountCompact(dataBean.getBuybackMoney()));
                    holder.setText(R.id.txt_cumulative_sum,NumberUtils.formatAmountCompact(dataBean.getCumulativeSum()));
                    // The cumulative share is rounded to 2 places rather than compacted like the
                    // amounts above.
                    holder.setText(R.id.txt_cumulative_percent,NumberUtils.roundStringDefault(dataBean.getCumulativeSumToTS(),2));

                }
            };

            chooseList.setAdapter(contentAdapter);
        } else {
            contentAdapter.setDataList(dataList);

        }



    }

    private void setLvName() {
        if (nameAdapter == null) {
            nameAdapter = new CommonAdapter<BuyBackBean.DataBean>(this, R.layout.item_buy_back_date_layout) {
                @Override

                public void convert(CommonViewHolder holder, BuyBackBean.DataBean dataBean, boolean isScrolling) {
                    holder.setText(R.id.txt_date, dataBean.getEndDate());

                    if ((holder.getPosition() + 1) % 2 == 0) {
                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.trans_5,null));
                    } else {
                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.bg_list,null));

                    }
                }
            };

            nameList.setAdapter(nameAdapter);
        } else {
            nameAdapter.setDataList(dataList);
        }

    }

    @Override
    public void initView() {
        // Read before any request is made, since every request sends it as secucode.
        mCode = getIntent().getStringExtra("code");
        txtTitle.setText(getResources().getString(R.string.buy_back_text));
        // the layout is shared with the picks detail: its stock head and list have nothing here
        findViewById(R.id.choose_part).setVisibility(View.GONE);

        initRefresh();
        setListView();
        initList();
    }

    private void initList() {
        nameList.setTag(chooseList);
        chooseList.setTag(nameList);

        //绑定两个CusHorizontalScrollView
        hslHeader.setSynHorizontalScrollView(hslContent);
        // The link works both ways, so dragging either the header or the content scrolls the
        // other.
        hslContent.setSynHorizontalScrollView(hslHeader);

        //绑定两个ListView
        StockViewUtil.syncListViewScroll(nameList, chooseList);
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Closes the pull indicator after 5000 ms at the latest; a good getData reply closes
            // it sooner.
            mRefreshLayout.finishRefresh(5000);
            getData();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more also closes after 5000 ms unless a good reply closes it first.
            loadMoreData();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_stock_detail;
    }


    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        HttpParams params = new HttpParams();
        params.put("secucode", mCode);
        // page was set to 2 by getData's last non-empty reply, or advanced further by earlier
        // load-mores.
        params.put("current", page);
        params.put("size", pageSize);

        AuthHttpClient.getInstance().post(this, ApiUrls.BUY_BACK_DETAIL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    // Closed only for a reply that passes the code check; any other reply waits
                    // for the 5000 ms delay.
                    mRefreshLayout.finishLoadMore(true);
                    BuyBackBean buyBackBean = AppUtils.fromJson(response, BuyBackBean.class);
                    if (buyBackBean.getData() != null && buyBackBean.getData().size() > 0) {

                        // The rows are appended to dataList and to each adapter. An empty page
                        // leaves page unchanged, so the next load-more asks for the same page
                        // again.
                        dataList.addAll(buyBackBean.getData());
                        nameAdapter.setDataMore(buyBackBean.getData());
                        contentAdapter.setDataMore(buyBackBean.getData());

                        page++;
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

    private void getData() {
        // This request fetches page 1 and its reply replaces the rows instead of appending.
        HttpParams params = new HttpParams();
        params.put("secucode", mCode);
        params.put("current", 1);
        params.put("size", pageSize);
        AuthHttpClient.getInstance().post(this, ApiUrls.BUY_BACK_DETAIL, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    // Closed for any reply that passes the code check, whether or not it holds
                    // rows.
                    mRefreshLayout.finishRefresh();

                    BuyBackBean buyBackBean = AppUtils.fromJson(response, BuyBackBean.class);
                    // An empty reply keeps the old rows and page.
                    if (buyBackBean.getData() != null && buyBackBean.getData().size() > 0) {
                        // Clearing first also drops the pages added by earlier load-mores.
                        dataList.clear();

                        dataList.addAll(buyBackBean.getData());
                        nameAdapter.setDataList(dataList);
                        contentAdapter.setDataList(dataList);

                        page = 2;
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




}
