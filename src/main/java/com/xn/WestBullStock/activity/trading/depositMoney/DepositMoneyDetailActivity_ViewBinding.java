/*
 * Binds the deposit detail screen's views to fields of DepositMoneyDetailActivity and sends clicks
 * on four of them to the activity's single onClick(View). The constructor looks up every id under
 * the given root, so it must run after the activity's layout is in place. unbind() undoes this
 * once by clearing the fields and detaching the listeners, and a second call throws.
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

public class DepositMoneyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind() runs and null afterwards, which is how a second unbind() is detected.
   */
  private DepositMoneyDetailActivity target;

  /**
   * The clickable views are kept here as well as in the target's fields, so unbind() can still
   * reach them after those fields are set to null.
   */
  private View btnBackView;

  private View btnRefreshView;

  private View btnSureView;

  private View btnBankNameView;

  @UiThread
  public DepositMoneyDetailActivity_ViewBinding(DepositMoneyDetailActivity target) {
    // Searches from the window's decor view, which covers the whole activity hierarchy; calling
    // this before the layout is inflated makes the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositMoneyDetailActivity_ViewBinding(final DepositMoneyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_back is absent and puts the description string into the
    // message; every required lookup below behaves the same way.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // castView checks that the found view really is an ImageView, so the cast class must match the
    // layout's actual class.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Each listener debounces rapid repeat taps and passes the clicked view on, so onClick can
    // branch on v.getId(); all four clickable views share that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only fields get no listener, so nothing beyond the target field is kept for them.
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txt_bank_name, "field 'txtBankName'", TextView.class);
    target.txtShoukuanNum = Utils.findRequiredViewAsType(source, R.id.txt_shoukuan_num, "field 'txtShoukuanNum'", TextView.class);
    target.txtChinaName = Utils.findRequiredViewAsType(source, R.id.txt_china_name, "field 'txtChinaName'", TextView.class);
    target.txtEnglishName = Utils.findRequiredViewAsType(source, R.id.txt_english_name, "field 'txtEnglishName'", TextView.class);
    target.txtShouName = Utils.findRequiredViewAsType(source, R.id.txt_shou_name, "field 'txtShouName'", TextView.class);
    target.txtBankNum = Utils.findRequiredViewAsType(source, R.id.txt_bank_num, "field 'txtBankNum'", TextView.class);
    target.txtBankArea = Utils.findRequiredViewAsType(source, R.id.txt_bank_area, "field 'txtBankArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    // btn_sure is bound as a TextView while btn_bank_name below is a LinearLayout; changing either
    // widget in the layout means changing its cast here.
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bank_name, "field 'btnBankName' and method 'onClick'");
    target.btnBankName = Utils.castView(view, R.id.btn_bank_name, "field 'btnBankName'", LinearLayout.class);
    btnBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtActType = Utils.findRequiredViewAsType(source, R.id.txt_act_type, "field 'txtActType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the target's fields can still be cleared after this.target is nulled.
    DepositMoneyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.txtBankName = null;
    target.txtShoukuanNum = null;
    target.txtChinaName = null;
    target.txtEnglishName = null;
    target.txtShouName = null;
    target.txtBankNum = null;
    target.txtBankArea = null;
    target.btnSure = null;
    target.btnBankName = null;
    target.txtActType = null;

    // Listeners are removed through the stored views because the target's own fields were already
    // set to null above.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnBankNameView.setOnClickListener(null);
    btnBankNameView = null;
  }
}
