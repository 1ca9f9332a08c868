/*
 * Connects VoucherMoneyActivity's view fields to the views in its layout, and sends clicks on the
 * back button, the voucher image and the confirm button to its onClick. The two-argument
 * constructor does every lookup and keeps the three clickable views, so that unbind can later
 * detach their listeners. Each lookup throws if its id is missing, and the message names the
 * field.
 */
package com.xn.WestBullStock.activity.trading.depositMoney;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class VoucherMoneyActivity_ViewBinding implements Unbinder {
  /**
   * The target is set to null by unbind; a second unbind finds null and throws.
   */
  private VoucherMoneyActivity target;

  /**
   * The clickable views are kept so unbind can remove the listeners set on them.
   */
  private View btnBackClickView;

  private View imgCredentialsClickView;

  private View btnSureClickView;

  /**
   * The window's decor view is used as the search root, so every view in the activity's window can
   * be found.
   */
  @UiThread
  public VoucherMoneyActivity_ViewBinding(VoucherMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherMoneyActivity_ViewBinding(final VoucherMoneyActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both bound to a field and given a click listener, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view on, and
    // onClick then chooses the action by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler need only the typed lookup, which also checks the view's
    // class.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.txtPayBank = Utils.findRequiredViewAsType(source, R.id.txt_pay_bank, "field 'txtPayBank'", TextView.class);
    target.txtShouBankName = Utils.findRequiredViewAsType(source, R.id.txt_shou_bank_name, "field 'txtShouBankName'", TextView.class);
    target.txtShouBankNum = Utils.findRequiredViewAsType(source, R.id.txt_shou_bank_num, "field 'txtShouBankNum'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_credentials, "field 'imgCredentials' and method 'onClick'");
    target.imgCredentials = Utils.castView(view, R.id.img_credentials, "field 'imgCredentials'", ImageView.class);
    imgCredentialsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnChooseBank = Utils.findRequiredViewAsType(source, R.id.btn_choose_bank, "field 'btnChooseBank'", LinearLayout.class);
    target.txtMoneyType = Utils.findRequiredViewAsType(source, R.id.txt_money_type, "field 'txtMoneyType'", TextView.class);
    target.txtMoneyName = Utils.findRequiredViewAsType(source, R.id.txt_money_name, "field 'txtMoneyName'", TextView.class);
  }

  /**
   * The target is cleared first, so a repeated call fails fast. Each field is then set to null and
   * each listener removed, so the views no longer point back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    VoucherMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.txtPayBank = null;
    target.txtShouBankName = null;
    target.txtShouBankNum = null;
    target.editMoney = null;
    target.imgCredentials = null;
    target.btnSure = null;
    target.btnChooseBank = null;
    target.txtMoneyType = null;
    target.txtMoneyName = null;

    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    imgCredentialsClickView.setOnClickListener(null);
    imgCredentialsClickView = null;
    btnSureClickView.setOnClickListener(null);
    btnSureClickView = null;
  }
}
