/*
 * Drops a list of string options below an anchor. It has the same flow as the number list: the
 * current value and a type tag go to ChooseAdapter, and a tap returns the chosen string with that
 * tag to OnSelectListener and closes the pop. Its width comes from R.dimen.kline_pop_ma_width, and
 * it has a single show method. That method offsets by R.dimen.kline_pop_x and dims the host
 * window. The constructor registers a dismiss listener that restores the window's alpha.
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
import com.xn.WestBullStock.adapter.ChooseAdapter;

import java.util.List;

public class ChoosePricePop {

    private Context context;
    /**
     * Tag returned unchanged with each selection, letting one listener tell several pops apart.
     */
    private String mType;

    private List<String> mSelectList;
    private ListView listChoose;
    private ChooseAdapter mAdapter;
    private PopupWindow popupWindow;
    private View view;
    /**
     * Value the adapter receives as the current one when it is built.
     */
    private String mValue;
    private OnSelectListener listener;

    public ChoosePricePop(Context context, View view, String mType, String curNum, List<String> mSelectList, OnSelectListener listener) {
        this.context = context;
        this.view = view;
        this.listener = listener;
        this.mSelectList = mSelectList;
        this.mValue = curNum;
        this.mType = mType;
        initPop();
    }

    /**
     * Sets the host Activity window's alpha to 0.5.
     */
    private void bgBianAn() {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.5f;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Registers the handler that sets alpha back to 1 on any dismissal.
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

        // Wider resource than the number and type lists, which use kline_pop_width.
        popupWindow.setWidth(context.getResources().getDimensionPixelOffset(R.dimen.kline_pop_ma_width));

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        initPopView(mContentView);
        mAdapter = new ChooseAdapter(mSelectList, context, mValue, mType);
        listChoose.setAdapter(mAdapter);

       // Registered after the adapter is attached, once per instance, so repeated show and dismiss
       // cycles reuse it.
       bgBianLiang();
    }

    private void initPopView(View view) {
        listChoose = view.findViewById(R.id.list_choose);
        listChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen entry is read from mSelectList at the tapped position and passed with
                // mType before the window closes.
                listener.getListBean(mSelectList.get(position),mType);
                popupWindow.dismiss();
            }
        });

    }

    public void showPopWindow() {
        // Shows the list at a pixel x offset from the anchor's bottom-left, then dims the host
        // window.
        popupWindow.showAsDropDown(view, context.getResources().getDimensionPixelOffset(R.dimen.kline_pop_x), 0);
        bgBianAn();
    }

    public interface OnSelectListener {
        void getListBean(String bean,String type);
    }
}
