/*
 * Binds ResetTradingPwdActivity3's title, refresh icon, two password fields and the back and
 * confirm buttons to its fields, and sends both button clicks to its onClick. unbind clears the
 * fields and detaches both click listeners, and throws if called a second time.
 */
package com.xn.WestBullStock.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class ResetTradingPwdActivity3_ViewBinding implements Unbinder {
    /**
     * Bound activity; null after unbind, which is what makes a second unbind throw.
     */
    private ResetTradingPwdActivity3 target;
    /**
     * Kept so unbind can remove the click listeners from these views.
     */
    private View viewBtnBack;
    private View viewBtnSure;

    @UiThread
    public ResetTradingPwdActivity3_ViewBinding(ResetTradingPwdActivity3 resetTradingPwdActivity3) {
        // Uses the window's decor view as the root in which to look up the layout views.
        this(resetTradingPwdActivity3, resetTradingPwdActivity3.getWindow().getDecorView());
    }

    @UiThread
    public ResetTradingPwdActivity3_ViewBinding(final ResetTradingPwdActivity3 resetTradingPwdActivity3, View view) {
        this.target = resetTradingPwdActivity3;
        // A required view that is missing makes the lookup fail, with this description in the
        // error.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        resetTradingPwdActivity3.btnBack = Utils.castView(findRequiredView, R.id.btn_back, "field 'btnBack'", ImageView.class);
        this.viewBtnBack = findRequiredView;
        // Clicks are debounced before being forwarded to the activity's onClick.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                resetTradingPwdActivity3.onClick(p0);
            }
        });
        resetTradingPwdActivity3.txtTitle = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'txtTitle'", TextView.class);
        resetTradingPwdActivity3.btnRefresh = Utils.findRequiredViewAsType(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
        // The two password fields are bound by type only; onClick reads their text.
        resetTradingPwdActivity3.editNewPwd = Utils.findRequiredViewAsType(view, R.id.edit_new_pwd, "field 'editNewPwd'", EditText.class);
        resetTradingPwdActivity3.editSurePwd = Utils.findRequiredViewAsType(view, R.id.edit_sure_pwd, "field 'editSurePwd'", EditText.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
        resetTradingPwdActivity3.btnSure = Utils.castView(findRequiredView2, R.id.btn_sure, "field 'btnSure'", TextView.class);
        this.viewBtnSure = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                resetTradingPwdActivity3.onClick(p0);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ResetTradingPwdActivity3 resetTradingPwdActivity3 = this.target;
        if (resetTradingPwdActivity3 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        resetTradingPwdActivity3.btnBack = null;
        resetTradingPwdActivity3.txtTitle = null;
        resetTradingPwdActivity3.btnRefresh = null;
        resetTradingPwdActivity3.editNewPwd = null;
        resetTradingPwdActivity3.editSurePwd = null;
        resetTradingPwdActivity3.btnSure = null;
        // Detaches the listeners before dropping the view references so the buttons no longer call
        // into the activity.
        this.viewBtnBack.setOnClickListener(null);
        this.viewBtnBack = null;
        this.viewBtnSure.setOnClickListener(null);
        this.viewBtnSure = null;
    }
}
