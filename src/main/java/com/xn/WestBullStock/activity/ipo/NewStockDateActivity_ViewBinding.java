/*
 * Connects NewStockDateActivity to its layout. The constructor looks up each bound view by id,
 * stores it in the activity's fields, and wires the two paging views and the today view to the
 * activity's onClick. It keeps its own references to those three views so that unbind can detach
 * their listeners after the activity's fields have been cleared. unbind works once; a second call
 * throws.
 */
package com.xn.WestBullStock.activity.ipo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.xn.WestBullStock.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.xn.WestBullStock.view.MyListView;

/**
 * Holds the bound activity until unbind. A null target marks the binding as released.
 */
public class NewStockDateActivity_ViewBinding implements Unbinder {
  private NewStockDateActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields before it removes the
   * listeners.
   */
  private View datePreClickView;
  private View dateNextClickView;
  private View curDayClickView;

  @UiThread
  public NewStockDateActivity_ViewBinding(NewStockDateActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewStockDateActivity_ViewBinding(final NewStockDateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout or the
    // view has a different type.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.m_calendar_view, "field 'mCalendarView'", CalendarView.class);
    target.listView1 = Utils.findRequiredViewAsType(source, R.id.list_view1, "field 'listView1'", MyListView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendar_layout, "field 'calendarLayout'", CalendarLayout.class);
    // Looked up once, then cast and given a listener. Its description names both the field and the
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_date_pre, "field 'btnDatePre' and method 'onClick'");
    target.btnDatePre = Utils.castView(view, R.id.btn_date_pre, "field 'btnDatePre'", ImageView.class);
    datePreClickView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before they reach onClick, which
    // tells the three buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtChooseDate = Utils.findRequiredViewAsType(source, R.id.txt_choose_date, "field 'txtChooseDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_date_next, "field 'btnDateNext' and method 'onClick'");
    target.btnDateNext = Utils.castView(view, R.id.btn_date_next, "field 'btnDateNext'", ImageView.class);
    dateNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cur_day, "field 'btnCurDay' and method 'onClick'");
    target.btnCurDay = Utils.castView(view, R.id.btn_cur_day, "field 'btnCurDay'", TextView.class);
    curDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtSubTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_sub_title1, "field 'txtSubTitle1'", TextView.class);
    target.txtSubTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_sub_title2, "field 'txtSubTitle2'", TextView.class);
    target.listView2 = Utils.findRequiredViewAsType(source, R.id.list_view2, "field 'listView2'", MyListView.class);
    target.txtSubTitle3 = Utils.findRequiredViewAsType(source, R.id.txt_sub_title3, "field 'txtSubTitle3'", TextView.class);
    target.listView3 = Utils.findRequiredViewAsType(source, R.id.list_view3, "field 'listView3'", MyListView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewStockDateActivity target = this.target;
    // Guards against a second unbind. The target is cleared straight after, so the check holds on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.mCalendarView = null;
    target.listView1 = null;
    target.calendarLayout = null;
    target.btnDatePre = null;
    target.txtChooseDate = null;
    target.btnDateNext = null;
    target.btnCurDay = null;
    target.txtSubTitle1 = null;
    target.txtSubTitle2 = null;
    target.listView2 = null;
    target.txtSubTitle3 = null;
    target.listView3 = null;
    target.line1 = null;
    target.line2 = null;

    // Removing the listeners ends the views' references back to the activity through the anonymous
    // listener classes.
    datePreClickView.setOnClickListener(null);
    datePreClickView = null;
    dateNextClickView.setOnClickListener(null);
    dateNextClickView = null;
    curDayClickView.setOnClickListener(null);
    curDayClickView = null;
  }
}
