/*
 * Wires RoadCenterChoiceActivity's annotated fields to the views in its layout and routes clicks
 * on back, reset and confirm to its onClick. The constructor looks up each view by id and writes
 * it into the activity's public fields; the three clickable views are also kept in fields here so
 * unbind can detach their listeners. unbind may run once, after which the activity's view fields
 * are null.
 */
package com.xn.WestBullStock.activity.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class RoadCenterChoiceActivity_ViewBinding implements Unbinder {
	private RoadCenterChoiceActivity target;

	/**
	 * The three views that got click listeners, held only so unbind can remove them.
	 */
	private View view2131296424;
	private View view2131298129;
	private View view2131297979;

	@UiThread
	public RoadCenterChoiceActivity_ViewBinding(RoadCenterChoiceActivity target) {
		// With no root given, the activity's decor view is searched, so the content view must
		// already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RoadCenterChoiceActivity_ViewBinding(final RoadCenterChoiceActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the id is missing from the layout; the message names the
		// field and method so the failure is easy to trace.
		view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
		target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
		view2131296424 = view;
		// The debouncing listener drops a repeat click that arrives before it re-enables, so a
		// quick double tap does not run onClick twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
		target.rvMarket = Utils.findRequiredViewAsType(source, R.id.rv_market, "field 'rvMarket'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
		target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
		view2131298129 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
		target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
		view2131297979 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		target.rvMeet = Utils.findRequiredViewAsType(source, R.id.rv_meet, "field 'rvMeet'", RecyclerView.class);
		target.rvIndustry = Utils.findRequiredViewAsType(source, R.id.rv_industry, "field 'rvIndustry'", RecyclerView.class);
		target.rvPlate = Utils.findRequiredViewAsType(source, R.id.rv_plate, "field 'rvPlate'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RoadCenterChoiceActivity target = this.target;
		// A second unbind fails fast because target was cleared on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clear the activity's view fields so nothing reads them after unbind.
		target.btnBack = null;
		target.txtTitle = null;
		target.rvMarket = null;
		target.tvReset = null;
		target.tvConfirm = null;
		target.rvMeet = null;
		target.rvIndustry = null;
		target.rvPlate = null;

		// Detach listeners; each one still holds the final target reference, which this breaks.
		view2131296424.setOnClickListener(null);
		view2131296424 = null;
		view2131298129.setOnClickListener(null);
		view2131298129 = null;
		view2131297979.setOnClickListener(null);
		view2131297979 = null;
	}
}
