/*
 * Binds CompanyFragment's ExpandLayout field from the given root view and clears it again on
 * unbind, and a second unbind throws.
 */
package com.xn.WestBullStock.activity.industry.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.ExpandLayout;

public class CompanyFragment_ViewBinding implements Unbinder {
  private CompanyFragment target;

  @UiThread
  public CompanyFragment_ViewBinding(CompanyFragment target, View source) {
    this.target = target;

    // This throws if my_expand_default is missing or is not an ExpandLayout.
    target.myExpandDefault = Utils.findRequiredViewAsType(source, R.id.my_expand_default, "field 'myExpandDefault'", ExpandLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyFragment target = this.target;
    // A null target shows the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myExpandDefault = null;
  }
}
