/*
 * Binds SellShortDetailActivity's views from its layout and later releases them. The constructor
 * looks up each annotated id in the source view, casts it to the field's type and stores it on the
 * activity. It also gives the back button and the name/code header a click listener that forwards
 * to the activity's onClick. unbind reverses this: it nulls every field the constructor set and
 * detaches both listeners through the two views it kept.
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
import com.xn.WestBullStock.view.recommended.SellShortDetailView;

public class SellShortDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private SellShortDetailActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener after the activity field has
   * been nulled.
   */
  private View btnBackView;

  /**
   * Holds the name/code header view for the same reason, so its listener can be removed during
   * unbind.
   */
  private View tvStockNameView;

  @UiThread
  public SellShortDetailActivity_ViewBinding(SellShortDetailActivity target) {
    // Searches from the window's decor view, so it has to run after the activity's content view is
    // set, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellShortDetailActivity_ViewBinding(final SellShortDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the text names the field and method
    // that needed the view and is used in that error.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap does not run onClick twice, for instance finishing the screen or opening the detail
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that need no
    // listener.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStockNameCode, "field 'tvStockNameCode' and method 'onClick'");
    target.tvStockNameCode = Utils.castView(view, R.id.tvStockNameCode, "field 'tvStockNameCode'", TextView.class);
    tvStockNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDayTime = Utils.findRequiredViewAsType(source, R.id.tvDayTime, "field 'tvDayTime'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tvValue1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tvValue2, "field 'tvValue2'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tvValue3, "field 'tvValue3'", TextView.class);
    target.tvValue4 = Utils.findRequiredViewAsType(source, R.id.tvValue4, "field 'tvValue4'", TextView.class);
    target.tvValue5 = Utils.findRequiredViewAsType(source, R.id.tvValue5, "field 'tvValue5'", TextView.class);
    target.tvValue6 = Utils.findRequiredViewAsType(source, R.id.tvValue6, "field 'tvValue6'", TextView.class);
    target.tvWeekTime = Utils.findRequiredViewAsType(source, R.id.tvWeekTime, "field 'tvWeekTime'", TextView.class);
    target.tvWeekValue1Change = Utils.findRequiredViewAsType(source, R.id.tvWeekValue1Change, "field 'tvWeekValue1Change'", TextView.class);
    target.tvWeekValue1 = Utils.findRequiredViewAsType(source, R.id.tvWeekValue1, "field 'tvWeekValue1'", TextView.class);
    target.tvWeekValue2 = Utils.findRequiredViewAsType(source, R.id.tvWeekValue2, "field 'tvWeekValue2'", TextView.class);
    target.tvWeekValue3Change = Utils.findRequiredViewAsType(source, R.id.tvWeekValue3Change, "field 'tvWeekValue3Change'", TextView.class);
    target.tvWeekValue3 = Utils.findRequiredViewAsType(source, R.id.tvWeekValue3, "field 'tvWeekValue3'", TextView.class);
    target.tvWeekValue4 = Utils.findRequiredViewAsType(source, R.id.tvWeekValue4, "field 'tvWeekValue4'", TextView.class);
    target.tvWeekValue5 = Utils.findRequiredViewAsType(source, R.id.tvWeekValue5, "field 'tvWeekValue5'", TextView.class);
    target.tvWeekValue6 = Utils.findRequiredViewAsType(source, R.id.tvWeekValue6, "field 'tvWeekValue6'", TextView.class);
    target.tvColumn1 = Utils.findRequiredViewAsType(source, R.id.tvColumn1, "field 'tvColumn1'", TextView.class);
    target.tvColumn2 = Utils.findRequiredViewAsType(source, R.id.tvColumn2, "field 'tvColumn2'", TextView.class);
    target.tvColumn3 = Utils.findRequiredViewAsType(source, R.id.tvColumn3, "field 'tvColumn3'", TextView.class);
    target.tvColumn4 = Utils.findRequiredViewAsType(source, R.id.tvColumn4, "field 'tvColumn4'", TextView.class);
    target.tvColumn5 = Utils.findRequiredViewAsType(source, R.id.tvColumn5, "field 'tvColumn5'", TextView.class);
    target.tvColumn6 = Utils.findRequiredViewAsType(source, R.id.tvColumn6, "field 'tvColumn6'", TextView.class);
    target.tvColumn7 = Utils.findRequiredViewAsType(source, R.id.tvColumn7, "field 'tvColumn7'", TextView.class);
    target.hslHeader = Utils.findRequiredViewAsType(source, R.id.hslHeader, "field 'hslHeader'", CusHorizontalScrollView.class);
    target.nameList = Utils.findRequiredViewAsType(source, R.id.nameList, "field 'nameList'", MyListView.class);
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.chooseList, "field 'chooseList'", MyListView.class);
    target.hslContent = Utils.findRequiredViewAsType(source, R.id.hslContent, "field 'hslContent'", CusHorizontalScrollView.class);
    // The layout id refreshLayout is stored in the field mRefreshLayout; the activity code uses
    // the field name, not the id.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ssView = Utils.findRequiredViewAsType(source, R.id.ssView, "field 'ssView'", SellShortDetailView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellShortDetailActivity target = this.target;
    // The target is read and cleared before any cleanup, so a second unbind call throws instead of
    // repeating the work on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity's history callback finds ssView null and skips its chart
    // update.
    target.btnBack = null;
    target.txtTitle = null;
    target.tvStockNameCode = null;
    target.tvDayTime = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
    target.tvValue6 = null;
    target.tvWeekTime = null;
    target.tvWeekValue1Change = null;
    target.tvWeekValue1 = null;
    target.tvWeekValue2 = null;
    target.tvWeekValue3Change = null;
    target.tvWeekValue3 = null;
    target.tvWeekValue4 = null;
    target.tvWeekValue5 = null;
    target.tvWeekValue6 = null;
    target.tvColumn1 = null;
    target.tvColumn2 = null;
    target.tvColumn3 = null;
    target.tvColumn4 = null;
    target.tvColumn5 = null;
    target.tvColumn6 = null;
    target.tvColumn7 = null;
    target.hslHeader = null;
    target.nameList = null;
    target.chooseList = null;
    target.hslContent = null;
    target.mRefreshLayout = null;
    target.ssView = null;

    // Removing the listeners drops their hold on the activity, since each anonymous listener
    // captured the target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvStockNameView.setOnClickListener(null);
    tvStockNameView = null;
  }
}
