/*
 * Shows a date picker in a full-width PopupWindow. When the confirm button is tapped, it returns
 * the chosen date to an OnSelectListener as a year-month-day string. The constructor chains
 * initPop, initPopView and initListener to inflate the layout, find the views and wire the
 * handlers. The picker opens on the date returned by DateUtil.getDateByPreYears(18), and the same
 * date is set as its end date. mCurTime holds the text of the current selection and is rewritten
 * on every picker change, so confirming without scrolling sends that starting date. Showing dims
 * the host Activity window, and any dismissal restores it.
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

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.dataPicker.DateTimePickerView;

import java.util.Calendar;
import java.util.Locale;

public class ChooseCommonDataPop {
    private Context context;
    private TextView btnSure;
    private TextView btnCancel;
    private PopupWindow popupWindow;
    private View view;
    private RelativeLayout mBtnParent;
    /**
     * Text of the date currently selected in the picker; this is what confirm sends to the
     * listener.
     */
    private String mCurTime;
    private DateTimePickerView dateTimePickerView;
    private OnSelectListener listener;

    public ChooseCommonDataPop(Context context, View view, OnSelectListener listener) {
        this.context = context;
        this.view = view;
        this.listener = listener;
        initPop();
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.7f;
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Calendar.MONTH is zero-based, so one is added: a calendar on 5 March 2006 gives month 2 and
     * the string 2006-03-05. Month and day are padded to two digits, and the year is not padded.
     */
    private String getDateString(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        return String.format(Locale.getDefault(), "%d-%02d-%02d", year,
                month + 1, day);
    }

    private void initListener() {
        // Seeded from the same date the picker is set to below, so the text matches the initial
        // selection before the user scrolls.
        mCurTime = getDateString(DateUtil.getDateByPreYears(18));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it is called while the pop is still
                // showing.
                listener.getChooseInfo(mCurTime);
                popupWindow.dismiss();
            }
        });
        // The picker and each of its three column views get a white background separately.
        dateTimePickerView.setBackgroundColor(context.getColor(R.color.white));

        dateTimePickerView.getYearPickerView().setBackgroundColor(context.getColor(R.color.white));
        dateTimePickerView.getMonthPickerView().setBackgroundColor(context.getColor(R.color.white));
        dateTimePickerView.getDayPickerView().setBackgroundColor(context.getColor(R.color.white));

        // latest selectable date is 18 years ago
        dateTimePickerView.setSelectedDate(DateUtil.getDateByPreYears(18));
        dateTimePickerView.setEndDate(DateUtil.getDateByPreYears(18));

        // Every change in the picker overwrites mCurTime, and confirm reads only this field.
        dateTimePickerView.setOnSelectedDateChangedListener(calendar -> {
            mCurTime = getDateString(calendar);
        });

        // A tap on the view found under this id closes the pop without notifying the listener, the
        // same as cancel.
        mBtnParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    public interface OnSelectListener {
        void getChooseInfo(String num);
    }

    private void initPop() {
        View mContentView = LayoutInflater.from(context).inflate(R.layout.pop_choose_common_date, null);
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(mContentView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        initPopView(mContentView);
    }

    private void initPopView(View view) {
        btnCancel = view.findViewById(R.id.btn_pop_cancel);
        btnSure = view.findViewById(R.id.btn_pop_sure);
        dateTimePickerView = view.findViewById(R.id.date_picker_view);
        mBtnParent = view.findViewById(androidx.constraintlayout.widget.R.id.parent);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // initListener runs here, after every view has been looked up, because it sets handlers
        // and picker options on those views.
        initListener();
    }

    public void showPopWindow() {
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        backgroundAlpha(0.5f);
    }

}
