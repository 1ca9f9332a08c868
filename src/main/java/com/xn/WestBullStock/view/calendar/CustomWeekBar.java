/*
 * Calendar header row that labels the weekday columns from a string array and marks the selected
 * day's column. The labels come from a layout inflated into this bar. onWeekStartChange rotates
 * the label text to match the chosen first weekday, and onDateSelected moves the selected state
 * from the previously stored column to the new one.
 */
package com.xn.WestBullStock.view.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;
import com.xn.WestBullStock.R;

public class CustomWeekBar extends WeekBar {

    /**
     * Column last marked selected. It starts at 0, so the first selection clears column 0.
     */
    private int mPreSelectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.currency_layout_calendar_week_bar, this, true);
    }

    @Override
    public void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        getChildAt(mPreSelectedIndex).setSelected(false);
        int index = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(index).setSelected(true);
        // Remembered so the next selection can clear this column.
        mPreSelectedIndex = index;

    }

    @Override
    public void onWeekStartChange(int weekStart) {


        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(getWeekString(i, weekStart));
        }
    }

    private String getWeekString(int i, int weekStart) {
        String[] weekString = getContext().getResources().getStringArray(R.array.calendar_week);
        // weekStart 1 uses the array order unchanged. 2 shifts left by one, so column 0 shows
        // entry 1 and column 6 shows entry 0. Any other value shifts right by one, so column 0
        // shows entry 6.
        if (weekStart == 1) {
            return weekString[i];
        } else if (weekStart == 2) {
            return i == 6 ? weekString[0] : weekString[i + 1];

        } else {
            return i == 0 ? weekString[6] : weekString[i - 1];

        }
    }
}
