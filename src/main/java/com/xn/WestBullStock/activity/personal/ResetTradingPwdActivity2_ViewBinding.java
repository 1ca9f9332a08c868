/*
 * Binds ResetTradingPwdActivity2's views to its annotated fields and sends the back, face and
 * confirm clicks to its onClick. Each clickable view is kept so unbind can detach its listener and
 * clear every bound field.
 */
package com.xn.WestBullStock.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class ResetTradingPwdActivity2_ViewBinding implements Unbinder {
    /**
     * Bound activity; set to null by unbind, which marks the binding as cleared.
     */
    private ResetTradingPwdActivity2 target;
    /**
     * Clickable views are held so unbind can remove their listeners later.
     */
    private View viewBtnBack;
    private View viewBtnFace;
    private View viewBtnSure;

    @UiThread
    public ResetTradingPwdActivity2_ViewBinding(ResetTradingPwdActivity2 resetTradingPwdActivity2) {
        // Uses the window's decor view as the root in which to look up the layout views.
        this(resetTradingPwdActivity2, resetTradingPwdActivity2.getWindow().getDecorView());
    }

    @UiThread
    public ResetTradingPwdActivity2_ViewBinding(final ResetTradingPwdActivity2 resetTradingPwdActivity2, View view) {
        this.target = resetTradingPwdActivity2;
        // The description string appears in the error raised when the view is missing from the
        // layout.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        resetTradingPwdActivity2.btnBack = Utils.castView(findRequiredView, R.id.btn_back, "field 'btnBack'", ImageView.class);
        this.viewBtnBack = findRequiredView;
        // DebouncingOnClickListener passes a click to doClick, which forwards it to the activity's
        // shared onClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                resetTradingPwdActivity2.onClick(p0);
            }
        });
        resetTradingPwdActivity2.txtTitle = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // btnRefresh is bound as a field but gets no click listener.
        resetTradingPwdActivity2.btnRefresh = Utils.findRequiredViewAsType(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
        resetTradingPwdActivity2.imgFaceLive = Utils.findRequiredViewAsType(view, R.id.img_face_live, "field 'imgFaceLive'", ImageView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_face, "field 'btnFace' and method 'onClick'");
        resetTradingPwdActivity2.btnFace = Utils.castView(findRequiredView2, R.id.btn_face, "field 'btnFace'", TextView.class);
        this.viewBtnFace = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                resetTradingPwdActivity2.onClick(p0);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
        resetTradingPwdActivity2.btnSure = Utils.castView(findRequiredView3, R.id.btn_sure, "field 'btnSure'", TextView.class);
        this.viewBtnSure = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                resetTradingPwdActivity2.onClick(p0);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ResetTradingPwdActivity2 resetTradingPwdActivity2 = this.target;
        if (resetTradingPwdActivity2 == null) {
            // A second unbind throws, since target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        resetTradingPwdActivity2.btnBack = null;
        resetTradingPwdActivity2.txtTitle = null;
        resetTradingPwdActivity2.btnRefresh = null;
        resetTradingPwdActivity2.imgFaceLive = null;
        resetTradingPwdActivity2.btnFace = null;
        resetTradingPwdActivity2.btnSure = null;
        // Listeners are removed before the references are dropped so the views stop calling into
        // the activity.
        this.viewBtnBack.setOnClickListener(null);
        this.viewBtnBack = null;
        this.viewBtnFace.setOnClickListener(null);
        this.viewBtnFace = null;
        this.viewBtnSure.setOnClickListener(null);
        this.viewBtnSure = null;
    }
}
