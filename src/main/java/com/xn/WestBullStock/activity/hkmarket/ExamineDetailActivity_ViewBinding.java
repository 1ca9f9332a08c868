/*
 * Wires ExamineDetailActivity's annotated fields to views in its layout and sends back-button
 * clicks to its onClick. The constructor looks up every view at once and fails if one is missing.
 * unbind reverses the wiring and may run only once, because it clears the target reference first.
 */
package com.xn.WestBullStock.activity.hkmarket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.xn.WestBullStock.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.view.NoTouchWebView;

public class ExamineDetailActivity_ViewBinding implements Unbinder {
    private ExamineDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener from this view after the target's fields
     * are nulled.
     */
    private View viewBtnBack;

    @UiThread
    public ExamineDetailActivity_ViewBinding(ExamineDetailActivity target) {
        // When only the activity is given, the window's decor view is the root searched for each
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamineDetailActivity_ViewBinding(final ExamineDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; this description string only appears in
        // that exception message.
        view = Utils.findRequiredView(source, com.xn.WestBullStock.R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, com.xn.WestBullStock.R.id.btn_back, "field 'btnBack'", ImageView.class);
        viewBtnBack = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap calls
        // finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, com.xn.WestBullStock.R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.content, "field 'webView'", NoTouchWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamineDetailActivity target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.webView = null;

        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
