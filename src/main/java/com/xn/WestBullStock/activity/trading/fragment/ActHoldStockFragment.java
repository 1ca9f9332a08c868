/*
 * Shows the account's stock holdings as two side-by-side lists: a fixed name column and a
 * horizontally scrolling data column, kept row-aligned and scroll-synced. Each resume fetches the
 * holding list over HTTP, copies it into dataList, rebinds both adapters, totals the positions in
 * setStockDataInfo and passes the sums to the registered listeners. It then subscribes to a push
 * feed for the held codes. Push snapshots update each row's last price on the main thread and
 * queue a RefreshHoldStockTask. The host must register SetViewForFragment and the listeners before
 * the steps that read them run.
 */
package com.xn.WestBullStock.activity.trading.fragment;

import app.config.globals.AppState;
import app.data.InfoDatabase;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.hold.stock.RefreshHoldStockTask;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.industry.StockDetailActivity;
import com.xn.WestBullStock.activity.trading.FastTradingActivity;
import com.xn.WestBullStock.activity.trading.TradingStockActivity;
import com.xn.WestBullStock.adapter.CommonAdapter;
import com.xn.WestBullStock.adapter.CommonViewHolder;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.ActHoldStockListBean;
import com.xn.WestBullStock.bean.DayTradeStatus;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.MyListView;
import com.xn.WestBullStock.wbsx.IWBSNotifyListener;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 持仓股票列表Fragment
 */
public class ActHoldStockFragment extends BaseFragment {

    @BindView(R.id.hsl_header)
    public CusHorizontalScrollView hslHeader;
    @BindView(R.id.name_list)
    public MyListView nameList;
    @BindView(R.id.choose_list)
    public MyListView chooseList;
    @BindView(R.id.hsl_content)
    public CusHorizontalScrollView hslContent;
    /**
     * Adapter for the fixed name and code column. It shares dataList with contentAdapter, so row i
     * means the same holding in both lists.
     */
    private CommonAdapter<ActHoldStockListBean.DataBean> nameAdapter;

