/*
 * Draws an intraday minute chart for one instrument: it requests minute records, rebuilds them
 * into one entry per trading minute on a worker thread, and hands the series to MinuteChartView on
 * the UI thread. initView must run first, because it reads the arguments packed by newInstance
 * (code, type, reference close, closing trade time), and the request and the gap filling depend on
 * them. initData, onMessageEvent and reloadData all go through loadData, which checks the day and
 * trade status in AppState before fetching. Once a full series has been drawn, isInit lets
 * addPoint append single live points instead of reloading. The fifteenMinute delay moves the point
 * where today's series stops.
 */
package com.xn.WestBullStock.activity.kchart;

import app.utils.common.DateTimeUtil;
import app.storage.prefs.SpUtils;
import app.config.globals.AppState;
import app.image.loader.NumberUtils;
import app.kchart.task.KLineBeanTimeComparator;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.github.zaldavex.kchartlib.chart.BaseMinuteChartView;
import com.github.zaldavex.kchartlib.chart.MinuteChartView;
import com.github.zaldavex.kchartlib.chart.entity.DataHelper;
import com.github.zaldavex.kchartlib.chart.entity.KLineEntity;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.DayTradeStatus;
import com.xn.WestBullStock.bean.KLineBean;
import com.xn.WestBullStock.bean.TradeStatus;
import com.xn.WestBullStock.eventbus.HKRealTimeMarketEvent;
import com.xn.WestBullStock.view.klinemarkview.MinuteMarkView;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MinuteFragment extends BaseFragment {
    @BindView(R.id.minuteChart_view)
    public MinuteChartView mMinuteChartView;
    @BindView(R.id.mmView)
    public MinuteMarkView mmView;
    /**
     * Copied out of the arguments in initView; mCode and mType form the request path.
     */
    private String mCode;
    private String mType;
    private double mHigh;
    private double mLow;

    /**
     * A numeric time string that initView replaces with "0" when empty; it dates the chart only
     * when a non-trading day returns no records.
     */
    String closingTradeTime;

    /**
     * Reference price for every minute that has no earlier record and for the chart's baseline;
     * initView swaps in mOpen when it is zero.
     */
    double mClose;

    private double mOpen;

    private double mRealPrice;

    private int index;
    /**
     * A single worker thread, so responses are parsed and rebuilt off the main thread one at a
     * time, in submission order; onDestroy shuts it down.
     */
    ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();
    /**
     * The values go into a Bundle rather than fields so they survive the fragment being recreated;
     * initView reads them back under the same keys.
     */
    public static MinuteFragment newInstance(String code, String type, double open, double close, double realPrice, double high, double low, String closingTradeTime, int index) {
        MinuteFragment fragment = new MinuteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("type", type);
        bundle.putDouble("open", open);
        bundle.putDouble("close", close);
        bundle.putDouble("high", high);
        bundle.putDouble("low", low);
        bundle.putDouble("realPrice", realPrice);
        bundle.putString("closingTradeTime", closingTradeTime);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_minute;
    }

    /**
     * 15 × 60 × 1000 = 900000 milliseconds.
     */
    private final long FIFTEEN_MINUTE = 15 * 60 * 1000;

    /**
     * Either 0 or FIFTEEN_MINUTE; it is subtracted from the current time, so a delayed feed's
     * chart for today stops 15 minutes earlier.
     */
    long fifteenMinute = 0;
    /**
     * Set on the UI thread once the first full series is drawn; until then addPoint reloads
     * instead of appending.
     */
    boolean isInit = false;
    /**
     * With isTradeDay false, an empty response still draws a flat day dated by closingTradeTime.
     */
    private void getMinuteDataDetail(boolean isTradeDay) {
        String url = new StringBuilder().append(mType).append("/").toString();
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.KLINE_BASE_URL + url + "hk/" + 100 + "/" + mCode, new HttpParams(), new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {

                // A response that checkResponseCode rejects stops here and leaves the chart as it
                // was.
                if (!checkResponseCode(result)) {
                    return;
                }
                // After onDestroy has shut the pool down, execute would throw
                // RejectedExecutionException, so a late response is dropped here.
                if (singleThreadPool.isShutdown()) {
                    return;
                }

                singleThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        KLineBean kLineBean = AppUtils.fromJson(result, KLineBean.class);
                        if (kLineBean.getData() == null) {
                            kLineBean.setData(new ArrayList<KLineBean.DataBean>());
                        }
                        final List<KLineEntity> list = new ArrayList<>();

                        try {
                            String dateTime = "";
                            Long currentDay930Time = 0L;
                            // Picks the day to draw from the first record as returned. That day is
                            // kept on a non-trading day, when sortType is at or below
                            // WAITING_OPENING, or when it is today. Otherwise the records are
                            // cleared and the anchor is reset to 0, so today is drawn empty.
                            if (kLineBean.getData().size() > 0) {

                                dateTime = DateTimeUtil.format(Long.parseLong(kLineBean.getData().get(0).getTime()), DateUtil.DateFormat);
                                if (!isTradeDay
                                        || AppState.sortType <= TradeStatus.WAITING_OPENING.getValue()
                                        || DateUtil.DateFormat.format(DateUtil.getCurrentTime()).equals(dateTime)) {

                                    currentDay930Time = DateUtil.getDataDayHourMinuteTime(DateUtil.DateFormat.parse(dateTime), 9, 30);
                                } else {
                                    kLineBean.getData().clear();
                                    currentDay930Time = 0L;
                                }
                            } else {
                                // With no records on a non-trading day, the chart is dated by
                                // closingTradeTime, and the "0" default from initView gives the
                                // epoch date. On a trading day the anchor stays 0 and today is
                                // used below.
                                if (!isTradeDay) {//休市
                                    dateTime = DateTimeUtil.format(Long.parseLong(closingTradeTime), DateUtil.DateFormat);
                                    currentDay930Time = DateUtil.getDataDayHourMinuteTime(DateUtil.DateFormat.parse(dateTime), 9, 30);

                                }
                            }

                            // Sorting makes the scan below meet records in time order, so the
                            // first record later than a slot marks that slot as a gap.
                            Collections.sort(kLineBean.getData(), KLineBeanTimeComparator.INSTANCE);

                            Long currentTime = DateUtil.getCurrentTime();
                            Long todayStartTime = DateUtil.getCurrentDay930Time();
                            // A zero anchor means today; dateTime is reset to today as well, so
                            // the whole-day branch below is skipped.
                            if (currentDay930Time == 0) {
                                Date now = new Date(currentTime);
                                dateTime = DateUtil.DateFormat.format(now);
                                currentDay930Time = todayStartTime;
                            }

                            // Minutes from 9:30 today to the current, possibly delayed, time. For
                            // example, at 10:00 with the 15-minute delay, 10:00 − 0:15 − 9:30 = 15
                            // minutes, so slots 0 to 15 (9:30 to 9:45) are built.
                            int divideTime = (int) NumberUtils.divideDouble(currentTime - fifteenMinute - todayStartTime, 60000.0, 0);

                        // Today keeps that cut-off; any other day is drawn in full.
                        if (DateUtil.DateFormat.format(currentTime).equals(dateTime)) {

                        } else {
                            Date currentDate = DateUtil.DateFormat.parse(dateTime);
                            Date startDate = new Date(DateUtil.getDataDayHourMinuteTime(currentDate, 9, 30));
                            Date endDate = new Date(DateUtil.getDataDayHourMinuteTime(currentDate, 16, 0));
                            // 16:00 − 9:30 = 390 minutes, so slots 0 to 390.
                            divideTime = (int) NumberUtils.divideDouble(endDate.getTime() - startDate.getTime(), 60000.0, 0);
                        }

                        // The last record copied or borrowed. It is carried forward across later
                        // slots, so a gap repeats its prices with zero volume.
                        KLineBean.DataBean itemLine = null;
                        // Slot i is the minute 9:30 + i. i ≤ 150 keeps 9:30 to 12:00 (151 slots)
                        // and i ≥ 211 keeps 13:01 to 16:00 (180 slots), so 12:01 to 13:00 gets no
                        // entry.
                        for (int i = 0; i <= divideTime; i++) {//9:30 - 16:00，跳过午休时段
                            if (i >= 211 || i <= 150) {
                                KLineEntity kLineEntity = new KLineEntity();
                                long time = (currentDay930Time + i * 60000);
                                kLineEntity.Date = "" + time;
                                boolean isEqual = false;
                                // Scans the sorted records: an exact time match copies that
                                // record, and the first later record means this slot is a gap.
                                for (int j = 0; j < kLineBean.getData().size(); j++) {
                                    long json_dataTime = Long.parseLong(kLineBean.getData().get(j).getTime());
                                    if (json_dataTime == time) {
                                        itemLine = kLineBean.getData().get(j);
                                        kLineEntity.Close = (float) kLineBean.getData().get(j).getClose();
                                        // The average price is turnover / volume, rounded to 3
                                        // places.
                                        kLineEntity.Avg = (float) NumberUtils.divideDouble(kLineBean.getData().get(j).getTurnover(), NumberUtils.toDouble(kLineBean.getData().get(j).getVolume()), 3);
                                        kLineEntity.Volume = Float.parseFloat(kLineBean.getData().get(j).getVolume());
                                        kLineEntity.TurnOver = (float) kLineBean.getData().get(j).getTurnover();
                                        kLineEntity.Open = (float) kLineBean.getData().get(j).getOpen();
                                        kLineEntity.High = (float) kLineBean.getData().get(j).getHigh();
                                        kLineEntity.Low = (float) kLineBean.getData().get(j).getLow();
                                        kLineEntity.yesterdayClosePrice = (float) mClose;
                                        isEqual = true;
                                        break;
                                    }
                                    if (json_dataTime > time) {
                                        // A slot before the first record has nothing to repeat, so
                                        // it is drawn flat at mClose with zero volume.
                                        if (j == 0) {
                                            kLineEntity.Close = (float) mClose;
                                            kLineEntity.Avg = (float) mClose;
                                            kLineEntity.Volume = 0;
                                            kLineEntity.TurnOver = 0;
                                            kLineEntity.Open = (float) mClose;
                                            kLineEntity.High = (float) mClose;
                                            kLineEntity.Low = (float) mClose;
                                            kLineEntity.yesterdayClosePrice = (float) mClose;
                                        } else {
                                            // If nothing has matched yet, the gap borrows the
                                            // record just before it.
                                            if (itemLine == null) {
                                                itemLine = kLineBean.getData().get(j - 1);
                                            }
                                            kLineEntity.Close = (float) itemLine.getClose();
                                            kLineEntity.Avg = (float) NumberUtils.divideDouble(itemLine.getTurnover(), NumberUtils.toDouble(itemLine.getVolume()), 3);
                                            kLineEntity.Volume = 0;
                                            kLineEntity.TurnOver = 0;
                                            kLineEntity.Open = (float) itemLine.getOpen();
                                            kLineEntity.High = (float) itemLine.getHigh();
                                            kLineEntity.Low = (float) itemLine.getLow();
                                            kLineEntity.yesterdayClosePrice = (float) mClose;
                                        }
                                        isEqual = true;
                                        break;
                                    }
                                }

                                // No record lies at or after this slot, as in the tail after the
                                // last record. The slot repeats itemLine, or is drawn flat at
                                // mClose when no record has been seen.
                                if (!isEqual) {
                                    if (itemLine != null) {
                                        kLineEntity.Close = (float) itemLine.getClose();
                                        kLineEntity.Avg = (float) NumberUtils.divideDouble(itemLine.getTurnover(), NumberUtils.toDouble(itemLine.getVolume()), 3);
                                        kLineEntity.Volume = 0;
                                        kLineEntity.TurnOver = 0;
                                        kLineEntity.Open = (float) itemLine.getOpen();
                                        kLineEntity.High = (float) itemLine.getHigh();
                                        kLineEntity.Low = (float) itemLine.getLow();
                                        kLineEntity.yesterdayClosePrice = (float) mClose;
                                    } else {
                                        kLineEntity.Close = (float) mClose;
                                        kLineEntity.Avg = (float) mClose;
                                        kLineEntity.Volume = 0;
                                        kLineEntity.TurnOver = 0;
                                        kLineEntity.Open = (float) mClose;
                                        kLineEntity.High = (float) mClose;
                                        kLineEntity.Low = (float) mClose;
                                        kLineEntity.yesterdayClosePrice = (float) mClose;
                                    }

                                }
                                // 331 = 151 morning + 180 afternoon slots, so at most one full day
                                // is added.
                                if (list.size() >= 331) {
                                    break;
                                }
                                list.add(kLineEntity);
                            }
                        }

                        // Session bounds handed to the chart with the series: 9:30 to 16:00 with a
                        // 12:00 to 13:00 break, all on the drawn day.
                        Date currentDate = DateUtil.DateFormat.parse(dateTime);

                        Date startDate = new Date(DateUtil.getDataDayHourMinuteTime(currentDate, 9, 30));
                        Date endDate = new Date(DateUtil.getDataDayHourMinuteTime(currentDate, 16, 0));
                        Date amEndDate = new Date(DateUtil.getDataDayHourMinuteTime(currentDate, 12, 0));
                        Date pmStartDate = new Date(DateUtil.getDataDayHourMinuteTime(currentDate, 13, 0));
                        // Runs over the finished list on the worker thread, before the list is
                        // handed to the UI thread.
                        DataHelper.calculate(list);
                            // Views are touched only on the UI thread; the null check covers the
                            // view being cleared by unbinding before this runs.
                            getAttachActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(null == mMinuteChartView){
                                        return;
                                    }
                                    mMinuteChartView.initData(list, startDate, endDate, amEndDate, pmStartDate, (float) (mClose));
                                    isInit=true;
                                }
                            });
                        }catch (Exception e){
                            e.getMessage();
                        }
                    }
                });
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
     * Maps the statuses in AppState to a fetch. A non-trading day fetches with isTradeDay false,
     * each listed trade status fetches with true, and any other status fetches nothing.
     */
    private void getTradeStatus() {

        DayTradeStatus dayTradeStatus = DayTradeStatus.getDayTradeStatusByValue(AppState.sortOrder);
        if (DayTradeStatus.NON_TRADING_DAY == dayTradeStatus) {
            getMinuteDataDetail(false);
        } else {
            TradeStatus tradeStatus = TradeStatus.getTradeStatusByValue(AppState.sortType);
            switch (tradeStatus) {
                case NOT_OPEN:
                    getMinuteDataDetail(true);
                    break;
                case TRADING:
                case PAUSE_TRADING:
                case AFTER_HOUR_BIDDING:
                case RANDOM_CLOSING:
                case CLOSED:
                    getMinuteDataDetail(true);
                    break;
                default:
                    break;
            }
        }
    }

    private void loadData() {
        getTradeStatus();
    }

    /**
     * Delivered on the main thread. Switching between delayed and live quotes changes the cut-off,
     * so the series is rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HKRealTimeMarketEvent event) {
        if (event.isNotRealTime()) {
            fifteenMinute = FIFTEEN_MINUTE;
        } else {
            fifteenMinute = 0;
        }
        reloadData();
    }

    /**
     * The stored "not_real_time" flag sets the starting delay before the first fetch.
     */
    @Override
    public void initData() {
        Context context = getContext();
        if (SpUtils.getBoolean(context, "not_real_time")) {
            fifteenMinute = FIFTEEN_MINUTE;
        } else {
            fifteenMinute = 0;
        }
        loadData();
    }

    /**
     * Must run before initData, because the fetch reads mCode, mType, mClose and closingTradeTime,
     * which are set here.
     */
    @Override
    public void initView(View rootView) {
        mCode = getArguments().getString("code");
        mType = getArguments().getString("type");
        mClose = getArguments().getDouble("close");
        mOpen = getArguments().getDouble("open");
        mHigh = getArguments().getDouble("high");
        mLow = getArguments().getDouble("low");
        mRealPrice = getArguments().getDouble("realPrice");
        index = getArguments().getInt("index");
        closingTradeTime = getArguments().getString("closingTradeTime");
        // Keeps Long.parseLong in the fetch from failing on an empty string.
        if (TextUtils.isEmpty(closingTradeTime)) {
            closingTradeTime = "0";
        }
        // A zero previous close would put every flat entry at zero, so the open price is used as
        // the reference instead.
        if (NumberUtils.compareDouble(mClose, 0) == 0) {
            mClose = mOpen;
        }

        mMinuteChartView.setRedPaintColor(AppUtils.getRedColor());
        mMinuteChartView.setGreenPaintColor(AppUtils.getDarkIconResId());
        // Outside KLineLandActivity, a double tap opens it with request code 10002 and this
        // fragment's index. Inside it, the index is returned with RESULT_OK and the activity
        // closes.
        mMinuteChartView.setDoubleClickListener(() -> {
            Activity activity = getActivity();
            if (!(activity instanceof KLineLandActivity)) {
                Bundle bundle = new Bundle();
                bundle.putString("code", mCode);
                bundle.putString("type", mType);
                bundle.putInt("index", index);
                AppUtils.startActivityForResult(activity, KLineLandActivity.class, 10002, bundle);
            } else {
                Intent intent = new Intent();
                intent.putExtra("index", index);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
        // Shows mmView while an entry is selected and passes it mClose along with the entry; hides
        // it when the selection ends.
        mMinuteChartView.setSelectedListen(new BaseMinuteChartView.ISelectedListen() {
            @Override
            public void onSelected(KLineEntity entity, float position, boolean isMotion) {
                if (mmView.getVisibility() == View.GONE) {
                    mmView.setVisibility(View.VISIBLE);
                }
                mmView.onSelected(entity, position, isMotion, mClose);
            }

            @Override
            public void onHidden() {
                if (mmView.getVisibility() == View.VISIBLE) {
                    mmView.setVisibility(View.GONE);
                }
            }
        });
    }

    public void reloadData() {
        // Goes on only while isLoading() returns true.
        if (!isLoading()) return;
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws when an already registered subscriber registers again, and onResume runs
        // on every return to the fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Shutdown lets work already queued finish, but any later response stops at the isShutdown
        // check.
        singleThreadPool.shutdown();
    }

    /**
     * Appends one live record to the drawn series. Before the first series is drawn, or while
     * sortType is at or below WAITING_OPENING, it reloads the whole day instead. The numbers
     * arrive as strings, and Float.parseFloat throws on null or non-numeric text.
     */
    public void addPoint(StockMsgBean.DataBean realTimeData) {
        if (realTimeData == null) return;
        if (!isLoading()) return;
        if (AppState.sortType <= TradeStatus.WAITING_OPENING.getValue() || !isInit) {
            loadData();
            return;
        }

        KLineEntity entity = new KLineEntity();
        entity.Date = "" + realTimeData.time;
        entity.Open = Float.parseFloat(realTimeData.open);
        entity.Close = Float.parseFloat(realTimeData.close);
        entity.High = Float.parseFloat(realTimeData.high);
        entity.Low = Float.parseFloat(realTimeData.low);
        entity.Volume = Float.parseFloat(realTimeData.volume);
        entity.TurnOver = Float.parseFloat(realTimeData.turnover);
        // Turnover / volume to 3 places, as for fetched records.
        entity.Avg = (float) NumberUtils.divideDouble(NumberUtils.toDouble(realTimeData.turnover), NumberUtils.toDouble(realTimeData.volume), 3);
        entity.yesterdayClosePrice = (float) mClose;
        mMinuteChartView.addPoint(entity);
    }

    /**
     * Forwards to the chart only when the view is bound, so a call before binding or after
     * unbinding does nothing.
     */
    public void setChildDraw(int position, boolean isTimeSharing) {
        if (mMinuteChartView != null) {
            mMinuteChartView.setChildDraw(position, isTimeSharing);
        }
    }

    public void hiddenTabView() {
        if (mMinuteChartView != null) {
            mMinuteChartView.hiddenTabView();
        }
    }
}
