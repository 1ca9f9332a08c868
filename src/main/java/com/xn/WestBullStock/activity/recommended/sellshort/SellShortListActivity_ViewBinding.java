/*
 * Binds SellShortListActivity's public view fields by id and sends clicks on the back button, the
 * search button and header columns one to seven to its onClick. Each of these clicks goes through
 * a DebouncingOnClickListener. The clickable views are also kept in this object's own fields, so
 * unbind can still remove their listeners after it has cleared the activity's fields. After one
 * unbind the target is null, and a second call throws IllegalStateException.
 */
package com.xn.WestBullStock.activity.recommended.sellshort;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.CusHorizontalScrollView;
import com.xn.WestBullStock.view.MyListView;
import com.xn.WestBullStock.view.recommended.SellShortCycleView;

public class SellShortListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have been cleared.
   */
  private SellShortListActivity target;

  /**
   * Views that received click listeners, kept only so unbind can detach those listeners.
   */
  private View btnBackView;

  private View btnRefreshView;

  private View tvColumn1View;

  private View tvColumn2View;

  private View tvColumn3View;

  private View tvColumn4View;

  private View tvColumn5View;

  private View tvColumn6View;

  private View tvColumn7View;

  @UiThread
  public SellShortListActivity_ViewBinding(SellShortListActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellShortListActivity_ViewBinding(final SellShortListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to target.onClick
    // with the clicked view, which onClick switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title has no click handler, so it is looked up and cast in one call and not kept here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_colum1, "field 'tvColumn1' and method 'onClick'");
    target.tvColumn1 = Utils.castView(view, R.id.tv_colum1, "field 'tvColumn1'", TextView.class);
    tvColumn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sort arrows are bound only as fields; handleSort changes their images, and they do not
    // receive clicks.
    target.ivSort1 = Utils.findRequiredViewAsType(source, R.id.iv_sort_1, "field 'ivSort1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_colum2, "field 'tvColumn2' and method 'onClick'");
    target.tvColumn2 = Utils.castView(view, R.id.tv_colum2, "field 'tvColumn2'", TextView.class);
    tvColumn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort2 = Utils.findRequiredViewAsType(source, R.id.iv_sort_2, "field 'ivSort2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_colum3, "field 'tvColumn3' and method 'onClick'");
    target.tvColumn3 = Utils.castView(view, R.id.tv_colum3, "field 'tvColumn3'", TextView.class);
    tvColumn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort3 = Utils.findRequiredViewAsType(source, R.id.iv_sort_3, "field 'ivSort3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_colum4, "field 'tvColumn4' and method 'onClick'");
    target.tvColumn4 = Utils.castView(view, R.id.tv_colum4, "field 'tvColumn4'", TextView.class);
    tvColumn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort4 = Utils.findRequiredViewAsType(source, R.id.iv_sort_4, "field 'ivSort4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_colum5, "field 'tvColumn5' and method 'onClick'");
    target.tvColumn5 = Utils.castView(view, R.id.tv_colum5, "field 'tvColumn5'", TextView.class);
    tvColumn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort5 = Utils.findRequiredViewAsType(source, R.id.iv_sort_5, "field 'ivSort5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_colum6, "field 'tvColumn6' and method 'onClick'");
    target.tvColumn6 = Utils.castView(view, R.id.tv_colum6, "field 'tvColumn6'", TextView.class);
    tvColumn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort6 = Utils.findRequiredViewAsType(source, R.id.iv_sort_6, "field 'ivSort6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_colum7, "field 'tvColumn7' and method 'onClick'");
    target.tvColumn7 = Utils.castView(view, R.id.tv_colum7, "field 'tvColumn7'", TextView.class);
    tvColumn7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSort7 = Utils.findRequiredViewAsType(source, R.id.iv_sort_7, "field 'ivSort7'", ImageView.class);
    // Columns eight to ten are bound without listeners, which matches their absence from the
    // activity's sort switch.
    target.tvColumn8 = Utils.findRequiredViewAsType(source, R.id.tv_colum8, "field 'tvColumn8'", TextView.class);
    target.tvColumn9 = Utils.findRequiredViewAsType(source, R.id.tv_colum9, "field 'tvColumn9'", TextView.class);
    target.tvColumn10 = Utils.findRequiredViewAsType(source, R.id.tv_colum10, "field 'tvColumn10'", TextView.class);
    target.hslHeader = Utils.findRequiredViewAsType(source, R.id.hsl_header, "field 'hslHeader'", CusHorizontalScrollView.class);
    target.nameList = Utils.findRequiredViewAsType(source, R.id.name_list, "field 'nameList'", MyListView.class);
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.choose_list, "field 'chooseList'", MyListView.class);
    target.hslContent = Utils.findRequiredViewAsType(source, R.id.hsl_content, "field 'hslContent'", CusHorizontalScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.sellShortCycleView = Utils.findRequiredViewAsType(source, R.id.sell_short_cycle_view, "field 'sellShortCycleView'", SellShortCycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellShortListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind call hits the check above.
    this.target = null;

    // Every view field of the activity is nulled, so code that touches these fields after unbind
    // must check for null, as the cycle-data callback does.
    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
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
    target.tvColumn7 = null;
    target.ivSort7 = null;
    target.tvColumn8 = null;
    target.tvColumn9 = null;
    target.tvColumn10 = null;
    target.hslHeader = null;
    target.nameList = null;
    target.chooseList = null;
    target.hslContent = null;
    target.mRefreshLayout = null;
    target.sellShortCycleView = null;

    // Listeners are removed from the retained views so that they no longer point back to the
    // activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    tvColumn1View.setOnClickListener(null);
    tvColumn1View = null;
    tvColumn2View.setOnClickListener(null);
    tvColumn2View = null;
    tvColumn3View.setOnClickListener(null);
    tvColumn3View = null;
    tvColumn4View.setOnClickListener(null);
    tvColumn4View = null;
    tvColumn5View.setOnClickListener(null);
    tvColumn5View = null;
    tvColumn6View.setOnClickListener(null);
    tvColumn6View = null;
    tvColumn7View.setOnClickListener(null);
    tvColumn7View = null;
  }
}
