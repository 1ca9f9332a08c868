/*
 * Butter Knife binding for InvestmentMemoListActivity. It assigns the header, tab strip and pager
 * views to the activity's fields and wires the back button to onClick. unbind clears the fields
 * and removes the listener in reverse.
 */
package com.xn.WestBullStock.activity.recommended.memo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.xn.WestBullStock.R;

public class InvestmentMemoListActivity_ViewBinding implements Unbinder {
  private InvestmentMemoListActivity target;

  /**
   * Kept so unbind can remove the click listener it installed on this view.
   */
  private View btnBackView;

  @UiThread
  public InvestmentMemoListActivity_ViewBinding(InvestmentMemoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestmentMemoListActivity_ViewBinding(final InvestmentMemoListActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error description names both.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores rapid repeat taps before forwarding to the activity's
    // no-argument onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", SlidingTabLayout.class);
    target.customViewpager = Utils.findRequiredViewAsType(source, R.id.custom_viewpager, "field 'customViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestmentMemoListActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.tlTab = null;
    target.customViewpager = null;

    // Removing the listener stops it from keeping the cleared activity reachable through the view.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
