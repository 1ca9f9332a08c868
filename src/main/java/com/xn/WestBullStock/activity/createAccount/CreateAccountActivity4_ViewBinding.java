/*
 * Wires the views of CreateAccountActivity4 to its fields and its click handler, and later undoes
 * that wiring. The constructor looks up each view by id under the given root view and casts it
 * into the matching activity field. It keeps each clickable view in a private field and gives it a
 * debouncing listener that forwards to target.onClick. unbind is meant to run once after
 * construction: it nulls the activity's fields and this object's target, then detaches the
 * listeners, and a second call throws.
 */
package com.xn.WestBullStock.activity.createAccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class CreateAccountActivity4_ViewBinding implements Unbinder {
    /**
     * The bound activity, set by the constructor and cleared by unbind, which uses its null value
     * to detect a repeated call.
     */
    private CreateAccountActivity4 target;

    /**
     * Kept so unbind can remove the listener from the same view it was set on; the other viewBtn*
     * fields follow the same pattern.
     */
    private View viewBtnBack;

    private View viewBtnClose;

    private View viewBtnKefu;

    private View viewBtnFace;

    private View viewBtnPre;

    private View viewBtnNext;

    @UiThread
    public CreateAccountActivity4_ViewBinding(CreateAccountActivity4 target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateAccountActivity4_ViewBinding(final CreateAccountActivity4 target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if no view with this id exists under
        // source, so a layout without this id stops binding here instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        viewBtnBack = view;
        // The debouncing listener drops clicks that come too soon after one it has just handled,
        // then calls doClick; all six buttons share target.onClick and are told apart by view id
        // there.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
        viewBtnClose = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onClick'");
        target.btnKefu = Utils.castView(view, R.id.btn_kefu, "field 'btnKefu'", ImageView.class);
        viewBtnKefu = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_face, "field 'btnFace' and method 'onClick'");
        target.btnFace = Utils.castView(view, R.id.btn_face, "field 'btnFace'", TextView.class);
        viewBtnFace = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pre, "field 'btnPre' and method 'onClick'");
        target.btnPre = Utils.castView(view, R.id.btn_pre, "field 'btnPre'", TextView.class);
        viewBtnPre = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        viewBtnNext = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // imgFaceLive gets no listener, so it has no viewBtn* field, and unbind only nulls the
        // activity's reference to it.
        target.imgFaceLive = Utils.findRequiredViewAsType(source, R.id.imgFaceLive, "field 'imgFaceLive'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateAccountActivity4 target = this.target;
        // target is nulled before any other cleanup step, so this check trips on every call after
        // the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.btnClose = null;
        target.btnKefu = null;
        target.btnFace = null;
        target.btnPre = null;
        target.btnNext = null;
        target.imgFaceLive = null;

        // Clearing the listener drops the reference to the activity that the anonymous listener
        // holds through the view.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;
        viewBtnKefu.setOnClickListener(null);
        viewBtnKefu = null;
        viewBtnFace.setOnClickListener(null);
        viewBtnFace = null;
        viewBtnPre.setOnClickListener(null);
        viewBtnPre = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
