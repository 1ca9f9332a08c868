/*
 * Connects ZiMuChooseIndustryActivity's annotated fields to its layout's views and sends clicks on
 * back and the right title to its onClick. The constructor finds each view by id, stores it in the
 * activity and keeps the two clickable views here. unbind nulls the activity's fields and removes
 * those listeners, and may run only once.
 */
package com.xn.WestBullStock.activity.dordeTec;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.ZiMuCeBianView;

public class ZiMuChooseIndustryActivity_ViewBinding implements Unbinder {
    private ZiMuChooseIndustryActivity target;

    /**
     * Held only so unbind can detach their click listeners.
     */
    private View view2131296424;
    private View view2131298567;

    @UiThread
    public ZiMuChooseIndustryActivity_ViewBinding(ZiMuChooseIndustryActivity target) {
        // Searches the activity's decor view, so its content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZiMuChooseIndustryActivity_ViewBinding(final ZiMuChooseIndustryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is absent or the view is of another type, naming the field
        // in the message.
        target.listIndustry = Utils.findRequiredViewAsType(source, R.id.list_industry, "field 'listIndustry'", ListView.class);
        target.zmceChangping = Utils.findRequiredViewAsType(source, R.id.zmceChangping, "field 'zmceChangping'", ZiMuCeBianView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        view2131296424 = view;
        // Forwards to onClick through a debouncing listener, which ignores a repeat click that
        // comes before it re-enables.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.txtTitleLeft = Utils.findRequiredViewAsType(source, R.id.txt_title_left, "field 'txtTitleLeft'", TextView.class);
        target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txt_title_Middle, "field 'txtTitleMiddle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_title_right, "field 'txtTitleRight' and method 'onClick'");
        target.txtTitleRight = Utils.castView(view, R.id.txt_title_right, "field 'txtTitleRight'", TextView.class);
        view2131298567 = view;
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
        ZiMuChooseIndustryActivity target = this.target;
        // Fails on a second call since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listIndustry = null;
        target.zmceChangping = null;
        target.btnBack = null;
        target.txtTitleLeft = null;
        target.txtTitleMiddle = null;
        target.txtTitleRight = null;

        // Remove listeners so the views no longer call into the activity.
        view2131296424.setOnClickListener(null);
        view2131296424 = null;
        view2131298567.setOnClickListener(null);
        view2131298567 = null;
    }
}
