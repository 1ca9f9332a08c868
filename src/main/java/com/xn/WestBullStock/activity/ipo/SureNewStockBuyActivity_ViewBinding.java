/*
 * Connects SureNewStockBuyActivity to its layout. The constructor looks up each view by id in the
 * source view and stores it in the activity's public fields. It also routes clicks on the back
 * button, the agreement text and the confirm button to the activity's onClick. unbind reverses
 * this by clearing those fields and listeners, and it can succeed only once.
 */
package com.xn.WestBullStock.activity.ipo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class SureNewStockBuyActivity_ViewBinding implements Unbinder {
  private SureNewStockBuyActivity target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * target's fields have been cleared.
   */
  private View btnBackView;

  private View boxPoliticaView;

  private View btnSureView;

  @UiThread
  public SureNewStockBuyActivity_ViewBinding(SureNewStockBuyActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureNewStockBuyActivity_ViewBinding(final SureNewStockBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled; each accepted click passes the view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast to the expected type in one step.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.txtStockName = Utils.findRequiredViewAsType(source, R.id.txt_stock_name, "field 'txtStockName'", TextView.class);
    target.txtStockNum = Utils.findRequiredViewAsType(source, R.id.txt_stock_num, "field 'txtStockNum'", TextView.class);
    target.txtStockMoney = Utils.findRequiredViewAsType(source, R.id.txt_stock_money, "field 'txtStockMoney'", TextView.class);
    target.txtStockPoundage = Utils.findRequiredViewAsType(source, R.id.txt_stock_poundage, "field 'txtStockPoundage'", TextView.class);
    target.txtStockTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_stock_total_money, "field 'txtStockTotalMoney'", TextView.class);
    target.loginBox = Utils.findRequiredViewAsType(source, R.id.login_box, "field 'loginBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.box_politica, "field 'boxPolitica' and method 'onClick'");
    target.boxPolitica = Utils.castView(view, R.id.box_politica, "field 'boxPolitica'", TextView.class);
    boxPoliticaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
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
    SureNewStockBuyActivity target = this.target;
    // The target is cleared on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.txtStockName = null;
    target.txtStockNum = null;
    target.txtStockMoney = null;
    target.txtStockPoundage = null;
    target.txtStockTotalMoney = null;
    target.loginBox = null;
    target.boxPolitica = null;
    target.btnSure = null;

    // Listeners are removed so that the views no longer reach the activity through the anonymous
    // listener objects.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    boxPoliticaView.setOnClickListener(null);
    boxPoliticaView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
