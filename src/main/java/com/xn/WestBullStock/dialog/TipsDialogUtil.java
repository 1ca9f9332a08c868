/*
 * Shows a simple title-and-message dialog whose one confirm button calls the onSureClick callback
 * and then dismisses. with() keeps one shared instance in a static field and reuses it while the
 * context stays the same. dismiss() or detaching from the window releases that instance.
 * setIsReturn(true) makes the back key do nothing and stops a touch outside from closing the
 * dialog.
 */
package com.xn.WestBullStock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xn.WestBullStock.R;

public class TipsDialogUtil extends Dialog {
    private Context context;
    private TextView txtContent;
    private TextView txtTitle;
    private TextView btnSure;

    private onSureClick mOnClick;
    /**
     * Holds the current instance, and its context, from with() until dismiss() or until its
     * window is detached.
     */
    private static TipsDialogUtil dialog = null;

    // 是否拦截返回按钮
    private boolean isReturn = false;

    public TipsDialogUtil(@NonNull Context context, onSureClick mOnClick) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_tips);

        txtContent = findViewById(R.id.txt_content);
        txtTitle = findViewById(R.id.txt_title);
        btnSure = findViewById(R.id.btn_sure);

        this.mOnClick = mOnClick;

        initListener();
    }

    private void initListener() {
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first, then dismiss() clears the shared instance.
                mOnClick.onSureClick();
                dismiss();
            }
        });
    }

    public static TipsDialogUtil with(Context context, String title, String content, onSureClick mOnClick) {

        // An existing instance is reused only for the same context. The latest callback is used.
        if (dialog == null || dialog.context != context) {
            dialog = new TipsDialogUtil(context, mOnClick);
        }
        dialog.mOnClick = mOnClick;

        // An empty or null title hides the title view.
        if (TextUtils.isEmpty(title)) {
            dialog.getTitleView().setVisibility(View.GONE);
        }

        dialog.setTxtContent(content);
        dialog.setTxtTitle(title);

        return dialog;

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only the instance stored by with() clears the static field; a dialog built directly with
        // the constructor leaves it alone.
        if (dialog == this) {
            dialog = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dialog == this) {
            dialog = null;
        }
    }

    public TextView getBtnSure() {
        return btnSure;
    }

    public TextView getTitleView() {
        return txtTitle;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isReturn) {
                // Returning true consumes the back key, so the dialog is not cancelled.
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setIsReturn(boolean isReturn) {
        // Passing false leaves the touch-outside setting as it was.
        if (isReturn) {
            setCanceledOnTouchOutside(false);
        }
        this.isReturn = isReturn;
    }

    public void setTxtContent(String content) {
        txtContent.setText(content);
    }

    public void setTxtTitle(String title) {
        txtTitle.setText(title);
    }

    public interface onSureClick {
        void onSureClick();
    }
}
