/*
 * Wires SeatDetailActivity's views to its fields through ButterKnife and later releases them. The
 * constructor finds each view by resource id under a root view, casts it to the field's type and
 * assigns it. Nine of those views (back button, stock row, day selector and six column headers)
 * also get a debounced click listener that forwards to the activity's single onClick. Those nine
 * are kept here so unbind can detach their listeners. unbind must run at most once, after the
 * constructor, and leaves the activity's bound fields null.
 */
package com.xn.WestBullStock.activity.recommended.seat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.MyListView;

public class SeatDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is also what marks
   * the binding as already cleared.
   */
  private SeatDetailActivity target;

  /**
   * Kept apart from target.btnBack because unbind nulls the activity field first but still needs
   * this view to remove its listener. The other bound* fields follow the same pattern.
   */
  private View boundBtnBack;

  private View boundClStock;

  private View boundLlDay;

  private View boundTvColumn1;

  private View boundTvColumn2;

  private View boundTvColumn3;

  private View boundTvColumn4;

  private View boundTvColumn5;

  private View boundTvColumn6;

  /**
   * Searches from the window's decor view, so it must be called after the activity's content view
   * is set.
   */
  @UiThread
  public SeatDetailActivity_ViewBinding(SeatDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatDetailActivity_ViewBinding(final SeatDetailActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views the lookup and the cast are done separately, so the same View reference
    // can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    boundBtnBack = view;
    // DebouncingOnClickListener calls doClick only when no other debounced click is still pending
    // on the main thread, so a double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onClick, and the activity tells them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.tvStockNameCode = Utils.findRequiredViewAsType(source, R.id.tvStockNameCode, "field 'tvStockNameCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clStock, "field 'clStock' and method 'onClick'");
    target.clStock = Utils.castView(view, R.id.clStock, "field 'clStock'", ConstraintLayout.class);
    boundClStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tvCount1, "field 'tvCount1'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tvCount2, "field 'tvCount2'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tvCount3, "field 'tvCount3'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.hslHeader = Utils.findRequiredViewAsType(source, R.id.hslHeader, "field 'hslHeader'", CusHorizontalScrollView.class);
    target.nameList = Utils.findRequiredViewAsType(source, R.id.nameList, "field 'nameList'", MyListView.class);
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.chooseList, "field 'chooseList'", MyListView.class);
    target.hslContent = Utils.findRequiredViewAsType(source, R.id.hslContent, "field 'hslContent'", CusHorizontalScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'll_day' and method 'onClick'");
    target.ll_day = Utils.castView(view, R.id.ll_day, "field 'll_day'", LinearLayout.class);
    boundLlDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    // Each column header is paired with an ivSort icon. Only the headers take clicks; the icons
    // are plain fields.
    view = Utils.findRequiredView(source, R.id.tv_column1, "field 'tvColumn1' and method 'onClick'");
    target.tvColumn1 = Utils.castView(view, R.id.tv_column1, "field 'tvColumn1'", TextView.class);
    boundTvColumn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort1 = Utils.findRequiredViewAsType(source, R.id.iv_sort1, "field 'ivSort1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_column2, "field 'tvColumn2' and method 'onClick'");
    target.tvColumn2 = Utils.castView(view, R.id.tv_column2, "field 'tvColumn2'", TextView.class);
    boundTvColumn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort2 = Utils.findRequiredViewAsType(source, R.id.iv_sort2, "field 'ivSort2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_column3, "field 'tvColumn3' and method 'onClick'");
    target.tvColumn3 = Utils.castView(view, R.id.tv_column3, "field 'tvColumn3'", TextView.class);
    boundTvColumn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort3 = Utils.findRequiredViewAsType(source, R.id.iv_sort3, "field 'ivSort3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_column4, "field 'tvColumn4' and method 'onClick'");
    target.tvColumn4 = Utils.castView(view, R.id.tv_column4, "field 'tvColumn4'", TextView.class);
    boundTvColumn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort4 = Utils.findRequiredViewAsType(source, R.id.iv_sort4, "field 'ivSort4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_column5, "field 'tvColumn5' and method 'onClick'");
    target.tvColumn5 = Utils.castView(view, R.id.tv_column5, "field 'tvColumn5'", TextView.class);
    boundTvColumn5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort5 = Utils.findRequiredViewAsType(source, R.id.iv_sort5, "field 'ivSort5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_column6, "field 'tvColumn6' and method 'onClick'");
    target.tvColumn6 = Utils.castView(view, R.id.tv_column6, "field 'tvColumn6'", TextView.class);
    boundTvColumn6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort6 = Utils.findRequiredViewAsType(source, R.id.iv_sort6, "field 'ivSort6'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding is read into a local before the field is cleared, so a second call finds null
    // and throws instead of running again.
    SeatDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is nulled, so any use of these views after unbinding
    // throws NullPointerException.
    target.btnBack = null;
    target.txtTitle = null;
    target.tvStockNameCode = null;
    target.clStock = null;
    target.tvCount1 = null;
    target.tvCount2 = null;
    target.tvCount3 = null;
    target.tvUpdateTime = null;
    target.tv_day = null;
    target.hslHeader = null;
    target.nameList = null;
    target.chooseList = null;
    target.hslContent = null;
    target.mRefreshLayout = null;
    target.ll_day = null;
    target.barChart = null;
    target.tvColumn1 = null;
    target.ivSort1 = null;
    target.tvColumn2 = null;
    target.ivSort2 = null;
    target.tvColumn3 = null;
    target.ivSort3 = null;
    target.tvColumn4 = null;
    target.ivSort4 = null;
    target.tvColumn5 = null;
    target.ivSort5 = null;
    target.tvColumn6 = null;
    target.ivSort6 = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null. This also drops each anonymous listener's reference to the activity.
    boundBtnBack.setOnClickListener(null);
    boundBtnBack = null;
    boundClStock.setOnClickListener(null);
    boundClStock = null;
    boundLlDay.setOnClickListener(null);
    boundLlDay = null;
    boundTvColumn1.setOnClickListener(null);
    boundTvColumn1 = null;
    boundTvColumn2.setOnClickListener(null);
    boundTvColumn2 = null;
    boundTvColumn3.setOnClickListener(null);
    boundTvColumn3 = null;
    boundTvColumn4.setOnClickListener(null);
    boundTvColumn4 = null;
    boundTvColumn5.setOnClickListener(null);
    boundTvColumn5 = null;
    boundTvColumn6.setOnClickListener(null);
    boundTvColumn6 = null;
  }
}
