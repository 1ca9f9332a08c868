/*
 * Shows the stocks picked by one screening strategy as a two-part table: a fixed column of names
 * and codes beside a horizontally scrolling grid of quotes and ratios, whose header cells double
 * as sort controls. The strategy arrives as JSON in the "json" intent extra, and initView parses
 * it, hides every column whose filter has no description, and requests page 1 sorted by
 * todayPriceChangeRate. Each request serializes the strategy bean itself, carrying its page, page
 * size, sort field and asc flag, and posts it to ApiUrls.CHOOSE_LIST. onSuccess then replaces or
 * appends rows in dataList and both adapters, choosing by the shared page counter. Pull-to-refresh
 * and every header tap restart from page 1 and raise listVersion, while load-more continues from
 * page and drops its reply once listVersion has moved on.
 */
package com.xn.WestBullStock.activity.dordeTec;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.stock.optional.AppUtils;
import app.data.InfoDatabase;
import app.net.AuthHttpClient;
import app.net.ApiUrls;
import app.image.loader.StockViewUtil;
import app.image.loader.NumberUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.ChooseListInfoBean;
import com.xn.WestBullStock.bean.QueryChooseListBean;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选策略解析
 *
 */
public class StockChooseInfoDetailActivity extends BaseActivity implements AuthHttpClient.ResultCallback {
    /**
     * Arrow icons in the header cells. Each shows the normal icon until its column becomes the
     * sort column, then the down icon while asc is "true" or the up icon while it is "false".
     * initNormalArrow puts all of them back to normal.
     */
    @BindView(R.id.txtlhold_title)
    public TextView txtTitle;
    @BindView(R.id.img_chengjiao_list)
    public ImageView imgChengjiao;
    @BindView(R.id.img_turnover_list)
    public ImageView imgTurnover;
    @BindView(R.id.img_high52_list)
    public ImageView imgHigh52;
    @BindView(R.id.img_low52_list)
    public ImageView imgLow52;
    @BindView(R.id.img_shizhi_list)
    public ImageView imgShizhi;
    @BindView(R.id.img_guben_list)
    public ImageView imgGuben;
    @BindView(R.id.img_shangshi_list)
    public ImageView imgShangshi;
    @BindView(R.id.img_ttm_list)
    public ImageView imgTTM;
    @BindView(R.id.img_jingtai_list)
    public ImageView imgJingtai;
    @BindView(R.id.img_shijing_list)
    public ImageView imgShijing;
    /**
     * Left-hand list of stock names and codes. initList ties its vertical scrolling to chooseList
     * so each name stays beside its row of figures.
     */
    @BindView(R.id.name_list)
    public ListView nameList;
    @BindView(R.id.product_name)
    public TextView tvProductName;
    /**
     * onSuccess swaps this with layNoData: layHaveData shows whenever a reply has rows, and
     * layNoData shows only when a page-1 reply is empty.
     */
    @BindView(R.id.lay_haveData)
    public LinearLayout layHaveData;
    /**
     * Header cells, one per data column. setTitleView hides those whose strategy filter has an
     * empty description, and a tap on a visible one reaches onClick to change the sort.
     */
    @BindView(R.id.lay_jingtai_list)
    public RelativeLayout layJingtai;
    @BindView(R.id.img_huanshou_list)
    public ImageView imgHuanshou;
    @BindView(R.id.lay_chengjiao_list)
    public RelativeLayout layChengjiao;
    @BindView(R.id.txt_chengjiao_list)
    public TextView txtChengjiao;
    @BindView(R.id.lay_turnover_list)
    public RelativeLayout layTurnover;
    @BindView(R.id.img_gujia_list)
    public ImageView imgGujia;
    @BindView(R.id.img_zhangfu_list)
    public ImageView imgZhangfu;
    /**
     * Header and body horizontal scrollers, linked both ways in initList so the column titles stay
     * above their cells while either one is dragged.
     */
    @BindView(R.id.lay_hslheader)
    public CusHorizontalScrollView hslHeader;
    @BindView(R.id.lay_hslContent)
    public CusHorizontalScrollView hslContent;
    /**
     * Right-hand grid of figures. Its rows come from contentAdapter in the same order as
     * nameList's rows.
     */
    @BindView(R.id.choose_list)
    public ListView chooseList;
    @BindView(R.id.txt_high52_list)
    public TextView txtHigh52;
    @BindView(R.id.txt_low52_list)
    public TextView txtLow52;
    @BindView(R.id.lay_shizhi_list)
    public RelativeLayout layShizhi;

    @BindView(R.id.lay_ttm_list)
    public RelativeLayout layTtm;

    @BindView(R.id.txt_guben_list)
    public TextView txtGuben;

    @BindView(R.id.ll_itemList)
    public LinearLayout llItemList;
    @BindView(R.id.lay_noData)
    public LinearLayout layNoData;

