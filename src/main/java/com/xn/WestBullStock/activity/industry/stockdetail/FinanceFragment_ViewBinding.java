/*
 * Connects FinanceFragment to its views. The constructor looks up each layout view by id, casts it
 * to the field's type and stores it on the target, and it wires the four section containers to the
 * fragment's onClick. Those four container views are also kept in this object so unbind can remove
 * their listeners later. unbind clears the target's fields and the listeners, and it may run only
 * once per binding.
 */
package com.xn.WestBullStock.activity.industry.stockdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.stockdetail.FinanceStructView;
import com.xn.WestBullStock.view.stockdetail.FinanceYearOnYearPerformanceView;

public class FinanceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private FinanceFragment target;

  /**
   * Holds the ll_index_main container so unbind can detach its click listener; the next three
   * fields do the same for the debt, profit and cash containers.
   */
  private View view7f090495;

  private View view7f090490;

  private View view7f0904a9;

  private View view7f090486;

  @UiThread
  public FinanceFragment_ViewBinding(final FinanceFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception if the id is absent from the source view or the view
    // has a different type, and the quoted text names the field in that message.
    target.financeView = Utils.findRequiredViewAsType(source, R.id.finance_view, "field 'financeView'", FinanceStructView.class);
    target.tvIndexUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_index_update_time, "field 'tvIndexUpdateTime'", TextView.class);
    target.tvIndexBusIncome = Utils.findRequiredViewAsType(source, R.id.tv_index_bus_income, "field 'tvIndexBusIncome'", TextView.class);
    target.tvIndexAfterTax = Utils.findRequiredViewAsType(source, R.id.tv_index_after_tax, "field 'tvIndexAfterTax'", TextView.class);
    target.tvIndexTotalAs = Utils.findRequiredViewAsType(source, R.id.tv_index_total_as, "field 'tvIndexTotalAs'", TextView.class);
    target.tvIndexNetAsPs = Utils.findRequiredViewAsType(source, R.id.tv_index_net_as_ps, "field 'tvIndexNetAsPs'", TextView.class);
    target.tvIndexGrossIncomeRatio = Utils.findRequiredViewAsType(source, R.id.tv_index_gross_income_ratio, "field 'tvIndexGrossIncomeRatio'", TextView.class);
    target.tvIndexDebtAsRatio = Utils.findRequiredViewAsType(source, R.id.tv_index_debt_as_ratio, "field 'tvIndexDebtAsRatio'", TextView.class);
    target.performanceView = Utils.findRequiredViewAsType(source, R.id.performance_view, "field 'performanceView'", FinanceYearOnYearPerformanceView.class);
    // For the clickable containers the lookup and the cast are separate steps, so the same view
    // can be kept in a field and given a listener; the description names both the field and the
    // onClick method.
    view = Utils.findRequiredView(source, R.id.ll_index_main, "field 'llIndexMain' and method 'onClick'");
    target.llIndexMain = Utils.castView(view, R.id.ll_index_main, "field 'llIndexMain'", LinearLayout.class);
    view7f090495 = view;
    // DebouncingOnClickListener forwards the tap to target.onClick, so the fragment receives the
    // container view and picks the section from its id; it also drops clicks that follow too
    // closely on one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDebtUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_debt_update_time, "field 'tvDebtUpdateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_debt_lib, "field 'llDebtLib' and method 'onClick'");
    target.llDebtLib = Utils.castView(view, R.id.ll_debt_lib, "field 'llDebtLib'", LinearLayout.class);
    view7f090490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDebtTotalAs = Utils.findRequiredViewAsType(source, R.id.tv_debt_total_as, "field 'tvDebtTotalAs'", TextView.class);
    target.tvDebtTotalLib = Utils.findRequiredViewAsType(source, R.id.tv_debt_total_lib, "field 'tvDebtTotalLib'", TextView.class);
    target.tvDebtCurrentAs = Utils.findRequiredViewAsType(source, R.id.tv_debt_current_as, "field 'tvDebtCurrentAs'", TextView.class);
    target.tvDebtCurrentLib = Utils.findRequiredViewAsType(source, R.id.tv_debt_current_lib, "field 'tvDebtCurrentLib'", TextView.class);
    target.tvProfitUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_profit_update_time, "field 'tvProfitUpdateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_profit_lib, "field 'llProfitLib' and method 'onClick'");
    target.llProfitLib = Utils.castView(view, R.id.ll_profit_lib, "field 'llProfitLib'", LinearLayout.class);
    view7f0904a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProfitIncome = Utils.findRequiredViewAsType(source, R.id.tv_profit_income, "field 'tvProfitIncome'", TextView.class);
    target.tvProfitBeforeTax = Utils.findRequiredViewAsType(source, R.id.tv_profit_before_tax, "field 'tvProfitBeforeTax'", TextView.class);
    target.tvProfitAfterTax = Utils.findRequiredViewAsType(source, R.id.tv_profit_after_tax, "field 'tvProfitAfterTax'", TextView.class);
    target.tvProfitHolder = Utils.findRequiredViewAsType(source, R.id.tv_profit_holder, "field 'tvProfitHolder'", TextView.class);
    target.tvCashUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_cash_update_time, "field 'tvCashUpdateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cash_lib, "field 'llCashLib' and method 'onClick'");
    target.llCashLib = Utils.castView(view, R.id.ll_cash_lib, "field 'llCashLib'", LinearLayout.class);
    view7f090486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCashOperate = Utils.findRequiredViewAsType(source, R.id.tv_cash_operate, "field 'tvCashOperate'", TextView.class);
    target.tvCashInvest = Utils.findRequiredViewAsType(source, R.id.tv_cash_invest, "field 'tvCashInvest'", TextView.class);
    target.tvCashFinance = Utils.findRequiredViewAsType(source, R.id.tv_cash_finance, "field 'tvCashFinance'", TextView.class);
    target.tvCashFlow = Utils.findRequiredViewAsType(source, R.id.tv_cash_flow, "field 'tvCashFlow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before any field is reset.
    this.target = null;

    // Every bound field of the fragment is reset, so the fragment does not keep views from a
    // layout that has gone away.
    target.financeView = null;
    target.tvIndexUpdateTime = null;
    target.tvIndexBusIncome = null;
    target.tvIndexAfterTax = null;
    target.tvIndexTotalAs = null;
    target.tvIndexNetAsPs = null;
    target.tvIndexGrossIncomeRatio = null;
    target.tvIndexDebtAsRatio = null;
    target.performanceView = null;
    target.llIndexMain = null;
    target.tvDebtUpdateTime = null;
    target.llDebtLib = null;
    target.tvDebtTotalAs = null;
    target.tvDebtTotalLib = null;
    target.tvDebtCurrentAs = null;
    target.tvDebtCurrentLib = null;
    target.tvProfitUpdateTime = null;
    target.llProfitLib = null;
    target.tvProfitIncome = null;
    target.tvProfitBeforeTax = null;
    target.tvProfitAfterTax = null;
    target.tvProfitHolder = null;
    target.tvCashUpdateTime = null;
    target.llCashLib = null;
    target.tvCashOperate = null;
    target.tvCashInvest = null;
    target.tvCashFinance = null;
    target.tvCashFlow = null;

    // Removing the listeners drops the references from the containers to these listener objects,
    // which capture target and through it the fragment.
    view7f090495.setOnClickListener(null);
    view7f090495 = null;
    view7f090490.setOnClickListener(null);
    view7f090490 = null;
    view7f0904a9.setOnClickListener(null);
    view7f0904a9 = null;
    view7f090486.setOnClickListener(null);
    view7f090486 = null;
  }
}
