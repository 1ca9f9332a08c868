/*
 * Wires CreateAccountActivity5's views to its public fields and routes their clicks to its
 * onClick, then clears that wiring on unbind. The constructor finds each view by id under the
 * given root and casts it to the field's type. It also keeps the six clickable views here so
 * unbind can remove their listeners, while the two edit fields and txtChange1 are bound without
 * listeners. unbind is meant to be called once: it nulls the activity's fields, then detaches the
 * listeners, and it throws if called again.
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

public class CreateAccountActivity5_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null value is what makes a second unbind throw.
     */
    private CreateAccountActivity5 target;

    private View viewBtnBack;

    private View viewBtnClose;

    private View viewBtnKefu;

    /**
     * Holds the card image view so unbind can remove its listener.
     */
    private View viewBtnBank;

    private View viewBtnPre;

    private View viewBtnNext;

    @UiThread
    public CreateAccountActivity5_ViewBinding(CreateAccountActivity5 target) {
        // Searches from the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateAccountActivity5_ViewBinding(final CreateAccountActivity5 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        viewBtnBack = view;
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
        // The card image view fills btnBank and also forwards its clicks to onClick, where its id
        // selects the permission check.
        view = Utils.findRequiredView(source, R.id.btnBank, "field 'btnBank' and method 'onClick'");
        target.btnBank = Utils.castView(view, R.id.btnBank, "field 'btnBank'", ImageView.class);
        viewBtnBank = view;
        // Debounced like the other buttons, so rapid repeat taps are dropped before they reach
        // onClick.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The edit fields get no click listener here; the activity attaches its own TextWatcher to
        // them in initData.
        target.editCardNum = Utils.findRequiredViewAsType(source, R.id.edit_cardNum, "field 'editCardNum'", EditText.class);
        target.editCardName = Utils.findRequiredViewAsType(source, R.id.edit_cardName, "field 'editCardName'", EditText.class);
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
        // Bound as a plain view reference; the activity makes it visible after an image is shown.
        target.txtChange1 = Utils.findRequiredViewAsType(source, R.id.txt_change1, "field 'txtChange1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateAccountActivity5 target = this.target;
        // Fails fast on a second call instead of dereferencing fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to the bound views.
        target.btnBack = null;
        target.btnClose = null;
        target.btnKefu = null;
        target.btnBank = null;
        target.editCardNum = null;
        target.editCardName = null;
        target.btnPre = null;
        target.btnNext = null;
        target.txtChange1 = null;

        // Listeners are detached through the view references kept here, which the field nulling
        // above leaves intact.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;
        viewBtnKefu.setOnClickListener(null);
        viewBtnKefu = null;
        viewBtnBank.setOnClickListener(null);
        viewBtnBank = null;
        viewBtnPre.setOnClickListener(null);
        viewBtnPre = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
