/*
 * Binds the views and click handlers of AddBankDetailActivity from its layout, and tears them down
 * again. The constructor looks up each view by id and stores it in the activity's public field.
 * For the six clickable views it also sets a DebouncingOnClickListener that forwards the clicked
 * view to the activity's onClick, which switches on its id. Each clickable view is kept in a
 * private field so unbind can remove its listener. unbind may run only once: it nulls every field
 * on the activity, clears the listeners, and throws if the bindings are already gone.
 */
package com.xn.WestBullStock.activity.trading.bank;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class AddBankDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value here is how a second unbind call is detected.
     */
    private AddBankDetailActivity target;

    @UiThread
    public AddBankDetailActivity_ViewBinding(AddBankDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankDetailActivity_ViewBinding(AddBankDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the source view, so every bound id has
        // to exist in the layout.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        // castView checks that the view is an ImageView before storing it.
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        // Kept so unbind can remove this listener later.
        viewbtnBackClickView = view;
        // DebouncingOnClickListener drops further taps until its reset has run on the main thread;
        // this is separate from the isFastClick check before upload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views without a click method are found and cast in a single call.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        // btn_refresh gets a forwarding listener like the other clickable views, and the
        // activity's onClick decides what its id does.
        view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
        target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
        viewbtnRefreshClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'txtSubTitle'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtBankArea = Utils.findRequiredViewAsType(source, R.id.txt_bank_area, "field 'txtBankArea'", TextView.class);
        target.txtActName = Utils.findRequiredViewAsType(source, R.id.txt_act_name, "field 'txtActName'", TextView.class);
        target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txt_bank_name, "field 'txtBankName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_bank_name, "field 'btnBankName' and method 'onClick'");
        target.btnBankName = Utils.castView(view, R.id.btn_bank_name, "field 'btnBankName'", LinearLayout.class);
        viewbtnBankNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.editBankNum = Utils.findRequiredViewAsType(source, R.id.edit_bank_num, "field 'editBankNum'", EditText.class);
        target.editSwiftCode = Utils.findRequiredViewAsType(source, R.id.edit_swift_code, "field 'editSwiftCode'", EditText.class);
        target.layUSA = Utils.findRequiredViewAsType(source, R.id.lay_usa, "field 'layUSA'", LinearLayout.class);
        target.editArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'editArea'", EditText.class);
        // btn_add is the submit button, so its taps reach the form checks in onClick.
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
        viewbtnAddClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rvHomework = Utils.findRequiredViewAsType(source, R.id.rv_homework, "field 'rvHomework'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_bank_num_info, "field 'btnBankNumInfo' and method 'onClick'");
        target.btnBankNumInfo = Utils.castView(view, R.id.btn_bank_num_info, "field 'btnBankNumInfo'", TextView.class);
        viewbtnBankNumInfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // This is the last clickable view; all six listeners call the same onClick method.
        view = Utils.findRequiredView(source, R.id.btn_demo, "field 'btnDemo' and method 'onClick'");
        target.btnDemo = Utils.castView(view, R.id.btn_demo, "field 'btnDemo'", TextView.class);
        viewbtnDemoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankDetailActivity target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seventeen bound fields on the activity are set to null.
        target.btnBack = null;
        target.txtTitle = null;
        target.btnRefresh = null;
        target.txtSubTitle = null;
        target.txtName = null;
        target.txtBankArea = null;
        target.txtActName = null;
        target.txtBankName = null;
        target.btnBankName = null;
        target.editBankNum = null;
        target.editSwiftCode = null;
        target.layUSA = null;
        target.editArea = null;
        target.btnAdd = null;
        target.rvHomework = null;
        target.btnBankNumInfo = null;
        target.btnDemo = null;

        // Each stored click view loses its listener, and then the reference to it is dropped.
        viewbtnBackClickView.setOnClickListener(null);
        viewbtnBackClickView = null;

        viewbtnRefreshClickView.setOnClickListener(null);
        viewbtnRefreshClickView = null;

        viewbtnBankNameClickView.setOnClickListener(null);
        viewbtnBankNameClickView = null;

        viewbtnAddClickView.setOnClickListener(null);
        viewbtnAddClickView = null;

        viewbtnBankNumInfoClickView.setOnClickListener(null);
        viewbtnBankNumInfoClickView = null;

        viewbtnDemoClickView.setOnClickListener(null);
        viewbtnDemoClickView = null;
    }

    /**
     * Set only by the constructor and cleared only by unbind.
     */
    private View viewbtnBackClickView;

    private View viewbtnRefreshClickView;

    private View viewbtnBankNameClickView;

    private View viewbtnAddClickView;

    private View viewbtnBankNumInfoClickView;

    private View viewbtnDemoClickView;


}
