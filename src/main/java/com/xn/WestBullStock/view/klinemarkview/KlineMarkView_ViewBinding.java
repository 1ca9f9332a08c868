/*
 * Binds and releases the child views of KlineMarkView. The constructor looks up each id in the
 * source view, checks its type and stores it in the matching public field. Unbind clears every one
 * of those fields and drops the target, and it may run only once.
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

public class KlineMarkView_ViewBinding implements Unbinder {
  private KlineMarkView target;

  /**
   * Uses the view itself as the source, as when the view binds its own inflated children.
   */
  @UiThread
  public KlineMarkView_ViewBinding(KlineMarkView target) {
    this(target, target);
  }

  @UiThread
  public KlineMarkView_ViewBinding(KlineMarkView target, View source) {
    this.target = target;

    // Each lookup fails at once if the inflated layout lacks the id or holds a view of another
    // type, so the layout and these fields must stay in step.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_price, "field 'tvOpenPrice'", TextView.class);
    target.tvHighPrice = Utils.findRequiredViewAsType(source, R.id.tv_high_price, "field 'tvHighPrice'", TextView.class);
    target.tvLowPrice = Utils.findRequiredViewAsType(source, R.id.tv_low_price, "field 'tvLowPrice'", TextView.class);
    target.tvClosePrice = Utils.findRequiredViewAsType(source, R.id.tv_close_price, "field 'tvClosePrice'", TextView.class);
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
    KlineMarkView target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, so onSelected must not run on this view again.
    target.tvTime = null;
    target.tvOpenPrice = null;
    target.tvHighPrice = null;
    target.tvLowPrice = null;
    target.tvClosePrice = null;
    target.tvChangeNum = null;
    target.tvChangeRate = null;
    target.tvVolume = null;
    target.tvTurnover = null;
    target.clBox = null;
    target.cl_root = null;
  }
}
