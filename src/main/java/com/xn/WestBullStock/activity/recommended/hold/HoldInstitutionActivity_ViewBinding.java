/*
 * Binds the views of a HoldInstitutionActivity layout to that activity's fields and routes clicks
 * on the back button, the day row and the six column headers to the activity's onClick. The
 * constructor looks up each view by id under a root view, checks its type and stores it on the
 * activity. Each clickable view also gets a debouncing listener and is kept in this object's own
 * fields. unbind may be called only once; after it, the activity's view fields are null and the
 * kept views have no click listener.
 */
package com.xn.WestBullStock.activity.recommended.hold;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.MyListView;
import com.xn.WestBullStock.view.recommended.HoldInstitutionView;

public class HoldInstitutionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private HoldInstitutionActivity target;

  /**
   * The kept clickable views hold the back button, the day row and the six column headers. Only
   * unbind reads them, to clear their listeners.
   */
  private View view2131296424;

  private View view2131297422;

  private View view2131297969;

  private View view2131297971;

  private View view2131297972;

  private View view2131297973;

  private View view2131297974;

  private View view2131297975;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's view tree. The activity's content view must already be set, or a required lookup
   * throws.
   */
  @UiThread
  public HoldInstitutionActivity_ViewBinding(HoldInstitutionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. The quoted description strings only feed the exception message
   * thrown when an id is missing or a view has an unexpected class.
   */
  @UiThread
  public HoldInstitutionActivity_ViewBinding(final HoldInstitutionActivity target, View source) {
    this.target = target;

    View view;
    // The shared local variable carries each clickable view from lookup, to cast, to its kept
    // field and to its listener, and is then reused for the next one.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view2131296424 = view;
    // Every listener passes the clicked view to the single onClick method, which tells the sources
    // apart by id. The debouncing base class drops a click that follows too soon after an earlier
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display data are looked up and cast in one call and get no listener.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHoldMoney = Utils.findRequiredViewAsType(source, R.id.tv_hold_money, "field 'tvHoldMoney'", TextView.class);
    target.tvMoneyOrder = Utils.findRequiredViewAsType(source, R.id.tv_money_order, "field 'tvMoneyOrder'", TextView.class);
    target.clInstitution = Utils.findRequiredViewAsType(source, R.id.clInstitution, "field 'clInstitution'", ConstraintLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'onClick'");
    target.llDay = Utils.castView(view, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    view2131297422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six column headers repeat one pattern: the tvColumn text is clickable, while its
    // matching ivSort image is bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_column1, "field 'tvColumn1' and method 'onClick'");
    target.tvColumn1 = Utils.castView(view, R.id.tv_column1, "field 'tvColumn1'", TextView.class);
    view2131297969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort1 = Utils.findRequiredViewAsType(source, R.id.iv_sort1, "field 'ivSort1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_column2, "field 'tvColumn2' and method 'onClick'");
    target.tvColumn2 = Utils.castView(view, R.id.tv_column2, "field 'tvColumn2'", TextView.class);
    view2131297971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort2 = Utils.findRequiredViewAsType(source, R.id.iv_sort2, "field 'ivSort2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_column3, "field 'tvColumn3' and method 'onClick'");
    target.tvColumn3 = Utils.castView(view, R.id.tv_column3, "field 'tvColumn3'", TextView.class);
    view2131297972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort3 = Utils.findRequiredViewAsType(source, R.id.iv_sort3, "field 'ivSort3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_column4, "field 'tvColumn4' and method 'onClick'");
    target.tvColumn4 = Utils.castView(view, R.id.tv_column4, "field 'tvColumn4'", TextView.class);
    view2131297973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort4 = Utils.findRequiredViewAsType(source, R.id.iv_sort4, "field 'ivSort4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_column5, "field 'tvColumn5' and method 'onClick'");
    target.tvColumn5 = Utils.castView(view, R.id.tv_column5, "field 'tvColumn5'", TextView.class);
    view2131297974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort5 = Utils.findRequiredViewAsType(source, R.id.iv_sort5, "field 'ivSort5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_column6, "field 'tvColumn6' and method 'onClick'");
    target.tvColumn6 = Utils.castView(view, R.id.tv_column6, "field 'tvColumn6'", TextView.class);
    view2131297975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort6 = Utils.findRequiredViewAsType(source, R.id.iv_sort6, "field 'ivSort6'", ImageView.class);
    target.hslHeader = Utils.findRequiredViewAsType(source, R.id.hslHeader, "field 'hslHeader'", CusHorizontalScrollView.class);
    target.nameList = Utils.findRequiredViewAsType(source, R.id.name_list, "field 'nameList'", MyListView.class);
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.choose_list, "field 'chooseList'", MyListView.class);
    target.hslContent = Utils.findRequiredViewAsType(source, R.id.hslContent, "field 'hslContent'", CusHorizontalScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.holdInstitutionView = Utils.findRequiredViewAsType(source, R.id.holdInstitutionView, "field 'holdInstitutionView'", HoldInstitutionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoldInstitutionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of the activity's view fields sees null.
    target.btnBack = null;
    target.txtTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvHoldMoney = null;
    target.tvMoneyOrder = null;
    target.clInstitution = null;
    target.tvDay = null;
    target.llDay = null;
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
    target.hslHeader = null;
    target.nameList = null;
    target.chooseList = null;
    target.hslContent = null;
    target.mRefreshLayout = null;
    target.holdInstitutionView = null;

    // Removing each listener drops the anonymous listener that holds the activity. Then the kept
    // view reference itself is released.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
    view2131297969.setOnClickListener(null);
    view2131297969 = null;
    view2131297971.setOnClickListener(null);
    view2131297971 = null;
    view2131297972.setOnClickListener(null);
    view2131297972 = null;
    view2131297973.setOnClickListener(null);
    view2131297973 = null;
    view2131297974.setOnClickListener(null);
    view2131297974 = null;
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
  }
}
