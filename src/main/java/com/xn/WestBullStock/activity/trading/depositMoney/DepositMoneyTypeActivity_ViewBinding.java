/*
 * Binds the title bar and the two deposit buttons of DepositMoneyTypeActivity, attaching debounced
 * listeners to four views that all forward to onClick(View). The activity's switch on view id
 * depends on receiving the clicked view. unbind() releases everything once and throws if it is
 * called again.
 */
package com.xn.WestBullStock.activity.trading.depositMoney;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class DepositMoneyTypeActivity_ViewBinding implements Unbinder {
  private DepositMoneyTypeActivity target;

  private View btnBackView;

  /**
   * Each clickable view is kept so unbind() can remove its listener after the target's fields are
   * nulled.
   */
  private View txtTitleRightView;

  private View btnDepositHkMoneyView;

  private View btnDepositUsaMoneyView;

  @UiThread
  public DepositMoneyTypeActivity_ViewBinding(DepositMoneyTypeActivity target) {
    // Searches from the window's decor view, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositMoneyTypeActivity_ViewBinding(final DepositMoneyTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the description in the message if the id is missing; every
    // required lookup below does the same.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Hands the clicked view to onClick, whose switch picks the action by id; repeat taps in quick
    // succession are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The left and middle titles are bound without listeners because the activity handles no
    // clicks on them.
    target.txtTitleLeft = Utils.findRequiredViewAsType(source, R.id.txt_title_left, "field 'txtTitleLeft'", TextView.class);
    target.txtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'txtTitleMiddle'", TextView.class);
    // txt_title_right is both a bound TextView and a click target, and the activity uses it to
    // open the record list.
    view = Utils.findRequiredView(source, R.id.txt_title_right, "field 'txtTitleRight' and method 'onClick'");
    target.txtTitleRight = Utils.castView(view, R.id.txt_title_right, "field 'txtTitleRight'", TextView.class);
    txtTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deposit_hk_money, "field 'btnDepositHkMoney' and method 'onClick'");
    // Both deposit buttons must be LinearLayouts in the layout to pass this cast.
    target.btnDepositHkMoney = Utils.castView(view, R.id.btn_deposit_hk_money, "field 'btnDepositHkMoney'", LinearLayout.class);
    btnDepositHkMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deposit_usa_money, "field 'btnDepositUsaMoney' and method 'onClick'");
    target.btnDepositUsaMoney = Utils.castView(view, R.id.btn_deposit_usa_money, "field 'btnDepositUsaMoney'", LinearLayout.class);
    btnDepositUsaMoneyView = view;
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
    DepositMoneyTypeActivity target = this.target;
    // A second call throws, so the owner must call unbind() only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitleLeft = null;
    target.txtTitleMiddle = null;
    target.txtTitleRight = null;
    target.btnDepositHkMoney = null;
    target.btnDepositUsaMoney = null;

    // Listeners are detached through the stored views because the target's fields were cleared
    // just above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    txtTitleRightView.setOnClickListener(null);
    txtTitleRightView = null;
    btnDepositHkMoneyView.setOnClickListener(null);
    btnDepositHkMoneyView = null;
    btnDepositUsaMoneyView.setOnClickListener(null);
    btnDepositUsaMoneyView = null;
  }
}
