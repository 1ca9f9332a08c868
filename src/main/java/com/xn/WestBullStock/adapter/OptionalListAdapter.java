/*
 * Binds each watchlist row: code, price and name, a signed change shown as a percent or an
 * absolute amount, a colour taken from the sign of the change and, optionally, an intraday line
 * chart. For the chart, convert tags the chart view with the item's own lines list and hands
 * setChartData to ExecutorHolder.threadPool. On that pool thread handleData expands the sparse
 * points into one close per trading minute, and the axis bounds and limit line are computed. The
 * chart is then changed on the main thread through handler, and the change is dropped when the
 * chart's tag no longer holds the same list, as happens after the row view has been rebound to
 * another item. mType and showMinuteView are read again at every bind.
 */
package com.xn.WestBullStock.adapter;

import app.utils.common.DateTimeUtil;
import app.config.globals.AppState;
import app.config.globals.ExecutorHolder;
import app.image.loader.NumberUtils;
import app.image.loader.StockViewUtil;
import app.stock.optional.AppUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.DayTradeStatus;
import com.xn.WestBullStock.bean.OptionalListBean;
import com.xn.WestBullStock.bean.TradeStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 自选股适配器
 */
public class OptionalListAdapter extends BaseQuickAdapter<OptionalListBean.DataBean.RecordsBean, BaseViewHolder> {
    private Context mContext;
    /**
     * "1" shows the change rate as a percent, and any other value, null included, shows the
     * absolute change; it is set only through addData(data, type).
     */
    private String mType;
    /**
     * Bound to the main looper, so the chart changes that setChartData posts from the pool thread
     * run on the UI thread.
     */
    private Handler handler;
    /**
     * When false, convert hides the chart and starts no background work; the setter does not
     * rebind, so visible rows change only on their next convert.
     */
    private boolean showMinuteView = true;

    public OptionalListAdapter(Context context, int layoutResId, @Nullable List<OptionalListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        mContext = context;
        handler = new Handler(Looper.getMainLooper());
    }

