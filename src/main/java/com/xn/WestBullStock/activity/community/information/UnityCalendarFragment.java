/*
 * Shows a calendar for picking a day, together with a paged news list for that day fetched from
 * STOCK_INFORMATION_LIST. initView sets up refresh, the adapter and the calendar in that order,
 * and initData loads the first page. Picking a day stores its year, month and day as strings, and
 * getTimeStamp turns them into the timeStmp parameter, so each request follows the selected day.
 * refreshData resets to page 1, replaces the list and marks the days that have news, while
 * loadMoreData appends the next page. Both share the page counter, which advances only while total
 * exceeds page times pageSize.
 */
package com.xn.WestBullStock.activity.community.information;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.UnitySevenTwoFourAdapter;
import com.xn.WestBullStock.base.BaseFragment;
import com.xn.WestBullStock.bean.StockInformationBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UnityCalendarFragment extends BaseFragment {

    //日期
    @BindView(R.id.calendarLayout)
    public CalendarLayout calendarLayout;
    @BindView(R.id.calendarView)
    public CalendarView mCalendarView;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_use_month)
    public TextView tvUseMonth;
    @BindView(R.id.tv_use_week)
    public TextView tvUseWeek;
    @BindView(R.id.tv_back_today)
    public TextView tvBackToday;

    //列表
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refresh)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * The selected day is held as unpadded strings, so month 3 is "3"; initCalendar starts them at
     * today, and getTimeStamp reads them.
     */
    private String mYear;
    private String mMonth;
    private String mDay;
    /**
     * These are the highlight and normal colors for the month and week switches, resolved at the
     * end of initCalendar.
     */
    private int redTxt, grayTxt;
    private String format;


    /**
     * This value is sent unchanged as the "type" parameter on every list request.
     */
    private int newsType = 4;
    /**
     * The next page to request, counted from 1; refreshData resets it, and it advances after each
     * page that still leaves records on the server.
     */
    private int page = 1;
    private int pageSize = 15;

    /**
     * This is the backing list given to the adapter; refreshData clears and refills it, and the
     * select listener clears it before reloading.
     */
    private List<StockInformationBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    private UnitySevenTwoFourAdapter adapter;

    /**
     * Builds a calendar day that carries scheme text, which setSchemeDate uses to mark that day.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void initData() {
        refreshData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unity_calendar;
    }

    @Override
    public void initView(View view) {
        // The adapter is created before the calendar listeners that call
        // adapter.notifyDataSetChanged are registered.
        initRefresh();
        initAdapter();
        initCalendar();
    }

    private void initCalendar() {
        mYear = String.valueOf(mCalendarView.getCurYear());
        mMonth = String.valueOf(mCalendarView.getCurMonth());
        mDay = String.valueOf(mCalendarView.getCurDay());
        format = getString(R.string.date_time_format);
        tvTime.setText(String.format(format, mYear, mMonth));

        // Selectable dates run from 2000-01-01 to today
        mCalendarView.setRange(2000, 1, 1, mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());

        //日历控件监听
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Storing the picked day makes getTimeStamp send it. Clearing and notifying first
                // removes the previous day's rows at once, before the new request answers.
                mYear = calendar.getYear() + "";
                mMonth = calendar.getMonth() + "";
                mDay = calendar.getDay() + "";
                dataList.clear();
                adapter.notifyDataSetChanged();
                refreshData();
            }
        });
        //月份滑动监听,更新时间显示
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Swiping updates only the header; the selected day and the list stay the same
                // until a day is picked.
                tvTime.setText(String.format(format, year + "", month + ""));
            }
        });
        //日历拓展切换,更新序号颜色变化
        mCalendarView.setOnViewChangeListener(new CalendarView.OnViewChangeListener() {
            @Override
            public void onViewChange(boolean isMonthView) {
                //切换月份
                tvUseMonth.setTextColor(isMonthView ? redTxt : grayTxt);
                tvUseWeek.setTextColor(isMonthView ? grayTxt : redTxt);
            }
        });
        // These are read after the listeners are registered, and onViewChange and switchDayMonth
        // use the fields whenever they run.
        redTxt = getResources().getColor(R.color.app_red_main, null);
        grayTxt = getResources().getColor(R.color.app_text_brightgray, null);
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The 5000 ms delayed finish ends the spinner by then even if no callback finishes
                // it. A successful or failed refreshData finishes it earlier.
                mRefreshLayout.finishRefresh(5000);
                refreshData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // loadMoreData's onError leaves the spinner as it is, so in that case this 5000 ms
                // delayed finish is what ends it.
                loadMoreData();
                ((SmartRefreshLayout) refreshLayout).finishLoadMore(5000);
            }
        });
        // Load-more starts disabled, and only a response whose total exceeds the loaded count
        // turns it on.
        mRefreshLayout.setNoMoreData(true);
    }

    // 初始化
    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UnitySevenTwoFourAdapter(getActivity(), R.layout.recycle_item_unity_sevenfour, dataList);
        rvList.setAdapter(adapter);
    }

    //加载更多
    private void loadMoreData() {
        // Requests the current page, which refreshData or the previous load-more left pointing at
        // the next unloaded page.
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("type", newsType);
        params.put("timeStmp", getTimeStamp());

        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.STOCK_INFORMATION_LIST, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    mRefreshLayout.finishLoadMore(true);
                    StockInformationBean mStockInformationBean = AppUtils.fromJson(response, StockInformationBean.class);

                    if (mStockInformationBean.getData() != null && mStockInformationBean.getData().getRecords() != null && mStockInformationBean.getData().getRecords().size() > 0) {
                        adapter.addData(mStockInformationBean.getData().getRecords());
                        // Example with pageSize 15 and total 40: after a refresh, page is 2. This
                        // call loads page 2, and since 40 > 30, page becomes 3. The next call
                        // loads page 3, 40 > 45 fails, and no more data is flagged.
                        if (mStockInformationBean.getData().getTotal() > page * pageSize) {
                            page++;
                            mRefreshLayout.setNoMoreData(false);
                            adapter.setLastItem(false);
                        } else {
                            mRefreshLayout.setNoMoreData(true);
                            adapter.setLastItem(true);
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

    //刷新
    private void refreshData() {
        // Resetting to 1 means a pull-to-refresh or a newly picked day always starts from the
        // first page.
        page = 1;
        HttpParams params = new HttpParams();
        params.put("current", page);
        params.put("size", pageSize);
        params.put("type", newsType);
        params.put("timeStmp", getTimeStamp());

        AuthHttpClient.getInstance().post(getActivity(), ApiUrls.STOCK_INFORMATION_LIST, params, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (checkResponseCode(response)) {
                    mRefreshLayout.finishRefresh(true);
                    StockInformationBean mStockInformationBean = AppUtils.fromJson(response, StockInformationBean.class);

                    // Each date in newsNumByDays is split into year, month and day and marked with
                    // scheme "010". Keys are the Calendar's string form, so repeated dates
                    // collapse into one entry, and a non-numeric part makes Integer.parseInt
                    // throw.
                    if (mStockInformationBean.getData() != null && mStockInformationBean.getData().getNewsNumByDays() != null && mStockInformationBean.getData().getNewsNumByDays().size() > 0) {
                        HashMap<String, Calendar> map = new HashMap<>();
                        for (StockInformationBean.DataBean.NewsNumBean item : mStockInformationBean.getData().getNewsNumByDays()) {
                            String year = DateUtil.getYear2(item.getDate());
                            String month = DateUtil.getMonth2(item.getDate());
                            String day = DateUtil.getDay2(item.getDate());
                            map.put(getSchemeCalendar(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), "010").toString(),
                                    getSchemeCalendar(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), "010"));
                        }
                        mCalendarView.setSchemeDate(map);
                    }

                    // The list is emptied even when no records come back, so a day without news
                    // shows an empty list and the no-more-data state is left as it was.
                    dataList.clear();
                    if (mStockInformationBean.getData() != null && mStockInformationBean.getData().getRecords() != null && mStockInformationBean.getData().getRecords().size() > 0) {
                        dataList.addAll(mStockInformationBean.getData().getRecords());
                        // With total 40 and pageSize 15, 40 > 15, so page becomes 2 and load-more
                        // is enabled. With total 10, page stays 1 and load-more stays off.
                        if (mStockInformationBean.getData().getTotal() > page * pageSize) {
                            page++;
                            mRefreshLayout.setNoMoreData(false);
                            adapter.setLastItem(false);
                        } else {
                            mRefreshLayout.setNoMoreData(true);
                            adapter.setLastItem(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {
                mRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    //获取时间
    private long getTimeStamp() {
        // Falls back to the current time only while a part is empty; otherwise the parts are
        // joined as year-month-day, unpadded, and parsed by DateUtil.getTimeLong2.
        if (!TextUtils.isEmpty(mYear) && !TextUtils.isEmpty(mMonth) && !TextUtils.isEmpty(mDay)) {
            return DateUtil.getTimeLong2(mYear + "-" + mMonth + "-" + mDay);
        }
        return DateUtil.getCurrentTime();
    }

    @OnClick({R.id.tv_back_today, R.id.tv_use_week, R.id.tv_use_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_use_month:
                switchDayMonth(false);
                break;
            case R.id.tv_use_week:
                switchDayMonth(true);
                break;
            case R.id.tv_back_today:
                mCalendarView.scrollToCurrent();
                break;
        }
    }

    private void switchDayMonth(boolean chooseWeek) {
        if (chooseWeek) {
            // Shrinking collapses the calendar to one week row, and expanding shows the full
            // month. The colors are set here directly as well as in onViewChange.
            if (calendarLayout.isExpand()) {
                calendarLayout.shrink();
            }
            tvUseWeek.setTextColor(redTxt);
            tvUseMonth.setTextColor(grayTxt);
        } else {
            if (!calendarLayout.isExpand()) {
                calendarLayout.expand();
            }
            tvUseMonth.setTextColor(redTxt);
            tvUseWeek.setTextColor(grayTxt);
        }
    }
}
