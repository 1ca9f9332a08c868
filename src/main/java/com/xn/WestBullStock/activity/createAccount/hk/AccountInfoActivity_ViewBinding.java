/*
 * ButterKnife Unbinder for AccountInfoActivity: it finds eight views under the root view, stores
 * them into the activity's fields and routes clicks on btnBack to the activity's onClick. unbind
 * nulls every field and removes the click listener again, and the binding can be undone only once.
 */
package com.xn.WestBullStock.activity.createAccount.hk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class AccountInfoActivity_ViewBinding implements Unbinder {
  private AccountInfoActivity target;

  /**
   * Keeps the btnBack view so that unbind can detach its listener after the activity's own field
   * has been cleared.
   */
  private View view7f0900a8;

  @UiThread
  public AccountInfoActivity_ViewBinding(AccountInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInfoActivity_ViewBinding(final AccountInfoActivity target, View source) {
    this.target = target;

    View view;
    // btnBack is looked up once as a plain View, so the same object both fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    view7f0900a8 = view;
    // DebouncingOnClickListener passes a click on to doClick, which calls onClick on the activity,
    // and it ignores repeated clicks that arrive before the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", ImageView.class);
    target.txtReceiveName = Utils.findRequiredViewAsType(source, R.id.txtReceiveName, "field 'txtReceiveName'", TextView.class);
    target.txtBankNum = Utils.findRequiredViewAsType(source, R.id.txtBankNum, "field 'txtBankNum'", TextView.class);
    target.txtBankAddress = Utils.findRequiredViewAsType(source, R.id.txtBankAddress, "field 'txtBankAddress'", TextView.class);
    target.txtBankCode = Utils.findRequiredViewAsType(source, R.id.txtBankCode, "field 'txtBankCode'", TextView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.txtReceiveName = null;
    target.txtBankNum = null;
    target.txtBankAddress = null;
    target.txtBankCode = null;
    target.txtBankName = null;

    // The listener is removed before the view reference is dropped, so the detached view no longer
    // calls into the activity.
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
