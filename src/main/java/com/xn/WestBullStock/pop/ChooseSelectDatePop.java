/*
 * Shows a bottom-style date-range chooser and reports the chosen start and end dates as
 * year-month-day strings to an OnSelectListener. The constructor inflates the layout, finds the
 * views and wires every click handler at once, so the popup is ready before showPopWindow is
 * called. The range lives in mStartTime and mEndTime. Preset buttons, the start and end buttons
 * and the date picker all write to it, and Sure hands it to the listener. Each opening resets to
 * the seven-day preset and dims the host Activity window, and dismissal restores full opacity.
 */
package com.xn.WestBullStock.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xn.WestBullStock.R;

import com.xn.WestBullStock.view.dataPicker.DateTimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChooseSelectDatePop {
    /**
     * Formats preset range ends as year-month-day; getDateString builds the same zero-padded shape
     * by hand for picker dates, so the two range fields keep one format whichever path set them.
     */
    public SimpleDateFormat mTimeDate = new SimpleDateFormat("yyyy-MM-dd");
    private Context context;
    private View view;
    private PopupWindow popupWindow;
    private OnSelectListener listener;
    private TextView btnWeek, btnMonth, btnHalfYear, btnYear, btnStartTime, btnEndTime, btnCancel, btnSure;
    private RelativeLayout mBtnParent;
    private DateTimePickerView dateTimePickerView;
    /**
     * Current range handed to the listener on Sure; presets, the start/end buttons and the picker
     * listener each overwrite one or both.
     */
    private String mStartTime, mEndTime;

    /**
     * Sets the host window's alpha to bgAlpha (1.0 is fully opaque) and turns on dim-behind;
     * context must be an Activity or the casts throw ClassCastException.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = (((Activity) context).getWindow()).getAttributes();
        lp.alpha = 0.7f;
        lp.alpha = bgAlpha; //0.0-1.0
        (((Activity) context).getWindow()).setAttributes(lp);
        (((Activity) context).getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    /**
     * view is only the anchor whose window the popup is shown in; listener must be non-null for
     * Sure to work.
     */
    public ChooseSelectDatePop(Context context, View view, OnSelectListener listener) {
        this.context = context;
        this.view = view;
        this.listener = listener;
        initPop();
    }

    private void initListener() {
        // Initial range is the week preset: today minus six days up to today, seven calendar days
        // counting both ends.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -6);
        Date startDate = calendar.getTime();
        mStartTime = mTimeDate.format(startDate);
        mEndTime = mTimeDate.format(new Date());
        btnStartTime.setText(mStartTime);
        btnEndTime.setText(mEndTime);

        // Each preset marks itself and clears every other button, start and end included, so later
        // picker scrolling stops writing into the range.
        btnWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnWeek.setSelected(true);
                btnMonth.setSelected(false);
                btnHalfYear.setSelected(false);
                btnYear.setSelected(false);
                btnStartTime.setSelected(false);
                btnEndTime.setSelected(false);
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DAY_OF_YEAR, -6);
                Date startDate = calendar.getTime();
                mStartTime = mTimeDate.format(startDate);
                mEndTime = mTimeDate.format(new Date());
                btnStartTime.setText(mStartTime);
                btnEndTime.setText(mEndTime);
            }
        });

        btnMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnMonth.setSelected(true);
                btnWeek.setSelected(false);
                btnHalfYear.setSelected(false);
                btnYear.setSelected(false);
                btnStartTime.setSelected(false);
                btnEndTime.setSelected(false);
                Calendar calendar = Calendar.getInstance();
                // Goes back one month and then one more day, so from the 15th the start becomes
                // the 14th of the previous month.
                calendar.add(Calendar.MONTH, -1);
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                Date startDate = calendar.getTime();
                mStartTime = mTimeDate.format(startDate);
                mEndTime = mTimeDate.format(new Date());
                btnStartTime.setText(mStartTime);
                btnEndTime.setText(mEndTime);
            }
        });

        btnHalfYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnHalfYear.setSelected(true);
                btnWeek.setSelected(false);
                btnMonth.setSelected(false);
                btnYear.setSelected(false);
                btnStartTime.setSelected(false);
                btnEndTime.setSelected(false);
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MONTH, -6);
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                Date startDate = calendar.getTime();
                mStartTime = mTimeDate.format(startDate);
                mEndTime = mTimeDate.format(new Date());
                btnStartTime.setText(mStartTime);
                btnEndTime.setText(mEndTime);
            }
        });

        btnYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnYear.setSelected(true);
                btnWeek.setSelected(false);
                btnMonth.setSelected(false);
                btnHalfYear.setSelected(false);
                btnStartTime.setSelected(false);
                btnEndTime.setSelected(false);
                Calendar calendar = Calendar.getInstance();
                // Same pattern as the month preset: one year back, then one day earlier.
                calendar.add(Calendar.YEAR, -1);
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                Date startDate = calendar.getTime();
                mStartTime = mTimeDate.format(startDate);
                mEndTime = mTimeDate.format(new Date());
                btnStartTime.setText(mStartTime);
                btnEndTime.setText(mEndTime);
            }
        });

        btnStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting start routes later picker changes into mStartTime through the listener
                // below, and the picker's current date is taken at once, so the tap alone already
                // sets the start.
                btnStartTime.setSelected(true);
                btnEndTime.setSelected(false);
                btnWeek.setSelected(false);
                btnMonth.setSelected(false);
                btnHalfYear.setSelected(false);
                btnYear.setSelected(false);
                Calendar calendar = dateTimePickerView.getSelectedDate();
                String selectDateStr = getDateString(calendar);
                btnStartTime.setText(selectDateStr);
                mStartTime = selectDateStr;
            }
        });

        btnEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the start button: later picker changes now go to mEndTime only.
                btnEndTime.setSelected(true);
                btnStartTime.setSelected(false);
                btnWeek.setSelected(false);
                btnMonth.setSelected(false);
                btnHalfYear.setSelected(false);
                btnYear.setSelected(false);
                Calendar calendar = dateTimePickerView.getSelectedDate();
                String selectDateStr = getDateString(calendar);
                btnEndTime.setText(selectDateStr);
                mEndTime = selectDateStr;
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the listener, so the caller keeps its previous range.
                popupWindow.dismiss();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets both strings before the popup closes; a null listener throws
                // here.
                listener.getChooseInfo(mStartTime, mEndTime);
                popupWindow.dismiss();
            }
        });

        dateTimePickerView.setBackgroundColor(context.getColor(R.color.bg_b));
        dateTimePickerView.getYearPickerView().setBackgroundColor(context.getColor(R.color.bg_b));
        dateTimePickerView.getMonthPickerView().setBackgroundColor(context.getColor(R.color.bg_b));
        dateTimePickerView.getDayPickerView().setBackgroundColor(context.getColor(R.color.bg_b));

        // The picker opens on today and is given today as its end date.
        dateTimePickerView.setSelectedDate(Calendar.getInstance());
        dateTimePickerView.setEndDate(Calendar.getInstance());
        // Writes only while start or end is the selected button; after a preset both are
        // unselected, so scrolling the picker leaves the range untouched.
        dateTimePickerView.setOnSelectedDateChangedListener((selectedCalendar) -> {
            String selectDateStr = getDateString(selectedCalendar);
            if (btnStartTime.isSelected()) {
                btnStartTime.setText(selectDateStr);
                mStartTime = selectDateStr;
            }
            if (btnEndTime.isSelected()) {
                btnEndTime.setText(selectDateStr);
                mEndTime = selectDateStr;
            }
        });

        // Taps that reach the layout's root container close the popup the same way Cancel does.
        mBtnParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Calendar.MONTH is zero-based, hence month + 1: a MONTH of 2 with day 5 yields a string
     * ending in -03-05.
     */
    private String getDateString(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day);
    }

    /**
     * The PopupWindow must exist before initPopView, which registers its dismiss listener on it;
     * focusable, outside-touchable and a background drawable let a touch outside close it.
     */
    private void initPop() {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_choose_select_date, null);
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(popView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        initPopView(popView);
    }

    private void initPopView(View popView) {
        btnWeek = popView.findViewById(R.id.btn_week);
        btnMonth = popView.findViewById(R.id.btn_month);
        btnHalfYear = popView.findViewById(R.id.btn_half_year);
        btnYear = popView.findViewById(R.id.btn_year);
        btnStartTime = popView.findViewById(R.id.btn_start_time);
        btnEndTime = popView.findViewById(R.id.btn_end_time);
        btnCancel = popView.findViewById(R.id.btn_cancel);
        btnSure = popView.findViewById(R.id.btn_sure);
        dateTimePickerView = popView.findViewById(R.id.date_picker);

        mBtnParent = popView.findViewById(R.id.parent);
        // Week starts marked to match the week range that initListener writes.
        btnWeek.setSelected(true);
        // Every way of closing (Cancel, Sure, root tap, outside touch) ends here and undoes the
        // dimming from showPopWindow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        initListener();
    }

    /**
     * Resets range, button selection and picker to the week preset, discarding any choice left
     * from a previous opening.
     */
    public void setDataInit() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -6);
        Date startDate = calendar.getTime();
        mStartTime = mTimeDate.format(startDate);
        mEndTime = mTimeDate.format(new Date());
        btnStartTime.setText(mStartTime);
        btnEndTime.setText(mEndTime);
        btnWeek.setSelected(true);
        btnEndTime.setSelected(false);
        btnStartTime.setSelected(false);
        btnMonth.setSelected(false);
        btnHalfYear.setSelected(false);
        btnYear.setSelected(false);
        dateTimePickerView.setSelectedDate(Calendar.getInstance());
    }

    /**
     * Shows at the top-left of the anchor's window with no gravity, resets to the week preset,
     * then dims the host window to half opacity.
     */
    public void showPopWindow() {
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        setDataInit();
        backgroundAlpha(0.5f);
    }

    public interface OnSelectListener {
        void getChooseInfo(String startTime, String endTime);
    }
}
