/*
 * Drops a list of KLineType options below an anchor and marks the current type through
 * ChooseKlineTypeAdapter. A tapped type is reported to OnSelectListener before the pop closes.
 * Construction builds the window and adapter and registers a dismiss listener through bgBianLiang.
 * showPopWindow then opens the list and dims the host window with bgBianAn, so the pop dims on
 * show and restores on dismiss. After each tap, the adapter is also given the selected type.
 */
package com.xn.WestBullStock.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.kchart.chart.KLineType;
import com.xn.WestBullStock.adapter.ChooseKlineTypeAdapter;

import java.util.List;

public class ChooseKlineTypePop {

    private Context context;

    private List<KLineType> mSelectList;
    private ListView listChoose;
    private ChooseKlineTypeAdapter mAdapter;
    private PopupWindow popupWindow;
    private View view;
    /**
     * Type handed to the adapter as the current one when the adapter is built.
     */
    private KLineType mValue;
    private OnSelectListener listener;

    public ChooseKlineTypePop(Context context, View view, KLineType curType, List<KLineType> mSelectList, OnSelectListener listener) {
        this.context = context;
        this.view = view;
        this.listener = listener;
        this.mSelectList = mSelectList;
        this.mValue = curType;
        initPop();
    }

    /**
     * Sets the Activity window alpha to 0.5 without adding the dim flag; the context must be an
     * Activity.
     */
    private void bgBianAn() {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.5f;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    private void bgBianLiang() {
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
    }

    private void initPop() {
        View mContentView = LayoutInflater.from(context).inflate(R.layout.pop_choose_nomal_data, null);
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(mContentView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Fixed width from R.dimen.kline_pop_width, the same resource ChooseNumPop uses.
        popupWindow.setWidth(context.getResources().getDimensionPixelOffset(R.dimen.kline_pop_width));

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        initPopView(mContentView);
        mAdapter = new ChooseKlineTypeAdapter(mSelectList, context, mValue);
        listChoose.setAdapter(mAdapter);

        // Registered once here, so every dismissal, whether by an outside tap or a selection,
        // restores alpha to 1.
        bgBianLiang();
    }

    private void initPopView(View view) {
        listChoose = view.findViewById(R.id.list_choose);
        listChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onSelected(mSelectList.get(position));
                // The adapter receives the new type after the listener has been notified and
                // before the window closes.
                mAdapter.updateCurValue(mSelectList.get(position));
                popupWindow.dismiss();
            }
        });

    }

    public void showPopWindow() {
        // The x offset is in pixels from a dimension resource; y is 0, so the list starts right at
        // the anchor's bottom edge.
        popupWindow.showAsDropDown(view, context.getResources().getDimensionPixelOffset(R.dimen.kline_pop_x), 0);
        bgBianAn();
    }

    public interface OnSelectListener {
        void onSelected(KLineType type);
    }
}
