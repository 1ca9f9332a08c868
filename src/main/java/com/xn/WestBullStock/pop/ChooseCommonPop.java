/*
 * Drops a list of strings below an anchor view. When an entry is tapped, it reports the entry and
 * its index to an OnSelectListener and then closes. Both constructors store the list and width and
 * then call initPop. initPop inflates the layout, looks up the ListView and attaches a
 * ChooseCommonAdapter built over that same list. showPopWindow(title) opens the pop and hands the
 * title to the adapter as the value to mark.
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
import com.xn.WestBullStock.adapter.ChooseCommonAdapter;

import java.util.List;

public class ChooseCommonPop {
    private Context context;
    private List<String> mSelectList;
    private ListView listChoose;
    /**
     * Popup width in pixels. The four-argument constructor reads it from R.dimen.check_pop_width,
     * and the five-argument one takes it as given.
     */
    private int mWidth;
    private ChooseCommonAdapter mAdapter;
    private PopupWindow popupWindow;
    private View view;
    private String mValue;
    private OnSelectListener listener;

    public ChooseCommonPop(Context context, View view, List<String> mSelectList, OnSelectListener listener) {
        this.context = context;
        this.view = view;
        this.listener = listener;
        this.mSelectList = mSelectList;
        this.mWidth = context.getResources().getDimensionPixelOffset(R.dimen.check_pop_width);
        initPop();
    }

    /**
     * Sets the host Activity window's alpha to 0.5, which requires the context to be an Activity.
     */
    private void bgBianAn() {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.5f;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    private void bgBianLiang() {
        // Registers a dismiss listener that puts the host window's alpha back to 1.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
    }

    public interface OnSelectListener {
        void getListBean(String bean, int pos);
    }

    private void initPop() {
        View mContentView = LayoutInflater.from(context).inflate(R.layout.pop_choose_common, null);
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(mContentView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(mWidth);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        initPopView(mContentView);
        // The adapter is created after initPopView so listChoose is already set. It wraps the same
        // list the click handler indexes, so the list must not change size while the pop is open.
        mAdapter = new ChooseCommonAdapter(mSelectList, context);
        listChoose.setAdapter(mAdapter);
    }

    private void initPopView(View view) {
        listChoose = view.findViewById(R.id.list_choose);
        listChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mSelectList directly: tapping the third row sends the list's
                // element 2 and the index 2.
                listener.getListBean(mSelectList.get(position), position);
                popupWindow.dismiss();
            }
        });
    }

    public void showPopWindow(String title) {
        popupWindow.showAsDropDown(view, 0, 0);
        mValue = title;
        // The title is passed to the adapter after the window is shown.
        mAdapter.setChooseValue(mValue);
    }

    /**
     * Same as the other constructor, but takes the width in pixels instead of reading a dimension
     * resource.
     */
    public ChooseCommonPop(Context context, View view,List<String> mSelectList,
                           int mWidth, OnSelectListener listener) {
        this.context = context;
        this.view = view;
        this.listener = listener;
        this.mSelectList = mSelectList;
        this.mWidth = mWidth;
        initPop();
    }
}
