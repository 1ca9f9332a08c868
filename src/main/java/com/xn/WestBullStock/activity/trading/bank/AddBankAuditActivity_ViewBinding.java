/*
 * Connects the audit notice activity to its layout: it fills the four view fields by id and wires
 * both the back and confirm buttons to the activity's single onClick. The clicked view is passed
 * along so onClick can switch on its id. unbind clears the fields and removes both listeners, and
 * it may be called only once.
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

public class AddBankAuditActivity_ViewBinding implements Unbinder {
    private AddBankAuditActivity target;

    /**
     * Held, along with the next field, only so unbind can remove the listener set on that button.
     */
    private View view2131296424;
    private View view2131296601;

    @UiThread
    public AddBankAuditActivity_ViewBinding(AddBankAuditActivity target) {
        // Searches from the window's decor view, so ids anywhere in the activity's content are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankAuditActivity_ViewBinding(final AddBankAuditActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
        view2131296424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets the activity's switch tell back from confirm by id.
                target.onClick(v);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
        target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
        view2131296601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankAuditActivity target = this.target;
        // Guards against a second unbind, which would otherwise reach the view fields already set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.btnRefresh = null;
        target.btnSure = null;

        view2131296424.setOnClickListener(null);
        view2131296424 = null;
        view2131296601.setOnClickListener(null);
        view2131296601 = null;
    }
}
