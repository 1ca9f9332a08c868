/*
 * Connects the sample activity to its layout, filling its three view fields by id and routing
 * back-button clicks to onClick; unbind clears them and detaches that listener.
 */
package com.xn.WestBullStock.activity.trading.bank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class AddBankDemoActivity_ViewBinding implements Unbinder {
    private AddBankDemoActivity target;

    /**
     * Kept only so unbind can detach the back button's click listener.
     */
    private View view2131296424;

    @UiThread
    public AddBankDemoActivity_ViewBinding(AddBankDemoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankDemoActivity_ViewBinding(final AddBankDemoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the layout has no view with this id, so a layout missing
        // the back button fails at bind time.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
        view2131296424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankDemoActivity target = this.target;
        // Clearing target first makes any later unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.btnRefresh = null;

        view2131296424.setOnClickListener(null);
        view2131296424 = null;
    }
}
