/*
 * Shows a narrow drop-down list of strings and reports the tapped row's index to an
 * OnSelectListener, then closes. initPop inflates the layout, sets the width from a dimension
 * resource, binds the list to DordeTecMoreAdapter and registers a dismiss listener that restores
 * full window opacity. Of the two show methods, only the one with explicit offsets dims the host
 * Activity window.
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
import com.xn.WestBullStock.adapter.DordeTecMoreAdapter;

import java.util.List;

public class DordeTecMorePop {
    private Context context;
    private OnSelectListener listener;
    private PopupWindow popupWindow;
    private ListView listChoose;
    private DordeTecMoreAdapter mAdapter;
    private List<String> mSelectList;

    /**
     * The list is handed to the adapter as given; context must be an Activity for the dimming
     * casts.
     */
    public DordeTecMorePop(Context context, List<String> mSelectList, OnSelectListener listener) {
        this.context = context;
        this.listener = listener;
        this.mSelectList = mSelectList;
        initPop();
    }

    /**
     * Halves the host window's opacity; the dismiss listener from bgBianLiang sets it back to 1.0.
     */
    private void bgBianAn() {
        WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        (((Activity) context).getWindow()).setAttributes(layoutParams);
    }

    private void bgBianLiang() {
        // Only registers the restore step; it runs on every dismissal, whether from a row tap or
        // an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                (((Activity) context).getWindow()).setAttributes(layoutParams);
            }
        });
    }

    private void initPop() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_dorde_tec_more, null);
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(context.getResources().getDimensionPixelOffset(R.dimen.dorde_tec_pop_width));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        initPopView(view);
        // Runs after initPopView because listChoose must be found before the adapter can be
        // attached.
        mAdapter = new DordeTecMoreAdapter(mSelectList, context);
        listChoose.setAdapter(mAdapter);
        bgBianLiang();
    }

    private void initPopView(View popView) {
        listChoose = popView.findViewById(R.id.list_choose);
        listChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the tapped row's index, given to the listener before the popup
                // closes; a null listener throws here.
                listener.getListBean(position);
                popupWindow.dismiss();
            }
        });
    }

    public void showPopWindow(View view) {
        // Uses the pop_x_offset dimension as the horizontal shift and leaves the window undimmed,
        // unlike the overload below.
        popupWindow.showAsDropDown(view, context.getResources().getDimensionPixelOffset(R.dimen.pop_x_offset), 0);
    }

    public void showPopWindow(View view, int xOffset, int yOffset) {
        popupWindow.showAsDropDown(view, xOffset, yOffset);
        bgBianAn();
    }

    public interface OnSelectListener {
        void getListBean(int position);
    }
}
