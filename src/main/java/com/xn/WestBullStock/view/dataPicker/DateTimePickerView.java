package com.xn.WestBullStock.view.dataPicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 年/月/日 三列滚轮日期选择器. 可设结束日期(最晚可选日), 日的范围随年月变化, 选中日期变化时回调
 */
public class DateTimePickerView extends LinearLayout {

    private static final int MIN_YEAR = 1900;

    private final NumberPicker mYearPicker;
    private final NumberPicker mMonthPicker;
    private final NumberPicker mDayPicker;
    private Calendar mEndDate;
    private final Calendar mSelectedDate = Calendar.getInstance();
    private OnSelectedDateChangedListener mListener;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mYearPicker = new NumberPicker(context);
        mMonthPicker = new NumberPicker(context);
        mDayPicker = new NumberPicker(context);
        NumberPicker[] pickers = {mYearPicker, mMonthPicker, mDayPicker};
        for (NumberPicker picker : pickers) {
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onPickerChanged());
        }
        updatePickers();
    }

    public NumberPicker getYearPickerView() {
        return mYearPicker;
    }

    public NumberPicker getMonthPickerView() {
        return mMonthPicker;
    }

    public NumberPicker getDayPickerView() {
        return mDayPicker;
    }

    public Calendar getSelectedDate() {
        return (Calendar) mSelectedDate.clone();
    }

    public void setSelectedDate(Calendar date) {
        if (date == null) return;
        mSelectedDate.setTimeInMillis(date.getTimeInMillis());
        clampToEnd();
        updatePickers();
    }

    /**
     * 最晚可选日期; 选中日期晚于它时退回到它
     */
    public void setEndDate(Calendar endDate) {
        mEndDate = endDate == null ? null : (Calendar) endDate.clone();
        clampToEnd();
        updatePickers();
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        mListener = listener;
    }

    private void clampToEnd() {
        if (mEndDate != null && mSelectedDate.after(mEndDate)) {
            mSelectedDate.setTimeInMillis(mEndDate.getTimeInMillis());
        }
    }

    private void onPickerChanged() {
        int year = mYearPicker.getValue();
        int month = mMonthPicker.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int day = Math.min(mDayPicker.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        mSelectedDate.set(year, month - 1, day);
        clampToEnd();
        updatePickers();
        if (mListener != null) {
            mListener.onSelectedDateChanged(getSelectedDate());
        }
    }

    /**
     * 按选中日期和结束日期设置三列的范围和当前值
     */
    private void updatePickers() {
        int year = mSelectedDate.get(Calendar.YEAR);
        int month = mSelectedDate.get(Calendar.MONTH) + 1;
        int day = mSelectedDate.get(Calendar.DAY_OF_MONTH);
        int maxYear = mEndDate != null ? mEndDate.get(Calendar.YEAR) : Math.max(year, Calendar.getInstance().get(Calendar.YEAR)) + 50;
        boolean endYear = mEndDate != null && year == mEndDate.get(Calendar.YEAR);
        int maxMonth = endYear ? mEndDate.get(Calendar.MONTH) + 1 : 12;
        boolean endMonth = endYear && month == maxMonth;
        int maxDay = endMonth ? mEndDate.get(Calendar.DAY_OF_MONTH) : mSelectedDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(mYearPicker, MIN_YEAR, maxYear, year);
        setRange(mMonthPicker, 1, maxMonth, month);
        setRange(mDayPicker, 1, maxDay, day);
    }

    private static void setRange(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }
}
