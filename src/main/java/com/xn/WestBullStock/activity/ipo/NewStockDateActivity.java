/*
 * Shows a month calendar of new-share events and, below it, three lists for the chosen day. When
 * the shown month changes, onMonthChange stores the year and month, and getIPODateInfo requests
 * that month. A successful reply marks each returned date on the calendar with three yes/no flags,
 * then fills the lists through setListDate for the selected day. Selection callbacks and the today
 * button also lead into setListDate, and mIsBackToday carries the today request across the
 * asynchronous fetch. mIpoDateBean holds the last accepted reply and is the only data setListDate
 * reads.
 */
package com.xn.WestBullStock.activity.ipo;

import app.net.ApiUrls;
import app.net.AuthHttpClient;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import com.xn.WestBullStock.R;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.YearViewPager;
import com.xn.WestBullStock.adapter.IPODateDetailAdapter;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.bean.IPODateBean;
import com.xn.WestBullStock.view.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 打新日历
 */
public class NewStockDateActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.btn_refresh)
    public ImageView btnRefresh;
    @BindView(R.id.m_calendar_view)
    public CalendarView mCalendarView;
    @BindView(R.id.list_view1)
    public MyListView listView1;
    @BindView(R.id.calendar_layout)
    public CalendarLayout calendarLayout;
    @BindView(R.id.btn_date_pre)
    public ImageView btnDatePre;
    @BindView(R.id.txt_choose_date)
    public TextView txtChooseDate;
    @BindView(R.id.btn_date_next)
    public ImageView btnDateNext;
    @BindView(R.id.btn_cur_day)
    public TextView btnCurDay;
    @BindView(R.id.txt_sub_title1)
    public TextView txtSubTitle1;
    @BindView(R.id.txt_sub_title2)
    public TextView txtSubTitle2;
    @BindView(R.id.list_view2)
    public MyListView listView2;
    @BindView(R.id.txt_sub_title3)
    public TextView txtSubTitle3;
    @BindView(R.id.list_view3)
    public MyListView listView3;
    @BindView(R.id.line1)
    public View line1;
    @BindView(R.id.line2)
    public View line2;

    /**
     * Month whose IPO data is requested, held as unpadded strings (3, not 03). onCalendarSelect
     * reads mYear and mMonth.
     */
    private String mYear, mMonth, mDay;
    /**
     * One adapter per section: 1 holds the day's subscribe list, 2 the end-subscribe list and 3
     * the listed list. setListDate fills or clears each one on its own.
     */
    private IPODateDetailAdapter mAdapter1, mAdapter2, mAdapter3;
    /**
     * Set only by the today button. It is cleared when the next fetch completes, or at once when
     * the current month is already shown, and while it is set the selection snaps to today.
     */
    private boolean mIsBackToday = false;
    /**
     * Last reply accepted for the shown month. It is set to null after a failed fetch, which makes
     * setListDate return early.
     */
    private IPODateBean mIpoDateBean;
    /**
     * Scratch list rebuilt for every response entry. It holds that date's three flags in the order
     * subscribe, end-subscribe, listed.
     */
    private List<String> mDataList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_stock_date;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both listeners point here: onMonthChange drives fetching, and onCalendarSelect drives
        // which day's lists are shown.
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
    }

    @Override
    public void initView() {
        txtTitle.setText(getString(R.string.str_txt_title_text_8));
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Start on the device's current month, stored unpadded like the values onMonthChange
        // writes.
        mYear = mCalendarView.getCurYear() + "";
        mMonth = mCalendarView.getCurMonth() + "";
        mDay = mCalendarView.getCurDay() + "";
        txtChooseDate.setText(mYear + "年" + mMonth + "月");
        mAdapter1 = new IPODateDetailAdapter(this, "1");
        listView1.setAdapter(mAdapter1);
        mAdapter2 = new IPODateDetailAdapter(this, "2");
        listView2.setAdapter(mAdapter2);
        mAdapter3 = new IPODateDetailAdapter(this, "3");
        listView3.setAdapter(mAdapter3);
        // Fetched last, because a reply calls setListDate, which needs the three adapters above.
        getIPODateInfo();
    }

    /**
     * Joins the flags in list order into the one string that Calendar.setScheme takes, so all
     * three flags travel with the date together.
     */
    private String dataToString(List<String> datas) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < datas.size(); i++) {
            if (result.length() > 0) {
                result.append("");
            }
            result.append(datas.get(i));
        }
        return result.toString();
    }

    /**
     * 获取打新信息接口
     */
    private void getIPODateInfo() {
        // Captured so that a reply can be checked against the month shown when it arrives.
        final String reqYear = mYear;
        final String reqMonth = mMonth;
        // Requests one month, for example month 3 becomes the path suffix year/3, with no zero
        // padding.
        AuthHttpClient.getInstance().get(this, ApiUrls.IPO_CALENDAR + mYear + "/" + mMonth, null, new AuthHttpClient.ResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Drop replies for a month the user has already paged away from. Otherwise a slow
                // earlier request could overwrite the marks and lists of the month now shown.
                if (!TextUtils.equals(reqYear, mYear) || !TextUtils.equals(reqMonth, mMonth)) {
                    return;
                }
                if (checkResponseCode(response)) {
                    mIpoDateBean = AppUtils.fromJson(response, IPODateBean.class);
                    // Nothing to mark, but the today flag is still cleared so that it cannot carry
                    // over into a later fetch.
                    if (mIpoDateBean.getData() == null || mIpoDateBean.getData().size() == 0) {
                        mIsBackToday = false;
                        return;
                    }
                    HashMap<String, Calendar> map = new HashMap<>();
                    // Each entry becomes one marked date. For example, a date with a non-empty
                    // subscribe list, an empty end-subscribe list and a null listed list gets the
                    // flags 1, 0, 0. Null and empty lists are treated alike.
                    for (int i = 0; i < mIpoDateBean.getData().size(); i++) {
                        mDataList = new ArrayList<>();
                        if (mIpoDateBean.getData().get(i).getSubscribeList() != null) {
                            if (mIpoDateBean.getData().get(i).getSubscribeList().size() != 0) {
                                mDataList.add("1");
                            } else {
                                mDataList.add("0");
                            }
                        } else {
                            mDataList.add("0");
                        }
                        if (mIpoDateBean.getData().get(i).getEndSubscribeList() != null) {
                            if (mIpoDateBean.getData().get(i).getEndSubscribeList().size() != 0) {
                                mDataList.add("1");
                            } else {
                                mDataList.add("0");
                            }
                        } else {
                            mDataList.add("0");
                        }
                        if (mIpoDateBean.getData().get(i).getListedList() != null) {
                            if (mIpoDateBean.getData().get(i).getListedList().size() != 0) {
                                mDataList.add("1");
                            } else {
                                mDataList.add("0");
                            }
                        } else {
                            mDataList.add("0");
                        }
                        // Locals that shadow the fields. Integer.parseInt below throws if
                        // a date part is not a plain number.
                        String mDay = DateUtil.getDay2(mIpoDateBean.getData().get(i).getDate());
                        String mYear = DateUtil.getYear2(mIpoDateBean.getData().get(i).getDate());
                        String mMonth = DateUtil.getMonth2(mIpoDateBean.getData().get(i).getDate());
                        String mDataListStr = dataToString(mDataList);
                        // Keyed by the Calendar's toString(). If two entries produce the same key,
                        // the later one replaces the earlier.
                        map.put(getSchemeCalendar(Integer.parseInt(mYear), Integer.parseInt(mMonth), Integer.parseInt(mDay), mDataListStr).toString(),
                                getSchemeCalendar(Integer.parseInt(mYear), Integer.parseInt(mMonth), Integer.parseInt(mDay), mDataListStr));
                    }
                    mCalendarView.setSchemeDate(map);
                    // Today request: set the selected day to today's day before filling the lists,
                    // then clear the flag so that later fetches keep the user's own selection.
                    if (mIsBackToday) {
                        mIsBackToday = false;
                        mCalendarView.getSelectedCalendar().setDay(mCalendarView.getCurDay());
                        setListDate(mCalendarView.getSelectedCalendar());
                    } else {
                        // Otherwise refill the lists for whatever day the calendar reports as
                        // selected.
                        setListDate(mCalendarView.getSelectedCalendar());
                    }
                }
            }

            @Override
            public void onError() {
                // Same stale-reply guard as in onSuccess.
                if (!TextUtils.equals(reqYear, mYear) || !TextUtils.equals(reqMonth, mMonth)) {
                    return;
                }
                // Clear every trace of the month: no marks, no lists and no stored reply.
                // setListDate then shows nothing until a later fetch succeeds.
                mIsBackToday = false;
                mIpoDateBean = null;
                mCalendarView.setSchemeDate(new HashMap<String, Calendar>());
                clearSections();
                Toast.makeText(NewStockDateActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Builds a Calendar for one date, with the flag string as its scheme. Year, month and day are
     * used as given, without range checks.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Left empty, so choosing a date outside the calendar's allowed range does nothing here.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }


    @OnClick({R.id.btn_date_pre, R.id.btn_date_next, R.id.btn_cur_day})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cur_day:
                // Compares the month shown before the scroll with the current month, since the
                // scroll itself is what changes the shown month.
                boolean curShown = TextUtils.equals(mYear, mCalendarView.getCurYear() + "") && TextUtils.equals(mMonth, mCalendarView.getCurMonth() + "");
                // Set before scrollToCurrent so that selection callbacks fired by the scroll see
                // it and select today.
                mIsBackToday = true;
                mCalendarView.scrollToCurrent();
                if (curShown) {
                    mIsBackToday = false;
                }
                break;
            case R.id.btn_date_next:
                // next page of whichever pager (year, week or month) is showing
                if (mCalendarView.e.getVisibility() == View.VISIBLE) {
                    YearViewPager yearPager = mCalendarView.e;
                    // The false argument jumps straight to the page without the smooth scroll
                    // animation.
                    yearPager.setCurrentItem(yearPager.getCurrentItem() + 1, false);
                } else if (mCalendarView.c.getVisibility() == View.VISIBLE) {
                    ViewPager weekPager = mCalendarView.c;
                    weekPager.setCurrentItem(weekPager.getCurrentItem() + 1, false);
                } else {
                    MonthViewPager monthPager = mCalendarView.b;
                    monthPager.setCurrentItem(monthPager.getCurrentItem() + 1, false);
                }
                break;
            case R.id.btn_date_pre:
                // previous page of whichever pager (year, week or month) is showing
                if (mCalendarView.e.getVisibility() == View.VISIBLE) {
                    YearViewPager yearPager = mCalendarView.e;
                    yearPager.setCurrentItem(yearPager.getCurrentItem() - 1, false);
                } else if (mCalendarView.c.getVisibility() == View.VISIBLE) {
                    ViewPager weekPager = mCalendarView.c;
                    weekPager.setCurrentItem(weekPager.getCurrentItem() - 1, false);
                } else {
                    MonthViewPager monthPager = mCalendarView.b;
                    monthPager.setCurrentItem(monthPager.getCurrentItem() - 1, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        if (!isClick) {
            // not selected by a click: move to the first day of the shown month
            calendar.setDay(1);
            // Integer.parseInt works because mMonth and mYear are stored as unpadded decimals. For
            // example, stored month 3 gives day 1 of month 3. The lists are not refreshed in this
            // case.
            calendar.setMonth(Integer.parseInt(mMonth));
            calendar.setYear(Integer.parseInt(mYear));
            // During a today request the selection moves to today instead, and the lists are
            // refreshed at once.
            if (mIsBackToday) {
                calendar.setDay(mCalendarView.getCurDay());
                calendar.setMonth(mCalendarView.getCurMonth());
                calendar.setYear(mCalendarView.getCurYear());
                setListDate(calendar);
            }
        }
        if (isClick) {
            // A tapped day always refreshes the lists from the reply already held.
            setListDate(calendar);
        }
    }

    /**
     * Shows the three sections for one day from mIpoDateBean. Month and day are zero-padded first,
     * so month 3, day 5 becomes 03 and 05. An entry matches only if DateUtil returns its date
     * parts in that padded form.
     */
    private void setListDate(Calendar calendar) {
        // These are locals, not the fields. The fields keep the unpadded month used for fetching.
        String mYear = calendar.getYear() + "";
        String mMonth = "";
        String mDay = "";
        if (calendar.getMonth() < 10) {
            mMonth = "0" + calendar.getMonth();
        } else {
            mMonth = calendar.getMonth() + "";
        }
        if (calendar.getDay() < 10) {
            mDay = "0" + calendar.getDay();
        } else {
            mDay = calendar.getDay() + "";
        }
        // No reply is held, either before the first success or after an error, so the sections are
        // left as they are.
        if (mIpoDateBean == null || mIpoDateBean.getData() == null) {
            return;
        }
        for (int i = 0; i < mIpoDateBean.getData().size(); i++) {
            String date = mIpoDateBean.getData().get(i).getDate();
            String dataYear = DateUtil.getYear2(date);
            String dataMonth = DateUtil.getMonth2(date);
            String dataDay = DateUtil.getDay2(date);
            // The first matching entry wins. If no entry matches, the sections are cleared.
            if (TextUtils.equals(dataYear, mYear) && TextUtils.equals(dataMonth, mMonth) && TextUtils.equals(dataDay, mDay)) {
                if (mIpoDateBean.getData().get(i).getSubscribeList() != null) {
                    if (mIpoDateBean.getData().get(i).getSubscribeList().size() != 0) {
                        txtSubTitle1.setVisibility(View.VISIBLE);
                        mAdapter1.setData(mIpoDateBean.getData().get(i).getSubscribeList());
                    } else {
                        txtSubTitle1.setVisibility(View.GONE);
                        mAdapter1.clearData();
                    }
                } else {
                    txtSubTitle1.setVisibility(View.GONE);
                    mAdapter1.clearData();
                }
                if (mIpoDateBean.getData().get(i).getEndSubscribeList() != null) {
                    if (mIpoDateBean.getData().get(i).getEndSubscribeList().size() != 0) {
                        txtSubTitle2.setVisibility(View.VISIBLE);
                        // The divider above section 2 shows only when section 1 is also shown.
                        if (txtSubTitle1.getVisibility() == View.VISIBLE) {
                            line1.setVisibility(View.VISIBLE);
                        } else {
                            line1.setVisibility(View.GONE);
                        }
                        mAdapter2.setData(mIpoDateBean.getData().get(i).getEndSubscribeList());
                    } else {
                        txtSubTitle2.setVisibility(View.GONE);
                        mAdapter2.clearData();
                        line1.setVisibility(View.GONE);
                    }
                } else {
                    txtSubTitle2.setVisibility(View.GONE);
                    mAdapter2.clearData();
                    line1.setVisibility(View.GONE);
                }
                if (mIpoDateBean.getData().get(i).getListedList() != null) {
                    if (mIpoDateBean.getData().get(i).getListedList().size() != 0) {
                        txtSubTitle3.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                        // The divider above section 3 shows when either earlier section is shown.
                        // For example, if only sections 1 and 3 are visible, line2 shows but line1
                        // does not.
                        if (txtSubTitle1.getVisibility() == View.VISIBLE || txtSubTitle2.getVisibility() == View.VISIBLE) {
                            line2.setVisibility(View.VISIBLE);
                        } else {
                            line2.setVisibility(View.GONE);
                        }
                        mAdapter3.setData(mIpoDateBean.getData().get(i).getListedList());
                    } else {
                        txtSubTitle3.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                        mAdapter3.clearData();
                    }
                } else {
                    txtSubTitle3.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                    mAdapter3.clearData();
                }
                return;
            }
        }
        clearSections();
    }

    /**
     * Hides all three headers and both dividers and empties the adapters. It runs when no entry
     * matches the day and after a failed fetch.
     */
    private void clearSections() {
        txtSubTitle1.setVisibility(View.GONE);
        txtSubTitle2.setVisibility(View.GONE);
        txtSubTitle3.setVisibility(View.GONE);
        line1.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        mAdapter1.clearData();
        mAdapter2.clearData();
        mAdapter3.clearData();
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Stored unpadded, because getIPODateInfo and onCalendarSelect both rely on that form. The
        // label shows the month as written, for example 3月.
        mMonth = month + "";
        mYear = year + "";
        txtChooseDate.setText(mYear + "年" + mMonth + "月");
        // Every month change starts a new request. Replies for months already left behind are
        // dropped by the guard in the callbacks.
        getIPODateInfo();
    }
}
