/*
 * Shows a paged candlestick chart for one stock code and period, and a mark overlay that follows
 * the chart's selection. initView reads the fragment arguments and sets up the chart, adapter,
 * date formatter and listeners. initData then starts the first load; it uses the adapter created
 * in initView, so initView has to run first. Each load posts the current page, sorts the returned
 * records by time and turns them into chart entities, each taking its previous close from the bar
 * before it. The page counter and allData are shared by the reset path (getKLineDetail) and the
 * paging path (loadMoreData); live quotes go through addPoint, which appends one bar to the
 * adapter.
 */
package com.xn.WestBullStock.activity.kchart;

import app.image.loader.NumberUtils;
import app.kchart.task.KLineDetailTimeComparator;
import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.github.zaldavex.kchartlib.chart.BaseKChartView;
import com.github.zaldavex.kchartlib.chart.KChartView;
import com.github.zaldavex.kchartlib.chart.entity.DataHelper;
import com.github.zaldavex.kchartlib.chart.entity.KLineEntity;
import com.github.zaldavex.kchartlib.chart.formatter.DateFormatter;
import com.github.zaldavex.kchartlib.chart.formatter.HourMinuteFormatter;
import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.model.HttpParams;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.kchart.chart.KChartAdapter;
import com.xn.WestBullStock.activity.kchart.chart.KLineType;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.KLineDetailBean;
import com.xn.WestBullStock.view.klinemarkview.KlineMarkView;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KLineFragment extends BaseFragment implements KChartView.KChartRefreshListener {

    @BindView(R.id.kChartView)
    public KChartView mKChartView;

    @BindView(R.id.kmView)
    public KlineMarkView kmView;

    /**
     * Period being shown; reloadKLine may replace it, and the next request reads its unit and
     * value.
     */
    private KLineType kLineType;
    private String mCode, mType;
    /**
     * Tab position passed on to the landscape screen and handed back when leaving it.
     */
    private int index;

    /**
     * True for every period except day, week, month, season and year; it picks both how record
     * times are parsed and which axis formatter is used.
     */
    private boolean isTimeStamp = true;

    private KChartAdapter mAdapter;
    /**
     * One-based page number sent as "current"; reset to 1 by getKLineDetail and advanced only
     * after a non-empty page loads.
     */
    private int page = 1;
    /**
     * Records requested per page; multiplied by page and compared with the server total to decide
     * whether more pages remain.
     */
    private int pageSize = 500;
    /**
     * Every bar loaded so far, with each newly loaded page inserted in front; DataHelper.calculate
     * runs over this whole list.
     */
    private List<KLineEntity> allData = new ArrayList<>();

    /**
     * The keys written here must match the ones initView reads back from the arguments.
     */
    public static KLineFragment newInstance(KLineType kLineType, String code, String type, int index) {
        KLineFragment fragment = new KLineFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("kLineType", kLineType);
        bundle.putString("code", code);
        bundle.putString("type", type);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_k_line;
    }

    @Override
    public void initData() {
        mKChartView.showLoading();
        mKChartView.setRefreshListener(this);
        getKLineDetail();
    }

    @Override
    public void initView(View view) {
        // getArguments() is only filled when the fragment is created through newInstance;
        // otherwise these reads fail.
        kLineType = (KLineType) getArguments().getSerializable("kLineType");
        mCode = getArguments().getString("code");
        mType = getArguments().getString("type");
        index = getArguments().getInt("index");
        mKChartView.initTabView(!"INDEX".equals(mType));
        mKChartView.setRedPaintColor(AppUtils.getRedColor());
        mKChartView.setGreenPaintColor(AppUtils.getDarkIconResId());
        // Inside the landscape activity a double click returns the index, capped at 7, as the
        // result and closes it (index 9 comes back as 7); elsewhere it opens the landscape
        // activity with request code 10002.
        mKChartView.setDoubleClickListener(() -> {
            Activity activity = getActivity();
            if (activity instanceof KLineLandActivity) {
                Intent intent = new Intent();
                intent.putExtra("index", index > 7 ? 7 : index);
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

        // For example TYPE_WEEK sets false, while any period not listed falls to default and sets
        // true.
        switch (kLineType) {
            case TYPE_DAY:
                isTimeStamp = false;
                break;
            case TYPE_WEEK:
                isTimeStamp = false;
                break;
            case TYPE_MONTH:
                isTimeStamp = false;
                break;
            case TYPE_SEASON:
                isTimeStamp = false;
                break;
            case TYPE_YEAR:
                isTimeStamp = false;
                break;
            default:
                isTimeStamp = true;
                break;
        }

        mAdapter = new KChartAdapter();
        mKChartView.setAdapter(mAdapter);
        mKChartView.setDateTimeFormatter(isTimeStamp ? new HourMinuteFormatter() : new DateFormatter());
        mKChartView.setGridRows(4);
        mKChartView.setGridColumns(4);

        // The mark view is shown while a bar is selected and hidden when the selection ends; the
        // visibility checks skip redundant changes.
        mKChartView.setSelectedListen(new BaseKChartView.ISelectedListen() {

            @Override
            public void onHidden() {
                if (kmView.getVisibility() == View.VISIBLE) {
                    kmView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSelected(Object item, float x, boolean isLeft) {
                KLineEntity mData = (KLineEntity) item;
                if (kmView.getVisibility() == View.GONE) {
                    kmView.setVisibility(View.VISIBLE);
                }
                kmView.onSelected(mData, x, isLeft, isTimeStamp);
            }
        });
    }

    /**
     * Does nothing unless isLoading() reports true. The period is stored first, so a full reload
     * requests the new period's unit and value; otherwise the pushed quote is added as one bar.
     */
    public void reloadKLine(KLineType kLineType, boolean isKLine, StockMsgBean.DataBean dataBean) {
        if (!isLoading()) {
            return;
        }
        this.kLineType = kLineType;  //当前的KLineType
        if (isKLine) {
            getKLineDetail();
        } else {
            addPoint(dataBean);
        }
    }

    /**
     * Resetting the page, allData and the adapter before loading makes the first page replace the
     * old series instead of being added to it.
     */
    private void getKLineDetail() {
        page = 1;
        allData.clear();
        mAdapter.clearData();
        loadMoreData();
    }


    /**
     * Pushed quotes for any period other than the one shown are ignored.
     */
    public void reloadMinuteKLine(KLineType kLineType, StockMsgBean.DataBean dataBean) {
        if (!isLoading()) {
            return;
        }
        if (kLineType == this.kLineType) {
            addPoint(dataBean);
        }
    }


    /**
     * Builds one bar from a pushed quote. Open, high and low fall back to the close when they are
     * not above zero. The previous close is copied from the adapter's last bar, or the quote's own
     * close when the adapter is empty. Any parse failure, including null strings, drops the point
     * silently.
     */
    public void addPoint(StockMsgBean.DataBean tdata) {
        if (tdata == null || mAdapter == null) {
            return;
        }

        try {
            KLineEntity newPoint = new KLineEntity();
            if (isTimeStamp) {
                newPoint.Date = DateUtil.DateFormatTwo.format(tdata.time);
            } else {
                // For day-and-longer periods the time is first parsed with format1, then
                // re-formatted like every other date.
                newPoint.Date = DateUtil.DateFormatTwo.format(DateUtil.format1.parse("" + tdata.time));
            }
            newPoint.Open = handleValue(tdata.open, tdata.close);
            newPoint.Close = Float.parseFloat(tdata.close);
            newPoint.High = handleValue(tdata.high, tdata.close);
            newPoint.Low = handleValue(tdata.low, tdata.close);
            newPoint.Volume = Float.parseFloat(tdata.volume);
            newPoint.TurnOver = Float.parseFloat(tdata.turnover);
            float currentClose = Float.parseFloat(tdata.close);

            newPoint.yesterdayClosePrice = mAdapter.getDatas().size() > 0 ? mAdapter.getDatas().get(mAdapter.getDatas().size() - 1).getYesterdayClosePrice() : currentClose;
            mAdapter.addPointData(newPoint);
        } catch (Exception e) {
            //暂无操作
        }
    }

    /**
     * The chart asks for the next page; page was already advanced by the last successful load.
     */
    @Override
    public void onLoadMoreBegin(KChartView chart) {
        loadMoreData();
    }

    // 价格不大于0时使用替代价格
    private float handleValue(String price, String replacePrice) {
        // Uses the price when compareString reports it above "0", else the replacement; both
        // callers catch the exception Float.parseFloat throws on non-numeric text.
        if (NumberUtils.compareString(price, "0") > 0) {
            return Float.parseFloat(price);
        } else {
            return Float.parseFloat(replacePrice);
        }
    }

    /**
     * 获取K线图具体数据
     */
    private void loadMoreData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("current", page);
        httpParams.put("size", pageSize);
        httpParams.put("queryClassify", mType);
        httpParams.put("dateUnit", kLineType.getTypeUnit());
        httpParams.put("stockNumber", mCode);
        // The stock type is always sent as the fixed value "hk".
        httpParams.put("stockType", "hk");
        httpParams.put("value", kLineType.getTypeValue());
        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.K_LINE_DETAIL, httpParams, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (checkResponseCode(result)) {
                        KLineDetailBean bean = AppUtils.fromJson(result, KLineDetailBean.class);
                        // An empty page ends paging without advancing page.
                        if (bean.getData() == null || bean.getData().getRecords() == null || bean.getData().getRecords().size() <= 0) {
                            mKChartView.refreshEnd();
                            return;
                        }

                        // Sorting before conversion makes the previous-close chain below follow
                        // time order.
                        Collections.sort(bean.getData().getRecords(), KLineDetailTimeComparator.INSTANCE);

                        List<KLineEntity> lineList = new ArrayList<>();
                        SimpleDateFormat fDate = new SimpleDateFormat("yyyyMMdd");
                        // Seeding with the first record's close makes the first bar its own
                        // previous close. With closes 10, 11 and 12 the previous closes come out
                        // as 10, 10 and 11.
                        double close = bean.getData().getRecords().get(0).getClose();
                        for (KLineDetailBean.DataBean.RecordsBean dataBean : bean.getData().getRecords()) {
                            KLineEntity newPoint = new KLineEntity();
                            if (isTimeStamp) {
                                newPoint.Date = DateUtil.DateFormatTwo.format(dataBean.getTime());
                            } else {
                                newPoint.Date = DateUtil.DateFormatTwo.format(fDate.parse("" + dataBean.getTime()));
                            }
                            newPoint.Open = handleValue(dataBean.getOpen() + "", "" + dataBean.getClose());
                            newPoint.Close = (float) dataBean.getClose();
                            newPoint.High = handleValue(dataBean.getHigh() + "", "" + dataBean.getClose());
                            newPoint.Low = handleValue(dataBean.getLow() + "", "" + dataBean.getClose());
                            newPoint.Volume = (float) dataBean.getVolume();
                            newPoint.TurnOver = (float) dataBean.getTurnover();
                            newPoint.yesterdayClosePrice = (float) close;

                            lineList.add(newPoint);

                            close = dataBean.getClose();
                        }

                        // After the loop, close holds this page's last close; it becomes the
                        // previous close of the adapter's first bar, linking that bar to the page
                        // just loaded.
                        if (mAdapter.getCount() > 0) {
                            KLineEntity entity = (KLineEntity) mAdapter.getItem(0);
                            entity.yesterdayClosePrice = (float) close;
                        }
                        allData.addAll(0, lineList);

                        DataHelper.calculate(allData);

                        // The chart animates only when the first page arrives into an empty
                        // adapter.
                        if (mAdapter.getCount() == 0) {
                            mKChartView.startAnimation();
                        }

                        mAdapter.addFooterData(lineList);
                        // With 500 per page and a total of 1200, pages 1 and 2 leave paging open
                        // (500 and 1000 are below 1200); on page 3, 1500 reaches the total and
                        // paging ends.
                        if (page * pageSize < bean.getData().getTotal()) {
                            mKChartView.refreshComplete();
                        } else {
                            mKChartView.refreshEnd();
                        }
                        page++;
                    } else {
                        mKChartView.refreshEnd();
                    }
                } catch (Exception e) {
                    mKChartView.refreshEnd();
                }
            }

            @Override
            public void onError() {
                mKChartView.refreshEnd();
            }

            @Override
            public void onFinish() {
                //暂无操作
            }
        });
    }

    /**
     * The null checks allow these calls before the views are bound or after they are cleared.
     */
    public void setMainDraw(int index) {
        if (mKChartView != null) {
            mKChartView.setMainDraw(index);
        }
    }

    public void setChildDraw(int position, boolean isShow) {
        if (mKChartView != null) {
            mKChartView.setChildDraw(position, isShow);
        }
    }

    public void hiddenTabView() {
        if (mKChartView != null) {
            mKChartView.hiddenTabView();
        }
    }

    public void reloadData() {
        if (!isLoading()) {
            return;
        }
        getKLineDetail();
    }
}
