/*
 * Shows a stock's shareholding changes as a two-part table: a fixed left column of event dates
 * beside horizontally scrollable columns of holder name, holder type and share amounts, both
 * backed by one list. The code from the "code" intent extra is sent with each request to the
 * equity change endpoint. getData loads page 1 and replaces the rows, and loadMoreData appends the
 * page held in page. initView sets up the refresh listeners, then the adapters, then the paired
 * scrolling, and initData starts the first load.
 */
package com.xn.WestBullStock.activity.industry;

import app.stock.optional.AppUtils;
import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;

import android.os.Bundle;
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
import com.xn.WestBullStock.bean.EquityChangeBean;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class StockEquityChangeDetailActivity extends BaseActivity {
    @BindView(R.id.btnBack)
    public ImageView btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.hslHeader)
    public CusHorizontalScrollView hslHeader;
    @BindView(R.id.nameList)
    public MyListView nameList;
    @BindView(R.id.chooseList)
    public MyListView chooseList;
    @BindView(R.id.hslContent)
    public CusHorizontalScrollView hslContent;
    @BindView(R.id.mRefreshLayout)
    public SmartRefreshLayout mRefreshLayout;//刷新组件
    private String mCode;
    /**
     * Next page for loadMoreData: getData sets it to 2 after a non-empty first page, and each
     * non-empty load-more adds 1.
     */
    private int page = 1;
    /**
     * Rows per request, sent as size with page 1 and with every later page.
     */
    private int pageSize = 20;
    private List<EquityChangeBean.DataBean> dataList = new ArrayList<>();
    private CommonAdapter<EquityChangeBean.DataBean> nameAdapter;
    private CommonAdapter<EquityChangeBean.DataBean> contentAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_equity_change_detail;
    }

    @Override
    public void initView() {
        mCode = getIntent().getStringExtra("code");
        txtTitle.setText(getResources().getString(R.string.title_equity_change));
        initRefresh();
        setListView();
        initList();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getData();
    }


    @OnClick(R.id.btnBack)
    public void onClick() {
        finish();
    }

    private void getData() {
        // Unlike loadMoreData, this first-page load calls showDialog before posting.
        showDialog();
        HttpParams httpParams = new HttpParams();
        httpParams.put("secucode", mCode);
        httpParams.put("current", 1);
        httpParams.put("size", pageSize);

        AuthHttpClient.getInstance().post(this, ApiUrls.EQUITY_CHANGE_URL, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {

                if (checkResponseCode(response)){
                    mRefreshLayout.finishRefresh();
                    EquityChangeBean bean = AppUtils.fromJson(response, EquityChangeBean.class);
                    // An empty or missing data array leaves the table and page as they were.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        dataList.clear();
                        // Resetting page to 1 and then incrementing it leaves 2, so the next
                        // load-more asks for the second page of 20 rows.
                        page = 1;
                        dataList.addAll(bean.getData());
                        nameAdapter.setDataList(dataList);
                        contentAdapter.setDataList(dataList);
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


    private void initList() {
        nameList.setTag(chooseList);
        chooseList.setTag(nameList);
        hslHeader.setSynHorizontalScrollView(hslContent);
        hslContent.setSynHorizontalScrollView(hslHeader);
        StockViewUtil.syncListViewScroll(nameList, chooseList);
    }

    private void initRefresh() {

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Schedules the refresh spinner to close after 5000 ms whether or not a response is
            // accepted; a successful getData finishes it sooner.
            mRefreshLayout.finishRefresh(5000);
            getData();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreData();
            ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
        });
    }

    private void loadMoreData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("secucode", mCode);
        // With the default pageSize of 20 and page 2, this requests current=2 and size=20.
        httpParams.put("current", page);
        httpParams.put("size", pageSize);

        AuthHttpClient.getInstance().post(this, ApiUrls.EQUITY_CHANGE_URL, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {

                if (checkResponseCode(response)){
                    mRefreshLayout.finishLoadMore(true);
                    EquityChangeBean bean = AppUtils.fromJson(response, EquityChangeBean.class);
                    // An empty page changes nothing here: page stays the same and the layout is
                    // not marked as having no more data, so pulling up again repeats the same
                    // request.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        dataList.addAll(bean.getData());
                        nameAdapter.setDataMore(bean.getData());
                        contentAdapter.setDataMore(bean.getData());
                        // page advances only after rows were added, so a failed check or onError
                        // leaves the same page to be requested next time.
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


    private void setListView() {
        //设置列表内容
        setLvName();
        setLvContent();
    }

    //设置内容列表
    private void setLvContent() {
        // Built once and attached to chooseList; a later call only resets its data to dataList.
        if (contentAdapter == null) {
            contentAdapter = new CommonAdapter<EquityChangeBean.DataBean>(this,
                    R.layout.item_list_equity_change_content) {
                @Override
                public void convert(CommonViewHolder holder, final EquityChangeBean.DataBean dataBean, boolean isScrolling) {
                    // Stripes rows by position: position 0 gives (0+1)%2 = 1 and table1, and
                    // position 1 gives 0 and table2.
                    if ((holder.getPosition() + 1) % 2 == 0) {

                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.table2, null));

                    } else {

                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.table1, null));
                    }

                    TextView tvChiHolderName = (TextView) holder.getView(R.id.tvColumn1);
                    tvChiHolderName.setText(dataBean.getChiHolderName());
                    // A holder name over 20 characters is drawn at size 8, so a 25-character name
                    // shrinks while a 20-character one stays at 10.
                    if (dataBean.getChiHolderName().length() > 20) {
                        tvChiHolderName.setTextSize(8);
                    } else {
                        tvChiHolderName.setTextSize(10);
                    }

                    // Maps the holder type code to a label: 1, 3 and 9 pick the txt_in_holder,
                    // txt_can_not_flow_holder and txt_top_ten_holder strings, and any other value
                    // writes an empty string to the column.
                    int posCharacter = dataBean.getPosCharacter();
                    switch (posCharacter) {
                        case 1:
                            holder.setText(R.id.tvColumn2, getResources().getString(R.string.txt_in_holder));
                            break;
                        case 3:
                            holder.setText(R.id.tvColumn2, getResources().getString(R.string.txt_can_not_flow_holder));
                            break;
                        case 9:
                            holder.setText(R.id.tvColumn2, getResources().getString(R.string.txt_top_ten_holder));
                            break;
                        default:
                            holder.setText(R.id.tvColumn2, "");
                            break;

                    }


                    // The change, before and after holdings all pass through formatAmountCompact,
                    // so the three columns share one display format.
                    holder.setText(R.id.tvColumn3, NumberUtils.formatAmountCompact(dataBean.getChangeHoldSum()));
                    holder.setText(R.id.tvColumn4, NumberUtils.formatAmountCompact(dataBean.getHoldSumBefEvent()));
                    holder.setText(R.id.tvColumn5, NumberUtils.formatAmountCompact(dataBean.getHoldSumAfEvent()));

                    TextView tvChangeHoldSum = (TextView) holder.getView(R.id.tvColumn3);
                    // The change column's text colour comes from comparing the change amount with
                    // the string "0" and passing that result to AppUtils.getStatusBarColor, so the
                    // colour depends on how the change compares with zero.
                    tvChangeHoldSum.setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareString(dataBean.getChangeHoldSum(), "0")));

                }
            };
            chooseList.setAdapter(contentAdapter);
        } else {
            contentAdapter.setDataList(dataList);
        }


    }

    //设置名称列表
    private void setLvName() {
        if (nameAdapter == null) {
            nameAdapter = new CommonAdapter<EquityChangeBean.DataBean>(this,
                    R.layout.item_list_dividend_name) {
                @Override
                public void convert(CommonViewHolder holder, final EquityChangeBean.DataBean dataBean, boolean isScrolling) {

                    // Reuses the dividend name-row layout and writes the event date into its
                    // tvFiscalYear view, with the same striping as the content rows so paired rows
                    // match.
                    holder.setText(R.id.tvFiscalYear, dataBean.getEventDate());
                    if ((holder.getPosition() + 1) % 2 == 0) {

                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.table2, null));

                    } else {

                        holder.getConvertView().setBackgroundColor(getResources().getColor(R.color.table1, null));
                    }
                }
            };
            nameList.setAdapter(nameAdapter);
        } else {
            nameAdapter.setDataList(dataList);
        }

    }
}
