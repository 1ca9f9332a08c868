/*
 * Loading indicator with a frame animation and an optional message. with() builds a new instance,
 * stores it in the public static slot and starts the animation. The setters chain: setMessage and
 * setMessageColor return this, while the others return the static instance, which is whatever
 * with() built last. dismiss stops the animation, closes the dialog and clears the static slot.
 */
package com.xn.WestBullStock.dialog;

import app.util.common.ObjectUtils;
import app.image.loader.RoundRectDrawable;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.xn.WestBullStock.R;

public class LoadingDialogUtil extends Dialog {

    private Context context;
    /**
     * 0 and 1 match LinearLayout.HORIZONTAL and LinearLayout.VERTICAL, so they pass straight to
     * setOrientation.
     */
    public final static int HORIZONTAL = 0;
    public final static int VERTICAL = 1;
    private AnimationDrawable mAnimRefresh;// loading动画
    private ImageView mImage;
    private TextView loadingMessage;
    private LinearLayout loadingView;
    public static LoadingDialogUtil dialog;
    /**
     * One drawable per dialog, recoloured in place by setBackgroundColor.
     */
    private RoundRectDrawable drawable = new RoundRectDrawable();

    public LoadingDialogUtil(Context context) {
        super(context, R.style.loadingDialog);
        setContentView(R.layout.dialog_loading);
        this.mImage = findViewById(R.id.progress_msg_loading_img);
        this.loadingMessage = findViewById(R.id.progress_msg_loading_msg);
        this.loadingView = findViewById(R.id.progress_msg_loading_view);
        // The image's drawable in dialog_loading must be an AnimationDrawable, or this cast throws
        // while the dialog is being built.
        this.mAnimRefresh = (AnimationDrawable) mImage.getDrawable();
    }

    private static void setBackground(@NonNull final View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    private void startAnim() {
        // The isRunning checks keep a repeated call from restarting the animation or stopping one
        // that is not running.
        if (mAnimRefresh != null && !mAnimRefresh.isRunning())
            mAnimRefresh.start();
    }

    private void stopAnim() {
        if (mAnimRefresh != null && mAnimRefresh.isRunning())
            mAnimRefresh.stop();
    }

    public static LoadingDialogUtil with(Context context) {
        dialog = new LoadingDialogUtil(context);
        dialog.startAnim();
        return dialog;
    }

    /**
     * Only outside touches are affected; the back key can still cancel.
     */
    public LoadingDialogUtil setCanceled(boolean canceled) {
        this.setCanceledOnTouchOutside(canceled);
        return dialog;
    }

    /**
     * Turns off, or on, both outside-touch and back-key cancelling.
     */
    public LoadingDialogUtil setAllCanceled(boolean canceled) {
        this.setCanceledOnTouchOutside(canceled);
        this.setCancelable(canceled);
        return dialog;
    }

    public LoadingDialogUtil setMessage(String message) {
        // A null or empty message keeps the text already in the layout.
        if (!ObjectUtils.isEmpty(message))
            loadingMessage.setText(message);
        return this;
    }

    public LoadingDialogUtil setMessageColor(@ColorInt int color) {
        loadingMessage.setTextColor(color);
        return this;
    }

    public LoadingDialogUtil setBackgroundColor(@ColorInt int color) {
        // The shared drawable's colour is changed, then the drawable is set as the background
        // again so the view uses it.
        drawable.color = color;
        setBackground(loadingView, drawable);
        return dialog;
    }

    public LoadingDialogUtil setOrientation(int orientation) {
        loadingView.setOrientation(orientation);
        // Puts a 15 px gap on the left of the message when horizontal, or on the top when
        // vertical.
        if (orientation == HORIZONTAL) {
            loadingMessage.setPadding(15, 0, 0, 0);
        } else {
            loadingMessage.setPadding(0, 15, 0, 0);
        }
        return dialog;
    }

    @Override
    public void dismiss() {
        // The animation is stopped before the window closes, so it does not keep running after the
        // dialog is gone.
        this.stopAnim();
        super.dismiss();
        if (dialog != null) {
            dialog = null;
        }
    }
}
