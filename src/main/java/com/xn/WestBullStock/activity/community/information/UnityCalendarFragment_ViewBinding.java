/*
 * Binds a calendar fragment's views into its fields and sends clicks on three text views to the
 * fragment's single onClick method. The constructor looks each view up by resource id in the given
 * root, and ButterKnife's Utils throws if a view is missing or has the wrong type. unbind clears
 * those fields, removes the three click listeners, and can run only once, since it nulls target.
 */
package com.xn.WestBullStock.activity.community.information;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;

public class UnityCalendarFragment_ViewBinding implements Unbinder {
  private UnityCalendarFragment target;

  /**
   * Kept only so unbind can remove the click listener from the back-to-today view; the next two
   * fields do the same for the week and month views.
   */
  private View view2131297945;

  private View view2131298208;

  private View view2131298207;

  @UiThread
  public UnityCalendarFragment_ViewBinding(final UnityCalendarFragment target, View source) {
    this.target = target;

    View view;
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // One lookup serves both the field and the click listener, so the view is found first and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_back_today, "field 'tvBackToday' and method 'onClick'");
    target.tvBackToday = Utils.castView(view, R.id.tv_back_today, "field 'tvBackToday'", TextView.class);
    view2131297945 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_week, "field 'tvUseWeek' and method 'onClick'");
    target.tvUseWeek = Utils.castView(view, R.id.tv_use_week, "field 'tvUseWeek'", TextView.class);
    view2131298208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_month, "field 'tvUseMonth' and method 'onClick'");
    target.tvUseMonth = Utils.castView(view, R.id.tv_use_month, "field 'tvUseMonth'", TextView.class);
    view2131298207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnityCalendarFragment target = this.target;
    // target doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.rvList = null;
    target.mRefreshLayout = null;
    target.calendarLayout = null;
    target.tvTime = null;
    target.tvBackToday = null;
    target.tvUseWeek = null;
    target.tvUseMonth = null;

    // Removing the listeners drops their reference to the fragment along with the view references.
    view2131297945.setOnClickListener(null);
    view2131297945 = null;
    view2131298208.setOnClickListener(null);
    view2131298208 = null;
    view2131298207.setOnClickListener(null);
    view2131298207 = null;
  }
}
