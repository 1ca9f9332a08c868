/*
 * Two-button confirm dialog with a title and a content text. with() builds an instance, records it
 * in a static weak reference and fills both texts. The sure button calls onSureClick and then
 * dismisses, unless setIsDismiss(false) was called. The cancel button dismisses first and then
 * calls onDismissClick. setIsReturn(true) swallows the back key and turns off outside-touch
 * cancelling. dismiss clears the static reference.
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

import java.lang.ref.WeakReference;

public class CommonDialogUtil extends Dialog {

    public interface IClick {
        void onSureClick();
        void onDismissClick();
    }

    private Context context;
    /**
     * Held weakly so that the static slot does not keep a dialog, and its Context, reachable;
     * cleared on dismiss.
     */
    private static WeakReference<CommonDialogUtil> dialog;
    private TextView txtTitle, txtContent;
    private TextView btnDismiss;
    private TextView btnSure;
    private boolean isReturn = false;
    /**
     * Defaults to true, so the sure button closes the dialog unless a caller turns this off.
     */
    private boolean isDismiss = true;
    private IClick mOnClick;

    private void initListener() {
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isDismiss false the dialog stays open after the callback, and closing it is
                // left to the caller.
                if (isDismiss) {
                    mOnClick.onSureClick();
                    CommonDialogUtil.this.dismiss();
                } else {
                    mOnClick.onSureClick();
                }
            }
        });
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialogUtil.this.dismiss();
                mOnClick.onDismissClick();
            }
        });
    }

    /**
     * The IClick passed here must be non-null by the time either button is tapped, since both
     * listeners call it without a check.
     */
    public CommonDialogUtil(@NonNull Context context, IClick onClick) {
        super(context, R.style.NoticeDialog);
        this.context = context;
        setContentView(R.layout.dialog_common_layout);
        txtTitle = findViewById(R.id.txtTitle);
        txtContent = findViewById(R.id.txtContent);
        btnDismiss = findViewById(R.id.btnDismiss);
        btnSure = findViewById(R.id.btnSure);
        mOnClick = onClick;
        initListener();
    }

    public static CommonDialogUtil with(Context context, String title, String content, IClick onClick) {
        CommonDialogUtil instance = new CommonDialogUtil(context, onClick);
        dialog = new WeakReference<>(instance);
        instance.setTxtTitle(title);
        instance.setTxtContent(content);
        return instance;
    }

    public void setTxtTitle(String title) {
        // A null or empty title hides the title view. A non-empty title sets the text but does not
        // change visibility, so a title hidden earlier on the same instance stays hidden.
        if(TextUtils.isEmpty(title)){
            txtTitle.setVisibility(View.GONE);
        }else{
            txtTitle.setText(title);
        }
    }

    public void setTxtContent(String str) {
        txtContent.setText(str);
    }

    public void setBtnSureTxt(String str) {
        btnSure.setText(str);
    }

    public void setBtnDismissTxt(String str) {
        btnDismiss.setText(str);
    }

    public void setIsReturn(boolean isReturn) {
        // Passing false only clears the back-key flag; it does not turn outside-touch cancelling
        // back on.
        if (isReturn) {
            setCanceledOnTouchOutside(false);
        }
        this.isReturn = isReturn;
    }

    public void setIsDismiss(boolean isDismiss) {
        this.isDismiss = isDismiss;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed while isReturn is set; every other key, and back otherwise,
        // goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isReturn) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public TextView getTitleView() {
        return txtTitle;
    }

    public TextView getContentView() {
        return txtContent;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The static slot is cleared on every dismiss, whichever instance is closing.
        if (dialog != null) {
            dialog = null;
        }
    }
}
