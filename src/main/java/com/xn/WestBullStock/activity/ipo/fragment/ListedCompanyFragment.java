/*
 * Shows a paged, sortable table of listed companies: a fixed name-and-code column (nameList)
 * beside a horizontally scrollable column of figures (chooseList), with the two lists and the
 * header and content scroll views linked to each other. initData builds both adapters, links the
 * scroll views, resets the header arrows and requests page 1. onSuccess then replaces or extends
 * dataList and both adapters, and reports completion to a RefreshCallBack that must already be
 * set. Header taps change the shared sort state (mField, mDirection and seven per-column flags)
 * and request page 1 again. Tapping a row in either list opens StockDetailActivity with that row's
 * stock code.
 */
package com.xn.WestBullStock.activity.ipo.fragment;

import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.activity.ipo.RefreshCallBack;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.ListedCompanyBean;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.CustomViewpager;

import java.util.ArrayList;
import java.util.List;

/**
 * 已上市公司
 */
public class ListedCompanyFragment extends BaseFragment implements AuthHttpClient.ResultCallback{

    /**
     * chooseList holds the scrollable figures for each row and nameList holds the matching name
     * and code. Both are fed the same records in the same order, so one position means one company
     * in both lists.
     */
    @BindView(R.id.chooseList)
    public ListView chooseList;
    @BindView(R.id.hslContent)
    public CusHorizontalScrollView hslContent;
    @BindView(R.id.hslHeader)
    public CusHorizontalScrollView hslHeader;
    @BindView(R.id.img_first_zhangdie_num)
    public ImageView imgFirstZhangdieNum;
    @BindView(R.id.img_first_zhangdie_rate)
    public ImageView imgFirstZhangdieRate;
    @BindView(R.id.img_issuePrice)
    public ImageView imgIssuePrice;
    @BindView(R.id.img_newPrice)
    public ImageView imgNewPrice;
    @BindView(R.id.img_total_zhangdie_rate)
    public ImageView imgTotalZhangdieRate;
    @BindView(R.id.img_first_yingkui)
    public ImageView imgFirstYingkui;
    @BindView(R.id.img_first_high_zhangdie_rate)
    public ImageView imgFirstHighZhangdieRate;
    @BindView(R.id.layList)
    public LinearLayout llItemList;
    @BindView(R.id.layHaveData)
    public LinearLayout layHaveData;
    @BindView(R.id.layNoData)
    public LinearLayout layNoData;
    @BindView(R.id.nameList)
    public ListView nameList;
    @BindView(R.id.txt_first_yingkui)
    public TextView txtFirstYingkui;
    @BindView(R.id.txt_first_zhangdie_num)
    public TextView txtFirstZhangdieNum;
    @BindView(R.id.txt_firstZhangdieRate)
    public TextView txtFirstZhangdieRate;
    @BindView(R.id.txt_firstHighestPrice)
    public TextView txtFirstHighZhangdieRate;
    @BindView(R.id.txt_issuePrice)
    public TextView txtIssuePrice;
    @BindView(R.id.txt_newPrice)
    public TextView txtNewPrice;
    @BindView(R.id.txt_total_zhangdie_rate)
    public TextView txtTotalZhangdieRate;
    @BindView(R.id.tv_productName)
    public TextView tvProductName;
    @BindView(R.id.layAuditDate)
    public RelativeLayout layListedDate;
    //新股价
    @BindView(R.id.layNewPrice)
    public RelativeLayout layNewPrice;
    //上市首日涨跌额
    @BindView(R.id.layFirstZhangdieNum)
    public RelativeLayout layFirstZhangdieNum;
    //首日涨跌幅
    @BindView(R.id.layFirstZhangdieRate)
    public RelativeLayout layFirstZhangdieRate;
    //首日盈亏
    @BindView(R.id.layFirstYingkui)
    public RelativeLayout layFirstYingkui;
    //首日最高涨跌幅
    @BindView(R.id.layFirstHighZhangdieRate)
    public RelativeLayout layFirstHighZhangdieRate;
    //发行价
    @BindView(R.id.layIssuePrice)
    public RelativeLayout layIssuePrice;
    //累计涨跌幅
    @BindView(R.id.layTotalZhangdieRate)
    public RelativeLayout layTotalZhangdieRate;

