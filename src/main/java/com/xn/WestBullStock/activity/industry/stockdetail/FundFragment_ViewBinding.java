/*
 * Connects a FundFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by resource id inside the given root and stores it in the
 * matching fragment field. unbind clears those same fields so the fragment stops holding the view
 * tree. The calls must come in that order, and unbind may run only once, because the nulled target
 * is what marks the binding as spent.
 */
package com.xn.WestBullStock.activity.industry.stockdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.stockdetail.HistoryFundStatisticView;

public class FundFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled. It is set on construction and set to null by unbind, which
     * treats the null as proof that clearing already happened.
     */
    private FundFragment target;

    /**
     * Must run on the UI thread. Every lookup is required: if an id is absent from view, or its
     * view has the wrong class, the lookup throws and binding stops there. The layout must
     * therefore contain every id listed below. The quoted text names the field in that error
     * message.
     */
    @UiThread
    public FundFragment_ViewBinding(FundFragment fundFragment, View view) {
        this.target = fundFragment;
        fundFragment.tvFlowInValue = Utils.findRequiredViewAsType(view, R.id.tv_flow_in_value, "field 'tvFlowInValue'", TextView.class);
        fundFragment.tvFlowOutValue = Utils.findRequiredViewAsType(view, R.id.tv_flow_out_value, "field 'tvFlowOutValue'", TextView.class);
        // For each of big, mid and sml in-flow there are three views: a percent label, a value
        // label and a progress view. The out-flow groups further down repeat the same three.
        fundFragment.tvBigInPercentValue = Utils.findRequiredViewAsType(view, R.id.tv_big_in_percent_value, "field 'tvBigInPercentValue'", TextView.class);
        fundFragment.tvBigInValue = Utils.findRequiredViewAsType(view, R.id.tv_big_in_value, "field 'tvBigInValue'", TextView.class);
        // Progress views are bound without a type cast, so the field receives the View as found,
        // whatever its subclass.
        fundFragment.vBigInProgress = Utils.findRequiredView(view, R.id.v_big_in_progress, "field 'vBigInProgress'");
        fundFragment.tvMidInPercentValue = Utils.findRequiredViewAsType(view, R.id.tv_mid_in_percent_value, "field 'tvMidInPercentValue'", TextView.class);
        fundFragment.tvMidInValue = Utils.findRequiredViewAsType(view, R.id.tv_mid_in_value, "field 'tvMidInValue'", TextView.class);
        fundFragment.vMidInProgress = Utils.findRequiredView(view, R.id.v_mid_in_progress, "field 'vMidInProgress'");
        fundFragment.tvSmlInPercentValue = Utils.findRequiredViewAsType(view, R.id.tv_sml_in_percent_value, "field 'tvSmlInPercentValue'", TextView.class);
        fundFragment.tvSmlInValue = Utils.findRequiredViewAsType(view, R.id.tv_sml_in_value, "field 'tvSmlInValue'", TextView.class);
        fundFragment.vSmlInProgress = Utils.findRequiredView(view, R.id.v_sml_in_progress, "field 'vSmlInProgress'");
        // Field name and id differ here: pieChart comes from R.id.pie, and lineChart below comes
        // from R.id.chart. Renaming either id in the layout means changing these lookups.
        fundFragment.pieChart = Utils.findRequiredViewAsType(view, R.id.pie, "field 'pieChart'", PieChart.class);
        fundFragment.tvBigOutPercentValue = Utils.findRequiredViewAsType(view, R.id.tv_big_out_percent_value, "field 'tvBigOutPercentValue'", TextView.class);
        fundFragment.tvBigOutValue = Utils.findRequiredViewAsType(view, R.id.tv_big_out_value, "field 'tvBigOutValue'", TextView.class);
        fundFragment.vBigOutProgress = Utils.findRequiredView(view, R.id.v_big_out_progress, "field 'vBigOutProgress'");
        fundFragment.tvMidOutPercentValue = Utils.findRequiredViewAsType(view, R.id.tv_mid_out_percent_value, "field 'tvMidOutPercentValue'", TextView.class);
        fundFragment.tvMidOutValue = Utils.findRequiredViewAsType(view, R.id.tv_mid_out_value, "field 'tvMidOutValue'", TextView.class);
        fundFragment.vMidOutProgress = Utils.findRequiredView(view, R.id.v_mid_out_progress, "field 'vMidOutProgress'");
        fundFragment.tvSmlOutPercentValue = Utils.findRequiredViewAsType(view, R.id.tv_sml_out_percent_value, "field 'tvSmlOutPercentValue'", TextView.class);
        fundFragment.tvSmlOutValue = Utils.findRequiredViewAsType(view, R.id.tv_sml_out_value, "field 'tvSmlOutValue'", TextView.class);
        fundFragment.vSmlOutProgress = Utils.findRequiredView(view, R.id.v_sml_out_progress, "field 'vSmlOutProgress'");
        // The field is spelled tvToadyIncomeValue while the id is tv_today_income_value. Both
        // names must stay exactly as written for the binding to compile and resolve.
        fundFragment.tvToadyIncomeValue = Utils.findRequiredViewAsType(view, R.id.tv_today_income_value, "field 'tvToadyIncomeValue'", TextView.class);
        fundFragment.lineChart = Utils.findRequiredViewAsType(view, R.id.chart, "field 'lineChart'", LineChart.class);
        fundFragment.historyFund = Utils.findRequiredViewAsType(view, R.id.history_fund, "field 'historyFund'", HistoryFundStatisticView.class);
        // The tip labels are bound after the data views. If any lookup throws, the fields assigned
        // before it stay set and the rest stay unset.
        fundFragment.tvDistributeTip = Utils.findRequiredViewAsType(view, R.id.tv_distribute_tip, "field 'tvDistributeTip'", TextView.class);
        fundFragment.tvUnitTip = Utils.findRequiredViewAsType(view, R.id.tv_unit_tip, "field 'tvUnitTip'", TextView.class);
        fundFragment.tvFlowInTip = Utils.findRequiredViewAsType(view, R.id.tv_flow_in_tip, "field 'tvFlowInTip'", TextView.class);
        fundFragment.tvBigInTip = Utils.findRequiredViewAsType(view, R.id.tv_big_in_tip, "field 'tvBigInTip'", TextView.class);
        fundFragment.tvMidInTip = Utils.findRequiredViewAsType(view, R.id.tv_mid_in_tip, "field 'tvMidInTip'", TextView.class);
        fundFragment.tvSmlInTip = Utils.findRequiredViewAsType(view, R.id.tv_sml_in_tip, "field 'tvSmlInTip'", TextView.class);
        // clFlowIn and clFlowOut map to the cl_fund_buy_in and cl_fund_buy_out ids, not to ids
        // named after the fields.
        fundFragment.clFlowIn = Utils.findRequiredViewAsType(view, R.id.cl_fund_buy_in, "field 'clFlowIn'", ConstraintLayout.class);
        fundFragment.tvBigOutTip = Utils.findRequiredViewAsType(view, R.id.tv_big_out_tip, "field 'tvBigOutTip'", TextView.class);
        fundFragment.tvMidOutTip = Utils.findRequiredViewAsType(view, R.id.tv_mid_out_tip, "field 'tvMidOutTip'", TextView.class);
        fundFragment.tvSmlOutTip = Utils.findRequiredViewAsType(view, R.id.tv_sml_out_tip, "field 'tvSmlOutTip'", TextView.class);
        fundFragment.clFlowOut = Utils.findRequiredViewAsType(view, R.id.cl_fund_buy_out, "field 'clFlowOut'", ConstraintLayout.class);
        fundFragment.tvFundFlowTip = Utils.findRequiredViewAsType(view, R.id.tv_fund_flow_tip, "field 'tvFundFlowTip'", TextView.class);
    }
    /**
     * Copies target into a local first, so the fields can still be cleared after this.target is
     * nulled. A second call finds target null and throws IllegalStateException instead of clearing
     * twice.
     */
    @CallSuper
    @Override
    public void unbind() {
        FundFragment fundFragment = this.target;
        if (fundFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Each field set by the constructor is set back to null here, one for one. A field added
        // to the constructor needs a matching line here, or the fragment keeps that view after
        // unbind.
        fundFragment.tvFlowInValue = null;
        fundFragment.tvFlowOutValue = null;
        fundFragment.tvBigInPercentValue = null;
        fundFragment.tvBigInValue = null;
        fundFragment.vBigInProgress = null;
        fundFragment.tvMidInPercentValue = null;
        fundFragment.tvMidInValue = null;
        fundFragment.vMidInProgress = null;
        fundFragment.tvSmlInPercentValue = null;
        fundFragment.tvSmlInValue = null;
        fundFragment.vSmlInProgress = null;
        fundFragment.pieChart = null;
        fundFragment.tvBigOutPercentValue = null;
        fundFragment.tvBigOutValue = null;
        fundFragment.vBigOutProgress = null;
        fundFragment.tvMidOutPercentValue = null;
        fundFragment.tvMidOutValue = null;
        fundFragment.vMidOutProgress = null;
        fundFragment.tvSmlOutPercentValue = null;
        fundFragment.tvSmlOutValue = null;
        fundFragment.vSmlOutProgress = null;
        fundFragment.tvToadyIncomeValue = null;
        fundFragment.lineChart = null;
        fundFragment.historyFund = null;
        fundFragment.tvDistributeTip = null;
        fundFragment.tvUnitTip = null;
        fundFragment.tvFlowInTip = null;
        fundFragment.tvBigInTip = null;
        fundFragment.tvMidInTip = null;
        fundFragment.tvSmlInTip = null;
        fundFragment.clFlowIn = null;
        fundFragment.tvBigOutTip = null;
        fundFragment.tvMidOutTip = null;
        fundFragment.tvSmlOutTip = null;
        fundFragment.clFlowOut = null;
        fundFragment.tvFundFlowTip = null;
    }
}
