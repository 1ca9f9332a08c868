// Stand-in for calendarview's YearViewPager (com.haibin.calendarview, not served here): one page per
// year of the range, listing its twelve months. Hidden unless shown by the app.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public final class YearViewPager extends ViewPager {

    private final CalendarView mCalendarView;

    YearViewPager(Context context, CalendarView calendarView) {
        super(context);
        mCalendarView = calendarView;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mCalendarView.getYearCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                GridLayout grid = new GridLayout(container.getContext());
                grid.setColumnCount(3);
                int year = mCalendarView.getMinYear() + position;
                for (int m = 1; m <= 12; m++) {
                    TextView tv = new TextView(container.getContext());
                    tv.setGravity(Gravity.CENTER);
                    tv.setText(year + "-" + m);
                    grid.addView(tv);
                }
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