    //主页面分时处理数据
    private List<OptionalListBean.DataBean.RecordsBean.LineBean> handleData(List<OptionalListBean.DataBean.RecordsBean.LineBean> list, String endPrice) {

        // Result series with at most 331 points, one per kept trading minute; it comes back empty
        // when the loop below never runs, for example before 9:30 today, when the elapsed minutes
        // are negative.
        ArrayList<OptionalListBean.DataBean.RecordsBean.LineBean> lineData = new ArrayList<>();

        try {
            String tradeDate = "";                                                                         //交易日期

            long startTime = 0;


            // The day status comes from AppState.sortOrder, and any value other than
            // NON_TRADING_DAY counts as a trading day.
            boolean trading = DayTradeStatus.NON_TRADING_DAY != DayTradeStatus.getDayTradeStatusByValue(AppState.sortOrder);//是否交易日


            if(list.size()>0){
                tradeDate = DateTimeUtil.formatTime(Long.parseLong(list.get(0).getTime()),DateUtil.DateFormat);//日期 取分时返回的第一个
                // The first point's day is used when the market is closed today, when the session
                // has not opened yet, or when that day is today; otherwise, on a trading day after
                // the open, the points belong to an earlier day and are dropped.
                if (!trading || AppState.sortType <= TradeStatus.WAITING_OPENING.getValue() || DateUtil.DateFormat.format(DateUtil.getCurrentTime()).equals(tradeDate)) {

                    startTime = DateUtil.getDataDayHourMinuteTime(DateUtil.DateFormat.parse(tradeDate),9, 30);

                }else {
                    // This empties the caller's list in place, which is the item's own lines list,
                    // so the minutes below are filled from endPrice only.
                    list.clear();
                }
            }else{
                // With no points on a non-trading day, the day comes from
                // DateTimeUtil.formatTime(0, ...) and the series starts at 9:30 of that day.
                if(!trading){
                    tradeDate = DateTimeUtil.formatTime(0,DateUtil.DateFormat);
                    startTime = DateUtil.getDataDayHourMinuteTime(DateUtil.DateFormat.parse(tradeDate),9, 30);
                }
            }

            long currentTime = DateUtil.getCurrentTime();//当前时间
            long currentTimeStart =  DateUtil.getCurrentDay930Time();//当天9:30


            // With startTime still 0 (no points on a trading day, or stale points cleared), the
            // series starts at today's 9:30.
            if(0L==startTime){
                tradeDate = DateUtil.DateFormat.format(currentTime);
                startTime = currentTimeStart;
            }


            // Whole minutes since today's 9:30, with no decimals; at 10:00 this is 30, so the loop
            // covers minutes 0 to 30 and yields 31 points.
            int transactionDuration = (int) NumberUtils.divideDouble(currentTime-currentTimeStart,60*1000d,0);


            // For a day other than today the full session is used: 9:30 to 16:00 is 390 minutes,
            // so the loop covers minutes 0 to 390.
            if (!DateUtil.DateFormat.format(currentTime).equals(tradeDate)){
                Date date = DateUtil.DateFormat.parse(tradeDate);

                Date startDate = new Date(DateUtil.getDataDayHourMinuteTime(date,9, 30));
                Date endDate = new Date(DateUtil.getDataDayHourMinuteTime(date,16, 0));
                transactionDuration = (int) NumberUtils.divideDouble((endDate.getTime() - startDate.getTime()),60*1000d,0);

            }

            // The last point whose minute matched, carried forward to fill minutes that have no
            // point of their own.
            OptionalListBean.DataBean.RecordsBean.LineBean itemLineBeanT = null;
            //遍历 交易分时的时长
            for (int nTrTime = 0; nTrTime <= transactionDuration; nTrTime++) {

                //跳过午休时段
                if (nTrTime >= (331-120) || nTrTime <= (331-181)) {
                    // Minutes 151 to 210 after 9:30 are skipped, which are 12:01 to 13:00; that
                    // keeps 151 points for 0 to 150 and 180 points for 211 to 390, 331 in all.
                    OptionalListBean.DataBean.RecordsBean.LineBean itemLineBean = new OptionalListBean.DataBean.RecordsBean.LineBean();

                    // Milliseconds of this minute; for n = 211 that is startTime + 12,660,000,
                    // 13:01 on the series day, well within int range.
                    long perMinTime = startTime + nTrTime * 60 * 1000;


                    itemLineBean.setTime("" + perMinTime);

                    boolean isSkipList = true;

                    // The scan restarts from the first point for each minute, and the first point
                    // later than this minute ends it, so the points are expected in ascending time
                    // order.
                    for (int i = 0; i < list.size(); i++) {
                        long curMinTime = Long.parseLong(list.get(i).getTime());
                        if (curMinTime == perMinTime) {
                            //当前分钟有数据 现价
                            OptionalListBean.DataBean.RecordsBean.LineBean itemLineBeans = list.get(i);
                            itemLineBeanT = itemLineBeans;
                            itemLineBean.setClose(itemLineBeans.getClose());
                            isSkipList = false;
                            break;
                        } else if (curMinTime > perMinTime) {

                            //未到此分钟--无数据
                            if (i == 0) {
                                // The first point already lies after this minute, so the minute
                                // comes before any trade and takes endPrice.
                                itemLineBean.setClose(endPrice);
                            } else {
                                //上一分钟的现价
                                if (itemLineBeanT == null) {
                                    // With no earlier exact match, the later point's own close is
                                    // used and is kept for the minutes after it.
                                    itemLineBeanT = list.get(i);
                                }
                                itemLineBean.setClose(itemLineBeanT.getClose());
                            }
                            isSkipList = false;
                            break;
                        }
                    }
                    //完成此循环代表遍历完成后未找到此数据 取最后一次
                    if (isSkipList) {
                        // No point is at or after this minute, so the last matched close is
                        // carried forward, or endPrice when nothing matched.
                        if (itemLineBeanT != null) {
                            itemLineBean.setClose(itemLineBeanT.getClose());
                        } else {
                            itemLineBean.setClose(endPrice);
                        }

                    }
                    // Stops at 331 points, the same count as the kept minutes and as the chart's
                    // x-axis maximum.
                    if (lineData.size() >= 331) {
                        return lineData;
                    }
                    lineData.add(itemLineBean);
                }
            }

            }catch (Exception e){
                // Any parse or format failure ends the expansion, and the points built so far are
                // returned.
                e.getStackTrace();
            }
        return lineData;
            }


