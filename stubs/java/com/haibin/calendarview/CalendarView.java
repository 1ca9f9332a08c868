// Stand-in for calendarview's CalendarView (com.haibin.calendarview, not served here): a week-day bar
// over a month pager (or, when shrunk, a week pager). Keeps today, the selected day, the range and
// the scheme (marker) days, and reports selection and month changes. Date arithmetic uses
// java.util.Calendar.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private static final long DAY = 24L * 60 * 60 * 1000;

    // The pagers keep the field names the app's (minified) callers use: b month, c week, e year.
    public MonthViewPager b;
    public WeekViewPager c;
    public YearViewPager e;
    WeekBar mWeekBar;

    private int mMinYear = 1971, mMinMonth = 1, mMinDay = 1;
    private int mMaxYear = 2055, mMaxMonth = 12, mMaxDay = 31;
    private final int mWeekStart = 1;
    private final Calendar mCurrentDate = new Calendar();
    private Calendar mSelectedCalendar = new Calendar();
    private final Map<String, Calendar> mSchemeDates = new HashMap<>();
    private String mMonthViewClass;
    private String mWeekViewClass;
    private int mItemHeight;
    private boolean mSyncing;

    private OnCalendarSelectListener mCalendarSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    OnViewChangeListener mViewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            mMonthViewClass = attrs.getAttributeValue(RES_AUTO, "month_view");
            mWeekViewClass = attrs.getAttributeValue(RES_AUTO, "week_view");
        }
        String weekBarClass = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "week_bar_view");
        setOrientation(VERTICAL);
        mItemHeight = (int) (46 * context.getResources().getDisplayMetrics().density);

        java.util.Calendar now = java.util.Calendar.getInstance();
        fill(mCurrentDate, now);
        fill(mSelectedCalendar, now);

        WeekBar bar = weekBarClass == null ? null : (WeekBar) newInstance(weekBarClass);
        mWeekBar = bar != null ? bar : WeekBar.createDefault(context);
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        b = new MonthViewPager(context, this);
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight * 6));
        c = new WeekViewPager(context, this);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight));
        c.setVisibility(GONE);
        e = new YearViewPager(context, this);
        addView(e, new LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight * 6));
        e.setVisibility(GONE);

        b.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mSyncing) return;
                int[] ym = monthAt(position);
                if (ym[0] == mSelectedCalendar.getYear() && ym[1] == mSelectedCalendar.getMonth()) return;
                boolean thisMonth = ym[0] == mCurrentDate.getYear() && ym[1] == mCurrentDate.getMonth();
                selectDate(ym[0], ym[1], thisMonth ? mCurrentDate.getDay() : 1, false);
            }
        });
        c.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mSyncing) return;
                List<Calendar> week = weekItems(position);
                Calendar first = week.get(0);
                for (Calendar day : week) {
                    if (day.isCurrentDay()) first = day;
                }
                selectDate(first.getYear(), first.getMonth(), first.getDay(), false);
            }
        });
        mWeekBar.onWeekStartChange(mWeekStart);
        syncPagers();
        mWeekBar.onDateSelected(mSelectedCalendar, mWeekStart, false);
    }

    private Object newInstance(String className) {
        try {
            Constructor<?> ctor = Class.forName(className).getConstructor(Context.class);
            return ctor.newInstance(getContext());
        } catch (Exception ex) {
            return null;
        }
    }

    BaseView newMonthView() {
        Object v = mMonthViewClass == null ? null : newInstance(mMonthViewClass);
        return v instanceof MonthView ? (MonthView) v : new DefaultMonthView(getContext());
    }

    BaseView newWeekView() {
        Object v = mWeekViewClass == null ? null : newInstance(mWeekViewClass);
        return v instanceof WeekView ? (WeekView) v : new DefaultWeekView(getContext());
    }

    int getCalendarItemHeight() {
        return mItemHeight;
    }

    // ---- dates ----

    private static void fill(Calendar target, java.util.Calendar c) {
        target.setYear(c.get(java.util.Calendar.YEAR));
        target.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        target.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        target.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
    }

    private static java.util.Calendar javaDate(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    private Calendar day(java.util.Calendar c, int pageMonth) {
        Calendar d = new Calendar();
        fill(d, c);
        d.setCurrentMonth(d.getMonth() == pageMonth);
        d.setCurrentDay(d.equals(mCurrentDate));
        Calendar scheme = mSchemeDates.get(d.toString());
        if (scheme != null) {
            d.setScheme(scheme.getScheme());
            d.setSchemeColor(scheme.getSchemeColor());
        }
        return d;
    }

    /** Start of the week holding the given date, for the week start in use. */
    private java.util.Calendar weekStartOf(java.util.Calendar c) {
        java.util.Calendar s = (java.util.Calendar) c.clone();
        int offset = (s.get(java.util.Calendar.DAY_OF_WEEK) - mWeekStart + 7) % 7;
        s.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        return s;
    }

    /** The 42 days (6 weeks) shown on a month page, from the week holding the 1st. */
    List<Calendar> monthItems(int year, int month) {
        java.util.Calendar c = weekStartOf(javaDate(year, month, 1));
        List<Calendar> items = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            items.add(day(c, month));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }

    List<Calendar> weekItems(int position) {
        java.util.Calendar c = weekStartOf(javaDate(mMinYear, mMinMonth, mMinDay));
        c.add(java.util.Calendar.DAY_OF_MONTH, position * 7);
        List<Calendar> items = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            items.add(day(c, -1));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        for (Calendar d : items) d.setCurrentMonth(true);
        return items;
    }

    int getMonthCount() {
        return Math.max(1, (mMaxYear - mMinYear) * 12 + mMaxMonth - mMinMonth + 1);
    }

    int getYearCount() {
        return Math.max(1, mMaxYear - mMinYear + 1);
    }

    int getWeekCount() {
        return weekIndex(mMaxYear, mMaxMonth, mMaxDay) + 1;
    }

    int getMinYear() {
        return mMinYear;
    }

    int[] monthAt(int position) {
        int m = mMinMonth - 1 + position;
        return new int[]{mMinYear + m / 12, m % 12 + 1};
    }

    private int monthIndex(int year, int month) {
        return (year - mMinYear) * 12 + month - mMinMonth;
    }

    private int weekIndex(int year, int month, int day) {
        long start = weekStartOf(javaDate(mMinYear, mMinMonth, mMinDay)).getTimeInMillis();
        long date = javaDate(year, month, day).getTimeInMillis();
        return (int) (Math.round((date - start) / (double) DAY) / 7);
    }

    private boolean inRange(Calendar d) {
        String s = d.toString();
        Calendar min = new Calendar();
        min.setYear(mMinYear);
        min.setMonth(mMinMonth);
        min.setDay(mMinDay);
        Calendar max = new Calendar();
        max.setYear(mMaxYear);
        max.setMonth(mMaxMonth);
        max.setDay(mMaxDay);
        return s.compareTo(min.toString()) >= 0 && s.compareTo(max.toString()) <= 0;
    }

    private void syncPagers() {
        mSyncing = true;
        b.setCurrentItem(monthIndex(mSelectedCalendar.getYear(), mSelectedCalendar.getMonth()), false);
        c.setCurrentItem(weekIndex(mSelectedCalendar.getYear(), mSelectedCalendar.getMonth(), mSelectedCalendar.getDay()), false);
        e.setCurrentItem(mSelectedCalendar.getYear() - mMinYear, false);
        mSyncing = false;
        refreshPages();
    }

    private void refreshPages() {
        ViewPager[] pagers = {b, c};
        for (ViewPager pager : pagers) {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                if (child instanceof BaseView) {
                    for (Calendar d : ((BaseView) child).mItems) {
                        Calendar scheme = mSchemeDates.get(d.toString());
                        d.setScheme(scheme == null ? null : scheme.getScheme());
                    }
                    child.invalidate();
                }
            }
        }
    }

    /** Makes the given day the selected one (the same object is handed to the listener). */
    private void selectDate(int year, int month, int day, boolean isClick) {
        int oldYear = mSelectedCalendar.getYear();
        int oldMonth = mSelectedCalendar.getMonth();
        java.util.Calendar jc = javaDate(year, month, day);
        fill(mSelectedCalendar, jc);
        mSelectedCalendar.setCurrentMonth(true);
        mSelectedCalendar.setCurrentDay(mSelectedCalendar.equals(mCurrentDate));
        Calendar scheme = mSchemeDates.get(mSelectedCalendar.toString());
        mSelectedCalendar.setScheme(scheme == null ? null : scheme.getScheme());
        syncPagers();
        mWeekBar.onDateSelected(mSelectedCalendar, mWeekStart, isClick);
        if (mMonthChangeListener != null && (oldYear != year || oldMonth != month)) {
            mMonthChangeListener.onMonthChange(year, month);
        }
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(mSelectedCalendar, isClick);
        }
    }

    void onDayClicked(Calendar d) {
        if (!inRange(d)) {
            if (mCalendarSelectListener != null) mCalendarSelectListener.onCalendarOutOfRange(d);
            return;
        }
        selectDate(d.getYear(), d.getMonth(), d.getDay(), true);
    }

    /** Month (true) or week (false) paging, as CalendarLayout expands or shrinks. */
    void showMonthView(boolean month) {
        b.setVisibility(month ? VISIBLE : GONE);
        c.setVisibility(month ? GONE : VISIBLE);
        syncPagers();
        if (mViewChangeListener != null) mViewChangeListener.onViewChange(month);
    }

    // ---- public API ----

    public int getCurYear() { return mCurrentDate.getYear(); }

    public int getCurMonth() { return mCurrentDate.getMonth(); }

    public int getCurDay() { return mCurrentDate.getDay(); }

    public Calendar getSelectedCalendar() { return mSelectedCalendar; }

    public void scrollToCurrent() {
        selectDate(mCurrentDate.getYear(), mCurrentDate.getMonth(), mCurrentDate.getDay(), false);
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinYear = minYear;
        mMinMonth = minYearMonth;
        mMinDay = minYearDay;
        mMaxYear = maxYear;
        mMaxMonth = maxYearMonth;
        mMaxDay = maxYearDay;
        mSyncing = true;
        b.getAdapter().notifyDataSetChanged();
        c.getAdapter().notifyDataSetChanged();
        e.getAdapter().notifyDataSetChanged();
        mSyncing = false;
        if (!inRange(mSelectedCalendar)) {
            Calendar target = inRange(mCurrentDate) ? mCurrentDate : null;
            if (target != null) {
                selectDate(target.getYear(), target.getMonth(), target.getDay(), false);
                return;
            }
            selectDate(mMinYear, mMinMonth, mMinDay, false);
            return;
        }
        syncPagers();
    }

    /** Days to mark, keyed by Calendar.toString(); replaces the previous marks. */
    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        this.mSchemeDates.clear();
        if (mSchemeDates != null) this.mSchemeDates.putAll(mSchemeDates);
        refreshPages();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        mViewChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }
}
