// Stand-in for calendarview's WeekBar (com.haibin.calendarview, not served here): the row of weekday
// names above the days. A subclass inflates its own labels.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** The default labels, Sunday first, when no custom week bar is given. */
    static WeekBar createDefault(Context context) {
        WeekBar bar = new WeekBar(context);
        String[] names = {"日", "一", "二", "三", "四", "五", "六"};
        for (String name : names) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setText(name);
            bar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        return bar;
    }

    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected void onWeekStartChange(int weekStart) {
    }

    /** Column of the calendar's weekday in a week starting on weekStart (1 Sunday, 2 Monday, 7 Saturday). */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = calendar.getWeek();
        if (weekStart == 1) {
            return week;
        }
        if (weekStart == 2) {
            return week == 0 ? 6 : week - 1;
        }
        return week == 6 ? 0 : week + 1;
    }
}
