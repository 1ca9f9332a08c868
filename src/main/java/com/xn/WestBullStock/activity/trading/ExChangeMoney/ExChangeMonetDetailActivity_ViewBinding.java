/*
 * Connects ExChangeMonetDetailActivity to its layout. The constructor looks up each required view
 * by id under a root view, casts it to the field's type and stores it in the activity's public
 * fields. btnBack and btnStatus also get click listeners that forward to the activity's onClick,
 * and their views are kept so unbind can detach those listeners. unbind clears every field and
 * both listeners, and it may run only once per binding.
 */
package com.xn.WestBullStock.activity.trading.ExChangeMoney;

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

public class ExChangeMonetDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks this binding as cleared.
   */
  private ExChangeMonetDetailActivity target;

  /**
   * Kept only so unbind can remove this view's listener after the target's field has been nulled.
   */
  private View viewBtnBack;

  private View viewBtnStatus;

  @UiThread
  public ExChangeMonetDetailActivity_ViewBinding(ExChangeMonetDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExChangeMonetDetailActivity_ViewBinding(final ExChangeMonetDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing under source, and
    // castView fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
    target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txtOrderNum, "field 'txtOrderNum'", TextView.class);
    target.txtOutMoney = Utils.findRequiredViewAsType(source, R.id.txtOutMoney, "field 'txtOutMoney'", TextView.class);
    target.txtOutUnit = Utils.findRequiredViewAsType(source, R.id.txtOutUnit, "field 'txtOutUnit'", TextView.class);
    target.txtInMoney = Utils.findRequiredViewAsType(source, R.id.txtInMoney, "field 'txtInMoney'", TextView.class);
    target.txtInUnit = Utils.findRequiredViewAsType(source, R.id.txtInUnit, "field 'txtInUnit'", TextView.class);
    target.txtInMoneyTrue = Utils.findRequiredViewAsType(source, R.id.txtInMoneyTrue, "field 'txtInMoneyTrue'", TextView.class);
    target.txtInUnitTrue = Utils.findRequiredViewAsType(source, R.id.txtInUnitTrue, "field 'txtInUnitTrue'", TextView.class);
    target.txtOrderTime = Utils.findRequiredViewAsType(source, R.id.txtOrderTime, "field 'txtOrderTime'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.imgArrowRight = Utils.findRequiredViewAsType(source, R.id.imgArrowRight, "field 'imgArrowRight'", ImageView.class);
    // Same pattern as btnBack: the status row is both a field and a click source, and it is routed
    // to the shared onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'onClick'");
    target.btnStatus = Utils.castView(view, R.id.btnStatus, "field 'btnStatus'", LinearLayout.class);
    viewBtnStatus = view;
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
    ExChangeMonetDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnClose = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.txtOrderNum = null;
    target.txtOutMoney = null;
    target.txtOutUnit = null;
    target.txtInMoney = null;
    target.txtInUnit = null;
    target.txtInMoneyTrue = null;
    target.txtInUnitTrue = null;
    target.txtOrderTime = null;
    target.txtStatus = null;
    target.imgArrowRight = null;
    target.btnStatus = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // forwarding listeners, which capture target.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnStatus.setOnClickListener(null);
    viewBtnStatus = null;
  }
}
