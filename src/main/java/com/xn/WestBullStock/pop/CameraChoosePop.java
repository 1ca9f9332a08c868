/*
 * Drops a list of photo-source choices over the whole screen: a translucent sheet with camera,
 * album and cancel buttons. The camera and album taps go to a PopClickListener together with a
 * request code set through setCode. The constructor builds the PopupWindow and wires the buttons
 * straight away, so showPopWindow can be called at once. Showing dims the host window, and the
 * dismiss listener restores full opacity. The context is cast to Activity wherever the window is
 * touched, so it must be an Activity.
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
import android.widget.Button;
import android.widget.PopupWindow;

import com.xn.WestBullStock.R;

public class CameraChoosePop {
    private Context context;
    private Button mBtnCamera;
    private Button mBtnAlbum;
    private Button mBtnCancel;
    private PopupWindow popupWindow;
    private PopClickListener mPopClickListener;
    private View view;
    /**
     * Request code handed back in both callbacks; it stays 0 until setCode is called, so set it
     * before showing if the caller needs to tell requests apart.
     */
    private int mReqCode;

    public CameraChoosePop(Context context, View view, PopClickListener mPopClickListener) {
        this.context = context;
        this.mPopClickListener = mPopClickListener;
        this.view = view;
        initPop();
    }
    /**
     * Writes bgAlpha into the host window's attributes and turns on FLAG_DIM_BEHIND; it is called
     * with 0.5 when the pop is shown and with 1 when it is dismissed.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.7f;
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    private void initData() {
    }
    private void initListener() {
        // Camera and album taps only report to the listener and leave the pop open; the caller
        // closes it with dismissPop.
        mBtnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopClickListener.openCameraClick(mReqCode);
            }
        });
        mBtnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopClickListener.openAlbumClick(mReqCode);
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing triggers the listener set in initPopView, which resets the window
                // alpha.
                popupWindow.dismiss();
            }
        });
    }

    private void initPop() {
        View mContentView = LayoutInflater.from(context).inflate(R.layout.pop_camera_choose, null);
        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(mContentView);
        // Width and height both MATCH_PARENT, so the translucent black background set below covers
        // the whole screen.
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x5f000000));
        popupWindow.setOutsideTouchable(true);
        // Order matters: initPopView must find the buttons before initListener attaches handlers
        // to them.
        initPopView(mContentView);
        initData();
        initListener();
    }

    private void initPopView(View view) {
        mBtnCamera = view.findViewById(R.id.btn_pop_camera);
        mBtnAlbum = view.findViewById(R.id.btn_pop_album);
        mBtnCancel = view.findViewById(R.id.btn_pop_cancel);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    public void dismissPop(){
        popupWindow.dismiss();
    }

    public boolean isShow(){
        return popupWindow.isShowing();
    }

    public void setCode(int reqCode){
        mReqCode = reqCode;
    }

    public void showPopWindow() {
        // NO_GRAVITY with offsets 0,0 places the full-screen window at the top-left of the anchor
        // view's window.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        backgroundAlpha(0.5f);
    }
    public interface PopClickListener{
        void openCameraClick(int reqCode);
        void openAlbumClick(int reqCode);
    }

}