    /**
     * Drives both pull-to-refresh and load-more. onSuccess closes the refresh indicator for a
     * page-1 reply and the load-more indicator for any later page.
     */
    @BindView(R.id.recyclerView)
    public SmartRefreshLayout mRefreshLayout;
    /**
     * Tapping img_left closes the screen through onClick.
     */
    @BindView(R.id.img_left)
    public ImageView btnBack;
    @BindView(R.id.img_right)
    public ImageView btnRefresh;

    @BindView(R.id.lay_guben_list)
    public RelativeLayout layGuben;
    @BindView(R.id.lay_gujia_list)
    public RelativeLayout layGujia;
    @BindView(R.id.lay_huanshou_list)
    public RelativeLayout layHuanshou;
    @BindView(R.id.lay_high52_list)
    public RelativeLayout layHigh52;
    @BindView(R.id.lay_low52_list)
    public RelativeLayout layLow52;
    @BindView(R.id.lay_zhangdie_list)
    public RelativeLayout layZhangdie;
    @BindView(R.id.lay_shangshi_list)
    public RelativeLayout layShangshi;
    @BindView(R.id.lay_shijing_list)
    public RelativeLayout layShijing;
    @BindView(R.id.txt_gujia_list)
    public TextView txtGujia;
    @BindView(R.id.txt_huanshou_list)
    public TextView txtHuanshou;
    @BindView(R.id.txt_turnover_list)
    public TextView txtTurnover;
    @BindView(R.id.txt_zhangdie_list)
    public TextView txtZhangdie;
    @BindView(R.id.txt_shizhi_list)
    public TextView txtShizhi;
    @BindView(R.id.txt_shangshi_list)
    public TextView txtShangshi;
    @BindView(R.id.txt_ttm_list)
    public TextView txtTTM;
    @BindView(R.id.txt_jingtai_list)
    public TextView txtJingtai;
    @BindView(R.id.txt_shijing_list)
    public TextView txtShijing;

    /**
     * Raw strategy JSON read from the "json" intent extra. It is parsed into mStrategyBean once,
     * in initView.
     */
    private String mJson;
    /**
     * Rows per request. It is kept as text because the strategy bean's size is set as a string.
     */
    private String pageSize="20";
    /**
     * Rows shown so far, kept in step with both adapters. A page-1 reply replaces its contents and
     * each later page extends it.
     */
    private List<ChooseListInfoBean.DataBean.RecordsBean> dataList=new ArrayList<>();

