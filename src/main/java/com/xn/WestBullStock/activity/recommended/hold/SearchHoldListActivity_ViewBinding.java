/*
 * Butter Knife binding for SearchHoldListActivity. It looks up each annotated view under a root
 * view, assigns it to the activity's public field, and clears the same fields in unbind. Only the
 * constructors fill the fields, so the activity's views are usable only after a binding has been
 * built.
 */
package com.xn.WestBullStock.activity.recommended.hold;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class SearchHoldListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null means the bindings have already been cleared.
   */
  private SearchHoldListActivity target;

  @UiThread
  public SearchHoldListActivity_ViewBinding(SearchHoldListActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHoldListActivity_ViewBinding(SearchHoldListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description if the id is missing from the
    // layout or has a different view type. Each id therefore has to exist in
    // activity_search_hold_list with the declared class.
    target.editMsg = Utils.findRequiredViewAsType(source, R.id.editMsg, "field 'editMsg'", EditText.class);
    target.ivClearInput = Utils.findRequiredViewAsType(source, R.id.iv_clear_input, "field 'ivClearInput'", ImageView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHoldMoney = Utils.findRequiredViewAsType(source, R.id.tv_hold_money, "field 'tvHoldMoney'", TextView.class);
    target.tvMoneyChange = Utils.findRequiredViewAsType(source, R.id.tv_money_change, "field 'tvMoneyChange'", TextView.class);
    target.tvMoneyChangeRatio = Utils.findRequiredViewAsType(source, R.id.tv_money_change_ratio, "field 'tvMoneyChangeRatio'", TextView.class);
    target.guideline1 = Utils.findRequiredViewAsType(source, R.id.guideline1, "field 'guideline1'", Guideline.class);
    target.guideline2 = Utils.findRequiredViewAsType(source, R.id.guideline2, "field 'guideline2'", Guideline.class);
    target.guideline3 = Utils.findRequiredViewAsType(source, R.id.guideline3, "field 'guideline3'", Guideline.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layHaveData = Utils.findRequiredViewAsType(source, R.id.lay_have_data, "field 'layHaveData'", LinearLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHoldListActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views. Code that runs after unbind
    // must not touch them.
    target.editMsg = null;
    target.ivClearInput = null;
    target.btnCancel = null;
    target.tvName = null;
    target.tvHoldMoney = null;
    target.tvMoneyChange = null;
    target.tvMoneyChangeRatio = null;
    target.guideline1 = null;
    target.guideline2 = null;
    target.guideline3 = null;
    target.rvList = null;
    target.mRefreshLayout = null;
    target.layHaveData = null;
    target.layNoData = null;
  }
}