    /**
     * Single backing list for both adapters and the totals. Only the HTTP callback and push-feed
     * tasks change it, and always on the main thread.
     */
    public List<ActHoldStockListBean.DataBean> dataList = new ArrayList<ActHoldStockListBean.DataBean>();
    public CommonAdapter<ActHoldStockListBean.DataBean> contentAdapter;
    /**
     * Created in initView on the main Looper, so posted push-feed work touches dataList and views
     * on the UI thread.
     */
    private Handler mHandle;
    /**
     * Only consulted inside initView, so it has effect only if set before the view is built.
     */
    private ISetViewForFragment iSetViewForFragment;
    @BindView(R.id.ll_item_list)
    public LinearLayout llItemList;
    @BindView(R.id.tv_product_name)
    public TextView tvProductName;
    @BindView(R.id.txt_money_num)
    public TextView txtMoneyNum;
    @BindView(R.id.txt_now_price)
    public TextView txtNowPrice;
    @BindView(R.id.txt_chicang_profit)
    public TextView txtChicangProfit;
    @BindView(R.id.txt_today_profit)
    public TextView txtTodayProfit;
    @BindView(R.id.lay_have_data)
    public LinearLayout layHaveData;
    @BindView(R.id.lay_no_data)
    public LinearLayout layNoData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_act_hold_stock;
    }

    @Override
    public void initData() {
        // Builds both adapters before initList links the two lists, so the scroll syncing has
        // adapters attached.
        setListView();
        initList();
        // Both lists open the same detail screen. Any existing StockDetailActivity is finished
        // first, and the two trading screens are finished after the new one starts. Position i
        // indexes dataList directly because both lists bind the same list.
        chooseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                BaseApplication.getInstance().finishActivity(StockDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("code", dataList.get(i).getStockCode());
                AppUtils.startActivity(getActivity(), StockDetailActivity.class, bundle);
                BaseApplication.getInstance().finishActivity(TradingStockActivity.class);
                BaseApplication.getInstance().finishActivity(FastTradingActivity.class);
            }
        });
        nameList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BaseApplication.getInstance().finishActivity(StockDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("code", dataList.get(i).getStockCode());
                AppUtils.startActivity(getActivity(), StockDetailActivity.class, bundle);
                BaseApplication.getInstance().finishActivity(TradingStockActivity.class);
                BaseApplication.getInstance().finishActivity(FastTradingActivity.class);
            }
        });
    }

    /**
     * Must be called before initView runs; a later call is never read.
     */
    public void SetViewForFragment(ISetViewForFragment iSetViewForFragment) {
        this.iSetViewForFragment = iSetViewForFragment;
    }


    @Override
    public void initView(View view) {
        // The main Looper keeps posted tasks on the UI thread even though push messages may arrive
        // on another thread.
        mHandle = new Handler(Looper.getMainLooper());
        if (iSetViewForFragment != null) {
            iSetViewForFragment.getViewListener(view);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads holdings each time the fragment becomes visible, so returning from a trade shows
        // current positions.
        getActHoldStockList();
    }

    private void getActHoldStockList(){
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.HOLD_STOCK_LIST, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String data) {
                // Nothing is updated on error or on a failed response code; the previous list and
                // views stay as they were.
                if (checkResponseCode(data)) {

                    ActHoldStockListBean bean = AppUtils.fromJson(data,ActHoldStockListBean.class);

                    DayTradeStatus dayTradeStatus = DayTradeStatus.getDayTradeStatusByValue(AppState.sortOrder);
                    // Any status other than NON_TRADING_DAY, including an unmatched value, counts
                    // as a trading day.
                    boolean isTradingDay = DayTradeStatus.NON_TRADING_DAY == dayTradeStatus ? false : true;
                    // Toggles between the data layout and the empty layout. An empty result still
                    // clears dataList and reruns the totals, so listeners receive zeros.
                    if (bean.getData().size() != 0){
                        layHaveData.setVisibility(View.VISIBLE);
                        layNoData.setVisibility(View.GONE);
                        // The trading-day flag is stored only on the first holding; the row binder
                        // reads dataList.get(0) for every row.
                        bean.getData().get(0).setTradingDay(isTradingDay);
                        dataList.clear();
                        dataList.addAll(bean.getData());
                        // If the adapters are not built yet, this exits after dataList is filled,
                        // so totals and the push subscription are skipped until the next load.
                        if (nameAdapter == null || contentAdapter == null) return;
                        nameAdapter.setDataList(dataList);
                        contentAdapter.setDataList(dataList);
                        setStockDataInfo();

                        // Builds one comma-separated subscription string, e.g. codes A and B give
                        // "A:list,B:list" with no trailing comma.
                        StringBuilder stringBuilder = new StringBuilder();
                        int size = dataList.size();
                        for(int i = 0;i< size ;i++){
                            stringBuilder.append(dataList.get(i).getStockCode() + ":list");
                            if(i!=size-1){
                                stringBuilder.append(",");
                            }
                        }

                        // The whole joined string is passed as a single list element, not one
                        // element per code.
                        List<String> codes = new ArrayList<>();
                        codes.add(stringBuilder.toString());

                        // Subscribes again on every successful non-empty load, using the current
                        // codes.
                        startWBSListener(codes);
                    }else{
                        // Same rebinding as above, but without a push subscription, since there
                        // are no codes.
                        layHaveData.setVisibility(View.GONE);
                        layNoData.setVisibility(View.VISIBLE);
                        dataList.clear();
                        dataList.addAll(bean.getData());
                        if (nameAdapter == null || contentAdapter == null) return;
                        nameAdapter.setDataList(dataList);
                        contentAdapter.setDataList(dataList);
                        setStockDataInfo();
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
     * Receives the full dataList after each totals pass.
     */
    public interface ListListener{
        void dataList(List<ActHoldStockListBean.DataBean> dataList);
    }

    /**
     * Called as transmit(market value, baseline value, total cost), in that order.
     */
    public interface MyListener{
        void transmit(double first,double second,double third);
    }

    public MyListener listener;

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    public ListListener listListener;

    public void setListListener(ListListener listListener) {
        this.listListener = listListener;
    }

    /**
     * Public entry for the host to reload holdings outside onResume.
     */
    public void setRefreshList(){
        getActHoldStockList();
    }

    /**
     * Requires contentAdapter to exist, i.e. initData has run. It masks the numeric columns with
     * "****".
     */
    public void setHide(boolean isHide){
        contentAdapter.setHideNum(isHide);
    }

    /**
     * 设置持仓字段
     */
    public final void setStockDataInfo(){
        // Three running sums, built at scale 3 by NumberUtils.multiply. today_profit is a baseline
        // value, not a difference: e.g. 100 shares bought before today with close 10.5 add 1050.
        double today_profit = 0;
        double all_hold_value = 0;
        double all_hold_cost = 0;
        for(int i=0;i<dataList.size();i++){
            double hold_num = NumberUtils.toDouble(dataList.get(i).getHoldNum()); // 持股数量
            double last_price = NumberUtils.toDouble(dataList.get(i).getLast()); // 最新价
            double close_price = NumberUtils.toDouble(dataList.get(i).getClose()); //收盘价
            double hold_avg_price = NumberUtils.toDouble(dataList.get(i).getHoldAvgPrice()); //平均成交价
            String create_date = "";
            // An empty or missing create time leaves create_date as "", which never matches
            // today's date, so the position uses the close price.
            if (!TextUtils.isEmpty(dataList.get(i).getCreateTime()))
                create_date = DateUtil.longDateToShort(dataList.get(i).getCreateTime());

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // A position created today has no prior close of its own, so its average fill price is
            // the baseline. Both sides are compared as "yyyy-MM-dd" strings.
            if (create_date.equals(sdf.format(new Date()))){ //判断当天成交的新股
                today_profit += NumberUtils.multiply((hold_avg_price),hold_num,3);//当日盈亏
            }else //不是当天成交的新股
                today_profit += NumberUtils.multiply((close_price),hold_num,3);//当日盈亏

            // Market value uses the latest price and cost uses the average price. E.g. 100 shares
            // at last 12 and average 10 add 1200 and 1000.
            all_hold_value += NumberUtils.multiply((last_price),hold_num,3); //总市值
            all_hold_cost += NumberUtils.multiply((hold_avg_price),hold_num,3); //总成本
        }

        // Listeners are optional; the sums are discarded if none is set.
        if (listener!=null){
            listener.transmit(all_hold_value,today_profit,all_hold_cost);
        }
        if (listListener!=null){
            listListener.dataList(dataList);
        }
    }



    private void initList() {
        // Each list carries the other as its tag so StockViewUtil can keep their vertical scroll
        // positions in step.
        nameList.setTag(chooseList);
        chooseList.setTag(nameList);
        // Two-way link: scrolling the header moves the content and vice versa, so the column
        // titles stay over their data.
        hslHeader.setSynHorizontalScrollView(hslContent);
        hslContent.setSynHorizontalScrollView(hslHeader);
        StockViewUtil.syncListViewScroll(nameList, chooseList);
    }

    /**
     * Builds adapters without data and resets both lists to the top. Data arrives later from
     * getActHoldStockList.
     */
    private void setListView() {
        setLvName(false);
        setLvContent(false);
        nameList.setSelection(0);
        chooseList.setSelection(0);
    }

    /**
     * On first call it creates and attaches the adapter, binding data only if bindData is true.
     * Later calls just rebind dataList.
     */
    private void setLvContent(boolean bindData) {
        if (contentAdapter == null) {
            contentAdapter = new CommonAdapter<ActHoldStockListBean.DataBean>(getActivity(), R.layout.item_act_hold_stock_list) {
                @Override
                public void convert(CommonViewHolder holder, ActHoldStockListBean.DataBean data, boolean hide) {

                    // tvValueRatio is the amount view (tv_value_amount) and tvValue is the
                    // percentage view (tv_value_ratio); the code below writes them that way.
                    TextView tvValueRatio = (TextView) holder.getView(R.id.tv_value_amount);

                    TextView tvValue = (TextView) holder.getView(R.id.tv_value_ratio);
                    TextView tvWink = (TextView) holder.getView(R.id.tv_wink);

                    TextView tvWinkRatio = (TextView) holder.getView(R.id.tv_wink_ratio);
                    // When hidden, every numeric cell shows "****", and the four profit cells use
                    // one neutral colour instead of an up/down colour.
                    if (hide){
                        holder.setText(R.id.tv_count,"****");
                        holder.setText(R.id.tv_now_price,"****");
                        holder.setText(R.id.tv_cost,"****");
                        holder.setText(R.id.tv_value,"****");


                        tvValueRatio.setText("****");

                        tvValue.setText("****");

                        tvWink.setText("****");
                        tvWinkRatio.setText("****");
                        tvValueRatio.setTextColor(getActivity().getColor(R.color.xf5f5f5));
                        tvValue.setTextColor(getActivity().getColor(R.color.xf5f5f5));
                        tvWink.setTextColor(getActivity().getColor(R.color.xf5f5f5));
                        tvWinkRatio.setTextColor(getActivity().getColor(R.color.xf5f5f5));
                    }else{
                        // The hold count is shown as received; prices go through formatPrice.
                        holder.setText(R.id.tv_count,data.getHoldNum());
                        holder.setText(R.id.tv_now_price, NumberUtils.formatPrice(data.getLast()));

                        double last = NumberUtils.toDouble(data.getLast()); //最新价
                        double close = NumberUtils.toDouble(data.getClose()); //收盘价
                        double cost = NumberUtils.toDouble(data.getHoldAvgPrice()); //平均成本
                        double count = NumberUtils.toDouble(data.getHoldNum()); //持股数量
                        String create_date = "";
                        if (!TextUtils.isEmpty(data.getCreateTime()))
                            create_date = DateUtil.longDateToShort(data.getCreateTime());

                        holder.setText(R.id.tv_cost,NumberUtils.formatPrice(data.getHoldAvgPrice()));

                        // Market value of the row = count × last, e.g. 100 × 12 = 1200 before
                        // formatting.
                        holder.setText(R.id.tv_value, NumberUtils.formatAmount(""+ NumberUtils.multiply(count,(last),3)));

                        // Today's columns are forced to a neutral 0.00 and 0.00% on non-trading
                        // days, read from the flag on the first holding.
                        if (!dataList.get(0).isTradingDay()){
                            tvValueRatio.setTextColor(getActivity().getColor(R.color.xf5f5f5));
                            tvValue.setTextColor(getActivity().getColor(R.color.xf5f5f5));
                            tvValueRatio.setText("0.00");
                            tvValue.setText("0.00%");
                        }else if (create_date.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()))){ //判断当天成交的新股
                            // Today's change for a position opened today is measured against its
                            // average cost. E.g. last 12, cost 10, count 100 gives 200 and 20.00%.
                            // compare returns 1, so a "+" is added.
                            double WinkRatio =(last - (cost));
                            String formattedWinkRatio =  NumberUtils.multiply(WinkRatio,count,3)+"";
                            DecimalFormat df = new DecimalFormat("0.00%");
                            String formattedValue = df.format(NumberUtils.divide(WinkRatio,(cost),6));

                            // Only a result of 1 adds "+". Negative values keep their own minus
                            // sign from the number, and the colour follows the same comparison.
                            int numComareRatio = NumberUtils.compare((last),(cost));

                            tvValueRatio.setText((numComareRatio == 1 ? "+" : "") + NumberUtils.formatAmount(formattedWinkRatio));
                            tvValue.setText((numComareRatio == 1 ? "+" : "") + formattedValue);

                            tvValueRatio.setTextColor(AppUtils.getStatusBarColor(numComareRatio));
                            tvValue.setTextColor(AppUtils.getStatusBarColor(numComareRatio));
                        }
                        else{ //不是当天成交的新股
                            // Older positions measure today's change against the close price. E.g.
                            // last 9.5, close 10, count 100 gives -50 and -5.00%.
                            double WinkRatio =(last - close);
                            String formattedWinkRatio =  NumberUtils.multiply(WinkRatio,count,3)+"";
                            DecimalFormat df = new DecimalFormat("0.00%");
                            String formattedValue = df.format(NumberUtils.divide(WinkRatio,close,6));

                            int numComareRatio = NumberUtils.compare((last),(close));
                            tvValueRatio.setText((numComareRatio == 1 ? "+" : "") + NumberUtils.formatAmount(formattedWinkRatio));
                            tvValue.setText((numComareRatio == 1 ? "+" : "") + formattedValue);

                            tvValueRatio.setTextColor(AppUtils.getStatusBarColor(numComareRatio));
                            tvValue.setTextColor(AppUtils.getStatusBarColor(numComareRatio));
                        }
                        // The total profit columns always compare last with average cost, whatever
                        // the trading-day or creation-date case above.
                        double WinkRatio =(last - (cost));
                        String  formattedWinkRatio =  NumberUtils.multiply(WinkRatio,count,3)+"";
                        DecimalFormat df = new DecimalFormat("0.00%");
                        String  formattedValue = df.format(NumberUtils.divide(WinkRatio,(cost),6));

                        int numComareRatio = NumberUtils.compare((last),(cost));
                        tvWink.setText((numComareRatio == 1 ? "+" : "") +  NumberUtils.formatAmount(formattedWinkRatio));
                        tvWinkRatio.setText((numComareRatio == 1 ? "+" : "") + formattedValue);

                        tvWink.setTextColor(AppUtils.getStatusBarColor(numComareRatio));
                        tvWinkRatio.setTextColor(AppUtils.getStatusBarColor(numComareRatio));
                    }
                    // The buy-info icon opens the trading screen for this row's code without
                    // finishing other screens.
                    ImageView ivBuyInfo = (ImageView) holder.getView(R.id.iv_buy_info);
                    ivBuyInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("code", data.getStockCode());
                            AppUtils.startActivity(getActivity(), TradingStockActivity.class, bundle);
                        }
                    });
                }
            };
            // Attached before any data is bound; the list shows nothing until setDataList is
            // called.
            chooseList.setAdapter(contentAdapter);
            if (bindData) {
                contentAdapter.setDataList(dataList);
            }
        } else {
            contentAdapter.setDataList(dataList);
        }

    }


    /**
     * Same create-or-rebind pattern as setLvContent, for the name column.
     */
    private void setLvName(boolean bindData) {
        if (nameAdapter == null) {
            nameAdapter = new CommonAdapter<ActHoldStockListBean.DataBean>(getActivity(), R.layout.item_act_hold_stock_names_list) {
                @Override
                public void convert(CommonViewHolder holder, ActHoldStockListBean.DataBean data, boolean hide) {
                    // The display name is looked up with ".hk" appended to the code; the raw code
                    // is shown below it.
                    holder.setText(R.id.tv_product_name, InfoDatabase.getInstance().getStockName(data.getStockCode()+".hk"));
                    holder.setText(R.id.tv_product_code, data.getStockCode());
                }
            };
            nameList.setAdapter(nameAdapter);
            if (bindData) {
                nameAdapter.setDataList(dataList);
            }
        } else {
            nameAdapter.setDataList(dataList);
        }

    }

    /**
     * initWBSListener comes from BaseFragment; this only supplies the handler for incoming
     * messages.
     */
    private void startWBSListener(List<String> codeList) {
        initWBSListener(codeList, new IWBSNotifyListener(codeList) {
            @Override
            public void onWbsMessage(String message, MsgType msgType) {
                // All message types other than KLINE_SNAPSHOT are ignored.
                if (msgType != MsgType.KLINE_SNAPSHOT) {
                    return;
                }
                //刷新股票信息
                StockMsgBean stockMsgBean = AppUtils.fromJson(message, StockMsgBean.class);
                // Every holding whose code matches the snapshot takes its last price, so duplicate
                // rows for one code all update.
                mHandle.post(() -> {
                for(int i=0;i<dataList.size();i++){
                    if(stockMsgBean.getCode().equals(dataList.get(i).getStockCode())){
                        dataList.get(i).setLast(stockMsgBean.msg.lastprice);
                    }
                }
                });
                // Posted to the same main Looper after the price update, so it runs after the new
                // prices are written.
                mHandle.post(new RefreshHoldStockTask(ActHoldStockFragment.this));

            }
        });
    }

}
