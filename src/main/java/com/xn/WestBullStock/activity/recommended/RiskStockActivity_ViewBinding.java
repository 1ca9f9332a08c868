/*
 * Wires RiskStockActivity's layout into its fields and routes taps on the back and type buttons to
 * the activity's onClick. The two clickable views are kept so that unbind can remove their
 * listeners after clearing every field. unbind works once and throws on a second call.
 */
package com.xn.WestBullStock.activity.recommended;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.view.CusHorizontalScrollView;

public class RiskStockActivity_ViewBinding implements Unbinder {
  private RiskStockActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View btnBackView;
  private View btnTypeView;

  @UiThread
  public RiskStockActivity_ViewBinding(RiskStockActivity target) {
    // Without a source, lookups search the window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskStockActivity_ViewBinding(final RiskStockActivity target, View source) {
    this.target = target;

    View view;
    // A view that needs both a field and a listener is looked up once and then cast, and the error
    // text names both uses.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops further clicks until the main thread has run the reset it
    // posts after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_type, "field 'btnType' and method 'onClick'");
    target.btnType = Utils.castView(view, R.id.btn_type, "field 'btnType'", TextView.class);
    btnTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup throws if the id is absent or the view is not of the named class.
    target.outCheck = Utils.findRequiredViewAsType(source, R.id.out_check, "field 'outCheck'", CheckBox.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.llItemList = Utils.findRequiredViewAsType(source, R.id.ll_item_list, "field 'llItemList'", LinearLayout.class);
    target.hslHeader = Utils.findRequiredViewAsType(source, R.id.hsl_header, "field 'hslHeader'", CusHorizontalScrollView.class);
    target.nameList = Utils.findRequiredViewAsType(source, R.id.name_list, "field 'nameList'", ListView.class);
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.choose_list, "field 'chooseList'", ListView.class);
    target.hslContent = Utils.findRequiredViewAsType(source, R.id.hsl_content, "field 'hslContent'", CusHorizontalScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layHaveData = Utils.findRequiredViewAsType(source, R.id.lay_have_data, "field 'layHaveData'", LinearLayout.class);
    target.layNoData = Utils.findRequiredViewAsType(source, R.id.lay_no_data, "field 'layNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskStockActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.btnRefresh = null;
    target.btnType = null;
    target.outCheck = null;
    target.tvProductName = null;
    target.llItemList = null;
    target.hslHeader = null;
    target.nameList = null;
    target.chooseList = null;
    target.hslContent = null;
    target.mRefreshLayout = null;
    target.layHaveData = null;
    target.layNoData = null;

    // Clearing the listeners drops their hold on the activity, so the views no longer reach it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnTypeView.setOnClickListener(null);
    btnTypeView = null;
  }
}
