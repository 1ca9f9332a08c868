/*
 * Connects AddMoneySubmitActivity's annotated fields to its views and sends clicks on btnBack and
 * btnSure to the activity's single onClick, passing the clicked view. Both clickable views are
 * kept so that unbind can remove their listeners after it nulls every bound field. A second call
 * to unbind throws.
 */
package com.xn.WestBullStock.activity.trading.depositMoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class AddMoneySubmitActivity_ViewBinding implements Unbinder {
    private AddMoneySubmitActivity target;

    private View btnBackView;
    private View btnSureView;

    @UiThread
    public AddMoneySubmitActivity_ViewBinding(AddMoneySubmitActivity target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddMoneySubmitActivity_ViewBinding(final AddMoneySubmitActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and its message names this
        // field and method.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
        // castView checks that the found view is an ImageView and throws if it is not.
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches onClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        // btnRefresh and the four text views get no listeners. The activity only writes text into
        // the four text views.
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
        target.txtAddTime = Utils.findRequiredViewAsType(source, R.id.txtAddTime, "field 'txtAddTime'", TextView.class);
        target.txtAddMoney = Utils.findRequiredViewAsType(source, R.id.txtAddMoney, "field 'txtAddMoney'", TextView.class);
        target.txtPayBank = Utils.findRequiredViewAsType(source, R.id.txtPayBank, "field 'txtPayBank'", TextView.class);
        target.txtAddBank = Utils.findRequiredViewAsType(source, R.id.txtAddBank, "field 'txtAddBank'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
        // btnSure acts as a button but is a TextView, so it is cast to TextView to match its field
        // type.
        target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", TextView.class);
        btnSureView = view;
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
        AddMoneySubmitActivity target = this.target;
        // this.target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.txtTitle = null;
        target.btnRefresh = null;
        target.txtAddTime = null;
        target.txtAddMoney = null;
        target.txtPayBank = null;
        target.txtAddBank = null;
        target.btnSure = null;

        // The listeners are removed through the saved views, which are kept separately from the
        // activity's fields that were just cleared.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