    /**
     * The next page to request. onRefreshList resets it to 1, and onSuccess moves it forward only
     * after a page that returned records.
     */
    private int page = 1;
    /**
     * Sent as the "size" parameter with every request, so each page holds at most 20 records.
     */
    private String pageSize = "20";
    /**
     * Mirrors the rows shown by both adapters. getOnItemClick uses it to turn a clicked position
     * into a stock code, so it must stay in step with the adapters.
     */
    private List<ListedCompanyBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    private CommonAdapter<ListedCompanyBean.DataBean.RecordsBean> nameAdapter;
    private CommonAdapter<ListedCompanyBean.DataBean.RecordsBean> contentAdapter;
    private RefreshCallBack mOnRefreshCallBack;
    /**
     * Sort direction sent to the server, either "1" (up arrow) or "0" (down arrow). It is shared
     * by all columns and goes back to "1" whenever a different column is chosen.
     */
    private String mDirection = "1";
    /**
     * Sort field sent to the server. It starts as "100" for the first load; setSelectNormal clears
     * it, and each header tap then sets its own value.
     */
    private String mField= "100";
    /**
     * At most one of these seven flags is true at a time, because a header's first tap clears them
     * all before setting its own. A true flag means the next tap on that same header only flips
     * the direction.
     */
    private boolean isFirstZhangdieNumClick;
    private boolean isFirstZhangdieRateClick;
    private boolean isTotalZhangdieRate;
    private boolean isFirstYingkuiClick;
    private boolean isIssuePriceClick;
    private boolean isNewPriceClick;
    private boolean isFirstHighZhangdieRateClick;
    /**
     * The pager and this page's index within it, used only by initView to register the root view.
     */
    private CustomViewpager mVp;
    private int mPosition;

    public ListedCompanyFragment(CustomViewpager mVp, int position) {
        this.mVp = mVp;
        this.mPosition = position;
    }


    /**
     * 跳转到详情页
     */
    private void getOnItemClick(int position) {
        // The position comes from either list and indexes dataList directly. It relies on dataList
        // holding exactly the rows both adapters display.
        Bundle bundle = new Bundle();
        bundle.putString("code", dataList.get(position).getCode());
        AppUtils.startActivity(getActivity(), StockDetailActivity.class, bundle);
    }

    /**
     * 初始化列表
     */
    private void initList() {
        // Each ListView stores the other as its tag, and the two horizontal scroll views are
        // registered with each other. This is how the header and content areas, and the name and
        // figure lists, are kept aligned.
        nameList.setTag(chooseList);
        chooseList.setTag(nameList);
        //联动
        hslHeader.setSynHorizontalScrollView(hslContent);
        hslContent.setSynHorizontalScrollView(hslHeader);
        StockViewUtil.syncListViewScroll(nameList, chooseList);
    }

    /**
     * Shows all seven sort arrows with the neutral icon. The click handler calls this before
     * marking a newly chosen column, so only that column's arrow differs.
     */
    private void initNormalArrow() {
        imgFirstYingkui.setVisibility(View.VISIBLE);
        imgFirstZhangdieNum.setVisibility(View.VISIBLE);
        imgFirstZhangdieRate.setVisibility(View.VISIBLE);
        imgIssuePrice.setVisibility(View.VISIBLE);
        imgNewPrice.setVisibility(View.VISIBLE);
        imgTotalZhangdieRate.setVisibility(View.VISIBLE);
        imgFirstHighZhangdieRate.setVisibility(View.VISIBLE);
        imgFirstYingkui.setImageResource(R.mipmap.nor_jiantou);
        imgFirstZhangdieRate.setImageResource(R.mipmap.nor_jiantou);
        imgFirstZhangdieNum.setImageResource(R.mipmap.nor_jiantou);
        imgIssuePrice.setImageResource(R.mipmap.nor_jiantou);
        imgNewPrice.setImageResource(R.mipmap.nor_jiantou);
        imgTotalZhangdieRate.setImageResource(R.mipmap.nor_jiantou);
        imgFirstHighZhangdieRate.setImageResource(R.mipmap.nor_jiantou);
    }

    /**
     * 设置listView
     */
    private void setListView() {
        // On the first call this only creates the adapters; later calls hand them the current
        // dataList. Selecting row 0 in both lists scrolls them back to the top together.
        setLvName();
        setLvContent();
        nameList.setSelection(0);
        chooseList.setSelection(0);
    }

