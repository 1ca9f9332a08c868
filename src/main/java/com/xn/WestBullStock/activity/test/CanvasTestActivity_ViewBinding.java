/*
 * Binds the three views of CanvasTestActivity, routes clicks on both buttons to its onClick, and
 * undoes all of this in unbind. Each button is first found as a plain View and then cast to
 * TextView. It is then given a DebouncingOnClickListener so that rapid repeat taps are collapsed
 * before they reach onClick.
 */
package com.xn.WestBullStock.activity.test;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class CanvasTestActivity_ViewBinding implements Unbinder {

  private CanvasTestActivity target;

  /**
   * Kept so unbind can detach the click listener from this button, as the next field does for the
   * other one.
   */
  private View view2131296516;

  private View view2131296578;

  @UiThread
  public CanvasTestActivity_ViewBinding(CanvasTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CanvasTestActivity_ViewBinding(CanvasTestActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing id points to
    // both.
    view = Utils.findRequiredView(source, R.id.btn_line, "field 'btnLine' and method 'onClick'");
    target.btnLine = Utils.castView(view, R.id.btn_line, "field 'btnLine'", TextView.class);
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sanjiao, "field 'btnSanjiao' and method 'onClick'");
    target.btnSanjiao = Utils.castView(view, R.id.btn_sanjiao, "field 'btnSanjiao'", TextView.class);
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.drawView = Utils.findRequiredViewAsType(source, R.id.draw_view, "field 'drawView'", DrawView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CanvasTestActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnLine = null;
    target.btnSanjiao = null;
    target.drawView = null;

    // Removing the listeners drops the references the buttons hold back to this binding and its
    // activity.
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
  }
}
