/*
 * Shows a full-screen overlay that pages horizontally through a road-show file list using a
 * ViewPager2 and RoadShowWordAdapter. The constructor copies the caller's list, builds the popup,
 * creates and attaches the adapter, then fills it. showPopWindow dims the host Activity window,
 * and any dismissal restores it through the listener set in initPopView.
 */
package com.xn.WestBullStock.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.adapter.RoadShowWordAdapter;
import com.xn.WestBullStock.bean.RoadDetailBean;

import java.util.ArrayList;
import java.util.List;

public class RoadShowWordPop {
    private Context mContext;
    private View mView;
    private PopupWindow popupWindow;
    private ViewPager2 listView;
    private RoadShowWordAdapter adapter;
    private List<RoadDetailBean.DataBean.FilesBean> mDataList;
    private TextView txtTotalTag;
    private LinearLayout layImg;

    /**
     * Sets the host window's alpha to bgAlpha and enables dim-behind; mContext must be an Activity
     * or the casts throw ClassCastException.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = (((Activity) mContext).getWindow()).getAttributes();
        lp.alpha = 0.7f;
        lp.alpha = bgAlpha; //0.0-1.0
        (((Activity) mContext).getWindow()).setAttributes(lp);
        (((Activity) mContext).getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * The list is copied, so later changes to the caller's list don't reach the pager; an empty
     * list gives an empty pager, a null one throws from addAll.
     */
    public RoadShowWordPop(Context context, View mView, List<RoadDetailBean.DataBean.FilesBean> mDataList) {
        this.mContext = context;
        this.mView = mView;
        this.mDataList = new ArrayList<>();
        this.mDataList.addAll(mDataList);
        initPop();
    }

    private void initListener() {

    }

    private void initData() {
        adapter.setData(mDataList);
    }

    /**
     * Order matters: initPopView creates the adapter that initData fills, so swapping them would
     * throw NullPointerException.
     */
    private void initPop() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_road_show_word, null);
        popupWindow = new PopupWindow(mContext);
        popupWindow.setContentView(view);
        // Covers the whole window, with a translucent colour background behind the pager.
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x5f000000));
        popupWindow.setOutsideTouchable(true);
        initPopView(view);
        initData();
        initListener();
    }

    private void initPopView(View popView) {
        listView = popView.findViewById(R.id.list_view);
        txtTotalTag = popView.findViewById(R.id.txt_total_tag);
        layImg = popView.findViewById(R.id.lay_img);
        adapter = new RoadShowWordAdapter(mContext);
        listView.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        listView.setAdapter(adapter);
        // Restores full opacity whether the popup closes through dismissPop or an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    public void dismissPop() {
        popupWindow.dismiss();
    }

    public boolean isShow() {
        // Lets callers check before calling dismissPop or showPopWindow again.
        return popupWindow.isShowing();
    }

    public void showPopWindow() {
        // Shows at the top-left of the anchor's window with no gravity, then dims the host window
        // to half opacity.
        popupWindow.showAtLocation(mView, Gravity.NO_GRAVITY, 0, 0);
        backgroundAlpha(0.5f);
    }
}
