/*
 * Connects FinancialIndexFragment's annotated fields to views found under a given root view, and
 * routes taps on the season, cycle and tb rows to the fragment's onClick. The constructor does all
 * the binding at once. unbind reverses it: it clears the fragment's view fields and detaches the
 * three click listeners, after which the binding cannot be used again.
 */
package com.xn.WestBullStock.activity.industry.stockdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class FinancialIndexFragment_ViewBinding implements Unbinder {
    private FinancialIndexFragment target;

    /**
     * Hold the three clickable rows so that unbind can remove their listeners.
     */
    private View view2131297452;
    private View view2131297420;
    private View view2131297462;

    @UiThread
    public FinancialIndexFragment_ViewBinding(final FinancialIndexFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers fail with the quoted field description when an id is missing
        // from source or has the wrong type.
        target.tvSeasonValue = Utils.findRequiredViewAsType(source, R.id.tv_season_value, "field 'tvSeasonValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_season, "field 'llSeason' and method 'onClick'");
        target.llSeason = Utils.castView(view, R.id.ll_season, "field 'llSeason'", LinearLayout.class);
        view2131297452 = view;
        // DebouncingOnClickListener ignores a tap that follows too closely on one already handled,
        // so a quick double tap does not open a dialog or flip the toggle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvCycleValue = Utils.findRequiredViewAsType(source, R.id.tv_cycle_value, "field 'tvCycleValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_cycle, "field 'llCycle' and method 'onClick'");
        target.llCycle = Utils.castView(view, R.id.ll_cycle, "field 'llCycle'", LinearLayout.class);
        view2131297420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivTb = Utils.findRequiredViewAsType(source, R.id.iv_tb, "field 'ivTb'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_tb, "field 'llTb' and method 'onClick'");
        target.llTb = Utils.castView(view, R.id.ll_tb, "field 'llTb'", LinearLayout.class);
        view2131297462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FinancialIndexFragment target = this.target;
        // target is set to null on the first call, so a second unbind throws instead of running
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSeasonValue = null;
        target.llSeason = null;
        target.tvCycleValue = null;
        target.llCycle = null;
        target.ivTb = null;
        target.llTb = null;
        target.rvInfo = null;

        // Removing the listeners drops the references to the fragment that the anonymous click
        // handlers hold, which the rows would otherwise keep.
        view2131297452.setOnClickListener(null);
        view2131297452 = null;
        view2131297420.setOnClickListener(null);
        view2131297420 = null;
        view2131297462.setOnClickListener(null);
        view2131297462 = null;
    }
}
