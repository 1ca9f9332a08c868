/*
 * Binds TradeMoneySettingActivity's five fields to views found by id under the source view and
 * forwards clicks on back and on the right title text to the activity's onClick. unbind clears
 * those fields and listeners again and may run only once.
 */
package com.xn.WestBullStock.activity.personal;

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

public class TradeMoneySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private TradeMoneySettingActivity target;

  /**
   * The two private View fields keep the two clickable views so unbind can remove their listeners.
   */
  private View view2131296424;

  private View view2131298567;

  @UiThread
  public TradeMoneySettingActivity_ViewBinding(TradeMoneySettingActivity target) {
    // Searches from the decor view, so setContentView must already have happened.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMoneySettingActivity_ViewBinding(final TradeMoneySettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitleLeft = Utils.findRequiredViewAsType(source, R.id.txt_title_left, "field 'txtTitleLeft'", TextView.class);
    target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'txtTitleMiddle'", TextView.class);
    // The right title text is the save action, so it gets a click listener like the back button.
    view = Utils.findRequiredView(source, R.id.txt_title_right, "field 'txtTitleRight' and method 'onClick'");
    target.txtTitleRight = Utils.castView(view, R.id.txt_title_right, "field 'txtTitleRight'", TextView.class);
    view2131298567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit field is looked up by type only; its text is read by the activity on save.
    target.editTradeMoney = Utils.findRequiredViewAsType(source, R.id.edit_trade_money, "field 'editTradeMoney'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMoneySettingActivity target = this.target;
    // A second unbind throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitleLeft = null;
    target.txtTitleMiddle = null;
    target.txtTitleRight = null;
    target.editTradeMoney = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131298567.setOnClickListener(null);
    view2131298567 = null;
  }
}
