/*
 * Binds and releases the child views of MinuteMarkView, looking up each id in the source view with
 * a type check and storing it in the matching public field. Unbind nulls those fields and the
 * target, and may run only once.
 */
package com.xn.WestBullStock.view.klinemarkview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class MinuteMarkView_ViewBinding implements Unbinder {
  private MinuteMarkView target;

  /**
   * The view serves as its own source, so all ids are searched among its inflated children.
   */
  @UiThread
  public MinuteMarkView_ViewBinding(MinuteMarkView target) {
    this(target, target);
  }

  @UiThread
  public MinuteMarkView_ViewBinding(MinuteMarkView target, View source) {
    this.target = target;

    // Any id missing from the layout, or bound to a view of another type, makes this fail at
    // construction.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_avg_price, "field 'tvAvgPrice'", TextView.class);
    target.tvChangeNum = Utils.findRequiredViewAsType(source, R.id.tv_change_num, "field 'tvChangeNum'", TextView.class);
    target.tvChangeRate = Utils.findRequiredViewAsType(source, R.id.tv_change_rate, "field 'tvChangeRate'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_turnover, "field 'tvTurnover'", TextView.class);
    target.clBox = Utils.findRequiredViewAsType(source, R.id.cl_box, "field 'clBox'", ConstraintLayout.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinuteMarkView target = this.target;
    // Called twice, unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The cleared fields leave the view unusable for onSelected.
    target.tvTime = null;
    target.tvPrice = null;
    target.tvAvgPrice = null;
    target.tvChangeNum = null;
    target.tvChangeRate = null;
    target.tvVolume = null;
    target.tvTurnover = null;
    target.clBox = null;
    target.cl_root = null;
  }
}