    /**
     * 显示内容
     */
    private void setLvContent() {
        // The adapter is created once, without data, and bound to chooseList. Rows arrive later
        // through setDataList or setDataMore in onSuccess.
        if (contentAdapter == null) {
            contentAdapter = new CommonAdapter<ListedCompanyBean.DataBean.RecordsBean>(getActivity(), R.layout.listed_company_content_item) {
                @Override
                public void convert(CommonViewHolder holder, ListedCompanyBean.DataBean.RecordsBean bean, boolean isScrolling) {
                    holder.setText(R.id.tvlistedDate, DateUtil.strToDate(bean.getListingDate()));
                    // A null first-day change amount, cumulative change or first-day profit is
                    // shown as "0" or "0%" rather than being formatted.
                    if (bean.getFirstDayChange() != null) {
                        holder.setText(R.id.txt_first_zhangdie_num, NumberUtils.formatAmountShort(bean.getFirstDayChange()));
                    } else {
                        holder.setText(R.id.txt_first_zhangdie_num, "0");
                    }
                    holder.setText(R.id.txt_firstZhangdieRate, bean.getFistDayPriceChangeRate() + "%");
                    holder.setText(R.id.txt_firstHighestPrice, bean.getFistDayHighestPriceChangeRate() + "%");
                    if (bean.getCumulativeChange() != null) {
                        holder.setText(R.id.txt_total_zhangdie_rate, bean.getCumulativeChange() + "%");
                    } else {
                        holder.setText(R.id.txt_total_zhangdie_rate, "0%");
                    }
                    if (bean.getFistDayProfitAndLoss() != null) {
                        holder.setText(R.id.txt_first_yingkui, NumberUtils.formatAmountShort(bean.getFistDayProfitAndLoss()));
                    } else {
                        holder.setText(R.id.txt_first_yingkui, "0");
                    }
                    holder.setText(R.id.txt_issuePrice, bean.getIPOPrice());
                    holder.setText(R.id.txt_newPrice, bean.getClosingPrice());
                    //首日涨跌幅
                    ((TextView)holder.getView(R.id.txt_firstZhangdieRate)).setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareString(bean.getFistDayPriceChangeRate(), "0")));
                    //首日的最高涨跌幅
                    ((TextView)holder.getView(R.id.txt_firstHighestPrice)).setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareString(bean.getFistDayHighestPriceChangeRate(), "0")));
                    //累计涨跌幅
                    ((TextView)holder.getView(R.id.txt_total_zhangdie_rate)).setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareString(bean.getCumulativeChange(), "0")));
                }
            };
            chooseList.setAdapter(contentAdapter);
        } else {
            contentAdapter.setDataList(dataList);
        }
    }

    /**
     * 显示列表名称
     */
    private void setLvName() {
        // Built once and bound to nameList; each row shows only the company name and stock code.
        if (nameAdapter == null) {
            nameAdapter = new CommonAdapter<ListedCompanyBean.DataBean.RecordsBean>(getActivity(), R.layout.ipo_apply_name_item) {
                @Override
                public void convert(CommonViewHolder holder, ListedCompanyBean.DataBean.RecordsBean bean, boolean isScrolling) {
                    holder.setText(R.id.tv_productName, bean.getName());
                    holder.setText(R.id.txt_stockCode, bean.getCode());
                }
            };
            nameList.setAdapter(nameAdapter);
        } else {
            nameAdapter.setDataList(dataList);
        }
    }

    @Override
    public void initData() {
        // The order matters. The adapters must exist before onRefreshList, because onSuccess calls
        // setDataList on both without a null check. The arrows are reset before the first request,
        // which goes out with field "100" and direction "1".
        setListView();
        initList();
        initNormalArrow();
        onRefreshList();
        // Both lists open the same detail screen, so tapping the name or the figures of a row
        // behaves identically.
        chooseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getOnItemClick(position);
            }
        });
        nameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getOnItemClick(position);
            }
        });
    }

    @Override
    public void initView(View rootView) {
        // Registers this page's root view with the custom ViewPager under the position passed to
        // the constructor.
        mVp.setObjectForPosition(rootView, mPosition);
    }

    /**
     * Every column follows the same pattern. A repeat tap on the active column flips mDirection
     * and its arrow. A first tap clears all flags, empties mField and resets the arrows, then
     * marks this column with direction "1" and the up arrow. After either case the column's field
     * value is set and page 1 is requested again. For example, tapping the first-day rate twice
     * sends field "300" with direction "1", then field "300" with direction "0".
     */
    @OnClick(value = {R.id.layFirstZhangdieNum, R.id.layFirstZhangdieRate, R.id.layTotalZhangdieRate,
            R.id.layFirstYingkui, R.id.layIssuePrice, R.id.layNewPrice, R.id.layFirstHighZhangdieRate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_first_zhangdie_num:
                //首日涨跌额
                if (isFirstZhangdieNumClick) {
                    if (TextUtils.equals(mDirection, "1")) {
                        mDirection = "0";
                        imgFirstZhangdieNum.setImageResource(R.mipmap.down_jiantou);
                    } else {
                        mDirection = "1";
                        imgFirstZhangdieNum.setImageResource(R.mipmap.up_jiantou);
                    }
                } else {
                    setClickFalseStatus();
                    setSelectNormal();
                    initNormalArrow();
                    isFirstZhangdieNumClick = true;
                    mDirection = "1";
                    imgFirstZhangdieNum.setImageResource(R.mipmap.up_jiantou);
                }
                mField = "200";
                onRefreshList();
                break;
            case R.id.lay_first_zhangdie_rate:
//                首日涨跌幅
                if (isFirstZhangdieRateClick) {
                    if (TextUtils.equals(mDirection, "1")) {
                        mDirection = "0";
                        imgFirstZhangdieRate.setImageResource(R.mipmap.down_jiantou);
                    } else {
                        mDirection = "1";
                        imgFirstZhangdieRate.setImageResource(R.mipmap.up_jiantou);
                    }
                } else {
                    setClickFalseStatus();
                    setSelectNormal();
                    initNormalArrow();
                    isFirstZhangdieRateClick = true;
                    mDirection = "1";
                    imgFirstZhangdieRate.setImageResource(R.mipmap.up_jiantou);
                }
                mField = "300";
                onRefreshList();
                break;
            case R.id.lay_total_zhangdie_rate:
                //累计涨跌幅
                if (isTotalZhangdieRate) {
                    if (TextUtils.equals(mDirection, "1")) {
                        mDirection = "0";
                        imgTotalZhangdieRate.setImageResource(R.mipmap.down_jiantou);
                    } else {
                        mDirection = "1";
                        imgTotalZhangdieRate.setImageResource(R.mipmap.up_jiantou);
                    }
                } else {
                    setClickFalseStatus();
                    setSelectNormal();
                    initNormalArrow();
                    isTotalZhangdieRate = true;
                    mDirection = "1";
                    imgTotalZhangdieRate.setImageResource(R.mipmap.up_jiantou);
                }
                // This column sends an empty field value, the same value setSelectNormal leaves.
                mField = "";
                onRefreshList();
                break;
            case R.id.lay_first_yingkui:
                //首日盈亏
                if (isFirstYingkuiClick) {
                    if (TextUtils.equals(mDirection, "1")) {
                        mDirection = "0";
                        imgFirstYingkui.setImageResource(R.mipmap.down_jiantou);
                    } else {
                        mDirection = "1";
                        imgFirstYingkui.setImageResource(R.mipmap.up_jiantou);
                    }
                } else {
                    setClickFalseStatus();
                    setSelectNormal();
                    initNormalArrow();
                    isFirstYingkuiClick = true;
                    mDirection = "1";
                    imgFirstYingkui.setImageResource(R.mipmap.up_jiantou);
                }
                mField = "500";
                onRefreshList();
                break;
            case R.id.lay_issue_price:
                //发行价
                if (isIssuePriceClick) {
                    if (TextUtils.equals(mDirection, "1")) {
                        mDirection = "0";
                        imgIssuePrice.setImageResource(R.mipmap.down_jiantou);
                    } else {
                        mDirection = "1";
                        imgIssuePrice.setImageResource(R.mipmap.up_jiantou);
                    }
                } else {
                    setClickFalseStatus();
                    setSelectNormal();
                    initNormalArrow();
                    isIssuePriceClick = true;
                    mDirection = "1";
                    imgIssuePrice.setImageResource(R.mipmap.up_jiantou);
                }
                mField = "600";
                onRefreshList();
                break;
            case R.id.lay_new_price:
                //新股价
                if (isNewPriceClick) {
                    if (TextUtils.equals(mDirection, "1")) {
                        mDirection = "0";
                        imgNewPrice.setImageResource(R.mipmap.down_jiantou);
                    } else {
                        mDirection = "1";
                        imgNewPrice.setImageResource(R.mipmap.up_jiantou);
                    }
                } else {
                    setClickFalseStatus();
                    setSelectNormal();
                    initNormalArrow();
                    isNewPriceClick = true;
                    mDirection = "1";
                    imgNewPrice.setImageResource(R.mipmap.up_jiantou);
                }
                // Like the cumulative rate column, this column sends an empty field value.
                mField = "";
                onRefreshList();
                break;
            case R.id.lay_first_high_zhangdie_rate:
                //首日最高涨跌幅
                if (isFirstHighZhangdieRateClick) {
                    if (TextUtils.equals(mDirection, "1")) {
                        mDirection = "0";
                        imgFirstHighZhangdieRate.setImageResource(R.mipmap.down_jiantou);
                    } else {
                        mDirection = "1";
                        imgFirstHighZhangdieRate.setImageResource(R.mipmap.up_jiantou);
                    }
                } else {
                    setClickFalseStatus();
                    setSelectNormal();
                    initNormalArrow();
                    isFirstHighZhangdieRateClick = true;
                    mDirection = "1";
                    imgFirstHighZhangdieRate.setImageResource(R.mipmap.up_jiantou);
                }
                mField = "400";
                onRefreshList();
                break;
        }
    }


    /**
     * Sends the same parameters as a refresh but keeps page as it is. onSuccess has already moved
     * page past the last page that returned records, so this fetches the following one.
     */
    public void onLoadMoreList() {
        HttpParams params = new HttpParams();
        params.put("current", page);//当前的页数
        params.put("size", pageSize);//每页显示的条数
        params.put("direction", mDirection);
        params.put("field", mField);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.LISTED_COMPANY_LIST, params, this);
    }


    /**
     * Resetting page to 1 makes onSuccess replace the lists instead of appending, and makes it
     * report onFinishRefresh.
     */
    public void onRefreshList() {
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);//当前的页数
        params.put("size", pageSize);//每页显示的条数
        params.put("direction", mDirection);
        params.put("field", mField);
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.LISTED_COMPANY_LIST, params, this);
    }


    @Override
    public void onSuccess(String result) {
        // Only a response that passes BaseFragment's code check is parsed; any other response is
        // ignored here.
        if (checkResponseCode(result)) {
            ListedCompanyBean bean = AppUtils.fromJson(result, ListedCompanyBean.class);
            // This is checked before page is incremented, so it still reflects the page that was
            // requested. That tells a refresh apart from a load-more when notifying the callback.
            if (page > 1) {
                mOnRefreshCallBack.onFinishLoadMore();
            } else {
                mOnRefreshCallBack.onFinishRefresh();
            }
            if (bean.getData().getRecords() != null && bean.getData().getRecords().size() > 0) {
                layHaveData.setVisibility(View.VISIBLE);
                layNoData.setVisibility(View.GONE);
                // Page 1 replaces dataList and both adapters' data. A later page is appended to
                // each with setDataMore, so all three stay the same length.
                if (page == 1) {
                    dataList.clear();
                    dataList.addAll(bean.getData().getRecords());
                    nameAdapter.setDataList(bean.getData().getRecords());
                    contentAdapter.setDataList(bean.getData().getRecords());
                } else {
                    dataList.addAll(bean.getData().getRecords());
                    nameAdapter.setDataMore(bean.getData().getRecords());
                    contentAdapter.setDataMore(bean.getData().getRecords());
                }
                // Trace: a refresh sets page to 1; 20 records arrive and page becomes 2;
                // onLoadMoreList then sends current=2, and after that reply onFinishLoadMore is
                // called and page becomes 3.
                page++;
            } else {
                // An empty first page swaps the table for the no-data layout. An empty later page
                // leaves the shown rows and page unchanged, so the next load-more asks for the
                // same page again.
                if (page == 1) {
                    layHaveData.setVisibility(View.GONE);
                    layNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Both callbacks are empty, so a failed request changes no view and does not notify the
     * refresh callback.
     */
    @Override
    public void onFinish() {

    }

    @Override
    public void onError() {

    }

    /**
     * Clears every column's selected flag, so the next tap on any header is handled as a first
     * tap.
     */
    public void setClickFalseStatus() {
        isFirstZhangdieNumClick = false;
        isFirstZhangdieRateClick = false;
        isTotalZhangdieRate = false;
        isFirstYingkuiClick = false;
        isIssuePriceClick = false;
        isNewPriceClick = false;
        isFirstHighZhangdieRateClick = false;
    }

    /**
     * This must be called before any response arrives, because onSuccess calls the callback
     * without checking for null.
     */
    public void setOnRefreshCallBack(RefreshCallBack refreshCallBack) {
        mOnRefreshCallBack = refreshCallBack;
    }

    /**
     * Clears the sort field. In the click handler this runs before the column's own value is
     * assigned, so it only takes effect for columns whose value is also empty.
     */
    public void setSelectNormal() {
        mField = "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.ipo_applyfor_company_list;
    }
}