    /**
     * 初始化图表
     */
    private void initChart(LineChart mChart) {

        // Called on every bind, so a recycled chart is fully reset here; the chart takes no touch,
        // drag, zoom or highlight input and keeps no offset around the plot.
        mChart.getDescription().setEnabled(false);

        // 关闭触屏操作
        mChart.setTouchEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setMinOffset(0);

        mChart.setHighlightPerTapEnabled(false);


        Legend l = mChart.getLegend();
        l.setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setEnabled(false);
        xAxis.setAxisMinimum(0);
        // The x range is fixed at the full 331 minutes, so a partial day fills only the left part;
        // at 10:00 the 31 points take up about a tenth of the width.
        xAxis.setAxisMaximum(331);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * 设置分时图的相关数据
     */
    private void setChartData(LineChart mChart, List<OptionalListBean.DataBean.RecordsBean.LineBean> list, int isUpOrDown, String endPrice) {
        // Runs on the thread pool; axis limits, the limit line and setData are applied on the main
        // thread.
        if (mChart == null) {
            return;
        }
        // Captured before any null is swapped for an empty list, so that it equals the tag convert
        // set, null included, and the posted update can tell whether the view still shows this
        // item.
        final Object boundLines = list;

        if (list == null) {
            list = new ArrayList<>();
        }

        List<OptionalListBean.DataBean.RecordsBean.LineBean> optionalListBeans = handleData(list, endPrice);

        // No kept minutes means nothing is posted and the chart is left as it was.
        if (optionalListBeans.size() == 0) {
            return;
        }
        final ArrayList<Entry> yVals = new ArrayList<>();


        for (int i = 0; i < optionalListBeans.size(); i++) {
            // The x value is the index into the expanded series, not the time; index 151 is 13:01
            // because the midday minutes were left out.
            yVals.add(new Entry(i, Float.parseFloat(optionalListBeans.get(i).getClose())));
        }

        // max starts at 0 and min at Float.MAX_VALUE, so the first close moves min and any close
        // above 0 moves max.
        float max = 0;
        float min = Float.MAX_VALUE;

        for (OptionalListBean.DataBean.RecordsBean.LineBean point : optionalListBeans) {
            if (max < Float.parseFloat(point.getClose())) {
                max = Float.parseFloat(point.getClose());
            }
            if (min > Float.parseFloat(point.getClose())) {
                min = Float.parseFloat(point.getClose());
            }
        }
        // A flat series would give a zero-height axis, so it is widened by 2%: closes all 10.0
        // give 9.8 to 10.2, and closes all 0 give 0 to 1.
        if (max == min) {
            max = max + Math.abs(max * 0.02f);
            min = min - Math.abs(min * 0.02f);
            max = max == 0 ? 1 : max;

        }
        final float axisMax = max;
        final float axisMin = min;
        // A dashed reference line at the closing price passed in (5 px on, 4 px off), drawn on the
        // left axis.
        LimitLine ll1 = new LimitLine(Float.parseFloat(endPrice), "");
        ll1.setLineWidth(0.3f);
        ll1.setLineColor(mContext.getColor(R.color.chart_limit_line));

        ll1.enableDashedLine(5f, 4f, 0f);
        // Axis and chart data are changed on the main thread only.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The tag changes when the row is rebound, so a result for an item the view no
                // longer shows is thrown away here.
                if (mChart.getTag() != boundLines) {
                    return;
                }
                YAxis leftAxis = mChart.getAxisLeft();
                leftAxis.setAxisMaximum(axisMax);
                leftAxis.setAxisMinimum(axisMin);
                // Old limit lines are removed first so that a reused chart never collects one line
                // per bind.
                leftAxis.removeAllLimitLines();
                leftAxis.addLimitLine(ll1);
                setData(mChart, yVals, isUpOrDown);
            }
        });
    }


    /**
     * 赋值：真实数据
     */
    private void setData(LineChart mLineChart, ArrayList<Entry> values, final int isUpOrDown) {
        mLineChart.clear();

        // If the chart still holds a data set, the new entries replace those of its first set;
        // otherwise a new filled set is built below.
        if (mLineChart.getData() != null && mLineChart.getData().getDataSetCount() > 0) {
            LineDataSet mLineDataSet = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            mLineDataSet.setEntries(values);
            mLineDataSet.notifyDataSetChanged();
            mLineChart.getData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();

        } else {
            //创建数据集的对象
            LineDataSet set1 = new LineDataSet(values, "");

            set1.setDrawValues(false);
            set1.setDrawIcons(false);


            //分时线颜色

            set1.setColor(AppUtils.getStatusBarColor(isUpOrDown));
            set1.setLineWidth(0.5f);
            set1.setDrawCircles(false);
            set1.setDrawCircleHole(false);


            //有填充
            set1.setDrawFilled(true);

            // The fill runs from the line down to the left axis minimum set in setChartData, so
            // the shaded area reaches the bottom of the chart.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return mLineChart.getAxisLeft().getAxisMinimum();
                }
            });
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.chart_fill);
                // Sign -1 and sign 1 take opposite fill drawables, and which one each gets flips
                // with AppState.enableAutoRefresh; sign 0 keeps chart_fill.
                switch (isUpOrDown) {
                    case -1:
                        drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), AppState.enableAutoRefresh?R.drawable.chart_fill_alt1:R.drawable.chart_fill_alt2);
                        break;
                    case 1:
                        drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), AppState.enableAutoRefresh?R.drawable.chart_fill_alt2:R.drawable.chart_fill_alt1);
                        break;
                }
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.GRAY);
            }

            //创建数据集的集合
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            //创建带有数据集合的data
            LineData data = new LineData(dataSets);

            mLineChart.setData(data);

        }
    }


    /**
     * The type is stored before the items are added, so the new rows bind with it; rows already
     * bound pick it up only when rebound.
     */
    public void addData(List<OptionalListBean.DataBean.RecordsBean> data, String type) {
        mType = type;
        addData(data);
    }

    public boolean isShowMinuteView() {
        return showMinuteView;
    }

    public void setShowMinuteView(boolean showMinuteView) {
        this.showMinuteView = showMinuteView;
    }

    @Override
    public void convert(BaseViewHolder helper, OptionalListBean.DataBean.RecordsBean item) {
        helper.setText(R.id.txt_hk_code, item.getCode())
                .setText(R.id.txt_now_data, NumberUtils.formatThreeDecimals(item.getEndPrice()))
                .setText(R.id.txt_hk_name, item.getName());


        TextView tv_rate = helper.itemView.findViewById(R.id.txt_per);
        TextView tv_price = helper.itemView.findViewById(R.id.txt_now_data);
        ImageView img_bg = helper.itemView.findViewById(R.id.img_bg_2);
        final LineChart mChart = helper.itemView.findViewById(R.id.m_chart);

        // The price text always uses the neutral colour; only the change text gets the sign
        // colour.
        tv_price.setTextColor(mContext.getColor(R.color.chart_no_data_text));
        int isUpOrDown = 0;
        // The sign of the day's change rate chooses the "+" prefix and the colours; only a value
        // of 1 adds "+".
        isUpOrDown = NumberUtils.compareString(item.getTodayPriceChangeRate(), "0");


        mChart.setVisibility(isShowMinuteView() ? View.VISIBLE : View.GONE);

        mChart.setNoDataText("");

        initChart(mChart);
        // The tag must be set before the background task starts, because the posted update
        // compares against it.
        mChart.setTag(item.getLines());

        if (TextUtils.equals("1", mType)) {
            // In percent mode the rate is passed through StockViewUtil.zeroIfStaleTime together
            // with the closing trade time before formatting.
            tv_rate.setText((isUpOrDown == 1 ? "+" : "")
                    + NumberUtils.formatTwoDecimals(StockViewUtil.zeroIfStaleTime(item.getClosingTradeTime(),item.getTodayPriceChangeRate())) + "%");
        } else {
            tv_rate.setText((isUpOrDown == 1 ? "+" : "")
                    + NumberUtils.formatThreeDecimals(item.getTodayPriceChange()));
        }

        // For stock type code 2 the change becomes fixed text and the sign is reset to neutral,
        // which also decides the chart colour below.
        if (StockViewUtil.getStockTypeCode(item.getStatus()) == 2) { //此状态下以文字替代涨跌幅
            tv_rate.setText(mContext.getString(R.string.str_tv_rate_text));
            isUpOrDown = 0;
        }


        if (isShowMinuteView()) {
            // Copied after the type-code check, so the chart colour matches the text colour.
            int finalIsUpOrDown = isUpOrDown;
            ExecutorHolder.threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    setChartData(mChart, item.getLines(), finalIsUpOrDown, item.getClosingPrice());
                }
            });
        }
        tv_rate.setTextColor(AppUtils.getStatusBarColor(isUpOrDown));
        StockViewUtil.showTradeStatusIcon(item.getBgState(), img_bg);
        // The status flag is cleared once its icon has been shown, so a later rebind shows the
        // icon for state 0 until a new state arrives.
        item.setBgState(0);
    }

}
