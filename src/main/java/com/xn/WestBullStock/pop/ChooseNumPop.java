/*
 * Drops a list of string options below an anchor view and passes the current value and a type tag
 * to ChooseAdapter. On a tap, it sends the chosen string and the same tag to OnSelectListener,
 * then closes. The constructor builds the window and adapter and registers the dismiss handler
 * that restores window alpha. Both show methods open the list and then dim the host Activity
 * window to half. Because the tag comes back unchanged with every selection, one listener can
 * serve several of these pops.
 */
package com.xn.WestBullStock.pop;

import app.image.loader.NumberUtils;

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
import com.xn.WestBullStock.adapter.ChooseAdapter;

import java.util.List;

public class ChooseNumPop {

    private Context context;
    /**
     * Caller-supplied tag, given to the adapter and returned unchanged with each selection.
     */
    private String mType;

    private List<String> mSelectList;
    private ListView listChoose;
    private ChooseAdapter mAdapter;
    private PopupWindow popupWindow;
    private View view;
    /**
     * Current value handed to the adapter at construction.
     */
    private String mValue;
    private OnSelectListener listener;

    public ChooseNumPop(Context context, View view, String mType, String curNum, List<String> mSelectList, OnSelectListener listener) {
        this.context = context;
        this.view = view;
        this.listener = listener;
        this.mSelectList = mSelectList;
        this.mValue = curNum;
        this.mType = mType;
        initPop();
    }

    /**
     * Sets the host window's alpha to 0.5; the context must be an Activity.
     */
    private void bgBianAn() {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.5f;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Dismiss listener that sets the window's alpha back to 1; initPop registers it once.
     */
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

        popupWindow.setWidth(context.getResources().getDimensionPixelOffset(R.dimen.kline_pop_width));

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        initPopView(mContentView);
        mAdapter = new ChooseAdapter(mSelectList, context, mValue, mType);
        listChoose.setAdapter(mAdapter);

        bgBianLiang();
    }

    private void initPopView(View view) {
        listChoose = view.findViewById(R.id.list_choose);
        listChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mSelectList, so the list must keep the entries the adapter
                // displays.
                listener.getListBean(mSelectList.get(position), mType);
                popupWindow.dismiss();
            }
        });

    }

    public void showPopWindow() {
        // Offsets here are pixels read from R.dimen.kline_pop_x, unlike the overload below.
        popupWindow.showAsDropDown(view, context.getResources().getDimensionPixelOffset(R.dimen.kline_pop_x), 0);
        bgBianAn();
    }

    // offsets are given in dp
    public void showPopWindow(int x,int y) {
        // Both offsets go through NumberUtils.dpToPx before use, and the window is dimmed only
        // after it is placed.
        popupWindow.showAsDropDown(view, NumberUtils.dpToPx(context,x), NumberUtils.dpToPx(context,y));
        bgBianAn();
    }

    public interface OnSelectListener {
        void getListBean(String bean, String type);
    }
}
