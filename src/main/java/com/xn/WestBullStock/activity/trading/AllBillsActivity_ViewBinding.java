/*
 * Binds the eight view fields of an AllBillsActivity through ButterKnife and forwards btn_back
 * clicks to the activity's no-argument onClick(). unbind() nulls those fields and removes the one
 * listener, and calling it twice throws.
 */
package com.xn.WestBullStock.activity.trading;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class AllBillsActivity_ViewBinding implements Unbinder {
  private AllBillsActivity target;

  /**
   * btn_back is the only view given a listener, so it is the only view kept here for unbind().
   */
  private View btnBackView;

  @UiThread
  public AllBillsActivity_ViewBinding(AllBillsActivity target) {
    // The window's decor view is where lookups start, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllBillsActivity_ViewBinding(final AllBillsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no view argument, since it handles a single id.
        target.onClick();
      }
    });
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // findRequiredViewAsType looks up and casts in one step. A missing id or a wrong widget type
    // raises an exception that names the field.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBillsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call fail at the null check above.
    this.target = null;

    target.btnBack = null;
    target.btnClose = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radioGroup = null;
    target.viewpager = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
