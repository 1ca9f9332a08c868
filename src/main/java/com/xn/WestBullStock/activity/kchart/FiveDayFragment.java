/*
 * Shows a five-trading-day minute chart for one stock and keeps it current with live points.
 * Loading takes two requests. The trade-day list fills dateNameMap, and then the minute bars are
 * bucketed per day on a single worker thread, padded to one slot per minute with the lunch hour
 * removed, and handed to the chart on the UI thread, which sets isInit. addPoint appends live
 * points only after that first load and outside the pre-open status; otherwise it reloads
 * everything, as the delay-mode event also does. fifteenMinute comes from preferences or that
 * event and shortens today's slots by fifteen minutes for delayed quotes.
 */
package com.xn.WestBullStock.activity.kchart;

import app.config.globals.AppState;
import app.stock.optional.AppUtils;
import app.kchart.task.KLineDataTimeComparator;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.image.loader.NumberUtils;
import app.storage.prefs.SpUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.github.zaldavex.kchartlib.chart.BaseMinuteChartView;
import com.github.zaldavex.kchartlib.chart.FiveDayChartView;
import com.github.zaldavex.kchartlib.chart.entity.DataHelper;
import com.github.zaldavex.kchartlib.chart.entity.KLineEntity;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.FiveTradDayBean;
import com.xn.WestBullStock.bean.KLineBean;
import com.xn.WestBullStock.bean.TradeStatus;
import com.xn.WestBullStock.eventbus.HKRealTimeMarketEvent;
import com.xn.WestBullStock.view.klinemarkview.MinuteMarkView;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 五日
 */
public class FiveDayFragment extends BaseFragment {
    @BindView(R.id.mFiveDayChartView)
    public FiveDayChartView mFiveDayChartView;
    @BindView(R.id.mm_view)
    public MinuteMarkView mmView;

    /**
     * Read from the arguments in initView. mCode and mType build the minute-bar URL and the
     * KLineLandActivity extras, and index is the tab position passed back on double-click.
     */
    private String mCode, mType;
    private int index;
    private double mOpen, mHigh, mLow, mRealPrice;

    private ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();
    /**
     * Previous close from the arguments, replaced by mOpen when zero. Padded slots that have no
     * earlier bar on their day are drawn at this price.
     */
    private double mClose = 0f;
    /**
     * Reference price for the chart and the mark view: the minute response's msg parsed as a
     * number, or mClose when msg is empty. It is written on the worker thread and read on the UI
     * thread.
     */
    private double mFiveClose = 0f;
    /**
     * Set only on the UI thread once the chart has received its first data, and never cleared;
     * until then every live point triggers a full reload.
     */
    private boolean isInit = false;//对接socket前是否已经初始化完成

    private final long FIFTEEN_MINUTE = 15 * 60 * 1000; // 15 分钟 毫秒
    /**
     * Subtracted from the current time when sizing today's slots, so a delayed feed shows 15 fewer
     * minutes; it is 0 for real-time quotes.
     */
    private long fifteenMinute = 0; // 15 分钟 毫秒 ( 根据港股市场是否刷新需求去设定值 )
    /**
     * Sorted trade-date strings mapped to their position, starting at 0. Keys must match
     * DateUtil.format1 output, because bars are bucketed and dates parsed with that format; the
     * map is also handed to the chart.
     */
    private Map<String, Integer> dateNameMap = new LinkedHashMap<>();

    /**
     * Packs the values into arguments for initView. The signature puts mRealPrice before mHigh and
     * mLow, so callers must follow the parameter order rather than the order the keys are written.
     */
    public static FiveDayFragment newInstance(String code,
                                              String type,
                                              double mOpen,
                                              double mClose,
                                              double mRealPrice,
                                              double mHigh,
                                              double mLow,
                                              int index) {
        FiveDayFragment fragment = new FiveDayFragment();
        Bundle args = new Bundle();
        args.putString("code", code);
        args.putString("type", type);
        args.putDouble("open", mOpen);
        args.putDouble("close", mClose);
        args.putDouble("high", mHigh);
        args.putDouble("low", mLow);
        args.putDouble("realPrice", mRealPrice);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.kline_five_layout;
    }

    @Override
    public void initData() {
        // Reads the stored delay preference before the first load, so today's slot count uses the
        // right offset.
        fifteenMinute = SpUtils.getBoolean(getContext(), "not_real_time") ? FIFTEEN_MINUTE : 0;
        loadData();
    }

