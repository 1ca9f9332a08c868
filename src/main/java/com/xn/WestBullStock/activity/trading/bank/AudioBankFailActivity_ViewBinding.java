/*
 * Binds the back button, title, refresh icon and WebView of AudioBankFailActivity, and removes
 * them again in unbind.
 */
package com.xn.WestBullStock.activity.trading.bank;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class AudioBankFailActivity_ViewBinding implements Unbinder {
    private AudioBankFailActivity target;

    @UiThread
    public AudioBankFailActivity_ViewBinding(AudioBankFailActivity target) {
        // Lookups are rooted at the decor view, so the layout must already be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioBankFailActivity_ViewBinding(AudioBankFailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        viewbtnBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Calls the no-argument onClick, which only finishes the activity.
                target.onClick();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        // btn_refresh is looked up and type-checked but gets no listener, so the back button is
        // the only view kept for unbind.
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
        target.webIntroduction = Utils.findRequiredViewAsType(source, R.id.web_introduction, "field 'webIntroduction'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioBankFailActivity target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.btnRefresh = null;
        target.webIntroduction = null;

        // The back button is the only view with a listener, so it is the only one cleared.
        viewbtnBackClickView.setOnClickListener(null);
        viewbtnBackClickView = null;
    }

    private View viewbtnBackClickView;


}
