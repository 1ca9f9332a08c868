/*
 * Binds CreateAccountActivity1's views from a root view, following ButterKnife's Unbinder
 * contract. The constructor stores back, close, kefu and next as clickable fields whose debounced
 * listeners call target.onClick. It also stores the title and the two password EditTexts. unbind
 * nulls all seven target fields, then removes the four listeners. It may run only once.
 */
package com.xn.WestBullStock.activity.createAccount;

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

public class CreateAccountActivity1_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the binding is already released.
     */
    private CreateAccountActivity1 target;

    /**
     * These four views are held so their listeners can still be removed after the target's fields
     * are nulled.
     */
    private View btnBackView;
    private View btnCloseView;
    private View btnKefuView;
    private View btnNextView;

    @UiThread
    public CreateAccountActivity1_ViewBinding(CreateAccountActivity1 target) {
        // Searches the activity's decor view, so every id must exist in the layout already set on
        // the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateAccountActivity1_ViewBinding(final CreateAccountActivity1 target, View source) {
        this.target = target;

        View view;
        // If btn_back is missing or is not an ImageView, ButterKnife throws an exception whose
        // message includes this description.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'txtTitleMiddle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onClick'");
        target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", ImageView.class);
        btnKefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // editPassword and editPassword2 are bound without listeners. Any reading of their text is
        // left to the activity.
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
        target.editPassword2 = Utils.findRequiredViewAsType(source, R.id.edit_password2, "field 'editPassword2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateAccountActivity1 target = this.target;
        // A repeated unbind throws an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.txtTitleMiddle = null;
        target.btnClose = null;
        target.btnKefu = null;
        target.editPassword = null;
        target.editPassword2 = null;
        target.btnNext = null;

        // The listeners are removed last, using the views saved at bind time.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        btnKefuView.setOnClickListener(null);
        btnKefuView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