    @Override
    public void initView(View view) {
        mCode = getArguments().getString("code");
        mType = getArguments().getString("type");
        index = getArguments().getInt("index");

        mOpen = getArguments().getDouble("open");
        mClose = getArguments().getDouble("close");
        mHigh = getArguments().getDouble("high");
        mLow = getArguments().getDouble("low");
        mRealPrice = getArguments().getDouble("realPrice");
        // A zero previous close falls back to the open. For example, close 0 and open 12.5 give
        // mClose 12.5, and padded slots are then drawn at that price.
        if (NumberUtils.compareDouble(mClose, 0) == 0) {
            mClose = mOpen;
        }
        mFiveDayChartView.setRedPaintColor(AppUtils.getRedColor());
        mFiveDayChartView.setGreenPaintColor(AppUtils.getDarkIconResId());

        // Double-tap switches between this screen and KLineLandActivity. Inside that activity it
        // returns the tab index as RESULT_OK and finishes. Elsewhere it opens that activity with
        // request code 10002, passing the code, type and index so the same tab can be shown.
        mFiveDayChartView.setDoubleClickListener(() -> {
            Activity activity = getActivity();
            if (activity instanceof KLineLandActivity) {
                Intent intent = new Intent();
                intent.putExtra("index", index);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("code", mCode);
                bundle.putString("type", mType);
                bundle.putInt("index", index);
                AppUtils.startActivityForResult(activity, KLineLandActivity.class, 10002, bundle);
            }
        });
        // Selecting a bar shows the mark view with that bar and mFiveClose as its reference, and
        // hiding the selection hides the mark view. The visibility checks skip redundant
        // setVisibility calls.
        mFiveDayChartView.setSelectedListen(new BaseMinuteChartView.ISelectedListen() {
            @Override
            public void onSelected(KLineEntity entity, float x, boolean isLeft) {
                if (mmView.getVisibility() == View.GONE) {
                    mmView.setVisibility(View.VISIBLE);
                }
                mmView.onSelected(entity, x, isLeft, mFiveClose);
            }

            @Override
            public void onHidden() {
                if (mmView.getVisibility() == View.VISIBLE) {
                    mmView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * add点
     */

    public void addPoint(StockMsgBean.DataBean entity) {
        // Drops null entities and any point that arrives while isLoading() is false.
        if (null == entity || !isLoading()) {
            return;
        }
        // When the trading status is at or below the waiting-for-open value, or the first load has
        // not finished, the point is not appended and the chart is rebuilt from the server
        // instead.
        if ((AppState.sortType <= TradeStatus.WAITING_OPENING.getValue()) || !isInit) {
            reloadData();
        } else {
            KLineEntity point = new KLineEntity();
            // The live string fields must parse as numbers; Float.parseFloat throws on anything
            // else, and nothing here catches it.
            point.Date = entity.time + "";
            point.Open = Float.parseFloat(entity.open);
            point.Close = Float.parseFloat(entity.close);
            point.High = Float.parseFloat(entity.high);
            point.Low = Float.parseFloat(entity.low);

            point.Volume = Float.parseFloat(entity.volume);
            point.TurnOver = Float.parseFloat(entity.turnover);


            // The average price is turnover over volume at 3 decimals, so turnover 1000 and volume
            // 200 give 5.000. The reference close is the same mFiveClose used for the loaded bars.
            point.Avg = (float) NumberUtils.divideDouble(NumberUtils.toDouble(entity.turnover),
                    NumberUtils.toDouble(entity.volume), 3);
            point.yesterdayClosePrice = (float) mFiveClose;
            mFiveDayChartView.addPoint(point);
        }
    }

    /**
     * Null-checked because the binding's unbind clears the chart field.
     */
    public void hiddenTabView() {
        if (mFiveDayChartView != null) {
            mFiveDayChartView.hiddenTabView();
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        getFiveTradDay();
    }

    /**
     * First step of a load. It fetches the trade-day list and continues to the minute bars only
     * when the response passes checkResponseCode and holds at least one date; otherwise the chart
     * stays as it was.
     */
    private void getFiveTradDay() {
        AuthHttpClient.getInstance().get(getActivity(), ApiUrls.tradeDayUrl, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                if (checkResponseCode(json)) {
                    FiveTradDayBean fiveTradDayBean = AppUtils.fromJson(json, FiveTradDayBean.class);
                    if (null != fiveTradDayBean.getData() && fiveTradDayBean.getData().size() > 0) {
                        try {
                            // The LinkedHashMap keeps insertion order, and the minute loader
                            // concatenates days in that order, so this sort fixes the order of the
                            // days in the series.
                            Collections.sort(fiveTradDayBean.getData());
                            dateNameMap.clear();
                            // This local counter shadows the field index, so the tab position is
                            // left untouched.
                            int index = 0;
                            for (String dateName : fiveTradDayBean.getData()) {
                                dateNameMap.put(dateName, index);
                                index++;
                            }
                            // Chained here so the bar request always sees a freshly built date
                            // map.
                            getFiveMinuteDataDetail();
                        } catch (Exception e) {
                            e.printStackTrace();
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
        });

    }

    /**
     * Requests the minute bars and, on the worker thread, expands them into a continuous
     * minute-by-minute series across the trade days before passing it to the chart on the UI
     * thread.
     */
    private void getFiveMinuteDataDetail() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(mType).append("/");
        String url = stringBuilder.toString();
        StringBuilder path = new StringBuilder();
        // The path is kLineUrl followed by type, "/hk/200/" and code; type X and code Y give
        // kLineUrl plus X/hk/200/Y.
        path.append(ApiUrls.kLineUrl)
                .append(url)
                .append("hk/")
                .append("200/");
        path.append(mCode);
        HttpParams params = new HttpParams();
        AuthHttpClient.getInstance().get(getActivity(), path.toString(), params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String json) {
                // Once onDestroy has shut the pool down, late responses are dropped here instead
                // of being parsed.
                if (checkResponseCode(json) && !singleThreadPool.isShutdown()) {
                    // The single-thread executor runs parses one at a time, so one reload's work
                    // never overlaps another's.
                    singleThreadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            KLineBean kLineBean = AppUtils.fromJson(json, KLineBean.class);
                            if (TextUtils.isEmpty(kLineBean.getMsg())) {
                                mFiveClose = mClose;
                            } else {
                                mFiveClose = Double.parseDouble(kLineBean.getMsg());
                            }
                            List<KLineEntity> allDataList = new ArrayList<>();
                            try {
                                // Every trade date gets a bucket even when it has no bars, so each
                                // listed day still produces padded slots.
                                Map<String, List<KLineBean.DataBean>> response = new LinkedHashMap<>();
                                for (String key : dateNameMap.keySet()) {
                                    response.put(key, new ArrayList<KLineBean.DataBean>());
                                }
                                if (kLineBean.getData() != null && kLineBean.getData().size() > 0) {
                                    // The matching loop below stops at the first bar later than a
                                    // slot, so the bars need to be in ascending time order once
                                    // sorted.
                                    Collections.sort(kLineBean.getData(), KLineDataTimeComparator.INSTANCE);
                                    for (KLineBean.DataBean dataBean : kLineBean.getData()) {
                                        // Each bar's millisecond time is formatted with format1 to
                                        // find its day. A bar whose day is not in dateNameMap
                                        // finds a null bucket, and the resulting exception ends
                                        // this task through the catch below without updating the
                                        // chart.
                                        response.get(DateUtil.format1.format(Long.valueOf(dataBean.getTime()))).add(dataBean);
                                    }
                                }
                                long startTime = 0;
                                /** 点线图 */
                                long current = DateUtil.getCurrentTime();
                                long currentDayStartTime = DateUtil.getCurrentDay930Time();
                                String nowkey = DateUtil.format1.format(Long.valueOf(current));
                                for (String key : response.keySet()) {
                                    // 判断时间是否是当前时间，如果是上午还是为开盘，根据相差毫秒数去判断分时个数。
                                    int listSize;
                                    // Today's slots stop at the present minute minus the delay
                                    // offset. At exactly 10:00 in real-time mode, (10:00 − 9:30) /
                                    // 1 min = 30, so slots 0 to 30 cover 9:30 to 10:00; with the
                                    // 15-minute offset they end at 9:45. Before 9:30 the count is
                                    // negative and today gets no slots.
                                    if (key.equals(nowkey)) {
                                        startTime = currentDayStartTime;
                                        /**
                                         * 根据当前时间去绘制点线
                                         */
                                        double getListSize = NumberUtils.divideDouble(current - fifteenMinute - currentDayStartTime, 60 * 1000, 0);
                                        listSize = (int) getListSize;
                                    } else {
                                        // Past days span 9:30 to 16:00, which is 390 minutes, so
                                        // slots 0 to 390 are generated and 331 remain after the
                                        // lunch skip.
                                        Date tempDate = DateUtil.format1.parse(key);
                                        startTime = DateUtil.getDataDayHourMinuteTime(tempDate, 9, 30);
                                        Date startDate = new Date(startTime);
                                        Date endDate = new Date(DateUtil.getDataDayHourMinuteTime(tempDate, 16, 0));
                                        listSize = (int) NumberUtils.divideDouble((endDate.getTime() - startDate.getTime()), 60 * 1000, 0);
                                    }

                                    List<KLineBean.DataBean> kLineDataList = response.get(key);
                                    List<KLineEntity> entityList = new ArrayList<>();
                                    KLineBean.DataBean lastData = null;

                                    for (int i = 0; i <= listSize; i++) {
                                        // Slot 150 is 12:00 and slot 211 is 13:01, so the 60 slots
                                        // from 12:01 to 13:00 are dropped; a full day keeps 391 −
                                        // 60 = 331 slots.
                                        if (i > 150 && i < 211) {
                                            // 这里的 i < 151 || i > 210 是因为在中午的时候跳过 12:00 ~ 13:00。
                                            continue;
                                        }
                                        KLineEntity entity = new KLineEntity();
                                        // Each slot's timestamp is the day's start plus i minutes,
                                        // and a bar fills the slot only when its time equals this
                                        // exactly.
                                        long time = startTime + i * 60 * 1000;
                                        entity.Date = time + "";
                                        boolean isHave = false;
                                        // Scans the day's bars from the start for every slot. Bars
                                        // earlier than the slot are passed over, an equal one is
                                        // used and remembered as lastData, and the first later one
                                        // decides the fill value.
                                        for (int n = 0; n < kLineDataList.size(); n++) {
                                            // Bar times are millisecond strings; a non-numeric one
                                            // throws and ends the task through the outer catch.
                                            long getTime = Long.parseLong(kLineDataList.get(n).getTime());
                                            if (getTime == time) {
                                                lastData = kLineDataList.get(n);
                                                entity.Close = (float) kLineDataList.get(n).getClose();
                                                entity.Avg = (float) NumberUtils.divideDouble(kLineDataList.get(n).getTurnover(),
                                                        NumberUtils.toDouble(kLineDataList.get(n).getVolume()), 3);
                                                entity.Volume = Float.parseFloat(kLineDataList.get(n).getVolume());
                                                entity.TurnOver = (float) kLineDataList.get(n).getTurnover();

                                                entity.Open = (float) kLineDataList.get(n).getOpen();
                                                entity.High = (float) kLineDataList.get(n).getHigh();
                                                entity.Low = (float) kLineDataList.get(n).getLow();
                                                entity.yesterdayClosePrice = (float) mFiveClose;
                                                isHave = true;
                                                break;
                                            } else if (getTime > time) {
                                                // 如果取到的时间大于循环的时间，那么就说明这一条分时内容为前一条 分时的 close 价格。
                                                if (n == 0) {
                                                    // 如果是列表底部就直接拿 close 价格
                                                    entity.Close = (float) mClose;
                                                    entity.Avg = (float) mClose;
                                                    entity.Volume = 0;
                                                    entity.TurnOver = 0;

                                                    entity.Open = (float) mClose;
                                                    entity.High = (float) mClose;
                                                    entity.Low = (float) mClose;
                                                    // Unlike the other padded slots, this case also sets
                                                    // the reference price to mClose rather than
                                                    // mFiveClose.
                                                    entity.yesterdayClosePrice = (float) mClose;
                                                    isHave = true;
                                                    break;
                                                } else {
                                                    // Earlier bars here fell between slots and were
                                                    // never matched. Bar n - 1, the last one before this
                                                    // minute, then supplies the flat price.
                                                    if (null == lastData) {
                                                        lastData = kLineDataList.get(n - 1);
                                                    }
                                                    //让观察图在当前时间也是一条直线
                                                    entity.Close = (float) lastData.getClose();
                                                    entity.Avg = (float) NumberUtils.divideDouble(lastData.getTurnover(),
                                                            NumberUtils.toDouble(lastData.getVolume()), 3);
                                                    entity.Volume = 0;
                                                    entity.TurnOver = 0;

                                                    entity.Open = (float) lastData.getOpen();
                                                    entity.High = (float) lastData.getHigh();
                                                    entity.Low = (float) lastData.getLow();
                                                    entity.yesterdayClosePrice = (float) mFiveClose;
                                                    isHave = true;
                                                    break;
                                                }
                                            } else {
                                                continue;
                                            }
                                        }
                                        // 如果为 false ，说明没有取到目标数据，那么需要为每个时间点添加 close 价格。
                                        if (!isHave) {
                                            // No bar at or after this slot was found. The slot
                                            // repeats the last matched or borrowed bar with zero
                                            // volume, or, when this day has none yet, is drawn
                                            // flat at mClose.
                                            if (null != lastData) {
                                                //让观察图在当前时间也是一条直线
                                                entity.Close = (float) lastData.getClose();
                                                entity.Avg = (float) NumberUtils.divideDouble(lastData.getTurnover(),
                                                        NumberUtils.toDouble(lastData.getVolume()), 3);
                                                entity.Volume = 0;
                                                entity.TurnOver = 0;

                                                entity.Open = (float) lastData.getOpen();
                                                entity.High = (float) lastData.getHigh();
                                                entity.Low = (float) lastData.getLow();
                                                entity.yesterdayClosePrice = (float) mFiveClose;
                                            } else {
                                                entity.Close = (float) mClose;
                                                entity.Avg = (float) mClose;
                                                entity.Volume = 0;
                                                entity.TurnOver = 0;

                                                entity.Open = (float) mClose;
                                                entity.High = (float) mClose;
                                                entity.Low = (float) mClose;
                                                entity.yesterdayClosePrice = (float) mFiveClose;
                                            }
                                        }
                                        // A day never contributes more than a full session's 331
                                        // slots.
                                        if (entityList.size() >= 331) {
                                            break;
                                        }
                                        entityList.add(entity);
                                    }
                                    // Days are appended in sorted date order, forming one list
                                    // across all trade days.
                                    allDataList.addAll(entityList);
                                }

                                // 各时段开始结束坐标
                                Date startTime1 = new Date(DateUtil.getCurrentDayTime(9, 30));
                                // Today's 9:30 and 16:00 session bounds and 12:00 and 13:00 lunch
                                // bounds go to the chart in the order start, end, lunch start,
                                // lunch end.
                                Date endTime1 = new Date(DateUtil.getCurrentDayTime(16, 0));

                                Date endTime2 = new Date(DateUtil.getCurrentDayTime(12, 0));
                                Date startTime2 = new Date(DateUtil.getCurrentDayTime(13, 0));

                                // Runs DataHelper.calculate over the combined list on the worker
                                // thread, before the hand-off to the UI thread.
                                DataHelper.calculate(allDataList);
                                // Chart updates happen on the UI thread, and isInit is set there
                                // too, so live points start appending only after the data is
                                // shown.
                                getAttachActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The view may be gone by now (the tab was switched away).
                                        if (mFiveDayChartView == null) return;
                                        // The binding's unbind nulls mFiveDayChartView, which is
                                        // what the check above detects.
                                        mFiveDayChartView.initData(allDataList, dateNameMap, startTime1, endTime1, endTime2, startTime2, (float) mFiveClose);
                                        isInit = true;
                                    }
                                });

                            } catch (Exception e) {
                                // Any parse or lookup failure ends the task here and leaves both
                                // the chart and isInit unchanged.
                                e.getMessage();
                            }
                        }
                    });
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
     * 重新加载数据
     */
    public void reloadData() {
        // Skipped while isLoading() is false; otherwise the load restarts from the trade-day
        // request.
        if (!isLoading()) {
            return;
        }
        loadData();
    }

    public void setChildDraw(int pos, boolean refresh) {
        if (mFiveDayChartView != null) {
            mFiveDayChartView.setChildDraw(pos, refresh);
        }
    }

    /**
     * Delivered on the main thread. Switching between delayed and real-time quotes changes today's
     * slot cutoff, so the chart is rebuilt.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pool from accepting new parse tasks, which the isShutdown check in the
        // response handler relies on.
        singleThreadPool.shutdown();
    }
}