    /**
     * Parsed strategy. Its nested strategy bean is the request body and also holds the current
     * sort field, asc flag and page, so getStockList, loadMoreData and onClick all change this one
     * object.
     */
    private QueryChooseListBean.DataBean.RecordsBean mStrategyBean;
    /**
     * Adapter behind chooseList. The live-quote listener reads and updates its items in place.
     */
    public CommonAdapter<ChooseListInfoBean.DataBean.RecordsBean> contentAdapter;
    private CommonAdapter<ChooseListInfoBean.DataBean.RecordsBean> nameAdapter;
    /**
     * Next page to ask the server for. getStockList sets it to 1 and each reply with rows adds
     * one: after a first page of 20 rows it is 2, so load-more sends current "2", and after that
     * reply it is 3.
     */
    private int page=1;
    /**
     * Raised by every request that restarts from page 1. A load-more reply is applied only while
     * this still holds the value it had when that load-more was sent.
     */
    private int listVersion=0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_choose_strategy_list;
    }

    @Override
    public void initData(Bundle bundle) {
        initRefresh();
        initList();
    }
    /**
     * Starts the list over from page 1 with the strategy's current sort field and asc flag, and
     * routes the reply to this activity's onSuccess.
     */
    private void getStockList(QueryChooseListBean.DataBean.RecordsBean.StrategyBean strategyBean){
        // A pull-to-refresh already shows its own spinner, so the blocking dialog appears only for
        // requests from initView or header taps.
        if(!mRefreshLayout.isRefreshing()){
            showDialog();
        }
        // page is reset before the request is built, so the body asks for current "1". Raising
        // listVersion makes any load-more still in flight drop its reply when it arrives.
        page=1;
        listVersion++;
        strategyBean.setCurrent(page+"");
        strategyBean.setSize(pageSize);
        strategyBean.getSortField();
        strategyBean.getAsc();
        // The whole strategy bean, filters included, is serialized as the request body, so the
        // server receives the filters together with the paging and sort values just set.
        String json= AppUtils.toJson(strategyBean);
        AuthHttpClient.getInstance().postJson(this,ApiUrls.CHOOSE_LIST,json,this);
    }
    /**
     * Builds or refreshes both adapters, then scrolls both lists back to the top so they start
     * aligned.
     */
    private void setListView(){
        setLvName();
        setLvContent();
        nameList.setSelection(0);
        chooseList.setSelection(0);
    }

    /**
     * Creates the name-column adapter on the first call and attaches it to nameList. Later calls
     * only hand it the current dataList.
     */
    private void setLvName(){
        if(nameAdapter==null){
            nameAdapter=new CommonAdapter<ChooseListInfoBean.DataBean.RecordsBean>(this,R.layout.item_choose_list_name) {
                @Override
                public void convert(final CommonViewHolder holder, final ChooseListInfoBean.DataBean.RecordsBean analyseEntity, boolean b) {
                    // The stock name comes from the local InfoDatabase, looked up by the row's
                    // code with ".hk" appended. The code itself is shown unchanged next to it.
                    holder.setText(R.id.product_name, InfoDatabase.getInstance().getStockName(analyseEntity.getCode()+".hk"));
                    holder.setText(R.id.tv_product_code, analyseEntity.getCode());
                    // Tapping a name opens StockDetailActivity for that row's code, the same
                    // destination as tapping its figures.
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("code", analyseEntity.getCode());
                            AppUtils.startActivity(StockChooseInfoDetailActivity.this, StockDetailActivity.class, bundle);
                        }
                    });
                }
            };
            nameList.setAdapter(nameAdapter);
        }else{
            nameAdapter.setDataList(dataList);
        }
    }

    /**
     * Creates the figures adapter on the first call and attaches it to chooseList. Later calls
     * only hand it the current dataList.
     */
    private void setLvContent(){
        if(contentAdapter==null){
            contentAdapter=new CommonAdapter<ChooseListInfoBean.DataBean.RecordsBean>(this,R.layout.item_choose_list) {
                @Override
                public void convert(CommonViewHolder holder, final ChooseListInfoBean.DataBean.RecordsBean item, boolean b) {
                    // Prices are rounded to 3 decimals and the change rate to 2 decimals. The
                    // turnover rate is shown as received with a "%" appended.
                    holder.setText(R.id.txt_gujia_list, NumberUtils.roundStringDefault(item.getRealTimePrice(),3));
                    holder.setText(R.id.txt_zhangdie_list, NumberUtils.roundStringDefault(item.getTodayPriceChangeRate(),2)+"%");
                    holder.setText(R.id.txt_huanshou_list, item.getTurnoverRate()+ "%");
                    // Volume, turnover, market value and share capital go through
                    // formatAmountShort, while the two P/E values and the book ratio are shown as
                    // received.
                    holder.setText(R.id.txt_chengjiao_list, NumberUtils.formatAmountShort(item.getTodayVolume()));
                    holder.setText(R.id.txt_turnover_list, NumberUtils.formatAmountShort(item.getTodayTurnover()));
                    holder.setText(R.id.txt_high52_list, NumberUtils.roundStringDefault(item.getHighIn52week(),3));
                    holder.setText(R.id.txt_low52_list, NumberUtils.roundStringDefault(item.getLowIn52week(),3));
                    holder.setText(R.id.txt_shizhi_list, NumberUtils.formatAmountShort(item.getMarketValueTotal()));
                    holder.setText(R.id.txt_guben_list, NumberUtils.formatAmountShort(item.getNewCapital()));
                    // The listing date string is converted for display by the chart library's
                    // DateUtil.strToDate.
                    holder.setText(R.id.txt_shangshi_list, DateUtil.strToDate(item.getListingDate()));
                    holder.setText(R.id.txt_ttm_list, item.getPeTTM());
                    holder.setText(R.id.txt_jingtai_list, item.getPeLFY());
                    holder.setText(R.id.txt_shijing_list, item.getBookRatios());
                    // Hides the same cells in each row that setTitleView hid in the header, so the
                    // columns line up. Both read the strategy's filter descriptions.
                    setTitleView2(holder,mStrategyBean.getStrategy());
                    TextView tv=(TextView) holder.getView(R.id.txt_zhangdie_list);
                    // The change-rate colour comes from comparing the rate with "0" and passing
                    // the result to AppUtils.getStatusBarColor, so rising, falling and unchanged
                    // rows can differ in colour.
                    tv.setTextColor(AppUtils.getStatusBarColor(NumberUtils.compareString(item.getTodayPriceChangeRate(),"0")));
                    // The whole row is clickable and opens StockDetailActivity with the row's code
                    // in the "code" extra.
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("code", item.getCode());
                            AppUtils.startActivity(StockChooseInfoDetailActivity.this, StockDetailActivity.class, bundle);
                        }
                    });
                }
            };
            chooseList.setAdapter(contentAdapter);
        }else{
            contentAdapter.setDataList(dataList);
        }
    }

    @Override
    public void initView() {
        mJson=getIntent().getStringExtra("json");
        mStrategyBean= AppUtils.fromJson(mJson,QueryChooseListBean.DataBean.RecordsBean.class);
        // initDesc runs before setTitleView because setTitleView and setTitleView2 decide column
        // visibility from each filter's getDesc.
        mStrategyBean.getStrategy().initDesc();
        txtTitle.setText(mStrategyBean.getStrategyName());
        setListView();
        setTitleView(mStrategyBean.getStrategy());
        // The opening sort is todayPriceChangeRate with asc "true". Marking isZhangDieClick makes
        // the first tap on that header flip the order instead of resetting it.
        mStrategyBean.getStrategy().setAsc("true");
        mStrategyBean.getStrategy().setSortField("todayPriceChangeRate");
        isZhangDieClick=true;
        getStockList(mStrategyBean.getStrategy());
        // setTitleView already reset the arrows, but this runs again just before the change-rate
        // arrow is set to down, matching asc "true".
        initNormalArrow();
        imgZhangfu.setImageResource(R.mipmap.icon_market_down);
    }

    /**
     * Each list carries the other as its tag, the two horizontal scrollers follow each other, and
     * StockViewUtil.syncListViewScroll is handed both lists so the name column and the grid scroll
     * together.
     */
    private void initList() {
        nameList.setTag(chooseList);
        chooseList.setTag(nameList);
        hslHeader.setSynHorizontalScrollView(hslContent);
        hslContent.setSynHorizontalScrollView(hslHeader);
        StockViewUtil.syncListViewScroll(nameList, chooseList);
    }
    /**
     * Shows or hides each optional header column: a column is hidden when its filter's description
     * is null or empty, as TextUtils.isEmpty treats both alike. The price and change-rate headers
     * are not touched here.
     */
    private void setTitleView(QueryChooseListBean.DataBean.RecordsBean.StrategyBean strategy){
        if(TextUtils.isEmpty(strategy.getTurnoverRate().getDesc())){
            layHuanshou.setVisibility(View.GONE);
        }else{
            layHuanshou.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getTodayVolume().getDesc())){
            layChengjiao.setVisibility(View.GONE);
        }else{
            layChengjiao.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getTodayTurnover().getDesc())){
            layTurnover.setVisibility(View.GONE);
        }else{
            layTurnover.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getHighIn52week().getDesc())){
            layHigh52.setVisibility(View.GONE);
        }else{
            layHigh52.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getLowIn52week().getDesc())){
            layLow52.setVisibility(View.GONE);
        }else{
            layLow52.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getMarketValueTotal().getDesc())){
            layShizhi.setVisibility(View.GONE);
        }else{
            layShizhi.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getNewCapital().getDesc())){
            layGuben.setVisibility(View.GONE);
        }else{
            layGuben.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getListingDate().getDesc())){
            layShangshi.setVisibility(View.GONE);
        }else{
            layShangshi.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getPeTTM().getDesc())){
            layTtm.setVisibility(View.GONE);
        }else{
            layTtm.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getPeLFY().getDesc())){
            layJingtai.setVisibility(View.GONE);
        }else{
            layJingtai.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getBookRatios().getDesc())){
            layShijing.setVisibility(View.GONE);
        }else{
            layShijing.setVisibility(View.VISIBLE);
        }
        // Leaves every arrow at the normal icon. Callers that need a sort arrow set it afterwards.
        initNormalArrow();
    }

    /**
     * Applies the header's visibility rule to one row's cells. It runs on every convert because a
     * recycled row keeps whatever visibility it had last.
     */
    private void setTitleView2(CommonViewHolder holder,QueryChooseListBean.DataBean.RecordsBean.StrategyBean strategy){
        if(TextUtils.isEmpty(strategy.getTurnoverRate().getDesc())){
            holder.getView(R.id.lay_huanshou_list).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.lay_huanshou_list).setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getTodayVolume().getDesc())){
            holder.getView(R.id.lay_chengjiao_list).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.lay_chengjiao_list).setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getTodayTurnover().getDesc())){
            holder.getView(R.id.lay_turnover_list).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.lay_turnover_list).setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getHighIn52week().getDesc())){
            holder.getView(R.id.lay_high52_list).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.lay_high52_list).setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getLowIn52week().getDesc())){
            holder.getView(R.id.lay_low52_list).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.lay_low52_list).setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getMarketValueTotal().getDesc())){
            holder.getView(R.id.lay_shizhi_list).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.lay_shizhi_list).setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getNewCapital().getDesc())){
            holder.getView(R.id.lay_guben_list).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.lay_guben_list).setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getListingDate().getDesc())){
            holder.getView(R.id.lay_shangshi_list).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.lay_shangshi_list).setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getPeTTM().getDesc())){
            holder.getView(R.id.lay_ttm_list).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.lay_ttm_list).setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getPeLFY().getDesc())){
            holder.getView(R.id.lay_jingtai_list).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.lay_jingtai_list).setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(strategy.getBookRatios().getDesc())){
            holder.getView(R.id.lay_shijing_list).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.lay_shijing_list).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(String response) {
        // A reply that fails checkResponseCode changes nothing here, including the refresh and
        // load-more indicators.
        if (checkResponseCode(response)) {
            ChooseListInfoBean bean=AppUtils.fromJson(response,ChooseListInfoBean.class);
            // A page-1 reply closes pull-to-refresh and a later page closes load-more, matching
            // the indicator that started the request.
            if(page > 1){
                mRefreshLayout.finishLoadMore(true);
            }else{
                mRefreshLayout.finishRefresh(true);
            }
            // A non-null, non-empty records list counts as data. Anything else falls to the empty
            // branch below.
            if(bean.getData().getRecords()!=null && bean.getData().getRecords().size()>0){
                layHaveData.setVisibility(View.VISIBLE);
                layNoData.setVisibility(View.GONE);
                // On page 1, dataList and both adapters get the new records in place of the old
                // ones. Later pages are appended with setDataMore so earlier rows stay put.
                if(page==1){
                    dataList.clear();
                    dataList.addAll(bean.getData().getRecords());
                    nameAdapter.setDataList(bean.getData().getRecords());
                    contentAdapter.setDataList(bean.getData().getRecords());
                }else{
                    dataList.addAll(bean.getData().getRecords());
                    nameAdapter.setDataMore(bean.getData().getRecords());
                    contentAdapter.setDataMore(bean.getData().getRecords());
                }
                // Only a reply with rows moves page forward. After a page-1 reply of 20 rows, page
                // becomes 2 and the next load-more asks for page 2.
                page++;
            }else{
                // An empty page 1 swaps to the no-data layout. An empty later page leaves the rows
                // and page as they are, so another load-more asks for the same page again.
                if(page==1){
                    layHaveData.setVisibility(View.GONE);
                    layNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Wires the pull-to-refresh and load-more gestures of mRefreshLayout to new requests.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the refresh indicator to close after 5000 ms in case no reply does it
                // first, then restarts the list from page 1.
                mRefreshLayout.finishRefresh(5000);
                getStockList(mStrategyBean.getStrategy());
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Continues from page with the current sort. A delayed finishLoadMore of 5000 ms
                // then bounds the indicator in the same way as the refresh.
                loadMoreData(mStrategyBean.getStrategy());
                ((SmartRefreshLayout) refreshlayout).finishLoadMore(5000);
            }
        });
    }

    /**
     * Requests the next page without touching page or listVersion, using its own callback so its
     * reply can be checked against the list it was meant for.
     */
    private void loadMoreData(QueryChooseListBean.DataBean.RecordsBean.StrategyBean strategyBean) {
        strategyBean.setCurrent(page+"");
        strategyBean.setSize(pageSize);
        String json=AppUtils.toJson(strategyBean);
        // Captures listVersion at send time. If a header tap or a refresh starts a new list before
        // the reply arrives, listVersion will have grown.
        final int version=listVersion;
        AuthHttpClient.getInstance().postJson(this, ApiUrls.CHOOSE_LIST,json, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Example: load-more is sent with version 3, then the user sorts by price, which
                // raises listVersion to 4 and page to 1. The old page-2 reply no longer matches
                // and is dropped, so rows from the old order are not applied to the new list.
                if (version == listVersion) {
                    StockChooseInfoDetailActivity.this.onSuccess(response);
                }
            }

            @Override
            public void onError() {
                // Errors and the finish callback are passed on whatever the version is. Both are
                // no-ops in this activity.
                StockChooseInfoDetailActivity.this.onError();
            }

            @Override
            public void onFinish() {
                StockChooseInfoDetailActivity.this.onFinish();
            }
        });
    }

    /**
     * Makes all thirteen sort arrows visible and sets each one to the normal icon. onClick calls
     * it before marking the newly chosen column.
     */
    private void initNormalArrow() {
        imgGujia.setVisibility(View.VISIBLE);
        imgZhangfu.setVisibility(View.VISIBLE);
        imgHuanshou.setVisibility(View.VISIBLE);
        imgChengjiao.setVisibility(View.VISIBLE);
        imgTurnover.setVisibility(View.VISIBLE);
        imgHigh52.setVisibility(View.VISIBLE);
        imgLow52.setVisibility(View.VISIBLE);
        imgShizhi.setVisibility(View.VISIBLE);
        imgGuben.setVisibility(View.VISIBLE);
        imgShangshi.setVisibility(View.VISIBLE);
        imgTTM.setVisibility(View.VISIBLE);
        imgJingtai.setVisibility(View.VISIBLE);
        imgShijing.setVisibility(View.VISIBLE);
        imgGujia.setImageResource(R.mipmap.icon_market_normal);
        imgZhangfu.setImageResource(R.mipmap.icon_market_normal);
        imgHuanshou.setImageResource(R.mipmap.icon_market_normal);
        imgChengjiao.setImageResource(R.mipmap.icon_market_normal);
        imgTurnover.setImageResource(R.mipmap.icon_market_normal);
        imgHigh52.setImageResource(R.mipmap.icon_market_normal);
        imgLow52.setImageResource(R.mipmap.icon_market_normal);
        imgShizhi.setImageResource(R.mipmap.icon_market_normal);
        imgGuben.setImageResource(R.mipmap.icon_market_normal);
        imgShangshi.setImageResource(R.mipmap.icon_market_normal);
        imgTTM.setImageResource(R.mipmap.icon_market_normal);
        imgJingtai.setImageResource(R.mipmap.icon_market_normal);
        imgShijing.setImageResource(R.mipmap.icon_market_normal);
    }
    /**
     * Clears every column's "already sorted" flag so the next tapped column starts with asc "true"
     * rather than flipping.
     */
    public void setClickFalseStatus(){
        isZhangDieClick=false;
        isGuJiaClick=false;
        isHuanShouClick=false;
        isChengJiaoClick=false;
        isTurnOverClick=false;
        isHigh52Click=false;
        isLow52Click=false;
        isShiZhiClick=false;
        isGuBenClick=false;
        isShangshiClick=false;
        isTTMClick=false;
        isJingTaiClick=false;
        isShiJingClick=false;
    }

    /**
     * Tracks which header was tapped last. After any header tap at most one flag is true, and
     * initView starts with isZhangDieClick set.
     */
    private boolean isTurnOverClick = false,isZhangDieClick=false,isGuJiaClick=false,isHuanShouClick=false,
            isLow52Click=false,isHigh52Click=false,isChengJiaoClick=false,isShiZhiClick=false,isGuBenClick=false,
            isShangshiClick=false,isTTMClick=false,isJingTaiClick=false,isShiJingClick=false;

    /**
     * Handles the back button and every header tap. A tap on the current sort column flips asc,
     * while a tap on another column makes it the sort column with asc "true". Each header tap then
     * reloads from page 1.
     */
    @OnClick({R.id.img_left, R.id.lay_gujia_list,R.id.lay_zhangdie_list,R.id.lay_huanshou_list,
            R.id.lay_chengjiao_list,R.id.lay_turnover_list,R.id.lay_high52_list,R.id.lay_low52_list,
            R.id.lay_shizhi_list,R.id.lay_guben_list,R.id.lay_shangshi_list,R.id.lay_ttm_list,
            R.id.lay_jingtai_list,R.id.lay_shijing_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                // Closes this screen and returns to the previous one.
                finish();
                break;
            // Price column. First tap: flags cleared, arrows reset, asc "true", down arrow. Second
            // tap: asc becomes "false" with an up arrow. Third tap: back to "true" with a down
            // arrow. Each tap then sends the request sorted by realTimePrice.
            case R.id.lay_gujia_list:
                if (isGuJiaClick) {
                    if(TextUtils.equals(mStrategyBean.getStrategy().getAsc(),"true")){
                        mStrategyBean.getStrategy().setAsc("false");
                        imgGujia.setImageResource(R.mipmap.icon_market_up);
                    }else{
                        mStrategyBean.getStrategy().setAsc("true");
                        imgGujia.setImageResource(R.mipmap.icon_market_down);
                    }
                } else {
                    setClickFalseStatus();
                    isGuJiaClick = true;
                    initNormalArrow();
                    mStrategyBean.getStrategy().setAsc("true");
                    imgGujia.setImageResource(R.mipmap.icon_market_down);
                }
                // The sort field is set after the asc decision and just before getStockList, which
                // reads both from the same strategy bean.
                mStrategyBean.getStrategy().setSortField("realTimePrice");
                getStockList(mStrategyBean.getStrategy());
                break;
            // Change-rate column. It is already marked active by initView, so the first tap here
            // flips asc from "true" to "false".
            case R.id.lay_zhangdie_list:
                if (isZhangDieClick) {
                    if(TextUtils.equals(mStrategyBean.getStrategy().getAsc(),"true")){
                        mStrategyBean.getStrategy().setAsc("false");
                        imgZhangfu.setImageResource(R.mipmap.icon_market_up);
                    }else{
                        mStrategyBean.getStrategy().setAsc("true");
                        imgZhangfu.setImageResource(R.mipmap.icon_market_down);
                    }
                } else {
                    setClickFalseStatus();
                    isZhangDieClick = true;
                    initNormalArrow();
                    mStrategyBean.getStrategy().setAsc("true");
                    imgZhangfu.setImageResource(R.mipmap.icon_market_down);
                }
                mStrategyBean.getStrategy().setSortField("todayPriceChangeRate");
                getStockList(mStrategyBean.getStrategy());
                break;
            // Turnover-rate column, which sorts by turnoverRate. It is separate from
            // lay_turnover_list, which sorts by todayTurnover.
            case R.id.lay_huanshou_list:
                if (isHuanShouClick) {
                    if(TextUtils.equals(mStrategyBean.getStrategy().getAsc(),"true")){
                        mStrategyBean.getStrategy().setAsc("false");
                        imgHuanshou.setImageResource(R.mipmap.icon_market_up);
                    }else{
                        mStrategyBean.getStrategy().setAsc("true");
                        imgHuanshou.setImageResource(R.mipmap.icon_market_down);
                    }
                } else {
                    setClickFalseStatus();
                    isHuanShouClick = true;
                    initNormalArrow();
                    mStrategyBean.getStrategy().setAsc("true");
                    imgHuanshou.setImageResource(R.mipmap.icon_market_down);
                }
                mStrategyBean.getStrategy().setSortField("turnoverRate");
                getStockList(mStrategyBean.getStrategy());
                break;
            // Volume column, which sorts by todayVolume with the same flip-or-reset rule.
            case R.id.lay_chengjiao_list:
                if (isChengJiaoClick) {
                    if(TextUtils.equals(mStrategyBean.getStrategy().getAsc(),"true")){
                        mStrategyBean.getStrategy().setAsc("false");
                        imgChengjiao.setImageResource(R.mipmap.icon_market_up);
                    }else{
                        mStrategyBean.getStrategy().setAsc("true");
                        imgChengjiao.setImageResource(R.mipmap.icon_market_down);
                    }
                } else {
                    setClickFalseStatus();
                    isChengJiaoClick = true;
                    initNormalArrow();
                    mStrategyBean.getStrategy().setAsc("true");
                    imgChengjiao.setImageResource(R.mipmap.icon_market_down);
                }
                mStrategyBean.getStrategy().setSortField("todayVolume");
                getStockList(mStrategyBean.getStrategy());
                break;
            // Turnover-amount column, which sorts by todayTurnover and is tracked by
            // isTurnOverClick.
            case R.id.lay_turnover_list:
                if (isTurnOverClick) {
                    if(TextUtils.equals(mStrategyBean.getStrategy().getAsc(),"true")){
                        mStrategyBean.getStrategy().setAsc("false");
                        imgTurnover.setImageResource(R.mipmap.icon_market_up);
                    }else{
                        mStrategyBean.getStrategy().setAsc("true");
                        imgTurnover.setImageResource(R.mipmap.icon_market_down);
                    }
                } else {
                    setClickFalseStatus();
                    isTurnOverClick = true;
                    initNormalArrow();
                    mStrategyBean.getStrategy().setAsc("true");
                    imgTurnover.setImageResource(R.mipmap.icon_market_down);
                }
                mStrategyBean.getStrategy().setSortField("todayTurnover");
                getStockList(mStrategyBean.getStrategy());
                break;
            // 52-week high and low columns sort by highIn52week and lowIn52week, each with its own
            // flag.
            case R.id.lay_high52_list:
                if (isHigh52Click) {
                    if(TextUtils.equals(mStrategyBean.getStrategy().getAsc(),"true")){
                        mStrategyBean.getStrategy().setAsc("false");
                        imgHigh52.setImageResource(R.mipmap.icon_market_up);
                    }else{
                        mStrategyBean.getStrategy().setAsc("true");
                        imgHigh52.setImageResource(R.mipmap.icon_market_down);
                    }
                } else {
                    setClickFalseStatus();
                    isHigh52Click = true;
                    initNormalArrow();
                    mStrategyBean.getStrategy().setAsc("true");
                    imgHigh52.setImageResource(R.mipmap.icon_market_down);
                }
                mStrategyBean.getStrategy().setSortField("highIn52week");
                getStockList(mStrategyBean.getStrategy());
                break;
            case R.id.lay_low52_list:
                if (isLow52Click) {
                    if(TextUtils.equals(mStrategyBean.getStrategy().getAsc(),"true")){
                        mStrategyBean.getStrategy().setAsc("false");
                        imgLow52.setImageResource(R.mipmap.icon_market_up);
                    }else{
                        mStrategyBean.getStrategy().setAsc("true");
                        imgLow52.setImageResource(R.mipmap.icon_market_down);
                    }
                } else {
                    setClickFalseStatus();
                    isLow52Click = true;
                    initNormalArrow();
                    mStrategyBean.getStrategy().setAsc("true");
                    imgLow52.setImageResource(R.mipmap.icon_market_down);
                }
                mStrategyBean.getStrategy().setSortField("lowIn52week");
                getStockList(mStrategyBean.getStrategy());
                break;
            // Market value and share capital columns sort by marketValueTotal and newCapital.
            case R.id.lay_shizhi_list:
                if (isShiZhiClick) {
                    if(TextUtils.equals(mStrategyBean.getStrategy().getAsc(),"true")){
                        mStrategyBean.getStrategy().setAsc("false");
                        imgShizhi.setImageResource(R.mipmap.icon_market_up);
                    }else{
                        mStrategyBean.getStrategy().setAsc("true");
                        imgShizhi.setImageResource(R.mipmap.icon_market_down);
                    }
                } else {
                    setClickFalseStatus();
                    isShiZhiClick = true;
                    initNormalArrow();
                    mStrategyBean.getStrategy().setAsc("true");
                    imgShizhi.setImageResource(R.mipmap.icon_market_down);
                }
                mStrategyBean.getStrategy().setSortField("marketValueTotal");
                getStockList(mStrategyBean.getStrategy());
                break;
            case R.id.lay_guben_list:
                if (isGuBenClick) {
                    if(TextUtils.equals(mStrategyBean.getStrategy().getAsc(),"true")){
                        mStrategyBean.getStrategy().setAsc("false");
                        imgGuben.setImageResource(R.mipmap.icon_market_up);
                    }else{
                        mStrategyBean.getStrategy().setAsc("true");
                        imgGuben.setImageResource(R.mipmap.icon_market_down);
                    }
                } else {
                    setClickFalseStatus();
                    isGuBenClick = true;
                    initNormalArrow();
                    mStrategyBean.getStrategy().setAsc("true");
                    imgGuben.setImageResource(R.mipmap.icon_market_down);
                }
                mStrategyBean.getStrategy().setSortField("newCapital");
                getStockList(mStrategyBean.getStrategy());
                break;
            // Listing-date column, which sends listingDate as the sort field.
            case R.id.lay_shangshi_list:
                if (isShangshiClick) {
                    if(TextUtils.equals(mStrategyBean.getStrategy().getAsc(),"true")){
                        mStrategyBean.getStrategy().setAsc("false");
                        imgShangshi.setImageResource(R.mipmap.icon_market_up);
                    }else{
                        mStrategyBean.getStrategy().setAsc("true");
                        imgShangshi.setImageResource(R.mipmap.icon_market_down);
                    }
                } else {
                    setClickFalseStatus();
                    isShangshiClick = true;
                    initNormalArrow();
                    mStrategyBean.getStrategy().setAsc("true");
                    imgShangshi.setImageResource(R.mipmap.icon_market_down);
                }
                mStrategyBean.getStrategy().setSortField("listingDate");
                getStockList(mStrategyBean.getStrategy());
                break;
            // P/E columns: TTM sorts by peTTM and the static one by peLFY.
            case R.id.lay_ttm_list:
                if (isTTMClick) {
                    if(TextUtils.equals(mStrategyBean.getStrategy().getAsc(),"true")){
                        mStrategyBean.getStrategy().setAsc("false");
                        imgTTM.setImageResource(R.mipmap.icon_market_up);
                    }else{
                        mStrategyBean.getStrategy().setAsc("true");
                        imgTTM.setImageResource(R.mipmap.icon_market_down);
                    }
                } else {
                    setClickFalseStatus();
                    isTTMClick = true;
                    initNormalArrow();
                    mStrategyBean.getStrategy().setAsc("true");
                    imgTTM.setImageResource(R.mipmap.icon_market_down);
                }
                mStrategyBean.getStrategy().setSortField("peTTM");
                getStockList(mStrategyBean.getStrategy());
                break;
            case R.id.lay_jingtai_list:
                if (isJingTaiClick) {
                    if(TextUtils.equals(mStrategyBean.getStrategy().getAsc(),"true")){
                        mStrategyBean.getStrategy().setAsc("false");
                        imgJingtai.setImageResource(R.mipmap.icon_market_up);
                    }else{
                        mStrategyBean.getStrategy().setAsc("true");
                        imgJingtai.setImageResource(R.mipmap.icon_market_down);
                    }
                } else {
                    setClickFalseStatus();
                    isJingTaiClick = true;
                    initNormalArrow();
                    mStrategyBean.getStrategy().setAsc("true");
                    imgJingtai.setImageResource(R.mipmap.icon_market_down);
                }
                mStrategyBean.getStrategy().setSortField("peLFY");
                getStockList(mStrategyBean.getStrategy());
                break;
            // Book-ratio column, which sorts by bookRatios with the same flip-or-reset rule.
            case R.id.lay_shijing_list:
                if (isShiJingClick) {
                    if(TextUtils.equals(mStrategyBean.getStrategy().getAsc(),"true")){
                        mStrategyBean.getStrategy().setAsc("false");
                        imgShijing.setImageResource(R.mipmap.icon_market_up);
                    }else{
                        mStrategyBean.getStrategy().setAsc("true");
                        imgShijing.setImageResource(R.mipmap.icon_market_down);
                    }
                } else {
                    setClickFalseStatus();
                    isShiJingClick = true;
                    initNormalArrow();
                    mStrategyBean.getStrategy().setAsc("true");
                    imgShijing.setImageResource(R.mipmap.icon_market_down);
                }
                mStrategyBean.getStrategy().setSortField("bookRatios");
                getStockList(mStrategyBean.getStrategy());
                break;
        }
    }

    /**
     * 实时数据刷新
     */
    private void startWBSListener(final List<String> codeList) {
        // Subscribes to live messages for the given codes through initWBSListener, which receives
        // a listener built with that same code list.
        initWBSListener(codeList, new IWBSNotifyListener(codeList) {
            @Override
            public void onWbsMessage(String msg, MsgType msgType) {
                // Only KLINE_SNAPSHOT messages update rows. Other message types are ignored.
                switch (msgType) {
                    case KLINE_SNAPSHOT:
                        // The message is parsed where it arrives. The row updates run on the UI
                        // thread because ListView reads the adapter's items there.
                        StockMsgBean msgBean = AppUtils.fromJson(msg, StockMsgBean.class);
                        runOnUiThread(() -> {
                        // Every row whose code matches the message gets the new price, change
                        // rate, turnover and volume, so a code listed twice is updated in both
                        // rows.
                        for (int i = 0; i < contentAdapter.getCount(); i++) {
                            if (msgBean.getCode().equals(contentAdapter.getItem(i).getCode())) {
                                contentAdapter.getItem(i).setRealTimePrice(msgBean.msg.lastprice);
                                contentAdapter.getItem(i).setTodayPriceChangeRate(msgBean.msg.getPriceChangeRate());
                                contentAdapter.getItem(i).setTodayTurnover(msgBean.msg.turnover);
                                contentAdapter.getItem(i).setTodayVolume(msgBean.msg.volume);
                                // Redraws the grid after each matching row is updated. The name
                                // column is not affected because it shows neither price nor
                                // volume.
                                runOnUiThread(() -> contentAdapter.notifyDataSetChanged());
                            }
                        }
                        });
                        break;
                }
            }
        });
    }

}
