/*
 * Binds CreateAccountActivity12's view fields and click handling from a root view, following
 * ButterKnife's Unbinder contract. The constructor looks up each required id, casts it to the
 * field's type and stores it on the target. For the six clickable ids it adds a
 * DebouncingOnClickListener that forwards to target.onClick, where the view id selects the action.
 * unbind nulls the target's fields and removes those listeners. It may be called only once per
 * binding.
 */
package com.xn.WestBullStock.activity.createAccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.SeekBarCustom;

public class CreateAccountActivity12_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as already cleared.
     */
    private CreateAccountActivity12 target;

    /**
     * The clickable views are kept here as well, because unbind nulls the target's fields before
     * it removes the listeners.
     */
    private View btnBackView;
    private View btnCloseView;
    private View btnKefuView;
    private View btnNextView;
    private View btnBankNumView;
    private View btnUpdateImgView;

    @UiThread
    public CreateAccountActivity12_ViewBinding(CreateAccountActivity12 target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout;
        // the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateAccountActivity12_ViewBinding(final CreateAccountActivity12 target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception that ButterKnife throws if the id is
        // missing or, in castView, if the view has another type.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // DebouncingOnClickListener drops quick repeat clicks before doClick runs. Every clickable
        // view forwards to the same target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in one step, and no reference to them is
        // kept in this binding.
        target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'txtTitleMiddle'", TextView.class);
        target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBarCustom.class);
        target.txtSeek = Utils.findRequiredViewAsType(source, R.id.txt_seek, "field 'txtSeek'", TextView.class);
        target.txtSendEmail = Utils.findRequiredViewAsType(source, R.id.txt_send_email, "field 'txtSendEmail'", TextView.class);
        target.txtBookName = Utils.findRequiredViewAsType(source, R.id.txt_book_name, "field 'txtBookName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_bank_num, "field 'btnBankNum' and method 'onClick'");
        target.btnBankNum = Utils.castView(view, R.id.btn_bank_num, "field 'btnBankNum'", TextView.class);
        btnBankNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_update_img, "field 'btnUpdateImg' and method 'onClick'");
        target.btnUpdateImg = Utils.castView(view, R.id.btn_update_img, "field 'btnUpdateImg'", TextView.class);
        btnUpdateImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layCreateHk = Utils.findRequiredViewAsType(source, R.id.lay_create_hk, "field 'layCreateHk'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateAccountActivity12 target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.btnClose = null;
        target.btnKefu = null;
        target.btnNext = null;
        target.txtTitleMiddle = null;
        target.seek = null;
        target.txtSeek = null;
        target.txtSendEmail = null;
        target.txtBookName = null;
        target.btnBankNum = null;
        target.btnUpdateImg = null;
        target.layCreateHk = null;

        // Removing each listener breaks the link from the view to the listener, which holds the
        // activity.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        btnKefuView.setOnClickListener(null);
        btnKefuView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnBankNumView.setOnClickListener(null);
        btnBankNumView = null;
        btnUpdateImgView.setOnClickListener(null);
        btnUpdateImgView = null;
    }
}
