// Stand-in for calendarview's CalendarLayout (com.haibin.calendarview, not served here): switches its
// CalendarView between the month grid (expanded) and a single week row (shrunk).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    private boolean mExpand = true;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private static CalendarView find(View v) {
        if (v instanceof CalendarView) return (CalendarView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                CalendarView found = find(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The CalendarView inside this layout, else one beside it. */
    private CalendarView calendarView() {
        CalendarView view = find(this);
        if (view == null && getParent() instanceof ViewGroup) {
            view = find((ViewGroup) getParent());
        }
        return view;
    }

    public boolean isExpand() {
        return mExpand;
    }

    public boolean expand() {
        if (mExpand) return false;
        mExpand = true;
        CalendarView view = calendarView();
        if (view != null) view.showMonthView(true);
        return true;
    }

    public boolean shrink() {
        if (!mExpand) return false;
        mExpand = false;
        CalendarView view = calendarView();
        if (view != null) view.showMonthView(false);
        return true;
    }
}
