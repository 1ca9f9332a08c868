/*
 * Finds the ViewPager and the enter button in GuideActivity's window and stores them in its
 * fields. It also sends the button's debounced clicks to onClick. unbind reverses this once and
 * throws on a second call.
 */
package com.xn.WestBullStock.activity.guide;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xn.WestBullStock.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Held separately so unbind can remove the click listener after the activity's intoMain field
   * has been nulled.
   */
  private View intoMainView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.into_main, "field 'intoMain' and method 'onClick'");
    target.intoMain = Utils.castView(view, R.id.into_main, "field 'intoMain'", TextView.class);
    intoMainView = view;
    // Each click is forwarded with the view itself, which GuideActivity.onClick checks by id
    // before acting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.intoMain = null;

    intoMainView.setOnClickListener(null);
    intoMainView = null;
  }
}
